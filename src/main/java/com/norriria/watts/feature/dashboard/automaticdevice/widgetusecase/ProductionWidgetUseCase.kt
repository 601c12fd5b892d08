/*
 * Builds the dashboard's production widget by pairing an electricity consumption device's total
 * with a production device's total over one selected interval. Both totals are read over the same
 * converted start and end. Each side falls back on its own to an empty value in the converter's
 * unit when its device has no reading for that span.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase

import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.meter.domain.model.getConsumptionIfExists
import com.norriria.watts.util.OffsetDateTimeInterval
import javax.inject.Inject

class ProductionWidgetUseCase @Inject constructor(
    private val measureUnitsConverter: MeasureUnitsConverter
) {

    operator fun invoke(consumptionDevice: DeviceWithConsumptionDomainModel.ElectricityConsumption?,
                        productionDevice: DeviceWithConsumptionDomainModel.ElectricityProduction?,
                        selectedInterval: OffsetDateTimeInterval
    ): DashboardWidgetItem.Production? {
        // If either device is missing, no widget is returned at all rather than a half-filled one;
        // once both are present an item is always returned, even if neither has data.
        if (consumptionDevice == null || productionDevice == null) return null
        // The interval is in threeten, the device model in java.time: the same instants and offsets.
        val start = selectedInterval.start.toJavaTime()
        val end = selectedInterval.end.toJavaTime()
        val consumption = consumptionDevice.getConsumptionIfExists(
            startDate = start,
            endDate = end)

        // A present reading keeps the device's own unit code, while an absent one gets a
        // value-less unit whose code comes from the converter, so the two paths can carry
        // different codes.
        val consumptionMeasuredUnit = if (consumption != null) {
            MeasuredUnit(
                value = consumption.toBigDecimal(),
                isoCode = consumptionDevice.device.unitIsoCode
            )
        } else {
            MeasuredUnit.getWithoutValue(measureUnitsConverter.getUnitIsoCode())
        }

        // A production device's readings are its production.
        val production = productionDevice.getConsumptionIfExists(
            startDate = start,
            endDate = end)

        // This uses the same fallback as consumption but is decided on its own, so a missing
        // production reading does not blank the consumption side.
        val productionMeasuredUnit = if (production != null) {
            MeasuredUnit(
                value = production.toBigDecimal(),
                isoCode = productionDevice.device.unitIsoCode
            )
        } else {
            MeasuredUnit.getWithoutValue(measureUnitsConverter.getUnitIsoCode())
        }

        return DashboardWidgetItem.Production(
            consumption = consumptionMeasuredUnit,
            production = productionMeasuredUnit
        )
    }
}
