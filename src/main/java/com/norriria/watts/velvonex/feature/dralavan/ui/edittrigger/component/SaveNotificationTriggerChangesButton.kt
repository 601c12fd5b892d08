/*
 * Renders a save button that runs the save action directly, without a confirmation step, and
 * handles its result during composition. Success resets the action and calls onSaveSucceeded,
 * while Error shows a dialog that resets the action when dismissed.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.velvonex.feature.locationsettings.ui.locationSettingErrorMessage

@Composable
internal fun SaveNotificationTriggerChangesButton(
        enabled: Boolean,
        saveClickAction: Action<Unit>,
        onSaveSucceeded: () -> Unit,
        modifier: Modifier = Modifier
) {
    // No result yet until the action has been triggered
    val saveResult by saveClickAction.collectAsStateWithLifecycle(initialValue = null)
    // This is checked in composition rather than in an effect, so the reset is what clears the
    // Success and keeps the callback to one call per save.
    if (saveResult is Result.Success) {
        saveClickAction.reset()
        onSaveSucceeded()
    }
    (saveResult as? Result.Error)?.let {
        VelvoNexErrorDialog(
                message = locationSettingErrorMessage(it),
                onDismiss = { saveClickAction.reset() }
        )
    }
    // Enabled only when the caller allows it and no save is running. For example, enabled=true
    // with a Loading result still gives a disabled button.
    VelvoNexButton(
            text = stringResource(R.string.save_changes_button_text),
            onClick = saveClickAction,
            modifier = modifier
                    .fillMaxWidth()
                    .testTag("notifications_triggerSettings_changeThreshold_button_save"),
            enabled = enabled && saveResult !is Result.Loading
    )
}
