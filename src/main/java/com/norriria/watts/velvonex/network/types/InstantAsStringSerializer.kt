/*
 * A kotlinx.serialization serializer that stores an Instant as one primitive string: serialize
 * writes Instant.toString() and deserialize reads it back with Instant.parse.
 */
package com.norriria.watts.velvonex.network.types

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Reads and writes Instant as its ISO-8601 text. */
object InstantAsStringSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())

    /**
     * Text Instant.parse cannot read, such as a bare date with no time, throws
     * DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
}
