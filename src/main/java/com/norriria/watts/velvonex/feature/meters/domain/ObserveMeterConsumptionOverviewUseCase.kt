/*
 * Exposes the repository's per-device consumption outlook for one location as a Flow. It splits a
 * closed instant range into its two endpoints and passes the zone through unchanged, adding no
 * filtering or mapping of its own.
 */
package com.norriria.watts.velvonex.feature.meters.domain

import com.norriria.watts.core.consumption.DeviceConsumptionOutlookInPeriod
import com.norriria.watts.feature.location.domain.ConsumptionRepository
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

/**
 * The repository is a public constructor property, so holders of the use case can reach it
 * directly.
 */
class ObserveMeterConsumptionOverviewUseCase @Inject constructor(
    val consumptionRepository: ConsumptionRepository
) {
    operator fun invoke(
        locationId: String,
        dateRange: ClosedRange<Instant>,
        zoneId: ZoneId,
    ): Flow<List<DeviceConsumptionOutlookInPeriod>> {
        // The range is read as start to endInclusive.
        return consumptionRepository.observeDeviceConsumptionOutlookInPeriod(
            locationId = locationId,
            fromDate = dateRange.start,
            toDate = dateRange.endInclusive,
            zoneId = zoneId,
        )
    }
}
