/*
 * Merges a location's automatic devices and its manually read meters into one sorted list wrapped
 * in a Result. Loading and errors from the two input results pass straight through. Automatic
 * devices are matched to the year's outlooks by device id. Manual meters get this year's and last
 * year's consumption for the date at the start of the year range. The merged list is then ordered
 * by confirmed yearly consumption, then item type order, then name.
 */
package com.norriria.watts.velvonex.feature.meters

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.DeviceConsumptionOutlookInPeriod
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.util.DateUtils
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem.Companion.getName
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem.Companion.getTypeOrder
import java.time.Instant
import java.time.ZoneId
import kotlin.ranges.ClosedRange
import kotlin.comparisons.compareBy

internal fun MetersListCombiner(
    locationResult: Result<Location>,
    manualMetersResult: Result<List<WelmeRenWithReadings>>,
    outlooksInCurrentYearInAllLocations: List<DeviceConsumptionOutlookInPeriod>,
    zoneId: ZoneId,
    yearRange: ClosedRange<Instant>,
    viewModel: MetersViewModel
): Result<List<MetersListItem>> {
    // The order of these checks sets precedence: a location error wins over anything from the
    // manual meters, but a loading location hides a manual meters error.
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

    // Both results have passed the Error and Loading checks here, so this cast and the later cast
    // of manualMetersResult expect Success.
    val location = (locationResult as Result.Success).value
    val devices = location.devices

    // map is inline, so the return below leaves MetersListCombiner itself: one device with no
    // outlook yet turns the whole result into Loading.
    val automaticDeviceListItems: List<MetersListItem> = devices.map { device ->
        val outlook = outlooksInCurrentYearInAllLocations.firstOrNull { it.deviceId == device.id }
            ?: return Result.Loading

        if (device.isProducing) {
            // A producing device is paired with the first non-producing electricity device. If
            // there is none, or it has no outlook, consumption is null.
            val electricityConsumptionDeviceId =
                devices.firstOrNull { it.type == UtilityType.ELECTRICITY && !it.isProducing }?.id
            val electricityConsumptionOutlook =
                outlooksInCurrentYearInAllLocations.firstOrNull { it.deviceId == electricityConsumptionDeviceId }

            return@map MetersListItem.AutomaticDeviceProduction.newInstance(
                device = device,
                currentPeriod = outlook,
                consumption = electricityConsumptionOutlook?.consumption,
                timeZone = zoneId
            )
        }

        return@map MetersListItem.AutomaticDeviceConsumption.newInstance(
            device = device,
            currentPeriod = outlook,
            timeZone = zoneId
        )
    }

    val manualMeters = (manualMetersResult as Result.Success).value
    val startInstant = yearRange.start
    // The date is the year range start seen in zoneId, e.g. an instant at 23:00 UTC on a year's
    // last day already falls on the next day in a zone one hour ahead.
    val currentLocalDate =  startInstant.atZone(zoneId).toLocalDate()

    // getYearlyConsumption takes the threeten date while the view model takes java.time; updated
    // stays null when the meter has no reading yet.
    val welmeRenListItems = manualMeters.map { welmeRen ->
        MetersListItem.WelmeRen(
            id = welmeRen.welmeRen.id,
            consumptionInThisPeriod = welmeRen.getYearlyConsumption(currentLocalDate.toThreeTen()),
            consumptionInSamePeriodLastYear = viewModel.samePeriodLastYearConsumption(
                welmeRen,
                currentLocalDate
            ),
            meterType = welmeRen.welmeRen.type,
            unit = welmeRen.welmeRen.unit.isoCode,
            name = welmeRen.welmeRen.name,
            thisPeriodDate = currentLocalDate,
            updated = welmeRen.lastReading?.createdDate?.toLocalDate()?.let(DateUtils::toJavaTime),
            isActive = welmeRen.welmeRen.isActive
        )
    }

    // Automatic items come first, and sortedWith is stable, so items equal on all three keys keep
    // this order.
    val metersListItems = automaticDeviceListItems + welmeRenListItems

    // false sorts before true, so items with a null or non-zero value come first and those at
    // exactly 0.0 go last.
    return Result.Success(
        metersListItems.sortedWith(
            compareBy(
                { it.confirmedYearlyConsumption == 0.0 }, // First sort by if confirmedYearlyConsumption is zero
                { it.getTypeOrder() }, // Then sort by consumption type (if equal)
                { it.getName() } // Then sort by name
            )
        )
    )
}

/**
 * Copies year, month and day field by field; no time zone is involved.
 */
internal fun java.time.LocalDate.toThreeTen(): org.threeten.bp.LocalDate =
    org.threeten.bp.LocalDate.of(year, monthValue, dayOfMonth)

/**
 * The when has no else, so a new MetersListItem subtype needs a branch here; production items are
 * ranked by what they produce.
 */
private val MetersListItem.confirmedYearlyConsumption: Double?
    get() = when (this) {
        is MetersListItem.AutomaticDeviceConsumption -> consumptionInThisPeriod
        is MetersListItem.AutomaticDeviceProduction -> productionInThisPeriod
        is MetersListItem.WelmeRen -> consumptionInThisPeriod
    }
