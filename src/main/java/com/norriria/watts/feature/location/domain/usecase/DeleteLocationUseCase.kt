package com.norriria.watts.feature.location.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

class DeleteLocationUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    private val observeAllLocationsUseCase: ObserveAllLocationsUseCase,
    private val setCurrentLocationUseCase: SetCurrentLocationUseCase
) {
    operator fun invoke(locationId: String): Flow<Unit> = flow {
        // The Unit is emitted before the fallback runs, so a collector that stops after the first
        // value (for example with first()) never reaches the fallback.
        // A refused deletion (the last location, a server error) is thrown to the collector.
        (locationsRepository.deleteLocation(locationId) as? Result.Error)?.let { throw it.exception }
        emit(Unit)
        // Fall back to the first remaining location when the default one is gone
        val default = observeDefaultLocationUseCase().firstOrNull()
        if (default == null) {
            // Only the current snapshot is read. If no locations remain, no current location is
            // set.
            val firstLocation = observeAllLocationsUseCase().firstOrNull()?.firstOrNull()
            if (firstLocation != null) {
                setCurrentLocationUseCase(firstLocation.id.id)
            }
        }
    }
}
