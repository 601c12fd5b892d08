package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch

class ObserveSupportedLocationsUseCase @Inject constructor(
    internal val observeAllLocationsUseCase: ObserveAllLocationsUseCase,
    private val valtaNexRepository: ValtaNexRepository,
    private val logger: Logger
) {

    /**
     * inProgress counts installed locations that have no stored meter locations yet. A failed
     * fetch stays counted, because failures are only logged.
     */
    data class Loading(
        val locations: List<MeterLocation>,
        val inProgress: Int
    )

    // A location counts as installed when one of its devices has an active live card subscription
    private fun isValtaNexInstalled(location: Location): Boolean {
        /**
         * Any one device with an active LIVE_CARD subscription is enough.
         */
        return location.devices.firstOrNull { device ->
            device.subscriptions.firstOrNull {
                it.isActive && it.provider == SubscriptionProvider.LIVE_CARD
            } != null
        } != null
    }

    @ExperimentalCoroutinesApi
    operator fun invoke(): Flow<Loading> = channelFlow {
        // Both maps live for one collection only. A location whose fetch succeeded is never
        // fetched again while collecting.
        val meterLocations = mutableMapOf<LocationId, List<MeterLocation>>()
        val inflightRequests = mutableMapOf<LocationId, Job>()
        // runningFold first emits its empty seed, so collectors start with Loading(empty, 0).
        observeAllLocationsUseCase.invoke().map { locations ->
            locations.filter { isValtaNexInstalled(it) }
        }.runningFold<List<Location>, List<Location>>(listOf()) { acc, value ->
            val missingLocations = value.filterNot { meterLocations.containsKey(it.id) }
            // Locations that were in the previous list but not the new one have their pending
            // fetch cancelled.
            val zombies = acc.filterNot { value.contains(it) }
            inflightRequests.filterKeys { key -> zombies.any { it.id == key } }.values.forEach { it.cancel() }

            // coroutineScope waits for every launched fetch, so the fold returns only after all
            // new requests have finished.
            coroutineScope {
                for (location in missingLocations) {
                    inflightRequests[location.id] = launch {
                        valtaNexRepository.getMeterLocations(location.id)
                            .onSuccess {
                                meterLocations[location.id] = it
                            }
                            .onFailure {
                                logger.w(
                                    tag = "ObserveSupportedLocationsUseCase",
                                    text = "Could not fetch meterLocations for location '${location.id}'",
                                    throwable = it
                                )
                            }
                    }
                }
            }

            value
        }.buffer(Channel.CONFLATED).collectLatest {
            val result = it.flatMap { meterLocations[it.id] ?: emptyList() }
            // For example, three installed locations with two fetched gives inProgress = 1.
            send(Loading(result, it.count { !meterLocations.contains(it.id) }))
        }
    }
}
