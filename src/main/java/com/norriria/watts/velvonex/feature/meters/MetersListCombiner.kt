package com.norriria.watts.velvonex.feature.meters

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.DeviceConsumptionOutlookInPeriod
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem
import java.time.Instant
import java.time.ZoneId
import kotlin.ranges.ClosedRange
import kotlin.comparisons.compareBy

/**
 * Returns Loading or Error until both inputs succeed and every device has an outlook.
 */
internal fun MetersListCombiner(
    locationResult: Result<Location>,
    manualMetersResult: Result<List<WelmeRenWithReadings>>,
    outlooksInCurrentYearInAllLocations: List<DeviceConsumptionOutlookInPeriod>,
    zoneId: ZoneId,
    yearRange: ClosedRange<Instant>,
    viewModel: MetersViewModel
): Result<List<MetersListItem>> {
    // Errors are checked before Loading, and location before manual meters, so a location error
    // wins even while manual meters are still loading.
    if (locationResult is Result.Error) {
        return Result.Error(locationResult.exception)
    }
    if (locationResult is Result.Loading) {
        return Result.Loading
    }
    if (manualMetersResult is Result.Error) {
        return Result.Error(manualMetersResult.exception)
    }
    if (manualMetersResult is Result.Loading) {
        return Result.Loading
    }

    // Only Success reaches here, since Error and Loading returned above.
    val location = (locationResult as Result.Success).value
    val devices = location.devices

    // The return inside map leaves the whole function. One device without an outlook makes the
    // full result Loading.
    val automaticDeviceListItems: List<MetersListItem> = devices.map { device ->
        val outlook = outlooksInCurrentYearInAllLocations.firstOrNull { it.deviceId == device.id }
            ?: return Result.Loading

        if (device.isProducing) {
            // A producing device is paired with the first non-producing electricity device. If
            // there is none, or it has no outlook, consumed is null.
            val electricityConsumptionDeviceId =
                devices.firstOrNull { it.type == UtilityType.ELECTRICITY && !it.isProducing }?.id
            val electricityConsumptionOutlook =
                outlooksInCurrentYearInAllLocations.firstOrNull { it.deviceId == electricityConsumptionDeviceId }

            return@map MetersListItem.AutomaticDeviceProduction.newInstance(
                device = device,
                outlook = outlook,
                consumed = electricityConsumptionOutlook?.consumption,
                zoneId = zoneId
            )
        }

        return@map MetersListItem.AutomaticDeviceConsumption.newInstance(
            device = device,
            outlook = outlook,
            zoneId = zoneId
        )
    }

    val manualMeters = (manualMetersResult as Result.Success).value
    val startInstant = yearRange.start
    // Manual items use the local date of yearRange.start in zoneId.
    val currentLocalDate =  startInstant.atZone(zoneId).toLocalDate()

    val welmeRenListItems = manualMeters.map { welmeRen ->
        MetersListItem.WelmeRen(
            meterId = welmeRen.welmeRen.id,
            yearlyConsumption = welmeRen.getYearlyConsumption(currentLocalDate),
            yearlyRegularizedConsumption = viewModel.samePeriodLastYearConsumption(
                welmeRen,
                currentLocalDate
            ),
            type = welmeRen.welmeRen.type,
            readingUnitSymbol = welmeRen.welmeRen.unit.isoCode,
            name = welmeRen.welmeRen.name,
            currentDate = currentLocalDate,
            lastRegisterDate = welmeRen.lastReading?.createdDate?.toLocalDate(),
            isActive = welmeRen.welmeRen.isActive
        )
    }

    val metersListItems = automaticDeviceListItems + welmeRenListItems

    // false sorts before true, so items with non-zero confirmed consumption come first.
    return Result.Success(
        metersListItems.sortedWith(
            compareBy(
                { it.confirmedYearlyConsumption == 0.0 }, // First sort by if confirmedYearlyConsumption is zero
                { it.type.consumptionType }, // Then sort by consumption type (if equal)
                { it.name } // Then sort by name
            )
        )
    )
}
