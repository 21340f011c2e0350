/*
 * Immutable value pairing a date with task counts; every field may be null.
 */
package com.galdera.domain.entities

data class CalendarDataItem(val id: Int?, val date: Long?, val totalTasks: Int?, val uncompletedTasks: Int?){

}
