/*
 * Holds one notification, filled either from a database Cursor or by Gson through the
 * SerializedName keys. fillFromCursor reads every column as a string and hands each name and value
 * to fillKeyValue, which sets the matching field. getLionEntityJson writes the fields back out
 * under the JSON key names. Column indexes are cached in a static array that every instance shares
 * after the first cursor is read. Equality is keyed first on the uid hash and then on every field.
 */
package com.renvera.galdera.modern.domains.lion;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.renvera.galdera.modern.helper.TaskHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

public final class LNotifications implements Serializable, Comparable<LNotifications>
{
    /**
     * Has no cursor key and is not copied by clone, yet equals compares it, so a clone equals its
     * source only when the source's mId is 0.
     */
    private int mId;

    @SerializedName("UID")
    private String mUid;
    @SerializedName("Title")
    private String mTitle;
    @SerializedName("Text")
    private String mText;
    @SerializedName("Link")
    private String mLink;
    @SerializedName("Image")
    private String mImage;
    @SerializedName("Readed")
    private int mReaded;
    @SerializedName("DateCreate")
    private Date mDateCreate;
    @SerializedName("Hided")
    private int mHided;
    @SerializedName("Action")
    private String mAction;

    /**
     * From a cursor these three come from the columns "___usn", "___usn_hided" and
     * "___usn_readed"; in JSON they use the bare names.
     */
    @SerializedName("usn")
    private int mUsn;
    @SerializedName("usn_hided")
    private int mUsnHided;
    @SerializedName("usn_readed")
    private int mUsnReaded;

    /**
     * Column index per cursor position, filled from the first cursor passed to fillFromCursor and
     * then reused by every instance until the process ends.
     */
    private static int[] sColumns = null;

    public LNotifications()
    {
    }

    public LNotifications(Cursor cursor)
    {
        this.fillFromCursor(cursor);
    }

    public synchronized void fillFromCursor(Cursor cursor)
    {
        int i = 0;
        // Only the first call builds the cache; for the i-th name getColumnIndex normally returns
        // i itself.
        if (sColumns == null)
        {
            int len = cursor.getColumnCount();
            sColumns = new int[len];

            for (String s : cursor.getColumnNames())
                sColumns[i++] = cursor.getColumnIndex(s);
        }

        i = 0;

        // The i-th name is paired with the cached index at position i, so later cursors must have
        // the same columns in the same order, and no more of them than the first.
        for (String s : cursor.getColumnNames())
        {
            // getString gives null for a NULL column; a matched key with a null value fails in
            // fillKeyValue on toUpperCase or the number parse.
            final String value = cursor.getString(sColumns[i++]);
            this.fillKeyValue(s, value);
        }
    }

    /**
     * Readed is written as a string (1 becomes "1") while Hided and the usn values go out as
     * numbers.
     */
    public JsonObject getLionEntityJson()
    {
        JsonObject obj = new JsonObject();

        try
        {
            obj.addProperty("UID", this.getUid());
            obj.addProperty("Title", this.getTitle());
            obj.addProperty("Text", this.getText());
            obj.addProperty("Link", this.getLink());
            obj.addProperty("Image", this.getImage());
            obj.addProperty("Readed", this.getReaded() + "");
            // In the server's date form, as the replies bring it back.
            obj.addProperty("DateCreate", TaskHelper.getTaskFormat().format(mDateCreate));
            obj.addProperty("Action", this.getmAction());
            obj.addProperty("Hided", this.getmHided());
            obj.addProperty("usn_readed", this.getmUsnReaded());
            obj.addProperty("usn_hided", this.getmUsnHided());
            obj.addProperty("usn", this.getmUsn());
        }
        catch (JsonIOException ex)
        {
        }

        return obj;
    }

    /**
     * Matching is case-sensitive: most cursor keys are lower case, but "Hided" and "Action" must
     * match with capitals; unknown keys are ignored.
     */
    public void fillKeyValue(String key, String value)
    {
        // TO-DO : Lion - use key static string
        switch (key)
        {
            case "uid":
                // Stored upper-cased, so "ab12" and "AB12" from a cursor give the same uid, hash
                // and equality.
                this.setUid(value.toUpperCase());
                break;

            case "title":
                this.setTitle(value);
                break;

            case "text":
                this.setText(value);
                break;

            case "date_create":
                // The value is epoch milliseconds as text: "1000" becomes a Date one second after
                // the epoch; a non-number throws NumberFormatException.
                this.setDateCreate(Long.parseLong(value));
                break;

            case "readed":
                this.setReaded(Integer.parseInt(value));
                break;

            case "link":
                this.setLink(value);
                break;

            case "image":
                this.setImage(value);
                break;

            case "Hided":
                this.setmHided(Integer.parseInt(value));
                break;

            case "Action":
                this.setmAction(value);
                break;

            case "___usn":
                this.setmUsn(Integer.parseInt(value));
                break;

            case "___usn_hided":
                this.setmUsnHided(Integer.parseInt(value));
                break;

            case "___usn_readed":
                this.setmUsnReaded(Integer.parseInt(value));
                break;

        }

    }

    /**
     * Carries only the read state, taken from compareEntity rather than this one: if compareEntity
     * has readed 1 the result is {readed=1} whatever this holds.
     */
    public ContentValues getDifference(LNotifications compareEntity)
    {
        ContentValues cv = new ContentValues();
        cv.put("readed", compareEntity.getReaded());

        return cv;
    }

    public String getImage()
    {
        return mImage;
    }

    public String getLink()
    {
        return mLink;
    }

    public String getText()
    {
        return mText;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public int getReaded()
    {
        return mReaded;
    }

    /**
     * A null Long throws NullPointerException when unboxed for the Date constructor.
     */
    public void setDateCreate(Long dateCreate)
    {
        this.mDateCreate = new Date(dateCreate);
    }

    /**
     * Throws NullPointerException if no date was set.
     */
    public long getDateCreate()
    {
        return mDateCreate.getTime();
    }

    public String getUid()
    {
        return mUid;
    }

    public void setUid(String mUid)
    {
        this.mUid = mUid;
    }

    public void setTitle(String mTitle)
    {
        this.mTitle = mTitle;
    }

    public void setText(String mText)
    {
        this.mText = mText;
    }

    public void setLink(String mLink)
    {
        this.mLink = mLink;
    }

    public void setImage(String mImage)
    {
        this.mImage = mImage;
    }

    public void setReaded(int mReaded)
    {
        this.mReaded = mReaded;
    }

    public int getIdTask()
    {
        return 0;
    }


    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null || this.getClass() != obj.getClass())
            return false;
        // A cheap filter: objects with different uids almost always fail here before the
        // field-by-field check.
        if (this.hashCode() != obj.hashCode())
            return false;

        LNotifications that = (LNotifications) obj;
        // Title, text, link, image and action are compared with this side's equals, so a null one
        // on this object throws; uid and date tolerate null.
        return !(mId != that.mId || !mTitle.equals(that.mTitle) || !mText.equals(that.mText) || !mLink.equals(that.mLink)
                || !mImage.equals(that.mImage) || mReaded != that.mReaded || !Objects.equals(mDateCreate, that.mDateCreate)
                || !Objects.equals(mUid, that.mUid) || mHided != that.mHided || !mAction.equals(that.mAction) || mUsn != that.mUsn || mUsnHided != that.mUsnHided || mUsnReaded != that.mUsnReaded);
    }

    @Override
    public int hashCode()
    {
        // A one-element array hashes to 31 plus the element, so uid "A" (hash 65) gives 96; a null
        // uid throws NullPointerException.
        return Arrays.hashCode(new int[]{this.mUid.hashCode()});
    }

    @Override
    public LNotifications clone()
    {
        // Built by hand rather than through super.clone, so mId stays 0 in the copy.
        LNotifications result = new LNotifications();

        result.setUid(this.getUid());
        result.setTitle(this.getTitle());
        result.setText(this.getText());
        result.setLink(this.getLink());
        result.setImage(this.getImage());
        result.setReaded(this.getReaded());
        result.setDateCreate(this.getDateCreate());
        result.setmHided(this.getmHided());
        result.setmAction(this.getmAction());
        result.setmUsn(this.getmUsn());
        result.setmUsnHided(this.getmUsnHided());
        result.setmUsnReaded(this.getmUsnReaded());

        return result;
    }

    /**
     * "12" gives 12; null, "", " 12" or "x1" give defaultVal.
     */
    public static int parseWithDefault(String number, int defaultVal)
    {
        try
        {
            if (number != null && !number.isEmpty())
                return Integer.parseInt(number);
        }
        catch (NumberFormatException ignored)
        {
        }
        return defaultVal;
    }

    @Override
    public int compareTo(LNotifications another)
    {
        // Every pair compares equal, so a stable sort keeps the input order.
        return 0;
    }

    public String getTableName()
    {
        return "NotificationsTotalLink";
    }

    public int getUsnEntity()
    {
        return 0;
    }

    public int getmHided()
    {
        return mHided;
    }

    public void setmHided(int mHided)
    {
        this.mHided = mHided;
    }

    public String getmAction()
    {
        return mAction;
    }

    public void setmAction(String mAction)
    {
        this.mAction = mAction;
    }

    public int getmId()
    {
        return mId;
    }

    public void setmId(int mId)
    {
        this.mId = mId;
    }

    public int getmUsn()
    {
        return mUsn;
    }

    public void setmUsn(int mUsn)
    {
        this.mUsn = mUsn;
    }

    public int getmUsnHided()
    {
        return mUsnHided;
    }

    public void setmUsnHided(int mUsnHided)
    {
        this.mUsnHided = mUsnHided;
    }

    public int getmUsnReaded()
    {
        return mUsnReaded;
    }

    public void setmUsnReaded(int mUsnReaded)
    {
        this.mUsnReaded = mUsnReaded;
    }

    /**
     * Returns the shared array itself, so a caller's changes affect later fillFromCursor calls; it
     * is null until the first cursor has been read.
     */
    public static int[] getsColumns()
    {
        return sColumns;
    }
}
