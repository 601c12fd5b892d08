/*
 * Maps remote integer price plan codes to DevicePricePlanType, and back.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.remote

import com.norriria.watts.core.type.priceplan.DevicePricePlanType

/**
 * Each key must map to a distinct type so that the reverse lookup is unambiguous.
 */
val remoteDevicePricePlanTypeMap: Map<Int, DevicePricePlanType> = mapOf(
    1 to DevicePricePlanType.VARIABLE,
    2 to DevicePricePlanType.FIXED,
    3 to DevicePricePlanType.FLAT_RATE
)

/**
 * Reverse lookup, for example FIXED gives 2. It throws NoSuchElementException for any type missing
 * from the map.
 */
val DevicePricePlanType.remoteType: Int
    get() = remoteDevicePricePlanTypeMap.firstNotNullOf { (key, value) ->
        if (value == this) key else null
    }
