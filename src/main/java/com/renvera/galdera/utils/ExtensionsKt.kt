/*
 * Formats a millisecond count as whole hours and remaining minutes, dropping leftover seconds; for
 * example, 5,400,000 ms becomes "1 hours 30 minutes".
 */
@file:JvmName("ExtensionsKt")

package com.renvera.galdera.utils

import org.joda.time.Duration

fun Long.toFormattedTime(): String {
    val duration = Duration.millis(this)
    val minutes = duration.toStandardMinutes().minutes
    return "${minutes / 60} hours ${minutes % 60} minutes"
}
