/*
 * Takes a flow collector and an error, ignores both, and asks the repository to stop live mode for
 * the stored location and card.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import kotlinx.coroutines.flow.FlowCollector

class StopLiveModeOnErrorLambda(
    private val useCase: ObserveRealtimeDataUseCase,
    private val locationId: String,
    private val cardId: String

) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        useCase.valtaNexRepository.stopLiveMode(locationId, cardId)
    }
}
