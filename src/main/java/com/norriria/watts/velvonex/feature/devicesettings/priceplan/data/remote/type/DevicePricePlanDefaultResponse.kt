package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.type

import com.norriria.watts.velvonex.network.types.InstantAsStringSerializer
import com.norriria.watts.velvonex.network.types.LocalDateAsStringSerializer
import java.time.Instant
import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key deviceType lands in utilityType as a raw integer code; provider, from, unitType and
 * created accept null.
 */
@Serializable
data class DevicePricePlanDefaultResponse(
    @SerialName("id") val id: String,
    @SerialName("provider") val provider: String?,
    @SerialName("deviceType") val utilityType: Int,
    @SerialName("from") @Serializable(with = LocalDateAsStringSerializer::class) val from: LocalDate?,
    @SerialName("price") val price: Double,
    @SerialName("unitType") val unitType: Int?,
    @SerialName("created") @Serializable(with = InstantAsStringSerializer::class) val created: Instant?,
)
