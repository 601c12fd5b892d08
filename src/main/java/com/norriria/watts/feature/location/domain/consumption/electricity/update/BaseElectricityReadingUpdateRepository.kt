package com.norriria.watts.feature.location.domain.consumption.electricity.update

import java.time.OffsetDateTime

/**
 * Shared contract for electricity reading updates; a failed sync date save is reported through the
 * returned Result.
 */
interface BaseElectricityReadingUpdateRepository {
    /**
     * Saves the synchronisation date for the specified device.
     *
     * @param deviceId The id of the device to save the sync date for
     * @param syncDate The sync date to save
     */
    suspend fun saveSyncDate(
        deviceId: String,
        syncDate: OffsetDateTime
    ): Result<Unit>
}
