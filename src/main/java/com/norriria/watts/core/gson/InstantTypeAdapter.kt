/*
 * Gson adapter that writes Instant as ISO-8601 UTC text through toString and reads it back with
 * Instant.parse, so the value survives a round trip.
 */
package com.norriria.watts.core.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.Instant

class InstantTypeAdapter : TypeAdapter<Instant>() {
    override fun write(writer: JsonWriter, value: Instant?) {
        writer.value(value.toString())
    }

    override fun read(reader: JsonReader): Instant? {
        return Instant.parse(reader.nextString())
    }
}
