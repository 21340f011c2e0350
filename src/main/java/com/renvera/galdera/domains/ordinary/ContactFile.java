/*
 * Builds a contact file either from Gson through the SerializedName keys or from a cursor row. On
 * the cursor path each column is looked up by name, and a missing column leaves the value null.
 * FileUID is parsed to a UUID and FileVersion to an int; there are no setters.
 */
package com.renvera.galdera.domains.ordinary;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

/**
 * A file attached to a contact, as a row of the contact files table or the server's answer holds it.
 */
public class ContactFile implements Serializable {

    @SerializedName("UID")
    private String uid;
    @SerializedName("FileUID")
    private UUID fileId;
    @SerializedName("FileName")
    private String fileName;
    @SerializedName("EmailCreator")
    private String emailCreator;
    @SerializedName("FileVersion")
    private int fileVersion;

    public ContactFile() {
    }

    public ContactFile(Cursor cursor) {
        uid = string(cursor, "Uid");
        String file = string(cursor, "FileUID");
        // Null or empty text gives a null id; any other text must be a valid UUID, or
        // UUID.fromString throws IllegalArgumentException.
        fileId = file == null || file.isEmpty() ? null : UUID.fromString(file);
        fileName = string(cursor, "FileName");
        emailCreator = string(cursor, "EmailCreator");
        String version = string(cursor, "FileVersion");
        // A missing column or a null value gives 0; text that is not a number makes parseInt throw
        // NumberFormatException.
        fileVersion = version == null ? 0 : Integer.parseInt(version);
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex returns -1 for an absent column, which becomes null here.
        return index < 0 ? null : cursor.getString(index);
    }

    public String getUid() {
        return uid;
    }

    public UUID getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getEmailCreator() {
        return emailCreator;
    }

    public int getFileVersion() {
        return fileVersion;
    }
}
