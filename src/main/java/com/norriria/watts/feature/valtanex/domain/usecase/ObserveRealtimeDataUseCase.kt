package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.injection.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class ObserveRealtimeDataUseCase @Inject constructor(
    internal val valtaNexRepository: ValtaNexRepository,
    private val logger: Logger,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {

    data class RealtimeData(
        val powerTotal: Float,
        val powerTotalDelta: Float,
        val current: LiveMeterData.Phases,
        val voltage: LiveMeterData.Phases,
        val power: LiveMeterData.Phases,
    )

    /**
     * enterLiveMode runs once per collection, and every later call uses the connection id it
     * returns.
     */
    operator fun invoke(location: LocationId, subscription: Subscription): Flow<List<RealtimeData>> = channelFlow {
        val connectionId = valtaNexRepository.enterLiveMode(location, subscription)
        /**
         * This block runs when the channel closes or the collector cancels, so the connection is
         * left.
         */
        awaitClose {
            valtaNexRepository.exitLiveMode(connectionId)
        }
        valtaNexRepository.subscribeLiveData(connectionId).collect {
            // Readings without data are dropped, not emitted.
            if (it.data != null) {
                // Each emission is a list holding a single reading.
                send(
                    mutableListOf(
                        RealtimeData(
                            powerTotal = it.data.total.sum,
                            powerTotalDelta = it.data.total.deltaSum,
                            current = it.data.current,
                            voltage = it.data.voltage,
                            power = it.data.power
                        )
                    )
                )
            }
        }
    }.onCompletion {
        logger.i(
            "ObserveRealtimeDataUseCase",
            "Stopping live mode because no one is listening anymore"
        )
        // onCompletion runs after normal completion, an error or cancellation, so the power line
        // is always told to stop.
        valtaNexRepository.stopLiveModeOnPowerLine(location, subscription)
    }.flowOn(defaultDispatcher)
}
