package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.homegrid.domain.HomegridDeviceScanner
import com.norriria.watts.feature.homegrid.domain.model.HomegridDevice
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.cancellable

class HomegridConnectToDeviceUseCase @Inject constructor(
    private val deviceScanner: HomegridDeviceScanner,
    private val logger: Logger
) {
    /**
     * Starts device discovery and keeps the flow open. With a timeout, the flow ends after that
     * duration. Without one, it ends only when the collector cancels.
     */
    operator fun invoke(timeout: Duration? = null): Flow<HomegridDevice> =
        callbackFlow {
            deviceScanner.requestHomegridDeviceDiscovery()
            timeout?.let {
                delay(it)
                // close() completes the flow normally, so collection ends without an error once
                // the timeout passes.
                close()
            }
            // Keeps the flow open until the collector cancels it
            awaitClose { }
        }.catch { throwable -> logger.e(throwable) }
            .cancellable()
}
