package com.renvera.galdera.modern.helper

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Task helpers shared by the task code.
 */
object TaskHelper {

    /**
     * The server's form of a task time, "dd.MM.yyyy HH:mm:ss". Task times are wall-clock times kept
     * as UTC (TimeHelper), so they are printed in UTC. A new format each call: SimpleDateFormat is
     * not thread-safe.
     */
    fun getTaskFormat(): SimpleDateFormat =
        SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
