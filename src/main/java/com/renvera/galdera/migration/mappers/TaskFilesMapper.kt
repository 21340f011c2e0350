/*
 * Builds the JSON object for a stored task file, using the server's property names. Most values go
 * through toString, so a null one appears as the text "null" instead of being left out. CreateTime
 * holds the moment of the call, not a stored time.
 */
package com.renvera.galdera.migration.mappers

import com.renvera.galdera.modern.helper.TimeHelper
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.galdera.data.entities.TaskFileEntity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun TaskFileEntity.getLionEntityJson(): JsonObject {
    val item = JsonObject()
    try {
        item.addProperty("UID", this.id.toString())
        item.addProperty("TaskUID", this.taskId.toString())
        item.addProperty("FileUID", this.fileId.toString())
        item.addProperty("EmailCreator", this.emailCreator)
        item.addProperty("Order", this.order.toString())
        item.addProperty("FileName", this.fileName)
        item.addProperty("FileSize", this.fileSize.toString())
        item.addProperty("FileVersion", this.fileVersion.toString())
        item.addProperty("usn", this.usnEntity.toString())
        item.addProperty("usn_order", this.usnFieldOrder.toString())
        item.addProperty("usn_name", this.usnFieldName.toString())
        item.addProperty("usn_size", this.usnFieldSize.toString())
        item.addProperty("usn_version", this.usnFieldVersion.toString())
        // A new formatter is made on each call; Locale.ENGLISH keeps the digits the same whatever
        // the device locale.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ENGLISH)
        item.addProperty("CreateTime", dateFormat.format(TimeHelper.addTimeZone(Date().time)))
    } catch (ignored: JsonIOException) {
    }
    // If a JsonIOException is thrown partway, the properties added before it are still returned.
    return item
}
