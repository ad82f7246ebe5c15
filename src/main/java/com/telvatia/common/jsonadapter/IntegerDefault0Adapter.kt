/*
 * Gson adapter for Int fields that turns an empty string, or any value asInt rejects, into 0;
 * serializing writes the value back as a JSON number.
 */
package com.telvatia.common.jsonadapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Reads an empty or non-numeric value as 0 instead of failing the whole answer.
 */
class IntegerDefault0Adapter : JsonSerializer<Int>, JsonDeserializer<Int> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Int {
        return try {
            // A JSON number 3.7 is truncated to 3, but the string "3.7" fails to parse and becomes
            // 0.
            if (json.asString.isEmpty()) 0.toInt() else json.asInt
        } catch (e: Exception) {
            0.toInt()
        }
    }

    override fun serialize(src: Int, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src)
    }
}
