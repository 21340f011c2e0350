package com.renvera.galdera.modern.domains.link;

import com.renvera.galdera.modern.domains.menu.BaseMenuItem;

/**
 * A navigation menu entry with task counters: what each wrapper in migration/mappers/totallink
 * reports for its section. The name is kept here, since most wrappers have none of their own.
 */
public abstract class BaseTotalLink implements BaseMenuItem {

    /**
     * Starts as "" so getName is not null for wrappers that never set a name; setName(null) still
     * stores null.
     */
    private String mName = "";

    public abstract int getId();

    public abstract void setId(int id);

    public abstract void setUid(String uid);

    public abstract void setTasks(int tasks);

    public abstract void setTasksUnreaded(int tasksUnreaded);

    public abstract void setTasksUncompleted(int tasksUncompleted);

    public abstract void setTasksUncompletedUnreaded(int tasksUncompletedUnreaded);

    public abstract void setTasksNotes(int tasksNotes);

    public abstract void setTasksFocus(int tasksFocus);

    @Override
    public String getName() {
        // Wrappers that have a name of their own may override this getter.
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * The numeric key of the entry is its id.
     */
    @Override
    public long getUniqueId() {
        // The int id widened to long, so ids are the same value in both forms.
        return getId();
    }

    /**
     * Lets Kotlin callers use the property form `opened` beside `isOpened`.
     */
    public boolean getOpened() {
        // Only forwards to isOpened(), so overriding that changes both.
        return isOpened();
    }
}
