package com.norriria.watts.core.ui.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.wattsonsharedresources.R

/**
 * Basic error dialog for local content errors.
 *
 * @param errorMessage Text content to show
 * @param onDismissClicked Triggered on button click
 * @param modifier Modifier for dialog
 * @param title Optional title shown above the error message
 * @param onDismissRequest Triggered on back and click outside
 * @param buttonText Text content for confirm button. Defaults to the generic error button text
 */
@Composable
fun VelvoNexErrorDialog(
    errorMessage: String,
    onDismissClicked: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    onDismissRequest: () -> Unit = {},
    containerColor: Color = VelvoNexTheme.colors.surfaceBackgroundDeep,
    textColor: Color = VelvoNexTheme.colors.textPrimary,
    titleColor: Color = VelvoNexTheme.colors.textPrimary,
    buttonText: String = stringResource(R.string.global_error_button_genericTitle),
    properties: DialogProperties = DialogProperties(),
    shape: Shape = VelvoNexTheme.shapes.radiusXL
) {
    // The default onDismissRequest does nothing, so back presses and outside taps leave the dialog
    // open unless the caller handles them; only the confirm button runs onDismissClicked.
    // testTagsAsResourceId exposes test tags as resource IDs for UI automation. Zero tonal
    // elevation keeps Material 3 from tinting containerColor.
    AlertDialog(
        text = {
            Text(
                text = errorMessage
            )
        },
        modifier = modifier.semantics { testTagsAsResourceId = true },
        onDismissRequest = onDismissRequest,
        confirmButton = {
            VelvoNexSlimButton(
                text = buttonText,
                onClick = onDismissClicked,
            )
        },
        title = if(title !== null) { {
            // With no title, the slot is passed as null rather than empty, so AlertDialog leaves
            // no space for a title.
            Text(
                text = title
            )
        } } else null,
        shape = shape,
        containerColor = containerColor,
        textContentColor = textColor,
        titleContentColor = titleColor,
        tonalElevation = 0.dp,
        properties = properties
    )
}

/** Error dialog whose one button runs [onAction] under [actionText]. */
@Composable
fun VelvoNexErrorDialog(
    title: String?,
    bodyText: String,
    actionText: String,
    onDismissRequest: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    VelvoNexErrorDialog(
        errorMessage = bodyText,
        onDismissClicked = onAction,
        modifier = modifier,
        title = title,
        onDismissRequest = onDismissRequest,
        buttonText = actionText,
    )
}

/** Error dialog closed by its button, back or a tap outside, all through [onDismiss]. */
@Composable
fun VelvoNexErrorDialog(
    message: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
) {
    VelvoNexErrorDialog(
        errorMessage = message,
        onDismissClicked = onDismiss,
        modifier = modifier,
        title = title,
        onDismissRequest = onDismiss,
    )
}

@Composable
fun VelvoNexErrorDialog(
    message: String,
    title: String? = null,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    VelvoNexErrorDialog(message = message, onDismiss = onDismissRequest, modifier = modifier, title = title)
}
