/*
 * Holds one task's display data for the week view and converts itself into the library's event
 * type. toWeekViewEvent first builds a style from the colors and the canceled flag. It then builds
 * the event from the title, the times and the all-day flag, and passes itself as the event's data.
 */
package com.renvera.galdera.day_calendar

import com.alamkanak.weekview.WeekViewDisplayable
import com.alamkanak.weekview.WeekViewEvent
import java.util.Calendar
import java.util.Random

data class PlannerEvent(val uid: String, val title: String, val startTime: Calendar, val endTime: Calendar, val textColor: Int,
                        val color: Int, val borderColor: Int?, val borderWidth: Int,
                        val isAllDay: Boolean, val isCanceled: Boolean, val isSeriesTask: Boolean) : WeekViewDisplayable<PlannerEvent> {

    override fun toWeekViewEvent(): WeekViewEvent<PlannerEvent> {
        val style = WeekViewEvent.Style.Builder()
            .setBackgroundColor(this.color)
            .setTextColor(this.textColor)
            .setTextStrikeThrough(this.isCanceled).apply {
                // The border is applied only when borderColor is non-null, and borderWidth has no
                // effect without it.
                this@PlannerEvent.borderColor?.let { color ->
                    setBorderColor(color)
                    setBorderWidth(this@PlannerEvent.borderWidth)
                }
            }
            .build()
        // The id is a new random number on every call, so converting the same PlannerEvent twice
        // gives two different ids.
        return WeekViewEvent.Builder<PlannerEvent>(this)
            .setId(Random().nextLong())
            .setTitle(this.title)
            .setStartTime(this.startTime)
            .setEndTime(this.endTime)
            .setAllDay(this.isAllDay)
            .setStyle(style)
            .build()

    }
}
