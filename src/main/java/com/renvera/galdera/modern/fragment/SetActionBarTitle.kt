/*
 * Sets the hosting activity's action bar title, either from a given string or from the parent's
 * name.
 */
package com.renvera.galdera.modern.fragment

class SetActionBarTitle(private val fragment: TasksFragment, private val title: String) {
    operator fun invoke() {
        fragment.mActivity!!.setActionBarTitle(
            title,
            fragment.isNeedSetProjectEditFunctions, null, fragment.mCheckedProject
        )
    }
}

/**
 * Passes mParent itself along with its name. It throws if mActivity or mParent is null.
 */
internal suspend fun TasksFragment.updateActionBarTitle(){
    mActivity!!.setActionBarTitle(mParent!!.name, false, mParent, mCheckedProject)
}
