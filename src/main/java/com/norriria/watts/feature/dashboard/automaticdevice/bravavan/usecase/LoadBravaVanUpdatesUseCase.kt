package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRepository
import com.norriria.watts.feature.user.domain.DevicesRepository
import com.norriria.watts.util.time.Calendar
import com.norriria.watts.util.time.DateTimeUtils
import java.time.Instant
import javax.inject.Inject

/**
 * Loads the latest heating utilisation data for a device. If an update fails, the timestamp of the latest synchronization date is not updated.
 * When no synchronization date is stored yet, the load window starts from [DateTimeUtils.minDate].
 */
class LoadBravaVanUpdatesUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
    private val bravaVanRepository: BravaVanRepository,
    private val calendar: Calendar
) {
    suspend operator fun invoke(deviceId: String): Result<Unit> {
        val validDeviceId = DeviceId(deviceId)
        // Captured before any fetch, so the stored sync date is never later than the moment this
        // load began.
        val now = Instant.now()

        // If the device lookup fails, nothing is fetched or saved and the failure is returned.
        return devicesRepository.get(validDeviceId)
            .mapCatching { bravaVanRepository.getLastSyncDate(deviceId).getOrNull() }
            .mapCatching { lastSyncDate ->
                if (lastSyncDate == null) {
                    // A failed read of the sync date also lands here, because getOrNull turns it
                    // into null. The window then runs from minDate to three months ahead.
                    bravaVanRepository.fetchBravaVanForDateInterval(
                        deviceId,
                        DateTimeUtils.minDate(),
                        calendar.now().plusMonths(3).toInstant()
                    ).getOrThrow()
                } else {
                    // getOrThrow turns a failed fetch into a failed Result, which skips both saves
                    // below.
                    bravaVanRepository.fetchBravaVanUpdates(deviceId, lastSyncDate).getOrThrow()
                }
            }
            .mapCatching { bravaVanResults ->
                bravaVanRepository.saveBravaVan(deviceId, bravaVanResults).getOrThrow()
            }
            .mapCatching {
                // Runs only after the data was saved, so a failed update keeps the previous sync
                // date.
                bravaVanRepository.saveSynchronisationDate(deviceId, now)
            }
    }
}
