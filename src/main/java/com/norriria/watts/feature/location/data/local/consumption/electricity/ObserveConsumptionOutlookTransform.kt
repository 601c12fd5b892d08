/*
 * Turns a list of device outlook DTOs into a flow of pairs, combining per-device DAO observations
 * over a window one year back from the given instant, and forwards every pair to the collector.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity

import com.norriria.watts.core.database.legacy.entity.DeviceConsumptionOutlookInPeriodDto
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ObserveConsumptionOutlookTransform(
    private val instant: Instant,
    private val zoneId: ZoneId,
    private val source: ElectricityConsumptionDataSource
) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<List<DeviceConsumptionOutlookInPeriodDto>, Array<DeviceConsumptionOutlookInPeriodDto?>>>,
        list: List<DeviceConsumptionOutlookInPeriodDto>
    ) {
        // Shifted in the given zone, so the year step follows that zone's calendar.
        val consumptionDateYear = instant.atZone(zoneId).minusYears(1).toInstant()
        val transform = if (list.isEmpty()) {
            // An empty list still emits one pair with an empty array.
            flowOf(list to emptyArray<DeviceConsumptionOutlookInPeriodDto?>())
        } else {
            OutlookInPeriodCombineFlow(
                list.map { dto ->
                    source.electricityConsumptionDao.observeConsumptionOutlookInPeriodForDevice(
                        dto.deviceId,
                        consumptionDateYear,
                        dto.maxConsumptionInPeriodDate?.atZone(zoneId)?.minusYears(1)?.toInstant() ?: consumptionDateYear
                    )
                }.toTypedArray(),
                list
            )
        }
        collector.emitAll(transform)
    }
}
