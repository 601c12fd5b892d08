/*
 * Extension helpers for DeviceWithConsumptionDomainModel. Two deprecated wrappers ask getStatus
 * about the given date range. They return null when forecasts or consumptions are missing, and
 * otherwise delegate to getBudget or getConsumption. A third function maps the device's utility
 * type to a meter category.
 */
@file:JvmName("DeviceWithConsumptionDomainModelKt")

package com.norriria.watts.feature.meter.domain.model

import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import java.time.OffsetDateTime

@Deprecated("Use getBudget instead", ReplaceWith("getBudget"))
fun DeviceWithConsumptionDomainModel.getBudgetIfExists(startDate: OffsetDateTime, endDate: OffsetDateTime): Double? {
    // The status is checked for the same range that is then passed to getBudget, so the null
    // result and the value refer to one period.
    return if (getStatus(startDate, endDate).isForecastsAreMissing()) {
        null
    } else {
        getBudget(startDate, endDate)
    }
}

@Deprecated("Use getConsumption instead", ReplaceWith("getConsumption"))
fun DeviceWithConsumptionDomainModel.getConsumptionIfExists(startDate: OffsetDateTime, endDate: OffsetDateTime): Double? {
    return if (getStatus(startDate, endDate).isConsumptionsAreMissing()) {
        null
    } else {
        getConsumption(startDate, endDate)
    }
}

fun DeviceWithConsumptionDomainModel.getDeviceCategory(): MeterCategoryModel = when (this.device.utilityType) {
    UtilityType.ELECTRICITY -> MeterCategoryModel.Electricity
    UtilityType.DISTRICT_HEATING -> MeterCategoryModel.Heating
    UtilityType.WATER -> MeterCategoryModel.Water
    // Gas shares the Heating category with district heating, so the two cannot be told apart by
    // category alone.
    UtilityType.GAS -> MeterCategoryModel.Heating
}

const val MINIMUM_VALUE = 0.0
