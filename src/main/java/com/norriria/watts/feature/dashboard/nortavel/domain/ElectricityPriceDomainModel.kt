/*
 * Holds a location's price for one interval, split into electricity, transport and tax parts plus
 * the total.
 */
package com.norriria.watts.feature.dashboard.nortavel.domain

import java.math.BigDecimal
import java.time.Instant

data class ElectricityPriceDomainModel(
    val locationId: String,
    val from: Instant,
    val to: Instant,
    val priceElectricity: ValuePercentageOfTotal,
    val priceTransport: ValuePercentageOfTotal,
    val priceTaxes: ValuePercentageOfTotal,
    val priceInTotal: BigDecimal
)
