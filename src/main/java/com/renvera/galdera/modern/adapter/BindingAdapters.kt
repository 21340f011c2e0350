/*
 * Lets data-binding layouts drive android:visibility from a Boolean, where false maps to GONE.
 */
package com.renvera.galdera.modern.adapter

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("android:visibility")
fun setVisibility(view: View, value: Boolean) {
    view.visibility = if (value) View.VISIBLE else View.GONE
}
