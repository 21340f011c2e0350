/*
 * Bundles three integer counts into one immutable value with generated equality and copy.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

data class NavigatorCounter(val tasks: Int, val tasksUnread:Int, val tasksAndNotes: Int)
