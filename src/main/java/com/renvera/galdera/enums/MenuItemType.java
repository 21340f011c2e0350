package com.renvera.galdera.enums;

import com.renvera.galdera.application.LTSettings;
import com.renvera.galdera.modern.domains.menu.BaseMenuItem;

/**
 * The kinds of navigation menu entry. Each constant is also the menu item of its section header
 * (the HEADER_ ones are added to the menu lists as they are), so it implements BaseMenuItem; a
 * header's open state is the one kept in LTSettings.
 */
public enum MenuItemType implements BaseMenuItem {
    TODAY,
    CALENDAR,
    CALENDAR_DAY,
    INBOX,
    UNREAD,
    OVERDUE,
    FOCUS,
    READY,
    INWORK,
    EMAILS,
    BY_ME,
    FOR_ME,
    EMP,
    COLOR,
    CATEGORY,
    CATEGORIES,
    PROJECT,
    PROJECTS,
    PROJECTS_SHARED,
    AVAILABLE_PROJECTS,
    BOARDS,
    AVAILABLE_BOARDS,
    FOLDER,
    CORPORATE,
    HEADER_FOR_ME,
    HEADER_BY_ME,
    HEADER_PROJECTS,
    HEADER_AVAILABLE_PROJECTS,
    HEADER_CATEGORIES,
    HEADER_COLORS,
    HEADER_EMPS,
    HEADER_BOARDS,
    HEADER_AVAILABLE_BOARDS;

    /**
     * The code a list of this type is refreshed under.
     */
    public int getUpdateCode() {
        // The ordinal, as are getUniqueId and getOrder, so adding or moving a constant changes all
        // three for every constant after it.
        return ordinal();
    }

    @Override
    public long getUniqueId() {
        return ordinal();
    }

    @Override
    public String getUid() {
        // Uid and name are the constant's name, so renaming a constant changes its uid.
        return name();
    }

    @Override
    public String getName() {
        return name();
    }

    @Override
    public int getOrder() {
        return ordinal();
    }

    @Override
    public int getTasks() {
        // A type itself carries no counts; every counter here is always 0.
        return 0;
    }

    @Override
    public int getTasksFocus() {
        return 0;
    }

    @Override
    public String getColor() {
        return "";
    }

    @Override
    public int getTasksNotes() {
        return 0;
    }

    @Override
    public int getTasksUncompleted() {
        return 0;
    }

    @Override
    public int getTasksUnreaded() {
        return 0;
    }

    @Override
    public int getTasksUncompletedUnreaded() {
        return 0;
    }

    @Override
    public MenuItemType getMenuItemType() {
        return this;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    /**
     * Ignored: a type is always visible.
     */
    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public boolean hasBelow() {
        return false;
    }

    @Override
    public boolean isOpened() {
        // Open unless LTSettings keeps this type among its dropped headers.
        return !LTSettings.getInstance().isDroppedHeader(this);
    }

    @Override
    public void setOpened(boolean opened) {
        LTSettings.getInstance().setDropMenuHeaders(this, opened);
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
