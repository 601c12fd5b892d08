/*
 * Converter for manual meters that keeps the default unit type and uses the last recorded reading
 * as the latest reading.
 */
package com.norriria.watts.feature.meter.presentation.meters.item

import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.feature.meter.presentation.meters.MetersListItem
import com.norriria.watts.feature.meter.presentation.meters.converter.MeasuredConsumptionConverterImpl

class ManualItemConverter(
    private val welmeRen: MetersListItem.WelmeRen,
    private val measureUnitsConverter: MeasureUnitsConverter
) : MeasuredConsumptionConverterImpl(welmeRen, measureUnitsConverter) {

    /**
     * No last reading gives null; otherwise the value goes through getUnits as a Double, with no
     * unit price applied.
     */
    override fun getMeasuredLatestReading() = welmeRen.lastReading?.let {
        measureUnitsConverter.getUnits(it.toDouble())
    }
}
