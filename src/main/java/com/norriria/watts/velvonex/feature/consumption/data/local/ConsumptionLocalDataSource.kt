/*
 * Declares a local source of device consumption data, exposed as Flows so callers can keep
 * observing updates: aggregated totals over an Instant range for many devices or one device, raw
 * readings within a period, and a device's latest consumption time.
 */
package com.norriria.watts.velvonex.feature.consumption.data.local

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import java.time.Instant
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

interface ConsumptionLocalDataSource {

    fun observeAggregatedConsumptionsForApplicableDevices(
        date: ClosedRange<Instant>,
        now: Instant
    ): Flow<List<AggregatedDeviceConsumption>>

    /**
     * The result is nullable, so collectors must handle an emission with no aggregate for the
     * device.
     */
    fun observeAggregatedConsumptionsForDevice(
        date: ClosedRange<Instant>,
        now: Instant,
        device: DeviceId
    ): Flow<AggregatedDeviceConsumption?>

    fun observePeriodConsumptionsForDevices(
        device: DeviceId,
        period: ClosedRange<Instant>
    ): Flow<List<ConsumptionData>>

    /**
     * Emits a nullable Instant, so callers must handle a device that has no known consumption
     * date.
     */
    fun observeLastConsumptionDate(device: DeviceId): Flow<Instant?>
}
