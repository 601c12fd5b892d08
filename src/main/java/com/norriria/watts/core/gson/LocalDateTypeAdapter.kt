/*
 * Gson adapter that writes LocalDate as ISO-8601 year-month-day text through toString and restores
 * it with LocalDate.parse, which rejects other formats.
 */
package com.norriria.watts.core.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.LocalDate

class LocalDateTypeAdapter : TypeAdapter<LocalDate>() {
    override fun write(writer: JsonWriter, value: LocalDate?) {
        writer.value(value.toString())
    }

    override fun read(reader: JsonReader): LocalDate? {
        return LocalDate.parse(reader.nextString())
    }
}
