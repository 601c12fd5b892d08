/*
 * A kotlinx.serialization serializer that stores a LocalDate as one primitive string: serialize
 * writes LocalDate.toString() and deserialize reads it back with LocalDate.parse.
 */
package com.norriria.watts.velvonex.network.types

import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Reads and writes LocalDate as its ISO-8601 text. */
object LocalDateAsStringSerializer : KSerializer<LocalDate> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate) = encoder.encodeString(value.toString())

    /**
     * Text that is not in the ISO date form that toString writes throws DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString())
}
