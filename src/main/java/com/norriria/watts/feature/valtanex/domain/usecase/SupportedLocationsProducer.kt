/*
 * Feeds each new list of locations into a supervised loading pass, which sends progress through
 * the producer channel.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class SupportedLocationsProducer(
    private val useCase: ObserveSupportedLocationsUseCase
) {
    suspend fun produce(
        producer: ProducerScope<ObserveSupportedLocationsUseCase.Loading>
    ) {
        useCase.observeAllLocationsUseCase.invoke()
            .distinctUntilChanged()
            .collectLatest { locations ->
                SupervisedLoader(producer, useCase).load(locations)
            }
    }
}
