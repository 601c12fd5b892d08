/*
 * Holds one stored price plan: its half-open time period, its pricing type and its price.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain

import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import java.math.BigDecimal
import java.time.Instant
import kotlin.ranges.OpenEndRange

data class PricePlanData(
    val period: OpenEndRange<Instant>,
    val type: DevicePricePlanType,
    val price: BigDecimal
)
