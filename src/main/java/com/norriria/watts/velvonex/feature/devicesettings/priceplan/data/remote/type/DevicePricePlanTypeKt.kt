/*
 * Maps remote integer price plan codes to domain types and back.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.type

import com.norriria.watts.core.type.priceplan.DevicePricePlanType

val remoteDevicePricePlanTypeMap = mapOf(
    1 to DevicePricePlanType.VARIABLE,
    2 to DevicePricePlanType.FIXED,
    3 to DevicePricePlanType.FLAT_RATE
)

/**
 * Does a reverse lookup by scanning the entries, so FIXED yields 2, and a type absent from the map
 * throws.
 */
val DevicePricePlanType.remoteType: Int
    get() = remoteDevicePricePlanTypeMap.firstNotNullOf { (key, value) -> if (this == value) key else null }
