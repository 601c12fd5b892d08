/*
 * Holds one consumption row embedded from its own columns, plus optional price components that
 * default to 0.0.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Embedded

data class ElectricityConsumptionWithPricingEntity(
    @Embedded val electricityConsumption: ElectricityConsumptionEntity,
    val priceInTotal: Double? = 0.0,
    val priceElectricity: Double? = 0.0,
    val priceTransport: Double? = 0.0,
    val priceTaxes: Double? = 0.0)
