/*
 * Suspends on the repository's getSyncDate for the given id and returns its result.
 */
package app.energy.sync

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepositoryImpl

private suspend fun BaseEnergyUpdateRepositoryImpl.getSyncDateContinuation(id: String) =
    getSyncDate(id)
