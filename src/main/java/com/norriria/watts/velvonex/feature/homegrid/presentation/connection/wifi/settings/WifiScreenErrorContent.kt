/*
 * Draws the screen body and, while error is not null, also draws an error dialog. The dialog's
 * text comes from homegridErrorMessage, and dismissing it calls onErrorDismiss. The other fields
 * are forwarded to HomegridSettingsConnectionWifiScreenContent. Two things are added on the way: a
 * callback that hides the software keyboard and clears focus, and the padding appended to the
 * caller's modifier.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step

internal class WifiScreenErrorContent(
    private val error: Throwable?,
    private val step: Step,
    private val action: Action,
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
    private val padding: PaddingValues,
    private val onErrorDismiss: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) {
    @Composable
    operator fun invoke() {
        // The dialog is composed on each recomposition while error is non-null. It disappears only
        // after the caller replaces error with null.
        error?.let {
            VelvoNexErrorDialog(
                text = it.homegridErrorMessage(),
                onDismissRequest = onErrorDismiss
            )
        }

        // The arguments are positional, so their order must match this function's parameter list.
        // Swapping two of the Boolean flags, or two of the callbacks, would still compile.
        HomegridSettingsConnectionWifiScreenContent(
            step,
            action,
            secondaryAction,
            label,
            state,
            firstFlag,
            secondFlag,
            thirdFlag,
            firstCallback,
            secondCallback,
            thirdCallback,
            onClick,
            {
                // The keyboard controller is nullable, so hiding is skipped when none is present.
                // Focus is cleared either way.
                keyboardController?.hide()
                focusManager.clearFocus()
            },
            modifier.padding(padding)
        )
    }
}
