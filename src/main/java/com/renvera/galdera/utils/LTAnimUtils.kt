/*
 * Changes a view's visibility with a fade transition that lasts one second unless another duration
 * is given.
 */
package com.renvera.galdera.utils

import android.view.View
import android.view.ViewGroup

import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

class LTAnimUtils {

    companion object {

        fun setVisibility(view: View?, visibility: Int, duration: Long = 1000) {
            val transition: Transition = Fade()
            transition.duration = duration

            // A null view makes the call do nothing.
            view?.let {
                transition.addTarget(it)

                // The cast throws if the view has no parent or if its parent is not a ViewGroup.
                val parent = it.parent as ViewGroup
                // This must come before the visibility change so the next layout pass fades only
                // the targeted view.
                TransitionManager.beginDelayedTransition(parent, transition)
                view.visibility = visibility
            }
        }
    }
}
