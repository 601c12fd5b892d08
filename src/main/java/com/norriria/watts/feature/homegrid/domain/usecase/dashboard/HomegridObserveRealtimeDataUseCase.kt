/*
 * Streams live power-flow readings for one device while keeping that device's live mode switched
 * on. invoke builds a channel flow that launches a child coroutine to start and renew live mode,
 * while the flow's own coroutine collects repository readings and forwards them. Both run in the
 * same scope, so a live-mode failure cancels the collection and live mode is stopped whenever the
 * flow ends.
 */
package com.norriria.watts.feature.homegrid.domain.usecase.dashboard

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.succeeded
import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.feature.homegrid.domain.exception.HomegridStartLiveModeException
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import com.norriria.watts.injection.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class HomegridObserveRealtimeDataUseCase @Inject constructor(
    private val homeGridRepository: HomegridRepository,
    private val logger: Logger,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
    operator fun invoke(deviceId: String, locationId: String): Flow<HomegridPowerFlow> =
        channelFlow {
            // Runs beside the collection below; if it throws, structured concurrency cancels this
            // channelFlow and the collector receives the exception.
            val liveModeJob = launch {
                startLiveMode(deviceId, locationId)
            }

            // The connection-lost callback closes the producer channel so no further readings
            // reach the collector, and the job-active check is evaluated again for each reading.
            collectLiveData(
                producerScope = this,
                deviceId = deviceId,
                onConnectionLost = { close() },
                isLiveModeActive = { liveModeJob.isActive }
            )
        }.onCompletion {
            // onCompletion runs on normal end, on failure and on cancellation, so stopLiveMode is
            // called however the flow finishes.
            homeGridRepository.stopLiveMode(deviceId, locationId)
        }.flowOn(defaultDispatcher)

    private suspend fun collectLiveData(
        producerScope: ProducerScope<HomegridPowerFlow>,
        deviceId: String,
        onConnectionLost: () -> Unit,
        isLiveModeActive: () -> Boolean
    ) {
        homeGridRepository.observePowerFlow(deviceId, onConnectionLost)
            .collect { powerFlow ->
                if (isLiveModeActive()) {
                    // Values are dropped once the live-mode job has ended; a failure fails the flow.
                    when (powerFlow) {
                        is Result.Success -> producerScope.send(powerFlow.data)
                        is Result.Error -> throw powerFlow.exception
                    }
                }
            }
    }

    // Keeps the live mode running: retries a failed start up to five times, then renews it periodically.
    private suspend fun startLiveMode(deviceId: String, locationId: String) {
        // Each pass makes one start call plus at most five retries one second apart, which is up
        // to six calls over about five seconds before it fails.
        while (true) {
            var result = homeGridRepository.startLiveMode(deviceId, locationId)
            var attempt = 1
            while (!result.succeeded && attempt <= MAX_RETRIES) {
                delay(RETRY_DELAY_MILLIS)
                result = homeGridRepository.startLiveMode(deviceId, locationId)
                attempt++
            }
            if (result is Result.Error) {
                val exception = result.exception
                logger.e(TAG, exception)
                throw HomegridStartLiveModeException(exception)
            }
            // Waits 240000 ms, which is four minutes, before the next start call renews live mode;
            // this loop ends only through the exception above or cancellation.
            delay(RENEW_DELAY_MILLIS)
        }
    }

    companion object {
        private const val TAG = "HomegridObserveRealtimeDataUseCase"
        private const val MAX_RETRIES = 5
        private const val RETRY_DELAY_MILLIS = 1000L
        private const val RENEW_DELAY_MILLIS = 240000L
    }
}
