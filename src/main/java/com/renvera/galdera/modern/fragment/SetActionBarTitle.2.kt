package com.renvera.galdera.modern.fragment

/**
 * Throws if mActivity or mParent is null; the parent's name becomes the title.
 */
internal suspend fun TasksFragment.updateActionBarTitle(){
    mActivity!!.setActionBarTitle(mParent!!.name, false, mParent, mCheckedProject)
}
