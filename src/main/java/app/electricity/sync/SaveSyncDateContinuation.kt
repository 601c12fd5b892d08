/*
 * Suspending wrapper that forwards an Instant to the local data source's synchronisation-date save
 * call; unlike the getter, no location ID is passed.
 */
package app.electricity.sync

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.synchronisation.ElectricityConsumptionUpdateSynchronisationDateLocalDataSource

import java.time.Instant

class SaveSyncDateContinuation(
    private val source: ElectricityConsumptionUpdateSynchronisationDateLocalDataSource
) {
    suspend operator fun invoke(date: Instant) =
        source.saveElectricityConsumptionUpdateSynchronisationDate(date)
}
