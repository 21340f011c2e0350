/*
 * Sets the action bar title to a TimeHelper date title built from the calendar's millisecond time.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.modern.helper.TimeHelper

import java.util.Calendar
import java.util.Date

internal suspend fun TasksFragment.updateDateTitle(calendar: Calendar)
{
    mActivity!!.setActionBarTitle(TimeHelper.getInstance().getCuteDateTitleS(Date(calendar.timeInMillis)), false, null, mCheckedProject)
}
