// Replaces the view of the week view library (com.alamkanak.weekview, the generic 4.x API the app imports;
// no served artifact has it): a few days side by side, hours down the side, the events that
// OnMonthChangeListener hands over laid out as boxes in their time (overlapping ones side by side,
// all-day ones in the header), vertical scrolling, a fling to other days, clicks and long presses.
package com.alamkanak.weekview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import java.util.Calendar
import kotlin.math.abs

interface OnMonthChangeListener<T> {
    fun onMonthChange(startDate: Calendar, endDate: Calendar): List<WeekViewDisplayable<T>>
}

interface OnEventClickListener<T> {
    fun onEventClick(data: T, eventRect: RectF)
}

interface OnEventLongClickListener<T> {
    fun onEventLongClick(data: T, eventRect: RectF)
}

interface OnEmptyViewLongClickListener {
    fun onEmptyViewLongClick(time: Calendar)
}

class WeekView<T>(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var horizontalScrollingEnabled = true

    private val density = resources.displayMetrics.density
    private val hourHeight = 48 * density
    private val timeColumnWidth = 40 * density
    private val headerHeight = 40 * density
    /**
     * The three days and the sizes above are fixed, and attrs reach only View. This stub reads
     * none of the layout attributes, such as the number of visible days or the hour height, that
     * the library takes from XML.
     */
    private val visibleDays = 3
    private var firstDay = startOfDay(Calendar.getInstance())
    private var scrollTop = 0f

    private var monthChangeListener: OnMonthChangeListener<T>? = null
    private var eventClickListener: OnEventClickListener<T>? = null
    private var eventLongClickListener: OnEventLongClickListener<T>? = null
    private var emptyViewLongClickListener: OnEmptyViewLongClickListener? = null

    private var loadedFrom: Calendar? = null
    private var loadedTo: Calendar? = null
    private var events: List<WeekViewEvent<T>> = emptyList()
    private val shown = ArrayList<Pair<RectF, WeekViewEvent<T>>>()

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12 * resources.displayMetrics.scaledDensity }
    private val lines = Paint().apply { color = Color.LTGRAY }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            scrollTop = (scrollTop + dy).coerceIn(0f, maxScroll())
            invalidate()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            // A fling flips a whole page of three days, and a drag scrolls only vertically; the
            // library also scrolls sideways with the finger.
            if (!horizontalScrollingEnabled || abs(vx) < abs(vy)) return false
            firstDay.add(Calendar.DAY_OF_MONTH, if (vx < 0) visibleDays else -visibleDays)
            invalidate()
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val hit = eventAt(e.x, e.y) ?: return false
            eventClickListener?.onEventClick(hit.second.data, hit.first)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            val hit = eventAt(e.x, e.y)
            if (hit != null) {
                eventLongClickListener?.onEventLongClick(hit.second.data, hit.first)
            } else {
                timeAt(e.x, e.y)?.let { emptyViewLongClickListener?.onEmptyViewLongClick(it) }
            }
        }
    })

    fun setOnMonthChangeListener(listener: OnMonthChangeListener<T>) {
        monthChangeListener = listener
        notifyDataSetChanged()
    }

    fun setOnEventClickListener(listener: OnEventClickListener<T>) {
        eventClickListener = listener
    }

    fun setOnEventLongClickListener(listener: OnEventLongClickListener<T>) {
        eventLongClickListener = listener
    }

    fun setOnEmptyViewLongClickListener(listener: OnEmptyViewLongClickListener) {
        emptyViewLongClickListener = listener
    }

    /** Asks the listener for the events again before the next drawing. */
    fun notifyDataSetChanged() {
        loadedFrom = null
        invalidate()
    }

    /** Shows today from its first column, scrolled to the current hour. */
    fun goToToday() {
        val now = Calendar.getInstance()
        firstDay = startOfDay(now)
        scrollTop = (now.get(Calendar.HOUR_OF_DAY) * hourHeight).coerceIn(0f, maxScroll())
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent) = gestures.onTouchEvent(event)

    override fun onDraw(canvas: Canvas) {
        loadEvents()
        shown.clear()
        val columnWidth = columnWidth()
        for (hour in 0..23) {
            val y = headerHeight + hour * hourHeight - scrollTop
            if (y < headerHeight) continue
            canvas.drawLine(timeColumnWidth, y, width.toFloat(), y, lines)
            text.color = Color.DKGRAY
            canvas.drawText("%02d:00".format(hour), 2 * density, y + text.textSize, text)
        }
        for (column in 0 until visibleDays) {
            val dayStart = (firstDay.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, column) }
            val dayEnd = (dayStart.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
            val left = timeColumnWidth + column * columnWidth
            text.color = Color.DKGRAY
            canvas.drawText("%1\$ta %1\$te".format(dayStart), left + 4 * density, text.textSize + 2 * density, text)
            val dayEvents = events.filter { it.startTime.before(dayEnd) && it.endTime.after(dayStart) || sameDay(it.startTime, dayStart) }
            dayEvents.filter { it.isAllDay }.forEachIndexed { i, event ->
                val width = columnWidth / dayEvents.count { it.isAllDay }
                draw(canvas, RectF(left + i * width, headerHeight / 2, left + (i + 1) * width, headerHeight), event)
            }
            val timed = dayEvents.filter { !it.isAllDay }.sortedBy { it.startTime.timeInMillis }
            val lanes = ArrayList<Long>() // end time of the last event in each lane
            val laneOf = timed.map { event ->
                val lane = lanes.indexOfFirst { it <= event.startTime.timeInMillis }.let { if (it < 0) lanes.size else it }
                if (lane == lanes.size) lanes.add(0L)
                lanes[lane] = event.endTime.timeInMillis
                lane
            }
            timed.forEachIndexed { i, event ->
                val width = columnWidth / lanes.size
                val top = headerHeight + minutesInto(event.startTime, dayStart) * hourHeight / 60 - scrollTop
                val bottom = headerHeight + minutesInto(event.endTime, dayStart) * hourHeight / 60 - scrollTop
                val l = left + laneOf[i] * width
                draw(canvas, RectF(l, maxOf(top, headerHeight), l + width, maxOf(bottom, top + text.textSize * 1.5f)), event)
            }
        }
    }

    private fun draw(canvas: Canvas, rect: RectF, event: WeekViewEvent<T>) {
        val style = event.style
        fill.style = Paint.Style.FILL
        fill.color = style.backgroundColor
        canvas.drawRect(rect, fill)
        if (style.borderWidth > 0) {
            fill.style = Paint.Style.STROKE
            fill.strokeWidth = style.borderWidth.toFloat()
            fill.color = style.borderColor
            canvas.drawRect(rect, fill)
        }
        text.color = style.textColor
        text.isStrikeThruText = style.isTextStrikeThrough
        canvas.save()
        canvas.clipRect(rect)
        canvas.drawText(event.title, rect.left + 2 * density, rect.top + text.textSize, text)
        canvas.restore()
        text.isStrikeThruText = false
        shown.add(rect to event)
    }

    /** Loads the events from the month before the first shown day to the month after the last one. */
    private fun loadEvents() {
        val listener = monthChangeListener ?: return
        val lastDay = (firstDay.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, visibleDays) }
        val from = loadedFrom
        val to = loadedTo
        if (from != null && to != null && !firstDay.before(from) && lastDay.before(to)) return
        // A single call asks for everything from the first of the month before the first shown day
        // to the end of the month after the last one. The library calls onMonthChange once per
        // month, and each call spans that single month.
        val start = (firstDay.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        val end = (lastDay.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, 2)
            add(Calendar.MILLISECOND, -1)
        }
        events = listener.onMonthChange(start, end).map { it.toWeekViewEvent() }
        loadedFrom = start
        loadedTo = end
    }

    private fun eventAt(x: Float, y: Float) = shown.lastOrNull { it.first.contains(x, y) }

    private fun timeAt(x: Float, y: Float): Calendar? {
        if (x < timeColumnWidth || y < headerHeight) return null
        val column = ((x - timeColumnWidth) / columnWidth()).toInt()
        val minutes = ((y - headerHeight + scrollTop) / hourHeight * 60).toInt()
        return (firstDay.clone() as Calendar).apply {
            add(Calendar.DAY_OF_MONTH, column)
            add(Calendar.MINUTE, minutes)
        }
    }

    private fun columnWidth() = (width - timeColumnWidth) / visibleDays

    private fun maxScroll() = maxOf(0f, 24 * hourHeight - (height - headerHeight))

    private fun minutesInto(time: Calendar, dayStart: Calendar) =
        ((time.timeInMillis - dayStart.timeInMillis) / 60000f).coerceIn(0f, 24 * 60f)

    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

    private fun startOfDay(day: Calendar) = (day.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
