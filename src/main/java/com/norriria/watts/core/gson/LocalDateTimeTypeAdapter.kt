/*
 * Gson adapter that stores LocalDateTime as ISO-8601 text with no offset. Reading uses
 * LocalDateTime.parse, which throws DateTimeParseException on text in any other format.
 */
package com.norriria.watts.core.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.LocalDateTime

class LocalDateTimeTypeAdapter : TypeAdapter<LocalDateTime>() {
    override fun write(writer: JsonWriter, value: LocalDateTime?) {
        writer.value(value.toString())
    }

    override fun read(reader: JsonReader): LocalDateTime? {
        return LocalDateTime.parse(reader.nextString())
    }
}
