/*
 * Launches one child coroutine per location in the given scope, each running a meter-type fetch,
 * and skips locations where the use case reports ValtaNex as installed.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class LocationsCollector(
    private val scope: CoroutineScope,
    private val locations: List<Location>,
    private val useCase: ObserveSupportedLocationsUseCase,
    private val results: ArrayList<MeterLocation>,
    private val producer: ProducerScope<ObserveSupportedLocationsUseCase.Loading>
) {
    suspend fun collect() {
        locations.forEachIndexed { index, location ->
            if (useCase.isValtaNexInstalled(location)) return@forEachIndexed
            // collect returns as soon as every launch is issued; waiting for the fetches is left
            // to the scope passed in.
            scope.launch {
                LocationMeterTypesFetcher(
                    useCase = useCase,
                    location = location,
                    results = results,
                    producer = producer,
                    locations = locations,
                    index = index
                ).fetch()
            }
        }
    }
}
