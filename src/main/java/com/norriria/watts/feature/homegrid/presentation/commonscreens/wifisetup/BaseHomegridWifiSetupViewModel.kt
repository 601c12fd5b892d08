/*
 * Drives a Homegrid device's Wi-Fi setup screen. Connecting to the device produces the list of
 * Wi-Fi networks. The user then selects a network and enters a password, and a bind step supplied
 * by a subclass completes the setup. The selected network and the bind result together decide the
 * current Step, while the selected network and the password decide whether saving is allowed.
 * Errors from both actions are merged into one shared Error.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.wifisetup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.feature.homegrid.domain.model.HomegridDevice
import com.norriria.watts.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.feature.homegrid.domain.model.WifiPassword
import com.norriria.watts.feature.homegrid.domain.model.isValidPassword
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridConnectToDeviceUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

abstract class BaseHomegridWifiSetupViewModel(
    private val connectToDeviceUseCase: HomegridConnectToDeviceUseCase
) : ViewModel() {

    val actionConnectToDevice: Action<HomegridDevice> = Action(viewModelScope) {
        handler(connectToDeviceUseCase())
    }

    /**
     * flatMapLatest cancels the previous network observation whenever a new connect result
     * arrives, and a failed connect becomes a list error that keeps its exception and message.
     * With WhileSubscribed(5_000, 0), the upstream stays alive for 5 seconds after the last
     * subscriber leaves, and the cached value then drops straight back to Loading.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val wifiNetworks: StateFlow<Result<List<WifiNetwork>>> = actionConnectToDevice.flatMapLatest { result ->
        when (result) {
            is Result.Success -> result.value.observeWifiNetworks().asResult()
            is Result.Error -> flow<Result<List<WifiNetwork>>> { emit(Result.Error(result.exception, result.message)) }
            is Result.Loading -> flow<Result<List<WifiNetwork>>> { emit(result) }
            // No connection attempt has produced a result yet.
            null -> flow<Result<List<WifiNetwork>>> { emit(Result.Loading) }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000, 0),
        initialValue = Result.Loading
    )

    val inputSelectedWifiNetwork: Input<WifiNetwork?, WifiNetwork?> = Input(viewModelScope) {}
    /**
     * Validation accepts every string, so the password's real check happens in isSaveButtonEnabled
     * through isValidPassword.
     */
    val inputWifiPassword: StringInput<WifiPassword> = StringInput(viewModelScope) { validate { Result.Success(WifiPassword(it)) } }

    /**
     * Subclasses supply this call, and each run of actionConnectWifi returns its Result, which
     * setupStep turns into Step.Finished.
     */
    abstract suspend fun bindHomeGridDevice(): Result<HomegridAuthenticated>

    val actionConnectWifi: Action<HomegridAuthenticated> = Action(viewModelScope) {
        handler { bindHomeGridDevice() }
    }

    val setupStep: Flow<Step> = combine(
        inputSelectedWifiNetwork,
        actionConnectWifi
    ) { wifiNetworkResult, connectWifiResult ->
        val wifiNetwork = (wifiNetworkResult as? Result.Success)?.value
        // A bind result takes precedence over the selection, so a selected network with an Error
        // bind result gives Finished(false), not EnterPassword.
        when {
            connectWifiResult is Result.Success -> Step.Finished(isAuthenticated = true)
            connectWifiResult is Result.Error -> Step.Finished(isAuthenticated = false)
            wifiNetwork == null -> Step.WifiSelection
            else -> Step.EnterPassword
        }
    }

    /**
     * The Error is built lazily, only when this property is first read.
     */
    val error: Error by lazy {
        Error(viewModelScope, actionConnectToDevice, actionConnectWifi)
    }

    val isSaveButtonEnabled: StateFlow<Boolean> = combine(
        inputSelectedWifiNetwork,
        inputWifiPassword
    ) { selectedNetworkResult, passwordResult ->
        val selectedNetwork = (selectedNetworkResult as? Result.Success)?.value
        val password = (passwordResult as? Result.Success)?.value
        val hasSelectedNetwork = selectedNetwork != null

        // For example, a selected open network with an empty password enables saving, while a
        // secured network depends on isValidPassword, even when the password is not yet a Success
        // and is therefore null.
        when {
            !hasSelectedNetwork -> false
            // Don't check for password if network is an open network.
            selectedNetwork.isOpenNetwork() -> true
            else -> password.isValidPassword()
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )

    /**
     * combine emits nothing until the 10-second timer fires, so until then only the onStart value
     * false is seen. After that it is true only while wifiNetworks is still Loading.
     */
    val isLoadingWifiListTakingLong: Flow<Boolean> = combine(
        flow {
            delay(10_000)
            emit(Unit)
        },
        wifiNetworks
    ) { _, wifiNetworks ->
        wifiNetworks is Result.Loading
    }.onStart {
        emit(false)
    }

    /**
     * The bind action must be reset here too, because while its result is Success or Error,
     * setupStep stays Finished whatever the selection is.
     */
    fun resetStateToWifiSelection() {
        inputSelectedWifiNetwork(null)
        inputWifiPassword("")
        actionConnectWifi.reset()
    }
}
