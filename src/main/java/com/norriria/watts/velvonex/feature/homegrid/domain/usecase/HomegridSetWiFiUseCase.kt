/*
 * Sends WiFi credentials to a Homegrid device through the BLE repository, restarts the device's
 * WiFi, then waits for the device to report a connection. Each setWiFi emission starts
 * restartWiFi. Each restart emission is checked by isWiFiConnected. The whole chain runs on the
 * injected IO dispatcher.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.injection.IoDispatcher
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridBleDeviceRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.flow.transformLatest

class HomegridSetWiFiUseCase @Inject constructor(
    internal val homegridBleDeviceRepository: HomegridBleDeviceRepository,
    private val logger: Logger,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(
        network: WifiNetwork,
        password: String?
    ): Flow<Unit> {
        // A new setWiFi emission cancels the previous restart and wait. Any failure, including a
        // failed connection, is logged and rethrown to the collector.
        return homegridBleDeviceRepository.setWiFi(network, password)
            .transformLatest {
                // Trigger the device to use the new credentials
                emitAll(homegridBleDeviceRepository.restartWiFi())
            }
            .mapLatest { result ->
                // Wait until the device reports a WiFi connection, failing otherwise
                return@mapLatest if (isWiFiConnected()) result else throw DeviceWiFiConnectionFailedException("Device could not connect to network")
            }.catch { exception ->
                logger.e("HomegridSetWiFiUseCase", exception.message ?: "Error setting wifi for device onboarding", exception)
                // Without this rethrow, catch would swallow the error and the flow would complete
                // with no emission, hiding the failure.
                throw exception
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Returns true on the first true value. Returns false if none arrives within
     * wiFiConnectionTimeout, if the repository flow fails, or if it completes with only false
     * values.
     */
    internal suspend fun isWiFiConnected(): Boolean {
        return homegridBleDeviceRepository.observeWiFiConnected()
            .filter { it }
            .timeout(wiFiConnectionTimeout)
            .catch { emit(false) }
            .onEmpty { emit(false) }
            .first()
    }

    /**
     * Thrown from mapLatest when isWiFiConnected returns false.
     */
    class DeviceWiFiConnectionFailedException(message: String) : Exception(message)

    companion object {
        /**
         * Limit on how long isWiFiConnected waits for a true value before returning false.
         */
        val wiFiConnectionTimeout = 20.seconds
    }
}
