/*
 * Holds one project's task counters, tree-display state and ownership flags in nullable mutable
 * properties, and exposes them through the non-null getters and setters of
 * BaseCollapsibleTotalLink. Each setter writes straight into its property, and most getters unwrap
 * it with !!. Only getTasksUncompletedUnreaded and getColor fall back to a default instead.
 * getMenuItemType is the only derived value; it combines the ownership and sharing flags.
 */
package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseCollapsibleTotalLink

/**
 * Every property defaults to zero, false or an empty string except mId and mUId, which start as
 * null; a wrapper built with no arguments therefore throws from getId and getUid until setId and
 * setUid have been called.
 */
data class ProjectTotalLinkWrapper(
        var mId: Int? = null,
        var mUId: String? = null,
        var mTasks: Int? = 0,
        var mTasksUnreaded: Int? = 0,
        var mTasksUncompleted: Int? = 0,
        var mTasksUncompletedUnreaded: Int? = 0,
        var mName: String? = "",
        var mOrder: Int? = 0,
        var mBelongCurrentUser: Boolean? = false,
        var mLevel: Int? = 0,
        var mHasBelow: Boolean? = false,
        var mOpened: Boolean? = false,
        var mVisible: Boolean? = false,
        var mShowed: Boolean? = false,
        var mShared: Boolean? = false,
        var mTasksNotes: Int? = 0,
        var mTasksFocus: Int? = 0,
        var mColor: String? = ""
) : BaseCollapsibleTotalLink<ProjectTotalLinkWrapper>() {

    override fun getName(): String {
        // The !! throws NullPointerException if mName was passed or set to null; the same holds
        // for every getter below that uses !!.
        return mName!!
    }

    override fun setName(name: String) {
        mName = name
    }

    override fun getUid(): String {
        return mUId!!
    }

    override fun setUid(uid: String) {
        mUId = uid
    }

    override fun getOrder(): Int {
        return mOrder!!
    }

    override fun setOrder(order: Int) {
        mOrder = order
    }

    override fun getMenuItemType(): MenuItemType {
        // Ownership is checked before sharing, so a project the user does not own maps to
        // AVAILABLE_PROJECTS even when mShared is true. Example: owned and shared gives
        // PROJECTS_SHARED, owned and not shared gives PROJECTS.
        return if (isBelongCurrentUser()) {
            if (isShared()) {
                MenuItemType.PROJECTS_SHARED
            } else {
                MenuItemType.PROJECTS
            }
        } else {
            MenuItemType.AVAILABLE_PROJECTS
        }
    }

    override fun getLevel(): Int {
        return mLevel!!
    }

    override fun setLevel(level: Int) {
        mLevel = level
    }

    override fun hasBelow(): Boolean {
        return mHasBelow!!
    }

    override fun setHasBelow(hasBelow: Boolean) {
        mHasBelow = hasBelow
    }

    override fun isOpened(): Boolean {
        return mOpened!!
    }

    override fun setOpened(opened: Boolean) {
        mOpened = opened
    }

    override fun isVisible(): Boolean {
        return mVisible!!
    }

    override fun setVisible(visible: Boolean) {
        mVisible = visible
    }

    override fun getTasks(): Int {
        return mTasks!!
    }

    override fun setTasks(tasks: Int) {
        mTasks = tasks
    }

    override fun getTasksUnreaded(): Int {
        return mTasksUnreaded!!
    }

    override fun setTasksUnreaded(tasksUnreaded: Int) {
        mTasksUnreaded = tasksUnreaded
    }

    override fun getTasksUncompleted(): Int {
        return mTasksUncompleted!!
    }

    override fun setTasksUncompleted(tasksUncompleted: Int) {
        mTasksUncompleted = tasksUncompleted
    }

    override fun getTasksUncompletedUnreaded(): Int {
        // Unlike the other counters, a null here reads as 0 instead of throwing.
        return mTasksUncompletedUnreaded ?: 0
    }

    override fun setTasksUncompletedUnreaded(tasksUncompletedUnreaded: Int) {
        mTasksUncompletedUnreaded = tasksUncompletedUnreaded
    }

    override fun getTasksNotes(): Int {
        return mTasksNotes!!
    }

    override fun setTasksNotes(tasksNotes: Int) {
        mTasksNotes = tasksNotes
    }

    override fun getTasksFocus(): Int {
        return mTasksFocus!!
    }

    override fun setTasksFocus(tasksFocus: Int) {
        mTasksFocus = tasksFocus
    }

    override fun getId(): Int {
        return mId!!
    }

    override fun setId(id: Int) {
        mId = id
    }

    override fun isBelongCurrentUser(): Boolean {
        return mBelongCurrentUser!!
    }

    override fun setBelongCurrentUser(belongCurrentUser: Boolean) {
        mBelongCurrentUser = belongCurrentUser
    }

    override fun isShared(): Boolean {
        return mShared!!
    }

    override fun setShared(shared: Boolean) {
        mShared = shared
    }

    override fun isShowed(): Boolean {
        return mShowed!!
    }

    override fun setShowed(showed: Boolean) {
        mShowed = showed
    }

    override fun getColor(): String {
        // A null colour reads as an empty string. No setter for the colour appears here, so mColor
        // can only change through the constructor or the property itself.
        return mColor ?: ""
    }
}
