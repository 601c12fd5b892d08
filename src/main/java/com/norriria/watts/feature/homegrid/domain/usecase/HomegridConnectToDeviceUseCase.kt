package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.homegrid.domain.HomegridDeviceScanner
import com.norriria.watts.feature.homegrid.domain.model.HomegridDevice
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.cancellable

class HomegridConnectToDeviceUseCase @Inject constructor(
    private val deviceScanner: HomegridDeviceScanner,
    private val logger: Logger
) {
    /**
     * Scans for devices (for the timeout, when given) and sends each one found, keeping the flow
     * open. With a timeout, the flow ends after the scan. Without one, it ends only when the
     * collector cancels.
     */
    operator fun invoke(timeout: Duration? = null): Flow<HomegridDevice> =
        callbackFlow {
            deviceScanner.scan(timeout).keys.forEach { send(it) }
            timeout?.let {
                // close() completes the flow normally, so collection ends without an error once
                // the timeout passes.
                close()
            }
            // Keeps the flow open until the collector cancels it
            awaitClose { }
        }.catch { throwable -> logger.e(throwable) }
            .cancellable()
}
