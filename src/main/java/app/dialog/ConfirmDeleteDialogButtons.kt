/*
 * Renders the cancel and confirm button pair for a delete-confirmation dialog, picking one of four
 * text and test-tag sets by an integer variant. Buttons must be called inside a Row, because each
 * set is a RowScope extension that uses weight. In every set the first button calls onCancel with
 * inverted colors and the second calls onConfirm with alert colors. Only the Location and WelmeRen
 * sets attach test tags.
 */
package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults

/**
 * Holds the callbacks and flags once, so each private button set reads the same fields instead of
 * taking parameters.
 */
class ConfirmDeleteDialogButtons(
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val isDestructive: Boolean,
    // Selects which dialog's buttons are shown.
    private val variant: Int
) {
    /**
     * Adds exactly two buttons to the caller's Row; for example, variant 1 shows the Device set,
     * while 5 or -1 shows the ValtaNex set.
     */
    @Composable
    fun RowScope.Buttons() {
        // Any value outside 0 to 2, including negatives, falls through to the ValtaNex buttons
        // instead of failing.
        when (variant) {
            0 ->
                LocationButtons()
            1 ->
                DeviceButtons()
            2 ->
                WelmeRenButtons()
            else ->
                ValtaNexButtons()
        }
    }

    @Composable
    private fun RowScope.DeviceButtons() {
        // Both buttons get weight 1f, so the Row splits its width evenly between them, and
        // fillMaxHeight gives them the same height.
        VelvoNexButton(
            text = stringResource(id = 2131953519),
            onClick = onCancel,
            modifier = Modifier.weight(1f).fillMaxHeight(),
            colors = VelvoNexButtonDefaults.invertedColors()
        )

        // The confirm button's loading flag comes straight from isDestructive, and the cancel
        // button has no loading state.
        VelvoNexButton(
            text = stringResource(id = 2131953520),
            onClick = onConfirm,
            modifier = Modifier.weight(1f).fillMaxHeight(),
            colors = VelvoNexButtonDefaults.alertColors(),
            loading = isDestructive
        )
    }

    @Composable
    private fun RowScope.LocationButtons() {
        // Test tags let UI tests find these buttons by a fixed string, so renaming a tag breaks
        // any test that looks it up.
        VelvoNexButton(
            text = stringResource(id = 2131953537),
            onClick = onCancel,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .testTag("settings_location_alert_confirmDeleteLocation_button_cancel"),
            colors = VelvoNexButtonDefaults.invertedColors()
        )

        VelvoNexButton(
            text = stringResource(id = 2131953538),
            onClick = onConfirm,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .testTag("settings_location_alert_confirmDeleteLocation_button_delete"),
            colors = VelvoNexButtonDefaults.alertColors(),
            loading = isDestructive
        )
    }

    @Composable
    private fun RowScope.ValtaNexButtons() {
        // No test tags are set here, unlike the Location and WelmeRen sets.
        VelvoNexButton(
            text = stringResource(id = 2131953808),
            onClick = onCancel,
            modifier = Modifier.fillMaxHeight().weight(1f),
            colors = VelvoNexButtonDefaults.invertedColors()
        )

        VelvoNexButton(
            text = stringResource(id = 2131953809),
            onClick = onConfirm,
            modifier = Modifier.fillMaxHeight().weight(1f),
            colors = VelvoNexButtonDefaults.alertColors(),
            loading = isDestructive
        )
    }

    @Composable
    private fun RowScope.WelmeRenButtons() {
        // The WelmeRen tags differ from the Location tags, so tests can tell the two dialogs
        // apart.
        VelvoNexButton(
            text = stringResource(id = 2131952856),
            onClick = onCancel,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .testTag("welmeRen_settings_deleteDialog_button_cancel"),
            colors = VelvoNexButtonDefaults.invertedColors()
        )

        VelvoNexButton(
            text = stringResource(id = 2131952857),
            onClick = onConfirm,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .testTag("welmeRen_settings_deleteDialog_button_confirmDelete"),
            colors = VelvoNexButtonDefaults.alertColors(),
            loading = isDestructive
        )
    }
}
