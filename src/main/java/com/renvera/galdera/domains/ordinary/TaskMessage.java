/*
 * Holds one task comment: its id, creator, text, task, dates and deleted flag, with an entity usn
 * and separate usn counters for the message and the deleted flag. Serialisation goes through
 * LionFields. The class-level JsonAdapter names LionFields.GsonFactory for Gson, and
 * getLionEntityJson and fillKeyValue pass this object to the shared FIELDS table. That table's
 * rows pair each Java field name with two further key names.
 */
package com.renvera.galdera.domains.ordinary;

import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.renvera.galdera.modern.domains.lion.LionFields;

import java.util.Date;
import java.util.UUID;

/**
 * A comment on a task (table of TaskMessageEntity). A deleted comment stays with isDeleted set, so
 * the deletion reaches the other devices.
 */
@JsonAdapter(LionFields.GsonFactory.class)
public class TaskMessage implements IEntity {

    /**
     * One static table serves every instance. The first entry of each row repeats the name of a
     * field declared below, and the class is passed alongside, so renaming a field means changing
     * its row as well.
     */
    private static final LionFields FIELDS = new LionFields(TaskMessage.class, new String[][]{
            {"mId", "UID", "UID"},
            {"mUsn", "__usn_entity", "usn"},
            {"mCreator", "EmailCreator", "EmailCreator"},
            {"mMessage", "Message", "Message"},
            {"mUsnMessage", "__usn_field_message", "usn_message"},
            {"mIsDeleted", "Deleted", "Deleted"},
            {"mUsnIsDeleted", "__usn_field_deleted", "usn_deleted"},
            {"mTaskUID", "TaskUID", "TaskUID"},
            {"mDateCreate", "DateCreate", "DateCreate"},
            {"mDateModify", "DateModify", "DateModify"},
    });

    private UUID mId;
    /**
     * The entity usn is a long, while the per-field usns for message and deletion are int.
     */
    private long mUsn;
    private String mCreator;
    private String mMessage;
    private int mUsnMessage;
    private boolean mIsDeleted;
    private int mUsnIsDeleted;
    private UUID mTaskUID;
    private Date mDateCreate;
    private Date mDateModify;

    public TaskMessage() {
    }

    public UUID getId() {
        return mId;
    }

    public void setId(UUID id) {
        this.mId = id;
    }

    public long getUsn() {
        return mUsn;
    }

    public void setUsn(long usn) {
        this.mUsn = usn;
    }

    public String getCreator() {
        return mCreator;
    }

    public void setCreator(String creator) {
        this.mCreator = creator;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public int getUsnMessage() {
        return mUsnMessage;
    }

    public void setUsnMessage(int usnMessage) {
        this.mUsnMessage = usnMessage;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }

    /**
     * setIsDeleted and setDeleted both write the same mIsDeleted flag, so either name can be used.
     */
    public void setIsDeleted(boolean isDeleted) {
        this.mIsDeleted = isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        this.mIsDeleted = isDeleted;
    }

    public int getUsnIsDeleted() {
        return mUsnIsDeleted;
    }

    public void setUsnIsDeleted(int usnIsDeleted) {
        this.mUsnIsDeleted = usnIsDeleted;
    }

    public UUID getTaskUID() {
        return mTaskUID;
    }

    public void setTaskUID(UUID taskUID) {
        this.mTaskUID = taskUID;
    }

    public Date getDateCreate() {
        return mDateCreate;
    }

    public void setDateCreate(Date dateCreate) {
        this.mDateCreate = dateCreate;
    }

    public Date getDateModify() {
        return mDateModify;
    }

    public void setDateModify(Date dateModify) {
        this.mDateModify = dateModify;
    }

    /**
     * The JSON is built from the current field values, so set every field first.
     */
    public JsonObject getLionEntityJson() {
        return FIELDS.toJson(this);
    }

    /**
     * FIELDS.fill receives the key name and its text value with this object as the target.
     */
    public void fillKeyValue(String keyName, String keyValue) {
        FIELDS.fill(this, keyName, keyValue);
    }
}
