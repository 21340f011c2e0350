package com.renvera.galdera.domains.ordinary;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * A group of contacts as the server sends it.
 */
public class ContactsGroup implements IEntity {

    /**
     * Gson fills both fields from the server keys UID and usn; there are no setters.
     */
    @SerializedName("UID")
    private UUID id;
    @SerializedName("usn")
    private long usn;

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public long getUsn() {
        return usn;
    }
}
