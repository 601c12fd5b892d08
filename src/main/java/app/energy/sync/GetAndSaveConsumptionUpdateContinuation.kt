/*
 * Forwards the last sync date string and the site creation date unchanged to the repository's
 * suspending getAndSaveConsumptionUpdate and returns its result.
 */
package app.energy.sync

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepositoryImpl
import java.time.OffsetDateTime

private suspend fun BaseEnergyUpdateRepositoryImpl.getAndSaveConsumptionUpdateContinuation(
    lastSyncDate: String,
    siteCreationDate: OffsetDateTime,
) = getAndSaveConsumptionUpdate(
    lastSyncDate,
    siteCreationDate
)
