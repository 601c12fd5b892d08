/*
 * Shared base that converts a list item's current and previous consumption through
 * MeasureUnitsConverter, using the item's unit price and an optional target unit type. Subclasses
 * supply only the latest reading.
 */
package com.norriria.watts.feature.meter.presentation.meters.converter

import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.presentation.meters.MetersListItem

abstract class MeasuredConsumptionConverterImpl(
    private val item: MetersListItem,
    private val unitsConverter: MeasureUnitsConverter,
    private val desiredUnitType: MeasureType? = null,
) : MeasuredConsumptionConverter {

    /**
     * A null consumption falls back to MeasuredUnit.getWithoutValue with the ISO code of
     * desiredUnitType instead of a converted amount.
     */
    override fun getMeasuredConsumption(): MeasuredUnit =
        item.consumption?.let {
            unitsConverter.getMeasureUnits(
                initialAmount = it,
                unitPrice = item.unitPrice,
                desiredUnitType = desiredUnitType,
            )
        } ?: MeasuredUnit.getWithoutValue(
            unitsConverter.getUnitIsoCode(desiredUnitType)
        )

    /**
     * Same conversion and fallback as getMeasuredConsumption, applied to previousConsumption.
     */
    override fun getMeasuredPreviousConsumption(): MeasuredUnit =
        item.previousConsumption?.let {
            unitsConverter.getMeasureUnits(
                initialAmount = it,
                unitPrice = item.unitPrice,
                desiredUnitType = desiredUnitType,
            )
        } ?: MeasuredUnit.getWithoutValue(
            unitsConverter.getUnitIsoCode(desiredUnitType)
        )
}
