/*
 * Builds the Wi-Fi settings screen: it shows a permissions dialog while a shared flag is set, then
 * lays out a scaffold whose top bar and body are separate composable lambda objects fed from this
 * one's fields. One collapsing top-app-bar scroll behavior is created per composition and handed
 * to the top bar, and to the scaffold's nested scroll only during the Connect step. The step,
 * keyboard controller and focus manager go to both the bar and the body, and the body also
 * receives the dialog flag itself.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.meters.NavigationFunctionReference
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.PermissionsBlockedDialog
import handler.WifiStateHandler
import topbar.WifiSettingsTopBarLambda

/**
 * Holds every value the screen needs as fields and renders them when invoked, so an instance can
 * be passed wherever a no-argument composable is expected.
 */
class WifiConnectionScreenLambda(
    @JvmField val onPermissionsDismiss: Function1<*, *>,
    @JvmField val step: Step,
    @JvmField val showPermissionsDialog: MutableState<Boolean>,
    @JvmField val onNavigateBack: () -> Unit,
    @JvmField val onPairingInfo: NavigationFunctionReference,
    @JvmField val onReset: () -> Unit,
    @JvmField val loadingState: State<*>,
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @JvmField val focusManager: FocusManager,
    @JvmField val primaryAction: Action,
    @JvmField val error: Throwable?,
    @JvmField val secondaryAction: Action,
    @JvmField val title: String,
    @JvmField val configurationState: NetworkConfigurationState,
    @JvmField val isRefreshing: Boolean,
    @JvmField val isEnabled: Boolean,
    @JvmField val isSaving: Boolean,
    @JvmField val networkListState: WifiStateHandler,
    @JvmField val wifiSelectionState: WifiStateHandler,
    @JvmField val onRetry: NavigationFunctionReference,
    @JvmField val onAction: () -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val onConfirm: NavigationFunctionReference,
) : @Composable () -> Unit {

    /**
     * The results of rememberComposableLambda are cast to the function types the scaffold takes;
     * the casts are unchecked, so a mismatch would only show when the scaffold calls them.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override operator fun invoke() {
        // The field is copied to a local so the dismiss lambda below captures this MutableState
        // object.
        val showPermissionsDialog = showPermissionsDialog
        // Reading value here subscribes this composition to the flag, so setting it to false
        // recomposes and removes the dialog.
        if (showPermissionsDialog.value) {
            // remember sits inside the if, so the lambda is dropped when the dialog leaves
            // composition and is built again the next time it appears.
            val onDismissRequest = remember {
                {
                    showPermissionsDialog.value = false
                }
            }
            PermissionsBlockedDialog(
                onPermissionsDismiss,
                onDismissRequest = onDismissRequest
            )
        }
        // Called on every composition and outside any condition, so its remembered state survives
        // step changes; the same object drives both the scaffold modifier and the top bar.
        val behavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        val step = step
        // Nested scroll is attached only for Step.Connect, so only in that step does scrolling the
        // body collapse the top bar; the caller's modifier goes to the body, not to the scaffold.
        VelvoNexScaffold(
            modifier = if (step is Step.Connect) Modifier.nestedScroll(behavior.nestedScrollConnection) else Modifier,
            topBar = rememberComposableLambda(
                -1655797521,
                true,
                WifiSettingsTopBarLambda(
                    behavior,
                    onNavigateBack,
                    step,
                    onPairingInfo,
                    onReset,
                    loadingState,
                    keyboardController,
                    focusManager
                )
            ) as @Composable () -> Unit,
            content = rememberComposableLambda(
                1754186933,
                true,
                WifiSettingsScaffoldContentLambda(
                    primaryAction,
                    showPermissionsDialog,
                    error,
                    step,
                    secondaryAction,
                    title,
                    configurationState,
                    isRefreshing,
                    isEnabled,
                    isSaving,
                    networkListState,
                    wifiSelectionState,
                    onRetry,
                    onAction,
                    modifier,
                    onConfirm,
                    keyboardController,
                    focusManager
                )
            ) as @Composable (PaddingValues) -> Unit
        )
    }
}
