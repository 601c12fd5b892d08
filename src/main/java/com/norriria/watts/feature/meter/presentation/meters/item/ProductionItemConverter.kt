/*
 * Converter for production devices: consumption figures and the latest reading are all converted
 * to MeasureType.UNITS, with the budget standing in as the latest reading.
 */
package com.norriria.watts.feature.meter.presentation.meters.item

import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.presentation.meters.MetersListItem
import com.norriria.watts.feature.meter.presentation.meters.converter.MeasuredConsumptionConverterImpl

class ProductionItemConverter(
    private val productionDevice: MetersListItem.ProductionDevice,
    private val measureUnitsConverter: MeasureUnitsConverter
) : MeasuredConsumptionConverterImpl(productionDevice, measureUnitsConverter, MeasureType.UNITS) {

    /**
     * UNITS is passed explicitly, matching the type given to the superclass, so the latest reading
     * shares units with the consumption values.
     */
    override fun getMeasuredLatestReading(): MeasuredUnit = productionDevice.let {
        measureUnitsConverter.getMeasureUnits(
            initialAmount = it.budget,
            unitPrice = it.unitPrice,
            desiredUnitType = MeasureType.UNITS,
        )
    }
}
