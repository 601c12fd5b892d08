/*
 * A kotlinx.serialization serializer that stores a LocalDateTime as one primitive string:
 * serialize writes LocalDateTime.toString() and deserialize reads it back with
 * LocalDateTime.parse.
 */
package com.norriria.watts.velvonex.network.types

import java.time.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Reads and writes LocalDateTime as its ISO-8601 text. */
object LocalDateTimeAsStringSerializer : KSerializer<LocalDateTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)

    /**
     * toString leaves out zero seconds, writing only hours and minutes, and parse accepts that
     * shorter form too.
     */
    override fun serialize(encoder: Encoder, value: LocalDateTime) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): LocalDateTime = LocalDateTime.parse(decoder.decodeString())
}
