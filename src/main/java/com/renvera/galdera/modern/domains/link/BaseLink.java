/*
 * Abstract contract for a link record with an int id, status and task id, a string uid, and read
 * and focus flags, all held by subclasses. The only concrete behaviour is toString, built from
 * three of those getters.
 */
package com.renvera.galdera.modern.domains.link;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseLink
{
    private static final Map<Uri, Integer[]> COLUMNS = new HashMap<>(5);

    public abstract int getId();

    public abstract void setId(int iId);

    public abstract int getStatus();

    public abstract void setStatus(int status);

    public abstract void setTaskId(int id);

    public abstract int getTaskId();

    public abstract void setUid(String uid);

    public abstract String getUid();

    public abstract boolean isReaded();

    public abstract void setReaded(boolean readed);

    public abstract boolean getFocus();

    public abstract void setFocus(boolean isFocus);

    @Override
    public String toString()
    {
        // Joins id, uid and task id with single spaces: id 7, uid "AB", task 3 gives "7 AB 3", and
        // a null uid prints as "null".
        return this.getId() + " " + this.getUid() + " " + this.getTaskId();
    }
}
