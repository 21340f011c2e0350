/*
 * Deserializes marker uid strings for Gson. The placeholder "default" is replaced with one fixed
 * uid, and every other value is handed back to the context.
 */
package com.renvera.galdera.data_providers.network_json.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Maps the marker uid "default" (in any case) to the uid of the default marker.
 */
class MarkerUidDeserializer : JsonDeserializer<String> {
    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): String {
        if (jsonElement.isJsonPrimitive) {
            val primitive = jsonElement.asJsonPrimitive
            if (primitive.isString && primitive.asString.equals("default", ignoreCase = true)) {
                return "0F9F5BEE-ED84-4E73-A7F3-3136EE5AF672"
            }
        }
        // Anything else, such as "defaults", a number or a non-primitive element, falls through to
        // the context's own deserialization for the requested type.
        return context.deserialize<String>(jsonElement, type)
    }
}
