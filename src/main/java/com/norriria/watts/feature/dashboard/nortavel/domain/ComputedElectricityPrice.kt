/*
 * Holds one price entry: a timestamp, the electricity, transport and tax components, an optional
 * markup, a stored total and an optional plan type.
 */
package com.norriria.watts.feature.dashboard.nortavel.domain

import com.norriria.watts.core.type.priceplan.DevicePricePlanType

import java.time.ZonedDateTime

public data class ComputedElectricityPrice(
    val fromUtc: ZonedDateTime,
    val priceElectricity: Double,
    val priceTransport: Double,
    val priceTaxes: Double,
    val priceMarkup: Double?,
    val priceInTotal: Double,
    val pricePlanType: DevicePricePlanType?
)
