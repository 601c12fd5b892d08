/*
 * Bundles the device models, the device-to-price-plan map, the consumption list, the date-time and
 * the zone into one ElectricityInsightDevicesData, without filtering or converting any of them.
 */
package app.insight.lambdas

import insightdata.ElectricityInsightDevicesData
import java.time.ZoneId
import java.time.ZonedDateTime

class DeviceConsumptionCombiner {
    suspend operator fun invoke(
        deviceDomainModels: List<*>,
        devicePricePlanMap: Map<*, *>,
        consumptionList: List<*>,
        dateTime: ZonedDateTime,
        zoneId: ZoneId
    ): ElectricityInsightDevicesData =
        ElectricityInsightDevicesData(dateTime, deviceDomainModels, devicePricePlanMap, consumptionList, zoneId)
}
