/*
 * Sets the fast performer icon: a supplied rounded bitmap goes in the base icon with a colored
 * circle overlay chosen by type; otherwise a plain type-specific drawable replaces the base icon.
 */
package com.renvera.galdera.modern.fragment

import android.view.View

import androidx.core.graphics.drawable.RoundedBitmapDrawable

import com.renvera.galdera.R

// type: 0 - from me, 1 - to me, 2 - simple
internal suspend fun TasksFragment.updatePerformerImage(roundedBitmapDrawable: RoundedBitmapDrawable?, type: Int)
{
    if (roundedBitmapDrawable != null)
    {
        mFastPerformerIc!!.setImageDrawable(roundedBitmapDrawable)
        // Only this branch touches the overlay; the null-drawable branch leaves its visibility and
        // image as they were.
        mFastPerformerIcCustom!!.visibility = View.VISIBLE
        // Any type outside 0..2 falls back to the simple circle, as type 2 does.
        when (type)
        {
            0 -> mFastPerformerIcCustom!!.setImageResource(
                R.drawable.emp_circle_from_me
            )
            1 -> mFastPerformerIcCustom!!.setImageResource(
                R.drawable.emp_circle_to_me
            )
            2 -> mFastPerformerIcCustom!!.setImageResource(
                R.drawable.emp_circle_simple
            )
            else -> mFastPerformerIcCustom!!.setImageResource(R.drawable.emp_circle_simple)
        }
    }
    else
    {
        when (type)
        {
            0 -> mFastPerformerIc!!.setImageResource(R.drawable.emp_from_me)
            1 -> mFastPerformerIc!!.setImageResource(R.drawable.emp_to_me)
            2 -> mFastPerformerIc!!.setImageResource(R.drawable.emp_simple)
            else -> mFastPerformerIc!!.setImageResource(R.drawable.emp_simple)
        }
    }
}
