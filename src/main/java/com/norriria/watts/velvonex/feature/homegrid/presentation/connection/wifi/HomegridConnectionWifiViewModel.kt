/*
 * Runs a Wi-Fi setup screen: connecting to the device starts watching for networks, the user picks
 * a network and types a password, and the connect action passes both to the set-Wi-Fi use case.
 * The selected network and the password are held in two mutable flows, which setupStep,
 * isConnectEnabled and actionConnectWifi all combine. The UI reads setupStep to choose what to
 * show, calls setNetwork and updatePassword as input changes, and calls resetStateToWifiSelection
 * to go back to the list.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi

import com.norriria.watts.core.common.interaction.byError
import com.norriria.watts.velvonex.feature.homegrid.presentation.loadingState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridObserveAvailableNetworksUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSetWiFiUseCase
import com.norriria.watts.velvonex.interactions.onlySuccess
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

open class HomegridConnectionWifiViewModel @Inject constructor(
    homegridObserveAvailableNetworksUseCase: HomegridObserveAvailableNetworksUseCase,
    homegridSetWiFiUseCase: HomegridSetWiFiUseCase,
) : ViewModel() {
    /**
     * Null means no network is chosen. Any non-null value forces setupStep to Connect, and it is
     * the only thing that lets actionConnectWifi emit, because its combine drops nulls.
     */
    private val selectedNetworkState = MutableStateFlow<WifiNetwork?>(null)
    private val passwordInputState = MutableStateFlow("")
    val wifiPassword: StateFlow<String> = passwordInputState.asStateFlow()

    // -------------------- connect to wifi list --------------------
    val actionConnectToDevice: Action<Unit> = flowOf(Unit).byAction(viewModelScope)
    /**
     * Networks are observed only after a successful device connect, which starts when the list is
     * first collected. On a retry, transformLatest cancels the previous observation. The upstream stays alive for 5 s after the last subscriber
     * leaves, and the cached value resets to Loading at once.
     */
    private val availableNetworks = actionConnectToDevice
        .onStart { actionConnectToDevice() }
        .onlySuccess()
        .transformLatest { emitAll(homegridObserveAvailableNetworksUseCase()) }
        .asResult()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000, 0), Result.Loading)
    // ------------------ end connect to wifi list ------------------

    // ---------------------- connect wifi  ----------------------

    val actionConnectWifi: Action<Unit> = combine(
        selectedNetworkState.filterNotNull(),
        passwordInputState,
    ) { selectedNetwork, password ->
        if (selectedNetwork.isSecure && password.isBlank()) throw HomegridConnectionWifiBlankPasswordException()
        // A secured network is reached only with a non-blank password; a blank one fails the
        // action instead, and an open one joins with the empty one. Whitespace-only input passes
        // isConnectEnabled but still fails here.
        homegridSetWiFiUseCase(selectedNetwork, password)
    }.flatMapConcat { it }.byAction(viewModelScope)
    // ---------------- end connect wifi  ----------------

    // -------------------- step --------------------
    val errorConnectToDevice: Error by lazy { actionConnectToDevice.byError() }
    val errorConnectToWifi: Error by lazy { actionConnectWifi.byError() }

    /**
     * The cases are checked in order, so a chosen network hides a device error and a device error
     * hides the list. For example, a device error with no selection gives Error, a Success holding
     * null stays Loading, and a Success holding an empty list gives NoNetworks.
     */
    val setupStep: Flow<Step> = combine(
        availableNetworks,
        selectedNetworkState,
        errorConnectToDevice
    ) { wifiList, selectedWifi, errorConnectToDevice ->
        when {
            selectedWifi != null -> Step.Connect(selectedWifi)
            errorConnectToDevice != null -> Step.Error(errorConnectToDevice)
            wifiList is Result.Success -> {
                when {
                    wifiList.value == null -> Step.Loading
                    wifiList.value!!.isEmpty() -> Step.NoNetworks
                    else -> Step.SelectWifi(WifiList(wifiList.value!!))
                }
            }

            else -> Step.Loading
        }
    }

    /**
     * Clearing the selection moves setupStep off Connect and back to the error or list branch.
     * Emptying the password keeps the next network chosen from reusing the old one.
     */
    fun resetStateToWifiSelection() {
        selectedNetworkState.value = null
        passwordInputState.value = ""
        actionConnectWifi.reset()
    }

    fun setNetwork(network: WifiNetwork) {
        selectedNetworkState.value = network
    }

    /**
     * An open network enables connect even with an empty password, while a secured one needs at
     * least one character, so "" gives false. The value is false until this is collected.
     */
    val isConnectEnabled: StateFlow<Boolean> = combine(
        selectedNetworkState, wifiPassword
    ) { selectedNetwork, password ->
        selectedNetwork != null && (!selectedNetwork.isSecure || password.isNotEmpty())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * The timer flow is cold, so each collector gets its own 5 s delay, and combine emits nothing
     * until it fires, so only the onStart false is seen before then. If the list is still Loading
     * at 5 s this turns true. If the list arrived at, say, 2 s it stays false, and later list
     * changes are evaluated again.
     */
    val isLoadingWifiListTakingLong: Flow<Boolean> = flow {
        delay(5.seconds)
        emit(true)
    }.combine(availableNetworks) { isTakingLong, wifiListRequest ->
        isTakingLong && wifiListRequest is Result.Loading
    }.onStart({ emit(false) })

    val isMainActionLoading: StateFlow<Boolean> by lazy { actionConnectWifi.loadingState(viewModelScope) }

    /**
     * The new value feeds both isConnectEnabled and the password that actionConnectWifi sends.
     */
    fun updatePassword(password: String) {
        passwordInputState.value = password
    }
}
