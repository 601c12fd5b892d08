/*
 * Plain holder without @Entity for one device's price plan: a name, a type, a price and a
 * fromUtc-to-nullable-to time window.
 */
package com.norriria.watts.core.database.legacy.entity

import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import java.math.BigDecimal
import java.time.Instant

data class PricePlanData(
    val id: String,
    val deviceId: String,
    val fromUtc: Instant,
    val to: Instant?,
    val name: String,
    val type: DevicePricePlanType,
    val price: BigDecimal
)
