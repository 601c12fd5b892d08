/*
 * Maps the two stored electricity consumption row shapes onto ConsumptionDomainModel.Electricity.
 * A missing numeric reading becomes 0.0, a missing end date becomes the current time, and measured
 * quality is set to NONE. The plain entity never carries pricing. The pricing variant reads its
 * readings from the nested electricityConsumption row and builds a pricing object only when all
 * four price columns are present.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.model

import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionWithPricingEntity
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.util.DateUtils
import java.time.OffsetDateTime

/**
 * Example: a row with value null and forecastValue 3.2 maps to value 0.0 and forecastValue 3.2.
 * After mapping, a missing reading cannot be told apart from a real zero, and a missing end date
 * changes with each call.
 */
fun ElectricityConsumptionEntity.toDomainModel(): ConsumptionDomainModel.Electricity {
    return ConsumptionDomainModel.Electricity(
        alwaysOnValue = alwaysOnValue ?: 0.0,
        alwaysOnForecastValue = alwaysOnForecastValue ?: 0.0,
        startDate = this.startDate.toUtcOffsetDateTime(),
        endDate = this.endDate?.let { it.toUtcOffsetDateTime() } ?: OffsetDateTime.now(),
        forecastValue = this.forecastValue ?: 0.0,
        value = this.value ?: 0.0,
        pricing = null,
        measuredQuality = MeasuredQuality.NONE
    )
}

fun ElectricityConsumptionWithPricingEntity.toDomainModel(): ConsumptionDomainModel.Electricity {
    // The prices are copied into locals so that the null checks below smart-cast them to non-null
    // types when they are passed to ElectricityPricing.
    val priceElectricity = this.priceElectricity
    val priceTransport = this.priceTransport
    val priceTaxes = this.priceTaxes
    val priceInTotal = this.priceInTotal
    return ConsumptionDomainModel.Electricity(
        alwaysOnValue = this.electricityConsumption.alwaysOnValue ?: 0.0,
        alwaysOnForecastValue = this.electricityConsumption.alwaysOnForecastValue ?: 0.0,
        startDate = this.electricityConsumption.startDate.toUtcOffsetDateTime(),
        endDate = this.electricityConsumption.endDate?.let { it.toUtcOffsetDateTime() } ?: OffsetDateTime.now(),
        forecastValue = this.electricityConsumption.forecastValue ?: 0.0,
        value = this.electricityConsumption.value ?: 0.0,
        // Pricing is only set when every price component is present
        pricing = when {
            priceElectricity != null && priceTransport != null && priceTaxes != null && priceInTotal != null -> {
                ConsumptionDomainModel.Electricity.ElectricityPricing(
                    pricingElectricity = priceElectricity,
                    pricingTransportation = priceTransport,
                    pricingTaxes = priceTaxes,
                    pricingTotal = priceInTotal
                )
            }
            else -> null
        },
        measuredQuality = MeasuredQuality.NONE
    )
}
