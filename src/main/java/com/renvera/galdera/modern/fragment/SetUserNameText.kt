/*
 * Puts text into userName; does nothing while that view is null.
 */
package com.renvera.galdera.modern.fragment

fun MenuFragment.setUserNameText(text: String) {
    userName?.text = text
}
