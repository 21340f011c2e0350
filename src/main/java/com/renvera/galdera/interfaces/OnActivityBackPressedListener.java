/*
 * Single back-press callback that returns a boolean to its caller.
 */
package com.renvera.galdera.interfaces;

public interface OnActivityBackPressedListener {
    public boolean onBackPress();
}
