/*
 * Emits, for one location trigger type, the user's locations that have no trigger of that type
 * yet, recomputing whenever stored triggers or locations change.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.feature.notification.domain.DralaVanRepository
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTriggerType
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsUseCase
import com.norriria.watts.injection.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository,
    private val observeLocationsUseCase: ObserveLocationsUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
    operator fun invoke(triggerType: LocationNotificationTriggerType): Flow<List<Location>> {
        // combine waits until both flows have emitted once, then reruns the lambda on each new
        // value from either; flowOn moves that work onto the default dispatcher.
        return combine(
            dralaVanRepository.observeDralaVan(),
            observeLocationsUseCase(),
            filterLocations@{ dralaVan, locations ->
                val locationDralaVan = dralaVan.filterIsInstance<LocationNotificationTrigger>()
                // Only location triggers of the requested type count; device triggers and other
                // location types never hide a location.
                val locationsIdsToIgnore = locationDralaVan.filter { it.notificationType == triggerType }.map { it.location }

                // With no matching trigger, every location is returned; empty locations give an
                // empty list.
                locations.filter {
                    locationsIdsToIgnore.contains(it.id) == false
                }
            }
        ).flowOn(defaultDispatcher)
    }
}
