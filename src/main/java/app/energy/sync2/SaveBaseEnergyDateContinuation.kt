/*
 * Private suspend extension forwarding a location id to saveBaseEnergySynchronisationDate and
 * returning whatever that call returns.
 */
package app.energy.sync2

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.synchronisation.BaseEnergySynchronisationDateDataSource

private suspend fun BaseEnergySynchronisationDateDataSource.saveBaseEnergyDate(locationId: String) = saveBaseEnergySynchronisationDate(locationId)
