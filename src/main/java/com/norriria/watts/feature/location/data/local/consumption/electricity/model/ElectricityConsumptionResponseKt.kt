/*
 * Converts a parsed response interval into the domain model field by field, with no defaulting,
 * since every response field is non-null. Pricing is always null and measured quality is always
 * NONE. JvmName fixes the Java class name that holds this function.
 */
@file:JvmName("ElectricityConsumptionResponseKt")

package com.norriria.watts.feature.location.data.local.consumption.electricity.model

import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.type.consumption.MeasuredQuality

fun ElectricityConsumptionResponse.toDomainModel(): ConsumptionDomainModel.Electricity {
    return ConsumptionDomainModel.Electricity(
        alwaysOnValue = this.alwaysOnValue,
        alwaysOnForecastValue = this.alwaysOnForecastValue,
        startDate = this.startDate,
        endDate = this.endDate,
        forecastValue = this.forecastValue,
        value = this.value,
        pricing = null,
        measuredQuality = MeasuredQuality.NONE
    )
}
