package com.renvera.galdera.modern.fragment

class SetActionBarTitle(private val fragment: TasksFragment, private val title: String) {
    operator fun invoke() {
        // Throws if mActivity is null; the third argument is always passed as null.
        fragment.mActivity!!.setActionBarTitle(
            title,
            fragment.isNeedSetProjectEditFunctions, null, fragment.mCheckedProject
        )
    }
}
