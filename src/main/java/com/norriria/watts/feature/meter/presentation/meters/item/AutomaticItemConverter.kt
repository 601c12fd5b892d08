/*
 * Converter for automatic devices that fixes every conversion to MeasureType.UNITS and reports the
 * device budget as its latest reading.
 */
package com.norriria.watts.feature.meter.presentation.meters.item

import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.presentation.meters.MetersListItem
import com.norriria.watts.feature.meter.presentation.meters.converter.MeasuredConsumptionConverterImpl

/**
 * unitType sits in the companion object because it is passed to the superclass constructor, where
 * instance members cannot yet be used.
 */
class AutomaticItemConverter(
    private val automaticDevice: MetersListItem.AutomaticDevice,
    private val measureUnitsConverter: MeasureUnitsConverter
) : MeasuredConsumptionConverterImpl(automaticDevice, measureUnitsConverter, unitType) {

    override fun getMeasuredLatestReading(): MeasuredUnit = automaticDevice.let {
        measureUnitsConverter.getMeasureUnits(
            initialAmount = it.budget,
            unitPrice = it.unitPrice,
            desiredUnitType = unitType,
        )
    }

    companion object {
        val unitType = MeasureType.UNITS
    }
}
