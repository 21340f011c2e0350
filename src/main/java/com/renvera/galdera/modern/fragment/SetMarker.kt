/*
 * Tints the marker drawable with the entity's back color, then shows it in the fast marker icon.
 */
package com.renvera.galdera.modern.fragment

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

import com.galdera.data.entities.MarkerEntity

internal suspend fun TasksFragment.updateMarker(color: MarkerEntity?, markerDrawable: Drawable?)
{
    if (color!=null) {
        // A null or "-1" back color skips tinting, and Color.parseColor throws on an unparsable
        // string.
        if (color.backColor != null && !color.backColor.equals("-1")) markerDrawable?.setColorFilter(Color.parseColor(color.backColor), PorterDuff.Mode.SRC_ATOP)
    }
    mFastMarkerIc?.setImageDrawable(markerDrawable)
}
