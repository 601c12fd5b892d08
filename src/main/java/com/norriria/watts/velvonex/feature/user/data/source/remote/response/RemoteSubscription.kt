/*
 * Holds one subscription record from a remote response, decoded by kotlinx.serialization, with its
 * four time bounds converted to Instant through InstantAsStringSerializer.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.response

import com.norriria.watts.velvonex.network.types.InstantAsStringSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any field is missing from the input.
 */
@Serializable
data class RemoteSubscription (
    val id: String,
    val tag: String,
    @Serializable(with = InstantAsStringSerializer::class)
    val activeFrom: Instant,
    @Serializable(with = InstantAsStringSerializer::class)
    val activeTo: Instant,
    @Serializable(with = InstantAsStringSerializer::class)
    val validFrom: Instant,
    @Serializable(with = InstantAsStringSerializer::class)
    val validTo: Instant,
    val isActive: Boolean,
    val provider: String
)
