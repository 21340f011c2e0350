package com.galdera.data.entities

import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import java.util.Date
import java.util.UUID

/**
 * Converters for TaskEntity: a UUID is stored as its 16 bytes (the BLOB columns UIDParent and
 * UidMarker), a Date as epoch milliseconds. Null passes through unchanged in both directions.
 */
class TaskListTypeConverters {

    fun fromUUID(uuid: UUID?): ByteArray? {
        return uuid?.let { convertUUIDToByte(it) }
    }

    fun toUUID(bytes: ByteArray?): UUID? {
        return bytes?.let { convertByteToUUID(it) }
    }

    /**
     * Date keeps milliseconds, so toDate(fromDate(d)) equals d.
     */
    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    fun toDate(time: Long?): Date? {
        return time?.let { Date(it) }
    }
}
