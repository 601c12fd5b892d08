/*
 * Renders a removal button that asks for confirmation before running the remove action, then
 * reacts to the action's result stream. Clicking the slim button raises a saveable confirmation
 * flag, and the dialog's button fires the action. Loading hides the dialog and disables the
 * button. Success resets the action and calls onRemoveSucceeded. Error shows a dialog whose
 * dismissal resets the action.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.dialog.VelvoNexConfirmDeleteDialog
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.velvonex.feature.locationsettings.ui.locationSettingErrorMessage

@Composable
internal fun RemoveNotificationTriggerButton(
        removeClickAction: Action<Unit>,
        onRemoveSucceeded: () -> Unit,
        modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the confirmation dialog open across configuration changes such as
    // rotation.
    var showConfirmation by rememberSaveable { mutableStateOf(false) }
    val hideConfirmation = { showConfirmation = false }

    // No result yet until the action has been triggered
    val removeResult by removeClickAction.collectAsStateWithLifecycle(initialValue = null)
    // Closing the dialog as soon as removal starts leaves only the loading button on screen.
    if (removeResult is Result.Loading) {
        showConfirmation = false
    }
    // Runs once per new result; the action is reset so the callback isn't repeated on
    // recomposition.
    LaunchedEffect(removeResult) {
        if (removeResult is Result.Success) {
            removeClickAction.reset()
            onRemoveSucceeded()
        }
    }
    (removeResult as? Result.Error)?.let {
        // Dismissing the dialog resets the action, so the same error is not shown again and
        // removal can be retried.
        VelvoNexErrorDialog(
                message = locationSettingErrorMessage(it),
                onDismiss = { removeClickAction.reset() }
        )
    }
    if (showConfirmation) {
        VelvoNexConfirmDeleteDialog(
                title = stringResource(R.string.remove_trigger_dialog_title),
                message = stringResource(R.string.remove_trigger_dialog_text),
                onDismissRequest = hideConfirmation,
                modifier = modifier
        ) {
            // Passing the action itself as onClick makes this button start the removal, and the
            // Loading result that follows closes this dialog.
            VelvoNexButton(
                    text = stringResource(R.string.remove_threshold_button_text),
                    onClick = removeClickAction
            )
        }
    }

    // While Loading, the button is disabled and shows progress, so a second removal can't start
    // during a running request.
    VelvoNexSlimButton(
            text = stringResource(R.string.remove_threshold_button_text),
            onClick = { showConfirmation = true },
            modifier = modifier
                    .fillMaxWidth()
                    .testTag("notifications_triggerSettings_button_removeTrigger"),
            enabled = removeResult !is Result.Loading,
            isLoading = removeResult is Result.Loading,
            colors = VelvoNexButtonDefaults.alertColors()
    )
}
