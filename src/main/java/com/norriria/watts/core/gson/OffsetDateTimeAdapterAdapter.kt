/*
 * Gson adapter that writes OffsetDateTime as ISO-8601 text that keeps its offset. It reads the
 * text back with OffsetDateTime.parse, so both the local time and the offset survive the round
 * trip.
 */
package com.norriria.watts.core.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.OffsetDateTime

@Deprecated("Added for legacy compatibility. Use Instant/LocalDate/LocalDateTime in new APIs")
class OffsetDateTimeAdapterAdapter : TypeAdapter<OffsetDateTime>() {
    override fun write(writer: JsonWriter, value: OffsetDateTime?) {
        writer.value(value.toString())
    }

    override fun read(reader: JsonReader): OffsetDateTime? {
        return OffsetDateTime.parse(reader.nextString())
    }
}
