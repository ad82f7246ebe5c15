package com.telvatia.common.utils

import android.text.TextUtils
import com.telvatia.common.jsonadapter.DoubleDefault0Adapter
import com.telvatia.common.jsonadapter.IntegerDefault0Adapter
import com.telvatia.common.jsonadapter.LongDefault0Adapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

class GsonUtils {
    private val mGson: Gson = buildGson()

    private fun buildGson(): Gson {
        return GsonBuilder() //--默认值---start-----
            .registerTypeAdapter(
                Int::class.java,
                IntegerDefault0Adapter()
            ) //int默认值为0
            .registerTypeAdapter(Int::class.javaObjectType, IntegerDefault0Adapter())
            .registerTypeAdapter(Double::class.java, DoubleDefault0Adapter()) //double默认值为0
            .registerTypeAdapter(Double::class.javaObjectType, DoubleDefault0Adapter())
            .registerTypeAdapter(Long::class.java, LongDefault0Adapter()) //long默认值为0
            .registerTypeAdapter(Long::class.javaObjectType, LongDefault0Adapter())
            //--默认值---end-----
            .create()
    }

    fun <T> fromJson(json: String, classOfT: Class<T>): T {
        return mGson.fromJson(json, classOfT)
    }

    /**
     * The cast is unchecked, so typeOfT must describe a list type.
     */
    fun <T> fromJsonArray(json: String, typeOfT: Type): List<T> {
        return mGson.fromJson(json, typeOfT)
    }


    fun toJson(src: Any): String {
        return mGson.toJson(src)
    }


    fun <T> fromJson(json: String, typeOfT: Type, t: T): T {
        // Gson returns null for an empty or whitespace-only input or the literal null, and the
        // caller's fallback is returned then.
        return mGson.fromJson<T>(json, typeOfT) ?: t
    }

    @Throws(JsonSyntaxException::class)
    fun <T> fromJson(json: String, typeOfT: Type): T {
        return mGson.fromJson(json, typeOfT)
    }

    companion object {
        /**
         * Every caller shares this one Gson, which Gson allows across threads.
         */
        val instance: GsonUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GsonUtils()
        }

        // For the callers that write getInstance(); the JVM name keeps it apart from the getter.
        @JvmName("getDefaultInstance")
        fun getInstance(): GsonUtils = instance

        fun createObj(str: String): HashMap<String, String> {
            val map = HashMap<String, String>()
            if (!TextUtils.isEmpty(str)) {
                try {
                    val json = JSONObject(str)
                    val iterator: Iterator<String> = json.keys()
                    var key: String
                    var value: String
                    while (iterator.hasNext()) {
                        key = iterator.next().toString()
                        value = json.getString(key)
                        // org.json's getString returns the text "null" for a JSON null, and a real
                        // "null" string reads the same, so both are stored as "".
                        if (value == "null") {
                            value = ""
                        }
                        map[key] = value
                    }
                    return map
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Malformed input yields an empty map rather than an exception, dropping any
                    // entries already read.
                    return HashMap()
                }
            }
            return HashMap()
        }

        fun getStringToMap(str: String): HashMap<String, Any> {
            val map = HashMap<String, Any>()
            if (!TextUtils.isEmpty(str)) {
                try {
                    val json = JSONObject(str)
                    val iterator: Iterator<String> = json.keys()
                    var key: String
                    var value: Any
                    while (iterator.hasNext()) {
                        key = iterator.next().toString()
                        value = json.get(key)
                        // A JSON null comes back as JSONObject.NULL, whose toString() is "null";
                        // it and a "null" string both become "".
                        if (value.toString() == "null") {
                            value = ""
                        }
                        map[key] = value
                    }
                    return map
                } catch (e: JSONException) {
                    e.printStackTrace()
                    return HashMap()
                }
            }
            return HashMap()
        }

        fun getMapToString(map: Map<String, Any>): String {
            val keys: Array<String> = map.keys.toTypedArray()
            val builder = StringBuilder()
            builder.append("{")
            keys.forEachIndexed { index, s ->
                // Strings are quoted and escaped; numbers, booleans, nested JSON and null are
                // written as they are.
                if (map[s] is String || map[s].toString().isEmpty()) {
                    builder.append(JSONObject.quote(s))
                    builder.append(":")
                    builder.append(JSONObject.quote(map[s].toString()))
                } else {
                    builder.append(JSONObject.quote(s))
                    builder.append(":")
                    builder.append(map[s])
                }
                // The comma goes only between entries, so an empty map gives "{}".
                if (index != keys.size - 1) {
                    builder.append(",")
                }
            }
            builder.append("}")
            return builder.toString()
        }

        fun getGson(): Gson {
            return instance.mGson
        }
    }
}
