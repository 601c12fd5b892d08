/*
 * Domain-side contract for reading consumption data as flows, so callers do not depend on the
 * local storage behind it.
 */
package com.norriria.watts.velvonex.feature.consumption.domain

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import java.time.Instant
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

interface ConsumptionRepository {
    fun observePeriodConsumptions(device: DeviceId, period: ClosedRange<Instant>): Flow<List<ConsumptionData>>
    fun observeLastConsumptionDate(device: DeviceId): Flow<Instant?>
    /**
     * The caller passes now alongside the range, so the current time comes from the caller and not
     * from the implementation.
     */
    fun observeAggregatedConsumptionsForDevice(
        date: ClosedRange<Instant>,
        now: Instant,
        device: DeviceId
    ): Flow<AggregatedDeviceConsumption?>
    fun observeAggregatedConsumptionsForApplicableDevices(
        date: ClosedRange<Instant>,
        now: Instant
    ): Flow<List<AggregatedDeviceConsumption>>
}
