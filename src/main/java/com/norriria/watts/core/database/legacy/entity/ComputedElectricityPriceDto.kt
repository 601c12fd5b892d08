/*
 * Holds one priced interval start with separate electricity, transport, tax and optional markup
 * prices, a total, and an optional plan type.
 */
package com.norriria.watts.core.database.legacy.entity

import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import java.time.Instant

data class ComputedElectricityPriceDto(
    val fromUtc: Instant,
    val priceElectricity: Double,
    val priceTransport: Double,
    val priceTaxes: Double,
    val priceMarkup: Double?,
    val priceInTotal: Double,
    val pricePlanType: DevicePricePlanType?
)
