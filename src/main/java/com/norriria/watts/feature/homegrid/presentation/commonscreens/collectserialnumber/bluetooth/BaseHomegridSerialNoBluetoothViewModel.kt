/*
 * Turns a device connection into a serial-number lookup and lets the screen bind the device it
 * found. One shared state flow, serialNumberResult, feeds both step, which the screen shows, and
 * actionBindDevice, which reads that flow's current value when binding is asked for. Subclasses
 * supply handleBinding, and its outcome reaches the screen through successEvent, where
 * validateSuccessEvent routes it.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.bluetooth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridConnectToDeviceUseCase
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.timeout

abstract class BaseHomegridSerialNoBluetoothViewModel(
    connectToDeviceUseCase: HomegridConnectToDeviceUseCase
) : ViewModel() {
    /**
     * The upstream keeps running for 5 seconds after the last collector leaves, so a short gap
     * does not restart the connection; a failed device id throws, and a wait of more than 30
     * seconds with no emission ends the flow with a timeout, and both go to asResult.
     */
    private val serialNumberResult = connectToDeviceUseCase(6.seconds)
        .map { SerialNumber(it.getDeviceId().getOrThrow()) }
        .timeout(30.seconds)
        .asResult()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

    val step: StateFlow<Step> = serialNumberResult.mapLatest {
        // Any Result other than Loading or Success becomes NotFound.
        when (it) {
            is Result.Loading -> Step.Searching
            is Result.Success -> Step.Found
            else -> Step.NotFound
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Step.Searching)

    val actionBindDevice: Action<BindingResult> = Action(viewModelScope) {
        handler {
            // first() on a state flow returns its current value at once, so binding before the
            // search ends hands Result.Loading to handleBinding.
            serialNumberResult.first().let { result ->
                handleBinding(result)
            }
        }
    }

    // Emits the outcome of each successful bind action
    val successEvent: Event<BindingResult> by lazy {
        Event(viewModelScope, actionBindDevice)
    }

    abstract suspend fun handleBinding(serial: Result<SerialNumber>): Result<BindingResult>

    /** Requests the binding of the found device: runs [actionBindDevice]. */
    fun toRequestBindDeviceMode() {
        actionBindDevice()
    }

    /**
     * Passes a bind outcome on: a started binding with its serial and authentication, a connection
     * failure with its serial; no outcome yet does nothing.
     */
    fun validateSuccessEvent(
        eventResult: BindingResult?,
        onSuccess: (SerialNumber, Boolean) -> Unit,
        onBindingFailure: (SerialNumber) -> Unit
    ) {
        when (eventResult) {
            is BindingResult.BindSuccess -> onSuccess(eventResult.serialNo, eventResult.isAuthenticated)
            is BindingResult.ConnectionFailure -> onBindingFailure(eventResult.serialNo)
            null -> Unit
        }
    }
}
