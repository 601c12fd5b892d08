/*
 * Drives the Homegrid connection screen. It reads the serial number from navigation arguments and
 * checks that the device is connected, retrying failed checks as ConnectionRetryLambda decides,
 * then starts binding. The whole chain is wrapped as a Result and restarted on each actionConnect
 * emission. Each Result is then mapped to the ConnectionState the screen renders.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.homegrid.connection.ConnectionRetryLambda
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase

import java.time.Instant

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen

class HomegridConnectionConnectingViewModel @Inject constructor(
    requireConnectedUseCase: RequireConnectedUseCase,
    homegridInitiateBindingUseCase: HomegridInitiateBindingUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder
) : ViewModel() {
    /**
     * Used both as the connection check's input and, through its value, as the device id shown on
     * timeout and error.
     */
    val serialNumber = HomegridConnectionConnectingNavArgs(savedStateHandle, stringDecoder).serialNo

    /**
     * Only the arrival of an emission matters, because connection ignores the emitted Instant.
     */
    val actionConnect: Action<Instant> = flow { emit(Instant.now()) }.byAction(viewModelScope)

    /**
     * A failed connection check is retried every 2 s; after 450 retries it ends as a timeout.
     * Binding failures are not retried, because `retryWhen` sits before `flatMapConcat`.
     */
    private val connectionResult: Flow<Result<HomegridAuthenticated>> = requireConnectedUseCase(serialNumber)
        .retryWhen { cause, attempt -> ConnectionRetryLambda().shouldRetry(cause, attempt) }
        .flatMapConcat { homegridInitiateBindingUseCase(it) }
        .asResult()

    /**
     * flatMapLatest cancels any attempt still running, including pending retries, and starts again
     * from the connection check.
     */
    val connection: Flow<Result<HomegridAuthenticated>> = actionConnect.flatMapLatest {
        connectionResult
    }

    /**
     * Wrapping the mapping in `flow {}` builds the mapped flow separately for each collector.
     */
    val connectionState: Flow<ConnectionState> = flow { emitAll(connection.mapToConnectionState()) }

    /**
     * Accepts nullable Results so that a missing value can be handled as Loading.
     */
    internal fun Flow<Result<HomegridAuthenticated>?>.mapToConnectionState(): Flow<ConnectionState> =
        map { value ->
            when (value) {
                is Result.Error -> {
                    // A timeout maps to TimedOut, which has a retry button.
                    when (val cause = value.exception) {
                        is HomegridConnectionTimedOutException -> ConnectionState.TimedOut
                        else -> ConnectionState.Error(
                            cause
                                ?: Exception("Unknown error occurred while checking Homegrid connection in HomegridConnectionConnectingViewModel")
                        )
                    }
                }
                is Result.Loading -> {
                    ConnectionState.Loading
                }
                is Result.Success -> {
                    val homegridAuthenticated = value.data
                    // The flag carried by HomegridAuthenticated decides whether the screen's
                    // continue button takes the authenticated or the not-authenticated path.
                    ConnectionState.Connected(authenticated = homegridAuthenticated.value)
                }
                // No result yet counts as still loading
                null -> {
                    ConnectionState.Loading
                }
            }
        }
}
