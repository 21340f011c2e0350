/*
 * A TimePicker whose RTL-change callback catches a NullPointerException from the superclass and
 * writes it to the app's full log instead of letting it propagate.
 */
package com.renvera.galdera.modern.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TimePicker
import com.renvera.galdera.utils.Utils

class FixedTimePicker : TimePicker {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    /**
     * The shorter constructors chain down, defaulting to the platform timePickerStyle and no style
     * resource.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.timePickerStyle)
    constructor(context: Context) : this(context, null)

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        try {
            super.onRtlPropertiesChanged(layoutDirection)
        } catch (e: NullPointerException) {
            Utils.writeToFullLog(e, context)
        }
    }
}
