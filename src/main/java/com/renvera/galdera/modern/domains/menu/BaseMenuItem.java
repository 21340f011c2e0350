/*
 * Serializable contract for a menu entry: ids, name, order, colour, several task counts, its
 * MenuItemType and level. Only the visible and opened flags have setters here, so everything else
 * is read-only through this interface.
 */
package com.renvera.galdera.modern.domains.menu;

import com.renvera.galdera.enums.MenuItemType;

import java.io.Serializable;

public interface BaseMenuItem extends Serializable{
    long getUniqueId();
    String getUid();
    String getName();
    int getOrder();
    int getTasks();
    int getTasksFocus();
    String getColor();
    int getTasksNotes();
    int getTasksUncompleted();
    int getTasksUnreaded();
    int getTasksUncompletedUnreaded();
    MenuItemType getMenuItemType();
    boolean isVisible();
    void setVisible(boolean visible);
    boolean hasBelow();
    boolean isOpened();
    void setOpened(boolean opened);
    int getLevel();
}
