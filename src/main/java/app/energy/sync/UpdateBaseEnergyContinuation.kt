/*
 * Calls the repository's updateBaseEnergy with the id and returns that result unchanged.
 */
package app.energy.sync

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepositoryImpl

private suspend fun BaseEnergyUpdateRepositoryImpl.updateBaseEnergyContinuation(id: String) =
    updateBaseEnergy(id)
