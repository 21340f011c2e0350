/*
 * Serializable, self-typed entity contract: a name, a usn value, a ContentValues difference
 * against another instance, and string key-value filling.
 */
package com.renvera.galdera.interfaces;

import android.content.ContentValues;

import java.io.Serializable;

public interface LionEntity<DATA extends LionEntity<DATA>> extends IdentifierEntity, Serializable {
    String getLionName();
    int getUsnEntity();
    ContentValues getDifference(DATA data);

    void fillKeyValue(String key, String value);

    String getUid();
}
