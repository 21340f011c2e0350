/*
 * Lets Gson read and write dates as strings in day.month.year hours:minutes:seconds form, always
 * in UTC. One SimpleDateFormat instance does both directions. Because that formatter keeps mutable
 * state while it works, both methods are synchronized on this serializer.
 */
package com.renvera.galdera.data_providers.network_json.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateSerializer: JsonSerializer<Date>, JsonDeserializer<Date> {

    private val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss")

    /**
     * Without this, times would be formatted and parsed in the device's default zone, so values
     * from the server would shift by the local offset.
     */
    init {
        (dateFormat as SimpleDateFormat).timeZone = TimeZone.getTimeZone("UTC")
    }

    @Synchronized
    override fun serialize(date: Date?, type: Type?, jsonSerializationContext: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(dateFormat.format(date))
    }

    @Synchronized
    override fun deserialize(jsonElement: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date {
        try {
            return dateFormat.parse(jsonElement.asString)!!
        } catch (exc: ParseException) {
            // Wrapping lets Gson report a malformed date string as a JSON parse failure.
            throw JsonParseException(exc)
        }
    }
}
