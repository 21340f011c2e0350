/*
 * A pill-shaped label with white text that starts hidden. Callers set its text and colour, then
 * switch it with show and hide.
 */
package com.renvera.galdera.modern.view.list_item

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView

/**
 * A small round counter drawn over a task row (the number of its subtasks), hidden until shown.
 */
class BadgeView(context: Context) : TextView(context) {

    /**
     * The one drawable is kept in a field, so setBadgeBackgroundColor recolours the shown
     * background in place.
     */
    private val background = GradientDrawable().apply { cornerRadius = 100f }

    init {
        gravity = Gravity.CENTER
        setTextColor(0xFFFFFFFF.toInt())
        textSize = 11f
        // 4dp in pixels. At density 2 this is 8px, giving 16px on the sides and 4px at the top and
        // bottom.
        val padding = (4 * resources.displayMetrics.density).toInt()
        setPadding(padding * 2, padding / 2, padding * 2, padding / 2)
        setBackground(background)
        visibility = View.GONE
    }

    fun setBadgeBackgroundColor(color: Int) {
        background.setColor(color)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
