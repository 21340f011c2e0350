/*
 * Converts a dp count to pixels with the system density, so 8 at density 2.0 gives 16f.
 */
@file:JvmName("PageOneFragmentKt")

package com.renvera.galdera.ui.master_registration.fragment

import android.content.res.Resources

val Int.px: Float
    get() =
        (this * Resources.getSystem().displayMetrics.density)
