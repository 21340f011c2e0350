/*
 * Holds one project's values, most of them with an int usn counter, and converts them through the
 * static FIELDS table as Marker does. It also serves as a node of an in-memory tree. The tree
 * lives only in mSubnodes, which addChild fills; mSubnodes is not in FIELDS, so the JSON,
 * ContentValues and key/value conversions leave it out. compareTo gives the sort order: by mOrder,
 * then by name ignoring case.
 */
package com.renvera.galdera.domains.ordinary;

import android.content.ContentValues;

import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.renvera.galdera.modern.domains.lion.LionFields;
import com.renvera.galdera.xml_handlers.BaseLionEntityInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A project: a node of the project tree. sharedUsers lists the e-mails of the members it is
 * shared with. Projects sort by order, then by name.
 */
@JsonAdapter(LionFields.GsonFactory.class)
public class Project implements IEntity, BaseLionEntityInterface, Comparable<Project> {

    /**
     * The value returned by getServerClass.
     */
    public static final String SERVER_CLASS = "LionProject";

    /**
     * Each row gives a Java field name and two keys; the keys differ only in the usn rows
     * ("__usn_" in one form, "usn_" in the other). mCreator has no usn row. mSharedUsers is kept
     * as one String under "Emails", and its counter sits under the list_members keys. The strings
     * must match the field declarations below.
     */
    private static final LionFields FIELDS = new LionFields(Project.class, new String[][]{
            {"mId", "UID", "UID"},
            {"mUsn", "__usn_entity", "usn"},
            {"mParentId", "UIDParent", "UIDParent"},
            {"mUsnParent", "__usn_field_uid_parent", "usn_uid_parent"},
            {"mCollapsed", "Collapsed", "Collapsed"},
            {"mUsnCollapsed", "__usn_field_collapsed", "usn_collapsed"},
            {"mOrder", "Order", "Order"},
            {"mUsnOrder", "__usn_field_order", "usn_order"},
            {"mName", "Name", "Name"},
            {"mUsnName", "__usn_field_name", "usn_name"},
            {"mComment", "Comment", "Comment"},
            {"mUsnComment", "__usn_field_comment", "usn_comment"},
            {"mFavorite", "Favorite", "Favorite"},
            {"mUsnFavorite", "__usn_field_favorite", "usn_favorite"},
            {"mGroup", "Group", "Group"},
            {"mUsnGroup", "__usn_field_group", "usn_group"},
            {"mShow", "Show", "Show"},
            {"mUsnShow", "__usn_field_show", "usn_show"},
            {"mCreator", "EmailCreator", "EmailCreator"},
            {"mClosed", "IsClosed", "IsClosed"},
            {"mUsnClosed", "__usn_field_isclosed", "usn_isclosed"},
            {"mQuiet", "Quiet", "Quiet"},
            {"mUsnQuiet", "__usn_field_quiet", "usn_quiet"},
            {"mSharedUsers", "Emails", "Emails"},
            {"mUsnSharedUsers", "__usn_field_list_members", "usn_list_members"},
            {"mColor", "Color", "Color"},
            {"mUsnColor", "__usn_field_color", "usn_color"},
    });

    /**
     * mId and mParentId stay null until set; nothing here checks them.
     */
    private UUID mId;
    private long mUsn;
    private UUID mParentId;
    private int mUsnParent;
    private boolean mCollapsed;
    private int mUsnCollapsed;
    private int mOrder;
    private int mUsnOrder;
    private String mName;
    private int mUsnName;
    private String mComment;
    private int mUsnComment;
    private boolean mFavorite;
    private int mUsnFavorite;
    private boolean mGroup;
    private int mUsnGroup;
    private boolean mShow;
    private int mUsnShow;
    private String mCreator;
    private boolean mClosed;
    private int mUsnClosed;
    private boolean mQuiet;
    private int mUsnQuiet;
    /**
     * One String, not a list. This class does not decide how the e-mails inside it are separated.
     */
    private String mSharedUsers;
    private int mUsnSharedUsers;
    private String mColor;
    private int mUsnColor;
    /**
     * Left out of FIELDS and marked transient. It is built only at run time by addChild and starts
     * null on each new object.
     */
    private transient List<Project> mSubnodes;

    /**
     * Leaves every field at its default: null references, false, 0, and no subnodes.
     */
    public Project() {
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

    public UUID getParentId() {
        return mParentId;
    }

    public void setParentId(UUID parentId) {
        this.mParentId = parentId;
    }

    public int getUsnParent() {
        return mUsnParent;
    }

    public void setUsnParent(int usnParent) {
        this.mUsnParent = usnParent;
    }

    public boolean isCollapsed() {
        return mCollapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.mCollapsed = collapsed;
    }

    public int getUsnCollapsed() {
        return mUsnCollapsed;
    }

    public void setUsnCollapsed(int usnCollapsed) {
        this.mUsnCollapsed = usnCollapsed;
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

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        this.mComment = comment;
    }

    public int getUsnComment() {
        return mUsnComment;
    }

    public void setUsnComment(int usnComment) {
        this.mUsnComment = usnComment;
    }

    public boolean isFavorite() {
        return mFavorite;
    }

    public void setFavorite(boolean favorite) {
        this.mFavorite = favorite;
    }

    public int getUsnFavorite() {
        return mUsnFavorite;
    }

    public void setUsnFavorite(int usnFavorite) {
        this.mUsnFavorite = usnFavorite;
    }

    public boolean isGroup() {
        return mGroup;
    }

    public void setGroup(boolean group) {
        this.mGroup = group;
    }

    public int getUsnGroup() {
        return mUsnGroup;
    }

    public void setUsnGroup(int usnGroup) {
        this.mUsnGroup = usnGroup;
    }

    public boolean isShow() {
        return mShow;
    }

    public void setShow(boolean show) {
        this.mShow = show;
    }

    public int getUsnShow() {
        return mUsnShow;
    }

    public void setUsnShow(int usnShow) {
        this.mUsnShow = usnShow;
    }

    public String getCreator() {
        return mCreator;
    }

    public void setCreator(String creator) {
        this.mCreator = creator;
    }

    public boolean isClosed() {
        return mClosed;
    }

    public void setClosed(boolean closed) {
        this.mClosed = closed;
    }

    public int getUsnClosed() {
        return mUsnClosed;
    }

    public void setUsnClosed(int usnClosed) {
        this.mUsnClosed = usnClosed;
    }

    public boolean isQuiet() {
        return mQuiet;
    }

    public void setQuiet(boolean quiet) {
        this.mQuiet = quiet;
    }

    public int getUsnQuiet() {
        return mUsnQuiet;
    }

    public void setUsnQuiet(int usnQuiet) {
        this.mUsnQuiet = usnQuiet;
    }

    public String getSharedUsers() {
        return mSharedUsers;
    }

    public void setSharedUsers(String sharedUsers) {
        this.mSharedUsers = sharedUsers;
    }

    public int getUsnSharedUsers() {
        return mUsnSharedUsers;
    }

    public void setUsnSharedUsers(int usnSharedUsers) {
        this.mUsnSharedUsers = usnSharedUsers;
    }

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        this.mColor = color;
    }

    public int getUsnColor() {
        return mUsnColor;
    }

    public void setUsnColor(int usnColor) {
        this.mUsnColor = usnColor;
    }

    /**
     * The child nodes, null while there are none (ProjectCategoryTreeHelper adds them).
     */
    public List<Project> getSubnodes() {
        // Returns the live list, not a copy, so a caller's edits change this node's children.
        return mSubnodes;
    }

    /**
     * Creates the list on the first child. It neither checks for duplicates nor sets the child's
     * mParentId, so the same project added twice appears twice.
     */
    public void addChild(Project child) {
        if (mSubnodes == null) {
            mSubnodes = new ArrayList<>();
        }
        mSubnodes.add(child);
    }

    /**
     * True only when there is at least one child; a node whose list is null or empty is a leaf.
     */
    public boolean isExpandable() {
        return mSubnodes != null && !mSubnodes.isEmpty();
    }

    /**
     * Read from mCollapsed alone, so a leaf with mCollapsed false still reports expanded.
     */
    public boolean isExpanded() {
        return !mCollapsed;
    }

    @Override
    public int compareTo(Project other) {
        // The lower mOrder comes first: orders 1 and 2 give a negative result whatever the names.
        int byOrder = Integer.compare(mOrder, other.mOrder);
        if (byOrder != 0) {
            return byOrder;
        }
        // With equal orders, a null name counts as "", so it sorts before any named project.
        // "alpha" against "Beta" gives a negative result, and "beta" against "Beta" gives 0.
        String name = mName == null ? "" : mName;
        return name.compareToIgnoreCase(other.mName == null ? "" : other.mName);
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
        return 0;
    }

    @Override
    public ContentValues getContentValues(ContentValues contentValues) {
        // A null argument gets a new ContentValues; otherwise the caller's object is passed to
        // FIELDS.
        return FIELDS.contentValues(this, contentValues == null ? new ContentValues() : contentValues);
    }

    @Override
    public void fillKeyValue(String keyName, String keyValue) {
        // Delegates to FIELDS with no checks of its own; getIdTask above always gives 0 for a
        // project.
        FIELDS.fill(this, keyName, keyValue);
    }
}
