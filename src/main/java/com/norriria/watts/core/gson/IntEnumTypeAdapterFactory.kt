/*
 * Gson factory that reads and writes enums as JSON integers. Each constant's @SerializedName value
 * is parsed as an Int, and two maps translate constants to numbers and back.
 */
package com.norriria.watts.core.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class IntEnumTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        // Non-enum types and the bare Enum class return null, so Gson falls back to its other
        // adapters for them.
        if (!Enum::class.java.isAssignableFrom(rawType) || rawType == Enum::class.java) {
            return null
        }

        // A constant with its own body is an anonymous subclass whose rawType is not an enum, so
        // its superclass is used to reach the declared constants.
        val enumType: Class<out Enum<*>> = (if (!rawType.isEnum) {
            rawType.superclass
        } else {
            rawType
        }).asSubclass(Enum::class.java)

        return IntEnumTypeAdapter(enumType) as TypeAdapter<T>
    }

    class IntEnumTypeAdapter(classOfT: Class<*>) : TypeAdapter<Any>() {

        @JvmField
        val intToEnum = LinkedHashMap<Int, Enum<*>>()

        @JvmField
        val enumToInt = LinkedHashMap<Enum<*>, Int>()

        init {
            try {
                // Constants without @SerializedName are skipped. A non-numeric value makes toInt
                // throw NumberFormatException. If two constants share a number, the later one wins
                // in intToEnum.
                classOfT.enumConstants.forEach { constant ->
                    val enumConstant = constant as Enum<*>
                    classOfT.getField(enumConstant.name).getAnnotation(SerializedName::class.java)?.let {
                        val value = it.value.toInt()
                        intToEnum[value] = enumConstant
                        enumToInt[enumConstant] = value
                    }
                }
            } catch (ex: NoSuchFieldException) {
                throw AssertionError(ex)
            }
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Any?) {
            // A null value, or a constant with no mapped number, is written as JSON null.
            val intEnum = value?.let { enumToInt[it as Enum<*>] }
            writer.value(intEnum)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Any? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            // A number that no constant maps to reads back as null.
            val futureEnum = intToEnum[reader.nextInt()]
            return futureEnum
        }
    }
}
