/*
 * Implements the consumption repository by passing every call and its arguments unchanged to the
 * local data source, so each returned flow is the data source's own flow. No state is kept here,
 * and any filtering, aggregation or null handling happens in the data source.
 */
package com.norriria.watts.velvonex.feature.consumption.data.local

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.consumption.domain.ConsumptionRepository
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import java.time.Instant
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

class ConsumptionRepositoryImpl(
    private val consumptionLocalDataSource: ConsumptionLocalDataSource,
) : ConsumptionRepository {

    override fun observePeriodConsumptions(device: DeviceId, period: ClosedRange<Instant>): Flow<List<ConsumptionData>> =
        consumptionLocalDataSource.observePeriodConsumptionsForDevices(device, period)

    override fun observeLastConsumptionDate(device: DeviceId): Flow<Instant?> =
        consumptionLocalDataSource.observeLastConsumptionDate(device)

    override fun observeAggregatedConsumptionsForDevice(
        date: ClosedRange<Instant>,
        now: Instant,
        device: DeviceId
    ): Flow<AggregatedDeviceConsumption?> = consumptionLocalDataSource.observeAggregatedConsumptionsForDevice(date, now, device)

    /**
     * Unlike the per-device variant, no device is passed, so the data source alone decides which
     * devices count as applicable.
     */
    override fun observeAggregatedConsumptionsForApplicableDevices(
        date: ClosedRange<Instant>,
                now: Instant
            ): Flow<List<AggregatedDeviceConsumption>> =
                consumptionLocalDataSource.observeAggregatedConsumptionsForApplicableDevices(date, now)
        }
