/*
 * Runs one loading pass over a list of locations and ends it with a final update whose remaining
 * count is zero.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.supervisorScope

internal class SupervisedLoader(
    private val producer: ProducerScope<ObserveSupportedLocationsUseCase.Loading>,
    private val useCase: ObserveSupportedLocationsUseCase
) {
    suspend fun load(locations: List<Location>) {
        // Each pass gets a fresh list, so results from an earlier location list never carry over.
        val results = ArrayList<MeterLocation>()

        // supervisorScope returns only after every launched fetch completes, and a failing child
        // does not cancel its siblings.
        supervisorScope {
            LocationsCollector(
                scope = this,
                locations = locations,
                useCase = useCase,
                results = results,
                producer = producer
            ).collect()
        }

        producer.send(
            ObserveSupportedLocationsUseCase.Loading(
                locations = results,
                numberOfRemainingLocations = 0
            )
        )
    }
}
