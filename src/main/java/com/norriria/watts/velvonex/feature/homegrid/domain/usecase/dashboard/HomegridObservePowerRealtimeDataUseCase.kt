/*
 * Streams realtime power-flow readings for one device while keeping its live mode switched on.
 * Inside a channel flow, a child coroutine starts and periodically renews live mode, while the
 * producer forwards successful repository readings downstream. Ending the flow for any reason
 * sends a stop request for the same device and location.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.succeeded
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridStartLiveModeException

import homegrid.dashboard.live.StopLiveModeBlock
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class HomegridObservePowerRealtimeDataUseCase @Inject constructor(
    internal val homegridRepository: HomegridRepository,
    private val logger: Logger,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(
        deviceId: String,
        locationId: String,
    ): Flow<HomegridPowerFlow> {
        return channelFlow {
            // Runs as a child of the channel flow, so a failed start cancels collection and
            // becomes the flow's error. Because this loop never returns, the flow stays open after
            // the repository stream ends, until the collector cancels or a start fails.
            launch { startLiveMode(deviceId, locationId) }
            collectLiveData(
                producerScope = this,
                deviceId = deviceId,
                onObserveStarted = {},
                onPowerFlowReceived = {},
            )
        }.onCompletion {
            // Runs on normal end, error and cancellation alike, so a stop request follows every
            // collection.
            logger.d(TAG, "Completed!!")
            // Live mode is stopped when collection ends; the collector's scope may be cancelled
            // already, so the request runs on its own.
            GlobalScope.launch { StopLiveModeBlock(this@HomegridObservePowerRealtimeDataUseCase, deviceId, locationId)(this) }
        }.flowOn(defaultDispatcher)
    }

    private suspend fun collectLiveData(
        producerScope: ProducerScope<HomegridPowerFlow>,
        deviceId: String,
        onObserveStarted: () -> Unit,
        onPowerFlowReceived: () -> Unit,
    ) {
        homegridRepository.observePowerFlow(deviceId, onObserveStarted)
            .collect { powerFlow ->
                onPowerFlowReceived()
                // A success with null data is dropped without emitting. An error is rethrown,
                // which ends the flow with that exception and so also reaches onCompletion.
                when (powerFlow) {
                    is Result.Success -> powerFlow.data?.let { producerScope.send(it) }
                    is Result.Error -> throw powerFlow.exception
                }
            }
    }

    /**
     * Keeps live mode running: starts it, retrying failed attempts, and renews it periodically.
     * Throws [HomegridStartLiveModeException] when live mode cannot be started.
     */
    private suspend fun startLiveMode(deviceId: String, locationId: String) {
        while (true) {
            var result = homegridRepository.startLiveMode(deviceId, locationId)
            var attempt = 1
            // Allows up to MAX_RETRIES extra calls, one second apart. With 5 retries, a round
            // makes at most 6 calls and waits about 5 s before giving up.
            while (!result.succeeded && attempt <= MAX_RETRIES) {
                delay(RETRY_DELAY_MS)
                result = homegridRepository.startLiveMode(deviceId, locationId)
                attempt++
            }
            if (result is Result.Error) {
                val exception = result.exception
                logger.e(TAG, exception)
                throw HomegridStartLiveModeException(exception)
            }
            // Renews every 240000 ms (4 minutes), unless the round ended in an error.
            delay(LIVE_MODE_RENEW_DELAY_MS)
        }
    }

    companion object {
        private const val TAG = "HomegridObservePowerRealtimeDataUseCase"
        private const val MAX_RETRIES = 5
        private const val RETRY_DELAY_MS = 1000L
        private const val LIVE_MODE_RENEW_DELAY_MS = 240000L
    }
}
