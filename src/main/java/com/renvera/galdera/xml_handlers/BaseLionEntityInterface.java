/*
 * Entity contract: report a server class, a UUID and an int task id, take fields as string
 * key-value pairs, and write into ContentValues.
 */
package com.renvera.galdera.xml_handlers;

import android.content.ContentValues;

import java.util.UUID;

public interface BaseLionEntityInterface {

    String getServerClass();

    UUID getId();

    int getIdTask();

    ContentValues getContentValues(ContentValues contentValues);

    void fillKeyValue(String keyName, String keyValue);
}
