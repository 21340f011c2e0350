/*
 * Lets Gson read and write Kotlin booleans as JSON numbers. True is written as 1, and false or
 * null as 0; on reading, the element is taken as an integer and compared with zero.
 */
package com.renvera.galdera.data_providers.network_json.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class BooleanSerializer: JsonSerializer<Boolean>, JsonDeserializer<Boolean> {
    override fun serialize(src: Boolean?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(if (src == true) 1 else 0)

    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Boolean {
        // Any nonzero value, such as 2 or -1, reads as true.
        return json.asInt != 0
    }
}
