/*
 * Serializable wire shape of one device price plan as the API returns it, with every field
 * nullable so that absent values still decode and are checked during domain mapping.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.type

import com.norriria.watts.velvonex.network.types.InstantAsStringSerializer
import com.norriria.watts.velvonex.network.types.LocalDateAsStringSerializer
import java.time.Instant
import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class DevicePricePlanResponse(
    val id: String?,
    val name: String?,
    val deviceId: String?,
    @Serializable(with = LocalDateAsStringSerializer::class) val from: LocalDate?,
    val type: Int?,
    val price: Double?,
    @Serializable(with = InstantAsStringSerializer::class) val created: Instant?,
)
