/*
 * Draws the dates of the current month as centred text in a grid of seven columns and six rows.
 * onMeasure fixes the height from the text size, and onDraw sizes the cells from the space
 * actually given. Both use the one Paint: its text size sets the row height, and onDraw switches
 * its bold flag for each date. The month and today are read from the clock on every draw.
 */
package com.renvera.galdera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.util.Calendar

/**
 * The dates of the current month in rows of a week (seven columns from the locale's first day of
 * the week), today in bold; one page of the month calendar.
 */
class CalendarDatesRowsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each row is 2.5 text sizes high. Six rows hold the longest layout: a 31-day month whose
        // 1st falls in the seventh column needs 6 + 31 = 37 cells, which is six rows.
        val rowHeight = (paint.textSize * 2.5f).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(rowHeight * 6 + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val today = Calendar.getInstance()
        val day = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // This is the column of the 1st, counted from the locale's first weekday. With the 1st on
        // a Wednesday (4) and Monday first (2), (4 - 2 + 7) % 7 = 2, so the 1st sits in the third
        // column. Adding 7 keeps the difference non-negative before the %.
        val offset = (day.get(Calendar.DAY_OF_WEEK) - day.firstDayOfWeek + 7) % 7
        val cellWidth = (width - paddingLeft - paddingRight) / 7f
        val rowHeight = (height - paddingTop - paddingBottom) / 6f
        for (date in 1..day.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val cell = offset + date - 1
            // The flag is set for every date, so bold for today does not carry over to the dates
            // after it on the shared paint.
            paint.isFakeBoldText = date == today.get(Calendar.DAY_OF_MONTH)
            val x = paddingLeft + cellWidth * (cell % 7 + 0.5f)
            // The ascent is negative, so subtracting half of descent plus ascent lowers the
            // baseline until the glyphs are centred vertically in the cell.
            val y = paddingTop + rowHeight * (cell / 7 + 0.5f) - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(date.toString(), x, y, paint)
        }
    }
}
