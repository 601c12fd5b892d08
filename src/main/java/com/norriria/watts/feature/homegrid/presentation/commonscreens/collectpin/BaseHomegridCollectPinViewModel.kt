/*
 * Collects a PIN for a Homegrid device and turns a connect request into error and success streams
 * for the screen. Subclasses supply the serial number and the pin handling. The connect action
 * reads the current pin input once and passes it to that handling. Its results then feed two
 * streams: one for the screen's general error text and one for the success event.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectpin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupBadPinException
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.presentation.commonscreens.exception.HomegridCollectPinBlankPinException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

/**
 * Subclasses provide serialNo and decide in handleBindingApproval what a pin submission does.
 */
abstract class BaseHomegridCollectPinViewModel : ViewModel() {
    abstract val serialNo: SerialNumber

    val inputPin = StringInput<String>(viewModelScope) {
        validate { pin -> Result.Success(pin) }
    }

    val actionConnect = Action<Unit>(viewModelScope) {
        // first() reads only the current pin result, so the handler runs once per connect press
        // and does not keep collecting the input.
        handler { handleBindingApproval(inputPin.first()) }
    }

    /**
     * The button is enabled only while the latest pin result is a Success.
     * SharingStarted.WhileSubscribed(5_000) keeps the upstream alive for five seconds after the
     * last collector leaves, and the value starts as false.
     */
    val isConnectButtonEnabled: StateFlow<Boolean> = inputPin
        .map {
            it is Result.Success
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val error: Error by lazy {
        // Pin errors are dropped from this stream, so they are not shown again as the general
        // error message.
        Error(viewModelScope, actionConnect.filterNotPinTextFieldError())
    }
    val successEvent: Event<Unit> by lazy {
        Event(viewModelScope, actionConnect)
    }

    /**
     * Receives the pin result taken from inputPin, and the result it returns is what actionConnect
     * emits.
     */
    abstract suspend fun handleBindingApproval(pin: Result<String>): Result<Unit>

    // Leaves out results whose error concerns the entered pin.
    private fun Flow<Result<Unit>>.filterNotPinTextFieldError(): Flow<Result<Unit>> = this.transform {
        // A success has no exception, so the value here is null. Null passes both `!is` checks
        // below, which means successes and unrelated errors are both emitted.
        val exception = (it as? Result.Error)?.exception

        if (exception !is HomegridSetupBadPinException && exception !is HomegridCollectPinBlankPinException) {
            emit(it)
        }
    }
}
