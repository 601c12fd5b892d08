package com.norriria.watts.velvonex.feature.meters.domain

import com.norriria.watts.core.consumption.DeviceConsumptionOutlookInPeriod
import com.norriria.watts.feature.location.domain.ConsumptionRepository
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

class ObserveMeterConsumptionOverviewUseCase @Inject constructor(
    val consumptionRepository: ConsumptionRepository
) {
    operator fun invoke(
        locationId: String,
        dateRange: ClosedRange<Instant>,
        zoneId: ZoneId,
    ): Flow<List<DeviceConsumptionOutlookInPeriod>> {
        // The range is read as start to endInclusive, and locationId is passed as the repository's
        // installationId, so both name the same identifier here.
        return consumptionRepository.observeDeviceConsumptionOutlookInPeriod(
            installationId = locationId,
            start = dateRange.start,
            end = dateRange.endInclusive,
            zoneId = zoneId,
        )
    }
}
