/*
 * Draws the Homegrid Wi-Fi connection screen from the state and callbacks passed to the
 * constructor, which holds no state of its own. Each call of invoke may first show the
 * blocked-permissions dialog, then build a scaffold whose top bar and body come from
 * HomegridWifiTopBar and WifiScreenContentLambda. Both of these are built and then invoked at
 * once. The showPermissionsDialog MutableState is shared by the dialog's dismiss action and the
 * body content, so whichever writes it decides on the next recomposition whether the dialog is
 * drawn. The result state, keyboard controller and focus manager also go to both the top bar and
 * the body.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.lambda2

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.PermissionsBlockedDialog
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.WifiScreenContentLambda
import com.norriria.watts.velvonex.feature.support.chat.ChatStateSetterAction
import com.norriria.watts.velvonex.feature.support.chat.NavigationActionReference

import composables.HomegridWifiTopBar

class HomegridWifiScreenContent(
    private val onNetworkSelected: (String) -> Unit,
    private val step: Step,
    private val showPermissionsDialog: MutableState<Boolean>,
    private val onBack: () -> Unit,
    private val chatState: NavigationActionReference,
    private val onRefresh: () -> Unit,
    private val resultState: State<Result<*>?>,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val primaryAction: Action,
    private val error: Throwable?,
    private val selectedNetworkName: String?,
    private val secondaryAction: Action?,
    private val password: String,
    private val isConnecting: Boolean,
    private val isPasswordVisible: Boolean,
    private val isLoading: Boolean,
    private val networkListState: WifiScreenHandler,
    private val connectionState: WifiScreenHandler,
    private val navigationState: NavigationActionReference,
    private val modifier: Modifier,
    private val settingsState: NavigationActionReference,
) {
    @Composable
    operator fun invoke() {
        // Reading value here subscribes this composition to the flag, so a change recomposes the
        // screen and adds or removes the dialog.
        if (showPermissionsDialog.value) {
            // Remembered so one dismiss action object is kept across recompositions while the
            // dialog stays shown; it is dropped once the dialog leaves composition.
            val onDismiss = remember { ChatStateSetterAction(showPermissionsDialog, 12) }
            PermissionsBlockedDialog(
                onNetworkSelected,
                onDismiss = onDismiss,
            )
        }
        // Obtained on every composition, not only on the Connect step, so the top bar always
        // receives a behaviour object whose collapse state Compose keeps between recompositions.
        val scrollBehaviour = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        // The scaffold hands its padding to the body lambda below, which passes it on so the
        // content sits clear of the top bar.
        VelvoNexScaffold(
            modifier = if (step is Step.Connect) Modifier.nestedScroll(scrollBehaviour.nestedScrollConnection) else Modifier,
            {
                HomegridWifiTopBar(
                    step,
                    scrollBehaviour,
                    onBack,
                    chatState,
                    onRefresh,
                    resultState,
                    keyboardController,
                    focusManager,
                )()
            },
        ) { paddingValues ->
            WifiScreenContentLambda(
                primaryAction,
                showPermissionsDialog,
                error,
                step,
                selectedNetworkName,
                secondaryAction,
                password,
                isConnecting,
                isPasswordVisible,
                isLoading,
                networkListState,
                connectionState,
                navigationState,
                modifier,
                settingsState,
                resultState,
                keyboardController,
                focusManager,
            )(paddingValues)
        }
    }
}
