/*
 * Holds every input of the Wi-Fi settings screen body and, when invoked with padding, wraps that
 * body in WithRequiredPermissions. The wrapper gets two callbacks and a padded modifier. The first
 * callback sets permissionsGranted to false. The second sets it to true and then runs action. The
 * wrapper's content builds a WifiScreenErrorContent from the same fields and invokes it at once.
 * Because both callbacks write to the shared permissionsGranted state, its owner sees the latest
 * permission outcome.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WithRequiredPermissions

class WifiScreenContentLambda(
    private val action: Action,
    private val permissionsGranted: MutableState<Boolean>,
    private val error: Throwable?,
    private val step: Step,
    private val secondaryAction: Action,
    private val label: String,
    private val state: NetworkConfigurationState,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val firstCallback: () -> Unit,
    private val secondCallback: () -> Unit,
    private val thirdCallback: () -> Unit,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val onErrorDismiss: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        WithRequiredPermissions(
            { permissionsGranted.value = false },
            {
                // The flag is written before action runs, so anything action triggers already
                // reads permission as granted.
                permissionsGranted.value = true
                action()
            },
            Modifier.padding(padding)
        ) {
            // The same padding that is applied to the permission wrapper is passed on here too.
            // WifiScreenErrorContent appends it to modifier for the inner content.
            WifiScreenErrorContent(
                error = error,
                step = step,
                action = action,
                secondaryAction = secondaryAction,
                label = label,
                state = state,
                firstFlag = firstFlag,
                secondFlag = secondFlag,
                thirdFlag = thirdFlag,
                firstCallback = firstCallback,
                secondCallback = secondCallback,
                thirdCallback = thirdCallback,
                onClick = onClick,
                modifier = modifier,
                padding = padding,
                onErrorDismiss = onErrorDismiss,
                keyboardController = keyboardController,
                focusManager = focusManager
            )()
        }
    }
}
