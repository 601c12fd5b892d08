/*
 * Builds a dashboard row from a device and its consumptions. A device with no consumptions becomes
 * a placeholder for its utility type. Otherwise the budget percentage chooses the status. When the
 * percentage is missing, the status is marked as a missing value. When it is present, the status
 * compares estimate and budget from the interval start to the end of its quarter, and the estimate
 * starts at the last reading.
 */
@file:JvmName("DeviceDashboardItemKt")

package com.norriria.watts.feature.dashboard.automaticdevices

import com.norriria.watts.component.quarterpicker.PeriodHelper
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DayStatus
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.OffsetDateTimeInterval

fun DeviceWithConsumptionDomainModel.toDeviceDashboardItem(
    interval: OffsetDateTimeInterval,
    recentDaysStatus: List<DayStatus>,
    budgetPercentage: BudgetPercentage?
): DeviceDashboardItem {
    // This is checked before the budget, so a device with no consumptions never gets a status.
    if (hasNoConsumptions()) return DeviceDashboardItem.UnknownDevice(device.utilityType)

    val consumptionStatus = when (budgetPercentage) {
        null -> ConsumptionStatus.MissingValue
        else -> {
            val startDate = interval.start
            // The last reading is moved to the Copenhagen offset before it is compared with the
            // interval start.
            val lastConsumptionDate = DateUtils.toCopenhagenDenmarkOffsetTime(lastConsumptionDate(interval.start, interval.end))
            // A reading before the interval is raised to its start, so the estimate never begins
            // outside the interval.
            val estimatedConsumptionStartDate = if (lastConsumptionDate < startDate) startDate else lastConsumptionDate
            // The end is the end of the quarter that holds interval.start, not interval.end.
            getEstimateVsBudgetStatus(startDate, estimatedConsumptionStartDate, PeriodHelper.getEndOfQuarter(interval.start))
        }
    }

    return DeviceDashboardItem.Device(
        device = device,
        consumptionStatus = consumptionStatus,
        recentDaysStatus = recentDaysStatus,
        budgetPercentage = budgetPercentage
    )
}
