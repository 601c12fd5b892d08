/*
 * Turns consumption amounts into cost under one device price plan, using a table of prices keyed
 * by period. calculateCost asks realPrice for a unit price for the exact consumption period. When
 * there is none, it falls back to flatRateCost, which gives a cost only for the FLAT_RATE type.
 * Consumption and forecast are priced separately, and a null value stays null.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain

import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import java.math.BigDecimal
import java.time.Instant
import kotlin.ranges.OpenEndRange

data class PricePlanWithPrices(
    val period: OpenEndRange<Instant>,
    val type: DevicePricePlanType,
    val prices: Map<OpenEndRange<Instant>, ElectricityPriceDomainModel>,
    val planPrice: BigDecimal
) {
    fun calculateCost(consumption: ConsumptionData): ConsumptionData {
        // The map lookup uses key equality, so the period must equal a stored key exactly; a
        // period that only lies inside a priced range gives null.
        val realPrice = realPrice(consumption.period)

        return if (realPrice != null) {
            // A price is known for the period
            ConsumptionData(
                period = consumption.period,
                consumption = consumption.consumption?.let {
                    // Example: 2.0 units at a real price of 0.5 give a cost of 1.0.
                    it * realPrice
                },
                forecast = consumption.forecast?.let {
                    it * realPrice
                }
            )
        } else {
            // No price for the period; only a flat rate can be applied
            ConsumptionData(
                period = consumption.period,
                consumption = consumption.consumption?.let {
                    // For VARIABLE and FIXED plans this is null, so consumption in an unpriced
                    // period gets no cost.
                    flatRateCost(it)
                },
                forecast = consumption.forecast?.let {
                    flatRateCost(it)
                }
            )
        }
    }

    fun realPrice(period: OpenEndRange<Instant>): Double? {
        return prices[period]?.let { electricityPriceDomainModel ->
            when (type) {
                // For VARIABLE plans the unit price is the total price plus the plan price, e.g.
                // 0.30 + 0.05 = 0.35.
                DevicePricePlanType.VARIABLE -> electricityPriceDomainModel.priceInTotal
                    .add(planPrice)
                    .toDouble()
                // For FIXED plans only transport and taxes are taken from the table, plus the plan
                // price, instead of the total price.
                DevicePricePlanType.FIXED -> electricityPriceDomainModel.priceTransport.value
                    .add(electricityPriceDomainModel.priceTaxes.value)
                    .add(planPrice)
                    .toDouble()
                // This branch ignores the table's values, but it is reached only when the period
                // has an entry; otherwise flatRateCost applies the same rate.
                DevicePricePlanType.FLAT_RATE -> planPrice.toDouble()
            }
        }
    }

    fun flatRateCost(it: Double): Double? {
        return when (type) {
            DevicePricePlanType.VARIABLE -> null
            DevicePricePlanType.FIXED -> null
            DevicePricePlanType.FLAT_RATE -> planPrice.toDouble() * it
        }
    }
}
