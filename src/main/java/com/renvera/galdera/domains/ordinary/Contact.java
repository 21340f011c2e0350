package com.renvera.galdera.domains.ordinary;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

/**
 * An address-book contact as the server sends it; usnFieldFoto counts changes of its photo.
 */
public class Contact implements Serializable {

    @SerializedName("UID")
    private UUID uid;
    /**
     * Read as a long. When the key is missing, Gson leaves it at 0.
     */
    @SerializedName("usn_foto")
    private long usnFieldFoto;

    public UUID getUid() {
        return uid;
    }

    public long getUsnFieldFoto() {
        return usnFieldFoto;
    }
}
