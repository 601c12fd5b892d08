/*
 * Defines one stored price row per location and start instant, holding the spot, transport and tax
 * amounts, their percentages and the total.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey

import java.math.BigDecimal
import java.time.Instant

/**
 * The composite key makes each pair of locationId and fromUtc unique, which the REPLACE insert
 * relies on. Deleting a location or changing its locationId cascades to these rows.
 */
@Entity(
    tableName = "electricityPrice",
    foreignKeys = [
        ForeignKey(
            entity = LocationEntity::class,
            parentColumns = arrayOf("locationId"),
            childColumns = arrayOf("locationId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    primaryKeys = ["locationId", "fromUtc"],
)
data class ElectricityPriceEntity(
    val locationId: String,
    val fromUtc: Instant,
    val toUtc: Instant,
    val priceElectricity: BigDecimal,
    val priceElectricityPercentage: Double,
    val priceTransport: BigDecimal,
    val priceTransportPercentage: Double,
    val priceTaxes: BigDecimal,
    val priceTaxesPercentage: Double,
    val priceInTotal: BigDecimal
)
