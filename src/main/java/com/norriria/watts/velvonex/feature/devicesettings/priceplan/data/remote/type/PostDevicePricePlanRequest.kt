/*
 * Request body for adding a device price plan, serialized with kotlinx.serialization, with the
 * start date written by LocalDateAsStringSerializer.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.type

import com.norriria.watts.velvonex.network.types.LocalDateAsStringSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * The plan type is sent as a plain Int, and price may be null.
 */
@Serializable data class PostDevicePricePlanRequest(
    val name: String,
    val type: Int,
    @Serializable(with = LocalDateAsStringSerializer::class)
    val from: LocalDate,
    val price: Double?
)
