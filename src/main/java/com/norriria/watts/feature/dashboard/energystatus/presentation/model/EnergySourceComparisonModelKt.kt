/*
 * Converts the raw comparison model into its measured form, which toEnergySourceComparison then
 * consumes. All three amounts use the same converter, unit price and MeasureType.UNITS, so they
 * share one unit, while status passes through unchanged.
 */
@file:JvmName("EnergySourceComparisonModelKt")

package com.norriria.watts.feature.dashboard.energystatus.presentation.model

import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import java.math.BigDecimal
import kotlin.math.roundToInt

/**
 * Trends are rounded to the nearest Int with ties toward positive infinity, so 2.5 becomes 3 and
 * -2.5 becomes -2, while null stays null.
 */
fun EnergySourceComparisonModel.toMeasuredModel(
    converter: MeasureUnitsConverter,
    unitPrice: BigDecimal
): MeasuredEnergySourceComparisonModel = MeasuredEnergySourceComparisonModel(
    totalConsumption = converter.getMeasureUnits(
        initialAmount = totalConsumption,
        unitPrice = unitPrice,
        desiredUnitType = MeasureType.UNITS
    ),
    variableConsumption = converter.getMeasureUnits(
        initialAmount = variableConsumption,
        unitPrice = unitPrice,
        desiredUnitType = MeasureType.UNITS
    ),
    baseConsumption = converter.getMeasureUnits(
        initialAmount = baseConsumption,
        unitPrice = unitPrice,
        desiredUnitType = MeasureType.UNITS
    ),
    variableConsumptionTrend = variableConsumptionTrend?.roundToInt(),
    baseConsumptionTrend = baseConsumptionTrend?.roundToInt(),
    status = status
)
