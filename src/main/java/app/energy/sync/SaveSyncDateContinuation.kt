/*
 * Passes the id and its new last sync date through to the repository's saveSyncDate and returns
 * its result.
 */
package app.energy.sync

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepositoryImpl
import java.time.OffsetDateTime

private suspend fun BaseEnergyUpdateRepositoryImpl.saveSyncDateContinuation(
    id: String,
    lastSyncDate: OffsetDateTime,
) = saveSyncDate(
    id,
    lastSyncDate
)
