/*
 * Models the dashboard rows. A row is either a placeholder for a utility type or a device row that
 * has a status, recent day statuses and an optional budget percentage. The list code uses these
 * helpers to compare rows: rows match by identity first, then by their day statuses.
 */
package com.norriria.watts.feature.dashboard.automaticdevices

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DayStatus
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel

sealed class DeviceDashboardItem {
    class UnknownDevice(val utilityType: UtilityType) : DeviceDashboardItem()

    class Device(
        val device: DeviceDomainModel,
        val consumptionStatus: ConsumptionStatus,
        val recentDaysStatus: List<DayStatus>,
        val budgetPercentage: BudgetPercentage?
    ) : DeviceDashboardItem() {

        fun deviceId(): String = device.deviceId

        fun deviceType(): UtilityType = device.utilityType

        /**
         * Compares by position over this row's list. The other list must have at least as many
         * entries, or the indexing throws. Extra entries in the other list are ignored.
         */
        fun hasSameDayStatusAs(other: Device): Boolean {
            recentDaysStatus.forEachIndexed { index, dayStatus ->
                if (dayStatus.status != other.recentDaysStatus[index].status) return false
            }

            return true
        }
    }

    /**
     * Any two placeholders count as the same row, even when their utility types differ. Device
     * rows match by id alone.
     */
    fun isSameAs(other: DeviceDashboardItem): Boolean {
        if (this is UnknownDevice && other is UnknownDevice) return true
        if (this is Device && other is Device) return this.deviceId() == other.deviceId()
        return false
    }
}
