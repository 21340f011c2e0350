/*
 * Shows the rounded drawable in the fragment's mImage, falling back to emp_simple when it is null;
 * a null mImage is skipped.
 */
package com.renvera.galdera.modern.fragment

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.renvera.galdera.R

fun setPhotoImage(fragment:MenuFragment,roundedBitmapDrawable: RoundedBitmapDrawable?) {
    if (roundedBitmapDrawable != null) {
        fragment.mImage?.setImageDrawable(roundedBitmapDrawable)
    } else {
        fragment.mImage?.setImageResource(R.drawable.emp_simple);
    }
}
