package com.galdera.data.entities

import androidx.room.TypeConverter
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import java.util.Date
import java.util.UUID

/**
 * Converters for TaskEntity: a UUID is stored as its 16 bytes (the BLOB columns UIDParent and
 * UidMarker), a Date as epoch milliseconds. Null passes through unchanged in both directions.
 */
class TaskListTypeConverters {

    @TypeConverter
    fun fromUUID(uuid: UUID?): ByteArray? {
        // A UUID becomes its 16 bytes; toUUID must read them back in the same order, so a stored
        // UUID reads back equal.
        return uuid?.let { convertUUIDToByte(it) }
    }

    @TypeConverter
    fun toUUID(bytes: ByteArray?): UUID? {
        return bytes?.let { convertByteToUUID(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun toDate(time: Long?): Date? {
        // A stored 0 reads back as the epoch start, not null; only a null column gives null.
        return time?.let { Date(it) }
    }
}
