/*
 * Turns connection checks for one device at one location into the connection states shown by the
 * settings connecting screen. The ids come from navigation arguments. Each actionConnect emission
 * starts collecting the use case's check, whose failures go through ConnectionTimeoutLambda's
 * retry decision and are wrapped by asResult. mapToConnectionState then turns each result into
 * Loading, Connected, TimedOut or Error for the screen.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.ConnectionState
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionTimedOutException
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class HomegridSettingsConnectionConnectingViewModel @Inject constructor(
    requireConnectedUseCase: RequireConnectedUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder
) : ViewModel() {

    /**
     * Each property builds its own NavArgs from the same saved state, so a missing argument makes
     * construction of the view model throw.
     */
    val deviceId: String = HomegridSettingsConnectionConnectingNavArgs(savedStateHandle, stringDecoder).deviceId
    val locationId: String = HomegridSettingsConnectionConnectingNavArgs(savedStateHandle, stringDecoder).locationId

    /**
     * The emitted instant is ignored by transformLatest below, so each emission only acts as a
     * trigger to start a check.
     */
    val actionConnect: Action<Instant> =
        flow { emit(Instant.now()) }.byAction(viewModelScope)

    /**
     * A failed check is retried every 2 s; after 450 retries it ends as a timeout.
     */
    @Suppress("UNCHECKED_CAST")
    private val connectResult: Flow<Result<Unit>> =
        requireConnectedUseCase(locationId, deviceId)
            .retryWhen { cause, attempt -> ConnectionTimeoutLambda()(this as FlowCollector<Any?>, cause, attempt) }
            .asResult()

    /**
     * transformLatest cancels the check in progress when a new action arrives. A retry therefore
     * restarts the check, and the retryWhen attempt count begins again from zero.
     */
    val connection: Flow<Result<Unit>> = actionConnect.transformLatest {
        emitAll(connectResult)
    }

    /**
     * The mapping chain is built inside flow, so a new chain is created for each collector when
     * collection starts.
     */
    val connectionState: Flow<ConnectionState> = flow {
        emitAll(connection.mapToConnectionState())
    }

    /**
     * For example, Success always becomes Connected(true), and Loading becomes Loading.
     */
    internal fun Flow<Result<Unit>>.mapToConnectionState(): Flow<ConnectionState> = transform { result ->
        emit(
            when (result) {
                is Result.Error -> {
                    // A null exception falls to the else branch and gets a fallback exception, so
                    // Error always carries one; a HomegridConnectionTimedOutException becomes
                    // TimedOut instead.
                    when (result.exception) {
                        is HomegridConnectionTimedOutException -> ConnectionState.TimedOut
                        else -> ConnectionState.Error(
                            result.exception
                                ?: Exception("Unknown error occurred while checking Homegrid connection in HomegridConnectionConnectingViewModel"),
                        )
                    }
                }

                is Result.Loading -> ConnectionState.Loading
                is Result.Success -> ConnectionState.Connected(true)
            }
        )
    }
}
