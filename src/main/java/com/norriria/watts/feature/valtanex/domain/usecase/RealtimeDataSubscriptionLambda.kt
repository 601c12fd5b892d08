/*
 * Feeds a producer channel with a rolling window of realtime power readings for one card.
 * Subscribing starts two coroutines in the producer's scope and returns without waiting for
 * either. One runs ObserveRealtimeDataCoroutine. The other turns each consumption power value into
 * a reading and sends the latest ten.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import app.selvomex.meterkey.ObserveRealtimeDataCoroutine

class RealtimeDataSubscriptionLambda(
    private val useCase: ObserveRealtimeDataUseCase,
    private val locationId: String,
    private val cardId: String
) {
    suspend fun subscribe(
        scope: ProducerScope<List<ObserveRealtimeDataUseCase.RealtimeData>>
    ) {
        scope.launch(
            block = ObserveRealtimeDataCoroutine(
                useCase,
                locationId,
                cardId
            )
        )

        // Only the collect block below reads or changes this list.
        val realtimeData = mutableListOf<ObserveRealtimeDataUseCase.RealtimeData>()
        scope.launch {
            // Net power is consumed total minus produced total. The second field is the change
            // from the previous reading's net power, or from 0 on the first. For example, consumed
            // 5 and produced 2 give 3; after a previous 1, the change is 2.
            useCase.valtaNexRepository.observeConsumptionPower(cardId)
                .collect { value ->
                    realtimeData.add(
                        ObserveRealtimeDataUseCase.RealtimeData(
                            (value.consumedPowerTotal - value.producedPowerTotal).toFloat(),
                            (value.consumedPowerTotal - value.producedPowerTotal) - (realtimeData.lastOrNull()?.powerTotal ?: 0F),
                            value.current,
                            value.voltage,
                            value.consumedPower - value.producedPower,
                        ))

                    // Keeps only the 10 most recent readings
                    while (realtimeData.size > 10) {
                        realtimeData.removeAt(0)
                    }

                    // Sends a copy, so later adds and removals do not change a list the receiver
                    // already holds.
                    scope.send(ArrayList(realtimeData))
                }
        }
    }
}
