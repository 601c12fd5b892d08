/*
 * Supplies one composable body for AnimatedContent that can draw three different flows, chosen by
 * kind at construction. Each public constructor fixes kind and packs its own arguments into the
 * shared untyped slots value, onSelect, result and label. On every call, invoke casts those slots
 * back to the types that constructor stored, casts the animated target to that flow's state type,
 * and picks what to show from it. What each slot means depends on kind, so a constructor and its
 * branch must agree or the casts fail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.statecallbacks.FloatStateCallback
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.PairingContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.PairingScreenState
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.EncryptionKeyForm
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.EncryptionKeySuccess
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.valtaNexSetupErrorMessage
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.WifiConnectContent
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.WifiListContent

/**
 * AnimatedContent body shared by three screens: [kind] 0 is the Wi-Fi setup,
 * 1 the Homegrid pairing and 2 the encryption key setup.
 */
class AnimatedContentLambda private constructor(
    val kind: Int, val onAction: () -> Unit, val onBack: () -> Unit,
    val value: Any?,
    val onSelect: Function<*>,
    val result: Any?,
    val label: Any?
) :
    @Composable (AnimatedContentScope, Any?) -> Unit {

    /**
     * Encryption key flow (kind 2): value holds submitResult, onSelect the key change callback,
     * result the key check result and label the typed key.
     */
    constructor(
        submitResult: Result<*>,
        onAction: () -> Unit,
        encryptionKey: String?,
        onEncryptionKeyChange: (Any?) -> Unit,
        encryptionKeyResult: Result<*>,
        onBack: () -> Unit
    ) :
            this(2, onAction, onBack, submitResult, onEncryptionKeyChange, encryptionKeyResult, encryptionKey)

    /**
     * Wi-Fi flow (kind 0). The slot order does not follow the field names: result holds
     * onPasswordChange and label holds the password, and the kind 0 branch reads them back that
     * way.
     */
    constructor(
        state: ValtaNexWifiSetupViewModel.WifiSetupUiState,
        onAction: () -> Unit,
        onNetworkSelected: (Any?) -> Unit,
        password: String?,
        onPasswordChange: (Any?) -> Unit,
        onBack: () -> Unit
    ) :
            this(0, onAction, onBack, state, onNetworkSelected, onPasswordChange, password)

    /**
     * Pairing flow (kind 1): the three actions go into value, onSelect and result in that order,
     * and label holds the float state.
     */
    constructor(
        onAction: () -> Unit,
        onBack: () -> Unit,
        firstPairingAction: Action<*>,
        secondPairingAction: Action<*>,
        thirdPairingAction: Action<*>,
        floatState: MutableFloatState
    ) :
            this(1, onAction, onBack, firstPairingAction, secondPairingAction, thirdPairingAction, floatState)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override
    /**
     * target is the state AnimatedContent is currently showing, and its type depends on kind;
     * because the primary constructor is private, kind is only ever 0, 1 or 2 here.
     */
    fun invoke(scope: AnimatedContentScope, target: Any?) {
        when (kind) {

            0 -> {
                val state = value as ValtaNexWifiSetupViewModel.WifiSetupUiState
                val onNetworkSelected = onSelect as (Any?) -> Unit
                val password = label as String
                val onPasswordChange = result as (Any?) -> Unit
                when (target as ValtaNexWifiSetupViewModel.Step) {
                    ValtaNexWifiSetupViewModel.Step.WIFI_LIST -> WifiListContent(
                        state.networks,
                        onAction,
                        onNetworkSelected,
                        Modifier.fillMaxSize()
                    )

                    ValtaNexWifiSetupViewModel.Step.CONNECT -> {
                        // WifiConnectContent needs a non-null network, so a missing selection is
                        // replaced by a newly built WifiNetwork.
                        val network = state.selectedNetwork ?: WifiNetwork("", false, 0)
                        val error = state.passwordError?.exception
                        // The message is only computed when the password check carried an
                        // exception; otherwise null is passed.
                        val errorMessage = if (error == null) null else valtaNexSetupErrorMessage(error)
                        // The connect control shows progress while connectResult is
                        // Result.Loading, and the content scrolls vertically with its own
                        // remembered scroll state.
                        WifiConnectContent(
                            network,
                            password,
                            errorMessage,
                            onPasswordChange,
                            state.isConnectActionEnabled,
                            onBack,
                            state.connectResult is Result.Loading,
                            Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                        )
                    }
                }
            }

            1 -> {
                val floatState = label as MutableFloatState
                val pairingState = target as PairingScreenState
                // While pairing is loading, only a 34 dp spinner centred in a full-width row is
                // shown instead of the pairing content.
                if (pairingState == PairingScreenState.Loading) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(34.dp),
                            color = VelvoNexTheme.colors.black38,
                        )
                    }
                } else {
                    // remember has no keys, so the callback is created once and keeps the
                    // floatState from the first composition even if a later instance carries a
                    // different one.
                    val floatStateCallback = remember { FloatStateCallback(floatState, 1) }
                    // The three actions are passed in the same order they were given to the
                    // constructor.
                    PairingContent(
                        pairingState,
                        onAction,
                        onBack,
                        value as Action<*>,
                        onSelect as Action<*>,
                        result as Action<*>,
                        floatStateCallback,
                        null
                    )
                }
            }

            else -> {
                // Any kind other than 0 or 1 ends up here, which with the shown constructors is
                // only the encryption key flow.
                val submitResult = value as Result<*>
                val encryptionKey = label as String
                val onEncryptionKeyChange = onSelect as (Any?) -> Unit
                val encryptionKeyResult = result as Result<*>
                val uiState = target as ValtaNexSetupEncryptionKeyViewModel.EncryptionKeyUiState
                // Once the UI state is Success the form is replaced by the success view, which
                // still shows whether submitResult is loading.
                if (uiState is ValtaNexSetupEncryptionKeyViewModel.EncryptionKeyUiState.Success) {
                    EncryptionKeySuccess(onAction, submitResult is Result.Loading)
                } else {
                    // isSuccess comes from the key check result while isLoading comes from the UI
                    // state, so the two can change independently.
                    val isSuccess = encryptionKeyResult is Result.Success
                    val isLoading = uiState is ValtaNexSetupEncryptionKeyViewModel.EncryptionKeyUiState.Loading
                    // Only a Result.Error yields a message; any other result, including Loading,
                    // leaves errorMessage null.
                    val error = (encryptionKeyResult as? Result.Error)?.exception
                    val errorMessage = if (error == null) null else valtaNexSetupErrorMessage(error)
                    EncryptionKeyForm(
                        encryptionKey,
                        onEncryptionKeyChange,
                        isSuccess,
                        isLoading,
                        onBack,
                        errorMessage
                    )
                }
            }
        }
    }
}
