/*
 * Turns the consumption DAO's reactive queries into domain models, one method per query. Each
 * method forwards the start and inclusive end of its range to the DAO and maps every emitted DTO,
 * or list of them, as it arrives. The two aggregate methods apply the same count-based rules,
 * turning a sum into null when its count is zero.
 */
package com.norriria.watts.velvonex.feature.consumption.data.local

import com.norriria.watts.core.database.legacy.entity.ConsumptionDao
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import java.time.Instant
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ConsumptionLocalDataSourceImpl(
    private val dao: ConsumptionDao,
) : ConsumptionLocalDataSource {

    override fun observePeriodConsumptionsForDevices(
        device: DeviceId,
        period: ClosedRange<Instant>
    ): Flow<List<ConsumptionData>> {
        // The query gets a closed range, but each row becomes a half-open period: from 10:00 to
        // 11:00 covers 10:00 and excludes 11:00.
        return dao.observePeriodConsumptionsForDevices(period.start, period.endInclusive, device.id)
            .map { consumptionsDtos ->
                consumptionsDtos.map { dto ->
                    ConsumptionData(
                        period = dto.from..<dto.to,
                        consumption = dto.consumption,
                        forecast = dto.forecast
                    )
                }
            }
    }


    override fun observeLastConsumptionDate(device: DeviceId): Flow<Instant?> {
        // A device without consumptions yet has no date: null, until its first consumption arrives.
        return dao.observeLastConsumptionDate(device.id).map { it.singleOrNull() }
    }

    override fun observeAggregatedConsumptionsForApplicableDevices(
        date: ClosedRange<Instant>,
        now: Instant,
    ): Flow<List<AggregatedDeviceConsumption>> {
        // An emitted list equal to the previous one is skipped, so no new domain list is built for
        // an unchanged result.
        return dao.observeAggregatedConsumptionsForApplicableDevices(
            from = date.start,
            to = date.endInclusive,
            now = now
        )
            .distinctUntilChanged()
            .map { aggregatedConsumptionDtos ->
                aggregatedConsumptionDtos.map { dto ->
                    AggregatedDeviceConsumption(
                        deviceId = DeviceId(dto.deviceId),
                        consumption = if (dto.valueCount > 0) dto.consumption else null,
                        forecast = when {
                            // Measured values take precedence: with any of them, the forecast
                            // matching those values is used. Otherwise it falls back to the
                            // forecast up to now. Example: valueCount 0 and forecastCountUntilNow
                            // 3 give forecastUntilNow. Both counts at zero give null.
                            dto.valueCount > 0 -> dto.forecastForConsumptions
                            dto.forecastCountUntilNow > 0 -> dto.forecastUntilNow
                            else -> null
                        },
                        fullPeriodForecast = if (dto.forecastCountInRange > 0) dto.fullPeriodForecast else null
                    )
                }
            }
    }

    override fun observeAggregatedConsumptionsForDevice(
        date: ClosedRange<Instant>,
        now: Instant,
        device: DeviceId,
    ): Flow<AggregatedDeviceConsumption> {
        return dao.observeAggregatedConsumptionsForDevice(
            from = date.start,
            to = date.endInclusive,
            now = now,
            deviceId = device.id
        ).map { dto ->
            if (dto == null) {
                // With no row for the device, an all-null aggregate is still emitted, keyed by the
                // requested device.
                AggregatedDeviceConsumption(
                    deviceId = device,
                    consumption = null,
                    forecast = null,
                    fullPeriodForecast = null
                )
            } else {
                // The same null rules as the list variant apply, and the device id comes from the
                // row, not from the argument.
                AggregatedDeviceConsumption(
                    deviceId = DeviceId(dto.deviceId),
                    consumption = if (dto.valueCount > 0) dto.consumption else null,
                    forecast = when {
                        dto.valueCount > 0 -> dto.forecastForConsumptions
                        dto.forecastCountUntilNow > 0 -> dto.forecastUntilNow
                        else -> null
                    },
                    fullPeriodForecast = if (dto.forecastCountInRange > 0) dto.fullPeriodForecast else null
                )
            }
        }
    }
}
