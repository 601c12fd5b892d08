/*
 * Turns a stream of location details into readings sent on a producer channel. For each update it
 * takes the consuming and producing devices, drops any that are null, and polls their consumptions
 * until the next update arrives.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class LocationSubscriptionCollectLambda<T>(
    private val useCase: ObserveLocationSubscriptionFiveMinutesValuesUseCase,
    private val locationId: String,
    private val cardId: String
) {
    suspend fun collect(collector: ProducerScope<T>) {
        // collectLatest cancels the running polling loop when new location details arrive, so the
        // device list is rebuilt and polling restarts at once.
        useCase.observeDevicesUseCase(locationId, cardId).collectLatest { locationDetails ->
            val devices = listOfNotNull(
                useCase.getConsumingDevice(locationDetails),
                useCase.getProducingDevice(locationDetails)
            )

            // Polls the consumptions once a minute until collectLatest cancels this block
            while (true) {
                val consumptions = useCase.getConsumptionsForDevices(devices)
                collector.send(consumptions as T)
                delay(pollDelay)
            }
        }
    }

    companion object {
        const val pollDelay = 1 * 60 * 1000L
    }
}
