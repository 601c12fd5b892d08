/*
 * Encodes values typed only as Any by picking a serializer from each value's runtime class at
 * encode time; decoding always throws.
 */
package com.norriria.watts.velvonex.network.request

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

class DynamicLookupSerializer : KSerializer<Any> {
    /**
     * Contextual descriptor, since the concrete shape is unknown until a value arrives.
     */
    override val descriptor: SerialDescriptor = ContextualSerializer(Any::class).descriptor

    override fun deserialize(decoder: Decoder) = throw IllegalStateException("Unsupported")

    // Prefers a contextual serializer registered in the module, falling back to the class's own serializer
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Any) {
        // The cast lets the looked-up serializer accept the value without its static type.
        encoder.encodeSerializableValue(
            serializer = (encoder.serializersModule.getContextual(value::class) ?: value::class.serializer()) as KSerializer<Any>,
            value = value
        )
    }
}
