/*
 * Sets the action bar title from a Date through TimeHelper's getCuteDateTitle, passing
 * mCheckedProject along.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.modern.helper.TimeHelper

import java.util.Date

internal suspend fun TasksFragment.updateDateTitleFromDate(date: Date)
{
    mActivity!!.setActionBarTitle(TimeHelper.getInstance().getCuteDateTitle(date), false, null, mCheckedProject)
}
