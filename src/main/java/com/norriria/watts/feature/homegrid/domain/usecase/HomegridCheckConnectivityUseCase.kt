/*
 * Checks through the repository whether a homegrid device is reachable, either once or with
 * repeated retries, and reports the answer as a core Result or as a stream of connection states.
 * Each invoke overload either maps a single repository check straight across or, when
 * retryIfFailed is set, hands the check to retryOnNoConnection. invokeAsFlow polls by serial
 * number. It emits Disconnected after each failed check and Connected at most once, then stops.
 * Both retrying paths use the same attempt count and delay.
 */
package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupNoConnectionToDeviceException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// 225 attempts, 4 seconds apart: about 15 minutes of reconnecting
private const val SHELLY_RECONNECT_ATTEMPTS = 225
private const val SHELLY_RECONNECT_DELAY_MS = 4_000L

class HomegridCheckConnectivityUseCase @Inject constructor(
    private val repository: HomegridRepository
) {

    enum class ConnectionState {
        Connected,
        Disconnected
    }

    suspend operator fun invoke(
        locationId: String,
        deviceId: String,
        retryIfFailed: Boolean = false
    ): Result<Unit> {
        if (retryIfFailed) {
            return retryOnNoConnection { repository.checkConnectivity(locationId, deviceId) }
        }

        return when (val outcome = repository.checkConnectivity(locationId, deviceId)) {
            is com.norriria.watts.common.Result.Success -> Result.Success(outcome.data)
            is com.norriria.watts.common.Result.Error -> Result.Error(outcome.exception)
        }
    }

    suspend operator fun invoke(
        serialNo: String,
        retryIfFailed: Boolean = false
    ): Result<Unit> {
        if (retryIfFailed) {
            return retryOnNoConnection { repository.checkConnectivity(serialNo) }
        }

        return when (val outcome = repository.checkConnectivity(serialNo)) {
            is com.norriria.watts.common.Result.Success -> Result.Success(outcome.data)
            is com.norriria.watts.common.Result.Error -> Result.Error(outcome.exception)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun invokeAsFlow(
        serialNo: String
    ): Flow<ConnectionState> = flow {
        // If the last attempt also fails, the flow completes without emitting Connected, so a
        // collector that sees completion right after Disconnected knows every attempt failed.
        repeat(SHELLY_RECONNECT_ATTEMPTS) {
            // Both an Error result and a thrown exception count as not connected.
            val connected = try {
                val state = repository.checkConnectivity(serialNo)
                state is com.norriria.watts.common.Result.Success
            } catch (e: Exception) {
                false
            }

            if (connected) {
                emit(ConnectionState.Connected)
                return@flow
            }

            emit(ConnectionState.Disconnected)
            delay(SHELLY_RECONNECT_DELAY_MS)
        }
    }

    // Retries only while the device is unreachable; any other error is returned at once.
    private suspend fun retryOnNoConnection(
        block: suspend () -> com.norriria.watts.common.Result<Unit>
    ): Result<Unit> {
        // This starting Success is overwritten on the first no-connection error, so it is returned
        // only if no attempt runs. With 225 attempts, every path that reaches the end returns an
        // Error.
        var lastOutcome: Result<Unit> = Result.Success(Unit)

        repeat(SHELLY_RECONNECT_ATTEMPTS) {
            when (val outcome = block()) {
                is com.norriria.watts.common.Result.Success -> return Result.Success(outcome.data)
                is com.norriria.watts.common.Result.Error -> {
                    val exception = outcome.exception
                    if (exception is HomegridSetupNoConnectionToDeviceException) {
                        lastOutcome = Result.Error(exception)
                        // After each no-connection error the loop waits 4 seconds before the next
                        // try, and it also waits after the final attempt.
                        delay(SHELLY_RECONNECT_DELAY_MS)
                    } else {
                        return Result.Error(exception)
                    }
                }
            }
        }
        return lastOutcome
    }
}
