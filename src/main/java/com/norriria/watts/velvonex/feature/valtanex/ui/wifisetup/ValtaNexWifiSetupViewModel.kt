/*
 * onSetSerialNumber starts everything: it feeds meterResult, whose connected meter drives the
 * network list. The selected network drives step and is read by connectAction. uiState combines
 * the meter result, the selection, the last connect result and the network list into one screen
 * state. Until a serial is set, the meter result stays null and connectAction fails.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexMeterHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Connects to the live card by its serial number, lists the Wi-Fi networks it sees and sends it
 * the chosen network and password.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ValtaNexWifiSetupViewModel @Inject constructor(
    internal val meterHolder: ValtaNexMeterHolder,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The screen that is shown; step picks it from the selected network.
     */
    enum class Step { WIFI_LIST, CONNECT }

    data class WifiSetupUiState(
        val wifiNetworks: Result<List<WifiNetwork>> = Result.Loading,
        val selectedNetwork: WifiNetwork? = null,
        val connectResult: Result<Unit>? = null,
        val isLoading: Boolean = false,
        val isCreatingMeterLoadingState: Boolean = false
    )

    private val serialNumber = MutableStateFlow<String?>(null)
    /**
     * Only changes to this counter matter. Each increment gives combine a new value, so
     * meterResult reconnects even when the serial is the same.
     */
    private val retryCount = MutableStateFlow(0)
    private val selectedNetwork = MutableStateFlow<WifiNetwork?>(null)
    private val password = MutableStateFlow("")
    val passwordInput: StateFlow<String> = password.asStateFlow()

    // A retry asks the holder again; the holder keeps a meter it already connected.
    private val meterResult: StateFlow<Result<Meter>?> = combine(serialNumber, retryCount) { serial, _ -> serial }
        .flatMapLatest { serial ->
            if (serial == null) {
                // With no serial yet, the meter result is null rather than Loading.
                flowOf(null)
            } else {
                // getOrThrow turns a failed connection into an exception inside the flow, so
                // asResult receives it as a failure. flatMapLatest cancels an unfinished connect
                // when the serial or the retry count changes.
                flow { emit(meterHolder.connectMeter(serial).getOrThrow()) }.asResult()
            }
        }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * transformLatest restarts the network listing for each new meter result and cancels the
     * previous listing.
     */
    @Suppress("UNCHECKED_CAST")
    private val wifiNetworks: Flow<Result<*>?> = meterResult.transformLatest { NetworkFlatMapLatest(this, it) }

    /**
     * Started eagerly, so step is WIFI_LIST until the selection maps to another step.
     */
    val step: StateFlow<Step> = selectedNetwork
        .mapLatest { NetworkToStepLambda(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Step.WIFI_LIST)

    /**
     * Reads the meter, the selection and the password when the action runs, not when it is built.
     * Without a successful meter or a selected network it throws IllegalStateException.
     */
    val connectAction: Action<Unit> = flow {
        val meter = (meterResult.value as? Result.Success)?.data ?: error("No meter")
        val network = selectedNetwork.value ?: error("No network selected")
        // An open network is sent without a password; a secure one's is sent trimmed.
        val wifiPassword = if (network.isSecure) password.value.trim() else null
        // Each step runs only after the previous one succeeded. A failed setWifi skips the restart
        // and the check, and the final getOrThrow rethrows the first failure.
        meter.setWifi(network, wifiPassword)
            .mapCatching { meter.restartWiFi().getOrThrow() }
            .mapCatching { meter.checkWiFiConnection().getOrThrow() }
            .getOrThrow()
        emit(Unit)
    }.flowOn(defaultDispatcher).byAction(viewModelScope)

    /**
     * combine waits until every source has emitted once. The onStart nulls let uiState emit before
     * any connect or network result exists.
     */
    val uiState: StateFlow<WifiSetupUiState> = combine(
        meterResult,
        selectedNetwork,
        connectAction.map<Result<Unit>, Result<Unit>?> { it }.onStart { emit(null) },
        wifiNetworks.onStart { emit(null) }
    ) { meter, network, connectResult, networks ->
        WifiSetupUiStateLambda(meter, network, connectResult, networks)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), WifiSetupUiState())

    fun onSetSerialNumber(serialNumber: String) {
        this.serialNumber.value = serialNumber
    }

    fun onRetryGetMeter() {
        retryCount.value++
    }

    fun onSelectWifiNetwork(network: WifiNetwork?) {
        selectedNetwork.value = network
    }

    /**
     * A null input is stored as an empty password.
     */
    fun onPasswordInput(input: String?) {
        password.value = input.orEmpty()
    }

    fun resetStates() {
        selectedNetwork.value = null
        password.value = ""
        connectAction.reset()
    }

    /**
     * Runs in viewModelScope, so clearing the ViewModel before the call finishes cancels it.
     */
    fun disconnectMeter() {
        viewModelScope.launch { meterHolder.clearMeter() }
    }
}
