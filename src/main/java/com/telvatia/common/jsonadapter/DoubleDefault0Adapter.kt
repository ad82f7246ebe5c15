/*
 * Gson adapter for Double fields. An empty string, or anything asDouble cannot read, deserializes
 * to 0.0 instead of throwing, and serializing writes the value back as a plain JSON number.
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
class DoubleDefault0Adapter : JsonSerializer<Double>, JsonDeserializer<Double> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Double {
        return try {
            // For example, "12.5" or 12.5 gives 12.5, and "" gives 0.0.
            if (json.asString.isEmpty()) 0.toDouble() else json.asDouble
        } catch (e: Exception) {
            0.toDouble()
        }
    }

    override fun serialize(src: Double, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src)
    }
}
