/*
 * Delegates to the repository's synchroniseConsumptions with the same id and site creation date
 * and returns what it yields.
 */
package app.energy.sync

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepositoryImpl
import java.time.OffsetDateTime

private suspend fun BaseEnergyUpdateRepositoryImpl.synchroniseConsumptionsContinuation(
    id: String,
    siteCreationDate: OffsetDateTime,
) = synchroniseConsumptions(id, siteCreationDate)
