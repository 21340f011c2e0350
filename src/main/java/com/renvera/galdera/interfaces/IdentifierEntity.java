/*
 * Accessors and setters for an entity's integer task id, string uid and UUID id.
 */
package com.renvera.galdera.interfaces;

import java.util.UUID;

public interface IdentifierEntity {
    int getIdTask();
    String getUid();
    UUID getId();
    void setId(int id);
    void setUid(String uid);
}
