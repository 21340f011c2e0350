/*
 * Sets a task row's performer avatar: with a photo, the photo fills image and imageCustom shows a
 * ring chosen by type; without one, image alone gets a stock icon by type, and read state matters
 * only for type 0.
 */
package com.renvera.galdera.modern.view.list_item

import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.renvera.galdera.R

// type: 0 - from me, 1 - to me, anything else - plain performer icon
internal fun LTaskItemView.setPerformerFotoImages(
    roundedBitmapDrawable: RoundedBitmapDrawable?,
    image: ImageView,
    imageCustom: ImageView,
    type: Int,
    isReaded: Boolean
) {
    // imageCustom is only set in this branch; the no-photo branch leaves its visibility as it was.
    if (roundedBitmapDrawable != null) {
        image.setImageDrawable(roundedBitmapDrawable)
        imageCustom.visibility = View.VISIBLE
        when (type) {
            0 -> {
                // For example, type 0 with isReaded false picks emp_circle_from_me_not_readed.
                imageCustom.setImageResource(if (!isReaded) R.drawable.emp_circle_from_me_not_readed else R.drawable.emp_circle_from_me)
            }
            1 -> {
                imageCustom.setImageResource(R.drawable.emp_circle_to_me)
            }
            // Type 2 and every other value give the same simple ring.
            2 -> {
                imageCustom.setImageResource(R.drawable.emp_circle_simple)
            }
            else -> {
                imageCustom.setImageResource(R.drawable.emp_circle_simple)
            }
        }
    } else {
        when (type) {
            0 -> {
                // Same read rule as the ring above, written with the condition reversed.
                image.setImageResource(if (isReaded) R.drawable.emp_from_me else R.drawable.emp_from_me_not_readed)
            }
            1 -> {
                image.setImageResource(R.drawable.emp_to_me)
            }
            2 -> {
                image.setImageResource(R.drawable.emp_simple)
            }
            else -> {
                image.setImageResource(R.drawable.emp_simple)
            }
        }
    }
}
