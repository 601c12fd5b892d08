/*
 * Serializable shape of one energy-origin entry, read from JSON keys "gg" and "v".
 */
package com.norriria.watts.velvonex.feature.co2.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnergyOriginResponse(
    @SerialName("gg")
    val originRawValue: Int,
    @SerialName("v")
    val percentage: Double,
)
