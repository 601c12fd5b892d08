/*
 * Collects a pin for the Homegrid whose serial number arrives in the navigation arguments,
 * validates it, and on connect sends the serial number and pin to the approve-binding use case.
 * Validated pin results drive actionConnect, and its results feed the success event, the loading
 * state and the screen-level error. Pin-specific failures are routed back to the pin field rather
 * than the general error.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.homegrid.HomegridBadPinErrorFilter
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.interaction.byEvent
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupBadPinException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridApproveBindingUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.loadingState
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridCollectPinBlankPinException
import com.norriria.watts.velvonex.interactions.requireSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

class HomegridCollectPinViewModel @Inject constructor(
    homegridApproveBindingUseCase: HomegridApproveBindingUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder
) : ViewModel() {

    /**
     * Decoded once at construction, so the serial number stays fixed for the ViewModel's lifetime
     * and is paired with every submitted pin.
     */
    val serialNo: SerialNumber = HomegridCollectPinNavArgs(savedStateHandle, stringDecoder).serialNo

    /**
     * A pin that is empty or only whitespace is rejected; any other pin is passed on exactly as
     * typed, without trimming. A pin the Homegrid refuses comes back from the connect action as the
     * field's error.
     */
    @Suppress("UNCHECKED_CAST")
    val inputPin: StringInput<String> = StringInput(viewModelScope) {
        validate { pin ->
            if (pin.isBlank()) Result.Error(HomegridCollectPinBlankPinException()) else Result.Success(pin)
        }
        // The field's collector is cast so the filter can emit results of any type into it; this
        // cast is why the unchecked warning is suppressed.
        updatedBy(actionConnect) { HomegridBadPinErrorFilter.filter(this as FlowCollector<Result<*>>, it) }
    }

    /**
     * flatMapConcat runs one approval at a time: a pin emitted while a call is in flight waits
     * until that call completes.
     */
    val actionConnect: Action<SerialNumber> = inputPin
        .requireSuccess()
        .map { pin -> serialNo to pin }
        .flatMapConcat(homegridApproveBindingUseCase::invoke)
        .byAction(viewModelScope)

    /**
     * The lazy delegate defers building this until its first read, after the constructor has
     * assigned actionConnect.
     */
    val successEvent: Event<SerialNumber> by lazy { byEvent(actionConnect) }

    /**
     * WhileSubscribed(5000) keeps validation running for five seconds after the last collector
     * leaves, so a brief gap does not restart it. The initial value false keeps the button
     * disabled until a pin validates.
     */
    val isConnectButtonEnabled: StateFlow<Boolean> = inputPin.map { input -> input is Result.Success }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initialValue = false)

    /**
     * Receives every connect result except the bad-pin and blank-pin errors, which the pin field
     * shows instead.
     */
    val error: Error by lazy { Error(viewModelScope, filterNotPinTextFieldError(actionConnect)) }

    val isMainActionLoading: StateFlow<Boolean> by lazy { actionConnect.loadingState(viewModelScope) }

    // Bad or blank pin errors are shown by the pin text field, so they are dropped here
    private fun filterNotPinTextFieldError(flow: Flow<Result<Any>>): Flow<Result<Any>> = flow.transform { result ->
        when ((result as? Result.Error)?.exception) {
            is HomegridSetupBadPinException -> Unit
            is HomegridCollectPinBlankPinException -> Unit
            else -> emit(result)
        }
    }
}
