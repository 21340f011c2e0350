package com.renvera.galdera.modern.fragment

fun setUserNameText(fragment: MenuFragment, name: String) {
    // Does nothing when the fragment's userName view is null.
    fragment.userName?.text = name
}
