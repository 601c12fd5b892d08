/*
 * Produces the heating inlet/outlet temperature widget from the same latest BravaVan reading the
 * heating widget fetches, over the selected interval converted to whole-second Instants. An item
 * is built only when the reading has at least one temperature. Otherwise, or on a fetch or mapping
 * failure, the caller gets null.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRepository
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetOrFetchBravaVanLatestInDateIntervalUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.util.OffsetDateTimeInterval
import com.norriria.watts.util.time.Calendar
import java.time.Instant
import javax.inject.Inject

class HeatingInletOutletTemperaturesWidgetUseCase @Inject constructor(
    val bravaVanRepository: BravaVanRepository,
    val getOrFetchBravaVanLatestInDateIntervalUseCase: GetOrFetchBravaVanLatestInDateIntervalUseCase,
    val logger: Logger
) {
    @Inject
    lateinit var calendar: Calendar

    suspend operator fun invoke(
        selectedInterval: OffsetDateTimeInterval,
        device: DeviceDomainModel,
    ): DashboardWidgetItem.HeatingInletOutletTemperature?  {
        return getOrFetchBravaVanLatestInDateIntervalUseCase(
            deviceId = device.deviceId,
            fromDate = Instant.ofEpochSecond(selectedInterval.start.toEpochSecond()),
            toDate = Instant.ofEpochSecond(selectedInterval.end.toEpochSecond()),
            7
        ).mapCatching { bravaVan ->
            if (bravaVan.atLeastOneTemperatureAvailable()) {
                DashboardWidgetItem.HeatingInletOutletTemperature(
                    bravaVan = bravaVan
                )
            } else {
                // Returning null inside mapCatching yields a successful Result holding null.
                // getOrNull then returns null, the same as it does for a failure.
                null
            }
        }.getOrNull()
    }
}
