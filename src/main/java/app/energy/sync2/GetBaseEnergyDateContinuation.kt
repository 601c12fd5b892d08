/*
 * Private suspend extension forwarding a location id to getBaseEnergySynchronisationDate and
 * returning its result unchanged.
 */
package app.energy.sync2

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.synchronisation.BaseEnergySynchronisationDateDataSource

private suspend fun BaseEnergySynchronisationDateDataSource.getBaseEnergyDate(locationId: String) = getBaseEnergySynchronisationDate(locationId)
