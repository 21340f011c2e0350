/*
 * Puts the rounded avatar into mImage, or the emp_simple placeholder when none is given; skipped
 * if mImage is null.
 */
package com.renvera.galdera.modern.fragment

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.renvera.galdera.R

fun MenuFragment.setAvatarImage(bitmapDrawable: RoundedBitmapDrawable?) {
    if (bitmapDrawable != null) {
        mImage?.setImageDrawable(bitmapDrawable)
    } else {
        mImage?.setImageResource(R.drawable.emp_simple)
    }
}
