/*
 * Suspending wrapper that returns, for a given location ID, whatever the local data source's
 * synchronisation-date getter yields, with no transformation.
 */
package app.electricity.sync

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.synchronisation.ElectricityConsumptionUpdateSynchronisationDateLocalDataSource

class GetSyncDateContinuation(
    private val source: ElectricityConsumptionUpdateSynchronisationDateLocalDataSource
) {
    suspend operator fun invoke(locationId: String) =
        source.getElectricityConsumptionUpdateSynchronisationDate(locationId)
}
