/*
 * Picks the employee image for a header entry: a supplied round bitmap with a circle matching the
 * type, or a plain icon for the type when no bitmap is given.
 */
package com.renvera.galdera.modern.view

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.renvera.galdera.R

// type: 0 = from me, 1 = to me, anything else = simple
internal fun setEmpImage(
    drawableCircle: RoundedBitmapDrawable?,
    empITH: EditTaskHeadersHolder.ImageTextHolder,
    type: Int
) {
    // With a bitmap, the bitmap is shown and the type's circle resource is passed to
    // setImageCustomDrawable.
    if (drawableCircle != null) {
        empITH.setImageDrawable(drawableCircle)
        when (type) {
            0 -> empITH.setImageCustomDrawable(R.drawable.emp_circle_from_me)
            1 -> empITH.setImageCustomDrawable(R.drawable.emp_circle_to_me)
            2 -> empITH.setImageCustomDrawable(R.drawable.emp_circle_simple)
            else -> empITH.setImageCustomDrawable(R.drawable.emp_circle_simple)
        }
    } else {
        // Without a bitmap, only a stock icon is set, so type 5 shows emp_simple.
        when (type) {
            0 -> empITH.setImage(R.drawable.emp_from_me)
            1 -> empITH.setImage(R.drawable.emp_to_me)
            2 -> empITH.setImage(R.drawable.emp_simple)
            else -> empITH.setImage(R.drawable.emp_simple)
        }
    }
}
