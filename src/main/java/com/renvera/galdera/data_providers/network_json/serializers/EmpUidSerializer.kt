package com.renvera.galdera.data_providers.network_json.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * The literal "current_user", matched case-insensitively, is replaced by a fixed id; every other
 * value goes through normal string deserialization. Written back, the uid is the plain string.
 */
class EmpUidSerializer : JsonDeserializer<String>, JsonSerializer<String> {
    override fun serialize(src: String, type: Type, context: JsonSerializationContext): JsonElement = JsonPrimitive(src)

    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): String {
        if (jsonElement.isJsonPrimitive) {
            val jsonPrimitive = jsonElement.asJsonPrimitive
            if (jsonPrimitive.isString) {
                if (jsonPrimitive.asString.equals("current_user", ignoreCase = true)) {
                    return "62153549-9817-431b-b2ee-981338ad626d"
                }
            }
        }
        // Delegating with the same type yields a String, so the cast holds for string input.
        return context.deserialize<Any>(jsonElement, type) as String
    }
}
