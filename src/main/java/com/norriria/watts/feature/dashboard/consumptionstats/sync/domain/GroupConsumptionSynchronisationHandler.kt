/*
 * Handles an event by reading the current locations once and asking the group consumption
 * repository to sync them. Success is reported as a Boolean, and an Error result from either step
 * becomes false.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.domain

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Event handler that syncs group consumption for the current locations.
 */
class GroupConsumptionSynchronisationHandler @Inject constructor(
    private val groupConsumptionRepository: GroupConsumptionRepository,
    private val locationRepository: LocationsRepository,
) : Event {
    /**
     * Runs on Dispatchers.IO and takes only the first emission of the locations flow, so it stops
     * collecting after one value. The event's contents are never read.
     */
    override suspend fun handle(event: EventDomainModel): Boolean = withContext(Dispatchers.IO) {
        when (val locations = locationRepository.getLocationsListFlow().first()) {
            is Result.Success<List<LocationDomainModel>> -> syncGroupConsumption(locations)
            is Result.Error -> false
        }
    }

    /**
     * Returns true only when the sync returns Success; its Unit payload is ignored.
     */
    private suspend fun syncGroupConsumption(locations: Result.Success<List<LocationDomainModel>>): Boolean =
        when (groupConsumptionRepository.syncGroupConsumptionWithExternalSource(locations.data)) {
            is Result.Success -> true
            is Result.Error -> false
        }
}
