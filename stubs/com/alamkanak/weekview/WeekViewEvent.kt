// Replaces the events of the week view library (com.alamkanak.weekview, the generic 4.x API the app imports;
// no served artifact has it): an event with its time, title and style, built from the app's own items.
package com.alamkanak.weekview

import java.util.Calendar

/** An item the week view can show. */
interface WeekViewDisplayable<T> {
    fun toWeekViewEvent(): WeekViewEvent<T>
}

class WeekViewEvent<T> private constructor(
    val id: Long,
    val title: String,
    val startTime: Calendar,
    val endTime: Calendar,
    val isAllDay: Boolean,
    val style: Style,
    val data: T
) {
    class Style private constructor(
        val backgroundColor: Int,
        val textColor: Int,
        val isTextStrikeThrough: Boolean,
        val borderColor: Int,
        val borderWidth: Int
    ) {
        class Builder {
            private var backgroundColor = 0xFF1E88E5.toInt()
            private var textColor = 0xFFFFFFFF.toInt()
            private var strikeThrough = false
            private var borderColor = 0
            private var borderWidth = 0

            fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
            fun setTextColor(color: Int) = apply { textColor = color }
            fun setTextStrikeThrough(strikeThrough: Boolean) = apply { this.strikeThrough = strikeThrough }
            fun setBorderColor(color: Int) = apply { borderColor = color }
            fun setBorderWidth(width: Int) = apply { borderWidth = width }
            fun build() = Style(backgroundColor, textColor, strikeThrough, borderColor, borderWidth)
        }
    }

    class Builder<T>(private val data: T) {
        private var id = 0L
        private var title = ""
        private var startTime: Calendar? = null
        private var endTime: Calendar? = null
        private var allDay = false
        private var style = Style.Builder().build()

        fun setId(id: Long) = apply { this.id = id }
        fun setTitle(title: String) = apply { this.title = title }
        fun setStartTime(time: Calendar) = apply { startTime = time }
        fun setEndTime(time: Calendar) = apply { endTime = time }
        fun setAllDay(allDay: Boolean) = apply { this.allDay = allDay }
        fun setStyle(style: Style) = apply { this.style = style }

        fun build(): WeekViewEvent<T> {
            val start = requireNotNull(startTime) { "an event needs a start time" }
            return WeekViewEvent(id, title, start, endTime ?: start, allDay, style, data)
        }
    }
}
