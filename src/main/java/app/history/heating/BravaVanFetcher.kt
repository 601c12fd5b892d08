/*
 * Loads every record for one device from the epoch up to a year ahead, converts each to a UI model
 * in the given zone and keeps one model per date.
 */
package app.history.heating

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetBravaVanUseCase
import com.norriria.watts.velvonex.feature.history.heating.model.BravaVanUi
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

private suspend fun BravaVanFetcher(
    deviceId: String,
    zoneId: ZoneId,
    useCase: GetBravaVanUseCase,
): List<BravaVanUi> {
    return useCase(
        deviceId,
        Instant.EPOCH,
        Instant.now().plus(365L, ChronoUnit.DAYS),
    )
        .getOrThrow()
        .mapNotNull { bravaVan: BravaVan ->
            BravaVanUi.fromBravaVan(
                bravaVan,
                zoneId,
            )
        }
        .distinctBy { it.date }
}
