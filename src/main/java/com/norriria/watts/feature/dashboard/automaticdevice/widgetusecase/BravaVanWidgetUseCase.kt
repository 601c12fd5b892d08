/*
 * Builds the BravaVan dashboard widget for one device over the selected interval. The interval's
 * ends are reduced to whole-second Instants and passed, with 7, to the get-or-fetch use case. A
 * successful reading becomes an item whose progress is its utilisation status as a percentage. A
 * failed fetch, or an exception while mapping, gives null instead of an item.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRepository
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetOrFetchBravaVanLatestInDateIntervalUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.util.OffsetDateTimeInterval
import com.norriria.watts.util.time.Calendar
import java.math.BigDecimal
import java.time.Instant
import javax.inject.Inject

class BravaVanWidgetUseCase @Inject constructor(
    val bravaVanRepository: BravaVanRepository,
    val getOrFetchBravaVanLatestInDateIntervalUseCase: GetOrFetchBravaVanLatestInDateIntervalUseCase,
    val logger: Logger,
) {
    @Inject
    lateinit var calendar: Calendar

    suspend operator fun invoke(selectedInterval: OffsetDateTimeInterval, device: DeviceDomainModel): DashboardWidgetItem.BravaVan? {
        logger.d("BravaVanWidgetUseCase", "device=[${device.deviceId}] start=${selectedInterval.start} end=${selectedInterval.end}")

        // toEpochSecond drops the nanoseconds and the offset, so the start and end reach the use
        // case as UTC instants at second precision.
        val startTime = Instant.ofEpochSecond(selectedInterval.start.toEpochSecond())

        val endTime = Instant.ofEpochSecond(selectedInterval.end.toEpochSecond())

        return getOrFetchBravaVanLatestInDateIntervalUseCase(
            deviceId = device.deviceId,
            fromDate = startTime,
            toDate = endTime,
            7
        ).mapCatching {
            logger.i("BravaVanWidgetUseCase", "Got Heating utilisation: $it for interval $startTime - $endTime")
            // The BigDecimal toInt discards the fraction, so a utilisation status of 0.456 becomes
            // 45.6 and then progress 45.
            DashboardWidgetItem.BravaVan(
                progress = it.utilisationStatus.multiply(BigDecimal(100)).toInt(),
                bravaVan = it
            )
        }.getOrNull()
    }
}
