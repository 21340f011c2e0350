/*
 * A Gson UUID deserializer that returns null for an empty JSON string instead of passing it to the
 * default conversion. Every other element, including non-empty strings and non-primitive values,
 * is handed back to the deserialization context with the same type.
 */
package com.renvera.galdera.data_providers.network_json.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.UUID

class CustomUUIDSerilalizer : JsonDeserializer<UUID> {
    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): UUID? {
        if (jsonElement.isJsonPrimitive) {
            val jsonPrimitive = jsonElement.asJsonPrimitive
            if (jsonPrimitive.isString) {
                val asString = jsonPrimitive.asString
                if (asString.isEmpty()) {
                    return null
                }
            }
        }
        return context.deserialize<UUID>(jsonElement, type)
    }
}
