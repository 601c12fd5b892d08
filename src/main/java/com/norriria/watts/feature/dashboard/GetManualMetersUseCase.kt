/*
 * Streams the manual meters with their readings for the default location, switching to the new
 * location's list whenever the default changes. By default only active meters are kept; passing
 * false returns every meter. Nothing is emitted while the default location is null.
 */
package com.norriria.watts.feature.dashboard

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.user.domain.LocationsRepository
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetManualMetersUseCase @Inject constructor(
    private val readingsRepository: ManualReadingsRepository,
    private val locationsRepository: LocationsRepository,
) {
    operator fun invoke(onlyActive: Boolean = true): Flow<List<WelmeRenWithReadings>> {
        return when (onlyActive) {
            // A null meter list becomes empty and null entries are dropped before this filter
            // runs, so a missing list yields an empty result rather than an error.
            true -> observeMeterListForCurrentLocation().map { meters -> meters.filter { it.welmeRen.isActive } }
            false -> observeMeterListForCurrentLocation()
        }
    }

    // The current location is the default one; the list follows it when it changes.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeMeterListForCurrentLocation(): Flow<List<WelmeRenWithReadings>> =
        locationsRepository.observeDefaultLocation().filterNotNull().flatMapLatest { location ->
            readingsRepository.observeMeterList(location.id.id).map { it.orEmpty().filterNotNull() }
        }
}
