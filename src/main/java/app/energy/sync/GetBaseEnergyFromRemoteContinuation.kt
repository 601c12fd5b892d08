/*
 * Suspending extension that passes both dates straight to the repository's getBaseEnergyFromRemote
 * and returns whatever that call returns.
 */
package app.energy.sync

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepositoryImpl
import java.time.OffsetDateTime

private suspend fun BaseEnergyUpdateRepositoryImpl.getBaseEnergyFromRemoteContinuation(
    lastSyncDate: String,
    siteCreationDate: OffsetDateTime,
) = getBaseEnergyFromRemote(
    lastSyncDate,
    siteCreationDate
)
