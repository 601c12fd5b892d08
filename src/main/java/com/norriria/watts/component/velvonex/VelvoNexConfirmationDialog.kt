/*
 * Shows a Material alert dialog with an optional title, a message text and one row holding a
 * confirm button and a dismiss button. VelvoNexConfirmationDialog builds the dialog shell and
 * passes the button settings to VelvoNexAlertDialogButtons, which lays out the row. Each callback
 * is kept separate: the confirm button, the default dismiss button and a back press or outside tap
 * each call their own lambda. The dialog has no open or closed state of its own, so the caller
 * shows it and removes it from composition.
 */
package com.norriria.watts.component.velvonex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonColors
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults

/**
 * Alert dialog with an optional title, a message and a row of confirm and dismiss buttons.
 */
@Composable
fun VelvoNexConfirmationDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    contentMessage: String,
    dismissButtonText: String,
    dismissButton: @Composable (() -> Unit)? = null,
    dismissButtonColors: VelvoNexButtonColors = VelvoNexButtonDefaults.invertedColors(),
    onDismissClicked: () -> Unit,
    onSecondaryClick: () -> Unit = {},
    confirmButtonText: String,
    confirmIcon: @Composable (() -> Unit)? = null,
    confirmButtonColors: VelvoNexButtonColors = VelvoNexButtonDefaults.alertColors(),
    contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
    onConfirmClicked: () -> Unit,
    containerColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(containerColor),
    properties: DialogProperties = DialogProperties(),
    shape: Shape = RoundedCornerShape(15)
) {
    // onDismissRequest is given onSecondaryClick, not onDismissClicked. A back press or outside
    // tap therefore runs only onSecondaryClick, which does nothing by default, and the dismiss
    // button's callback is not called in that case.
    AlertDialog(
        onDismissRequest = onSecondaryClick,
        buttons = {
            Box(
                modifier = Modifier.wrapContentHeight(),
                contentAlignment = Alignment.Center,
            ) {
                Column {
                    // Both buttons go in the custom buttons slot. contentPadding is passed on to
                    // VelvoNexAlertDialogButtons instead of being applied here.
                    VelvoNexAlertDialogButtons(
                        dismissButtonText = dismissButtonText,
                        dismissButton = dismissButton,
                        dismissButtonColors = dismissButtonColors,
                        onDismissClicked = onDismissClicked,
                        confirmButtonColors = confirmButtonColors,
                        confirmIcon = confirmIcon,
                        confirmButtonText = confirmButtonText,
                        contentPadding = contentPadding,
                        onConfirmClicked = onConfirmClicked,
                    )
                }
            }
        },
        modifier = modifier.semantics { },
        title = if (title != null) {
            { Text(text = title) }
        } else {
            null
        },
        text = { Text(text = contentMessage) },
        shape = shape,
        backgroundColor = containerColor,
        contentColor = contentColor,
        properties = properties,
    )
}

/** Confirm and dismiss buttons side by side; a given [dismissButton] replaces the default dismiss button. */
@Composable
private fun VelvoNexAlertDialogButtons(
    dismissButtonText: String,
    dismissButton: @Composable (() -> Unit)?,
    dismissButtonColors: VelvoNexButtonColors,
    onDismissClicked: () -> Unit,
    confirmButtonColors: VelvoNexButtonColors,
    confirmIcon: @Composable (() -> Unit)?,
    confirmButtonText: String,
    contentPadding: PaddingValues,
    onConfirmClicked: () -> Unit,
) {
    // The padding goes inside fillMaxWidth, so it insets the buttons from the dialog edges. With a
    // 300dp wide row and the default 8dp horizontal padding, 284dp remain, and the 8dp gap leaves
    // 138dp for each weighted button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The confirm button comes first, so it sits at the start of the row (left in
        // left-to-right layouts). It gets weight 1f and so shares the leftover width with the
        // default dismiss button.
        VelvoNexButton(
            onClick = onConfirmClicked,
            modifier = Modifier.weight(1f),
            colors = confirmButtonColors,
        ) {
            // The icon is drawn before the label inside the button content. When confirmIcon is
            // null only the text is shown.
            confirmIcon?.invoke()
            Text(text = confirmButtonText)
        }
        // A custom dismissButton is placed without a weight modifier, so it is measured at its own
        // width and the confirm button takes the rest. In that case dismissButtonText,
        // dismissButtonColors and onDismissClicked are not used here.
        if (dismissButton != null) {
            dismissButton()
        } else {
            VelvoNexButton(
                text = dismissButtonText,
                onClick = onDismissClicked,
                modifier = Modifier.weight(1f),
                colors = dismissButtonColors,
            )
        }
    }
}
