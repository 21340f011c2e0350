/*
 * Converts a Date to epoch-millisecond Long and back, passing null through unchanged.
 */
package com.galdera.data.utils

import java.util.Date

class DateConverter {

    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    fun toDate(time: Long?): Date? {
        return time?.let { Date(it) }
    }
}
