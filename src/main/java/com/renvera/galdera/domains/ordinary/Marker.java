/*
 * Holds one task marker's values, most of them paired with an int usn counter, and converts them
 * through a LionFields table built from the static FIELDS array. getLionEntityJson,
 * getContentValues and fillKeyValue each hand this object to FIELDS, so that array is the only
 * list of field names these conversions get from the class. updateTaskMarkerOrder needs no
 * instance and writes straight to the LionTask table.
 */
package com.renvera.galdera.domains.ordinary;

import android.content.ContentValues;
import android.content.Context;

import com.galdera.data.db.GaldeRaRoomDatabase;

import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.renvera.galdera.modern.domains.lion.LionFields;
import com.renvera.galdera.xml_handlers.BaseLionEntityInterface;

import java.util.UUID;

/**
 * A colour marker for tasks (table markers): its name, text and background colours. The server
 * keys are those of MarkerEntity.
 */
@JsonAdapter(LionFields.GsonFactory.class)
public class Marker implements IEntity, BaseLionEntityInterface {

    /**
     * Parsed once when the class loads; UUID.fromString throws IllegalArgumentException on a
     * malformed string, which would then fail class initialisation.
     */
    public static final UUID DEFAULT_MARKER_UUID = UUID.fromString(LionFields.DEFAULT_MARKER_UID);

    /**
     * The value returned by getServerClass.
     */
    public static final String SERVER_CLASS = "LionMarker";

    /**
     * Each row gives a Java field name and two keys for it. The two keys match except in the usn
     * rows, where one has the "__usn_" prefix (for example "__usn_field_name") and the other the
     * "usn_" prefix ("usn_name"). mCreator is the only value without a usn row. The field names
     * are plain strings that must match the declarations below, so renaming a field means updating
     * its row too.
     */
    private static final LionFields FIELDS = new LionFields(Marker.class, new String[][]{
            {"mId", "UID", "UID"},
            {"mUsn", "__usn_entity", "usn"},
            {"mOrder", "Order", "Order"},
            {"mUsnOrder", "__usn_field_order", "usn_order"},
            {"mName", "Name", "Name"},
            {"mUsnName", "__usn_field_name", "usn_name"},
            {"mIsUppercase", "Uppercase", "Uppercase"},
            {"mUsnIsUppercase", "__usn_field_uppercase", "usn_uppercase"},
            {"mTextColor", "Forecolor", "Forecolor"},
            {"mUsnTextColor", "__usn_field_forecolor", "usn_forecolor"},
            {"mBackColor", "Backcolor", "Backcolor"},
            {"mUsnBackColor", "__usn_field_backcolor", "usn_backcolor"},
            {"mCreator", "EmailCreator", "EmailCreator"},
    });

    private UUID mId;
    /**
     * The entity-level counter is a long, while the per-field counters below are int.
     */
    private long mUsn;
    private int mOrder;
    private int mUsnOrder;
    private String mName;
    private int mUsnName;
    private boolean mIsUppercase;
    private int mUsnIsUppercase;
    private String mTextColor;
    private int mUsnTextColor;
    private String mBackColor;
    private int mUsnBackColor;
    private String mCreator;

    public Marker() {
    }

    /**
     * Sets the marker order of the tasks that carry the marker markerUid (any case); a marker
     * being removed gives its tasks order 0.
     */
    public static void updateTaskMarkerOrder(String markerUid, int order, Context context) {
        // Runs one raw UPDATE through the open helper's writable database on the calling thread,
        // and changes every matching row at once. COLLATE NOCASE lets a lowercase UUID.toString()
        // match a uid stored in upper case. With order 3, each LionTask row whose uidmarker equals
        // markerUid, ignoring case, gets markerorder 3. A null markerUid matches no row, because
        // "= NULL" is never true in SQL.
        GaldeRaRoomDatabase.Companion.getInstance(context).getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE LionTask SET markerorder = ? WHERE uidmarker = ? COLLATE NOCASE",
                new Object[]{order, markerUid});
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

    public int getOrder() {
        return mOrder;
    }

    public void setOrder(int order) {
        this.mOrder = order;
    }

    public int getUsnOrder() {
        return mUsnOrder;
    }

    public void setUsnOrder(int usnOrder) {
        this.mUsnOrder = usnOrder;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public int getUsnName() {
        return mUsnName;
    }

    public void setUsnName(int usnName) {
        this.mUsnName = usnName;
    }

    public boolean isUppercase() {
        return mIsUppercase;
    }

    public void setIsUppercase(boolean isUppercase) {
        this.mIsUppercase = isUppercase;
    }

    public int getUsnIsUppercase() {
        return mUsnIsUppercase;
    }

    public void setUsnIsUppercase(int usnIsUppercase) {
        this.mUsnIsUppercase = usnIsUppercase;
    }

    public String getTextColor() {
        return mTextColor;
    }

    public void setTextColor(String textColor) {
        this.mTextColor = textColor;
    }

    public int getUsnTextColor() {
        return mUsnTextColor;
    }

    public void setUsnTextColor(int usnTextColor) {
        this.mUsnTextColor = usnTextColor;
    }

    public String getBackColor() {
        return mBackColor;
    }

    public void setBackColor(String backColor) {
        this.mBackColor = backColor;
    }

    public int getUsnBackColor() {
        return mUsnBackColor;
    }

    public void setUsnBackColor(int usnBackColor) {
        this.mUsnBackColor = usnBackColor;
    }

    public String getCreator() {
        return mCreator;
    }

    public void setCreator(String creator) {
        this.mCreator = creator;
    }

    public JsonObject getLionEntityJson() {
        return FIELDS.toJson(this);
    }

    @Override
    public String getServerClass() {
        return SERVER_CLASS;
    }

    @Override
    public int getIdTask() {
        // Always 0 for a marker.
        return 0;
    }

    @Override
    public ContentValues getContentValues(ContentValues contentValues) {
        // A null argument gets a new ContentValues; otherwise the caller's own object is passed to
        // FIELDS to be filled.
        return FIELDS.contentValues(this, contentValues == null ? new ContentValues() : contentValues);
    }

    @Override
    public void fillKeyValue(String keyName, String keyValue) {
        // FIELDS looks up keyName. This class does no checking of its own on the name or the
        // value.
        FIELDS.fill(this, keyName, keyValue);
    }
}
