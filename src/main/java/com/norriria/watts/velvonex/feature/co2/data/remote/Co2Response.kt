/*
 * Models one CO2 entry for a time span, with optional CO2 and energy-origin values, as decoded
 * from the server.
 */
package com.norriria.watts.velvonex.feature.co2.data.remote

import com.norriria.watts.velvonex.network.types.InstantAsStringSerializer
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both instants are read through InstantAsStringSerializer. The origin list comes from the JSON
 * key "eo", and both it and co2 may be null.
 */
@Serializable
data class Co2Response(
    @Serializable(with = InstantAsStringSerializer::class)
    val from: Instant,
    @Serializable(with = InstantAsStringSerializer::class)
    val to: Instant,
    val co2: Double?,
    @SerialName(value = "eo")
    val energyOrigins: List<EnergyOriginResponse>?,
)
