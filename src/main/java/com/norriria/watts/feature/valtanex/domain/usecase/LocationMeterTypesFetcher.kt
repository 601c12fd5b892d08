/*
 * Looks up the meter types supported at one location. When there are any, it adds the location to
 * a results list shared with sibling fetchers and sends a progress update through the producer
 * channel. Because the repository result goes through mapCatching, the add and send run only after
 * a successful lookup. An empty meter-type list adds nothing and sends nothing.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import java.util.Collections
import kotlinx.coroutines.channels.ProducerScope

internal class LocationMeterTypesFetcher(
    private val useCase: ObserveSupportedLocationsUseCase,
    private val location: Location,
    private val results: ArrayList<MeterLocation>,
    private val producer: ProducerScope<ObserveSupportedLocationsUseCase.Loading>,
    private val locations: List<Location>,
    private val index: Int
) {
    suspend fun fetch() {
        // A failed lookup, or a failure while publishing, is logged instead of propagated.
        useCase.valtaNexRepository.getSupportedMeterTypes(location.id.id)
            .mapCatching { meterTypes ->
                if (meterTypes.isNotEmpty()) {
                    results.add(MeterLocation(location, Collections.unmodifiableList(meterTypes)))
                    producer.send(
                        ObserveSupportedLocationsUseCase.Loading(
                            locations = results,
                            numberOfRemainingLocations = locations.size - index
                        )
                    )
                }
            }
            .onFailure {
                useCase.logger.e("ObserveSupportedLocationsUseCase", it)
            }
    }
}
