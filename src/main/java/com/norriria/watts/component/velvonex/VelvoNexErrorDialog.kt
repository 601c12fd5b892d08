/*
 * Shows an error message in a Material AlertDialog with an optional title and one text button. The
 * dialog stays on screen while it is composed, so the caller hides it by no longer composing it.
 * The button calls onDismissClicked. A back press or outside tap calls only onDismissRequest,
 * which does nothing by default.
 */
package com.norriria.watts.component.velvonex

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.norriria.watts.core.ui.theme.WattsAppTheme

val errorDialogColor = Color(0xFF2C2C2C)

@Composable
fun VelvoNexErrorDialog(
    title: String? = null,
    errorMessage: String,
    onDismissClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    containerColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(containerColor),
    dismissText: String? = "Dismiss",
    properties: DialogProperties = DialogProperties(),
    shape: Shape = MaterialTheme.shapes.medium,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            TextButton(onClick = onDismissClicked) {
                // A null dismissText still draws the button, but with an empty label.
                Text(text = dismissText.orEmpty())
            }
        },
        properties = properties,
        backgroundColor = containerColor,
        contentColor = contentColor,
        shape = shape,
        title = {
            if (title != null) {
                // With a null title the slot draws nothing, and the dialog shows only the message
                // and the button.
                Text(text = title)
            }
        },
        text = { Text(text = errorMessage) },
        modifier = modifier
    )
}

@Preview
@Composable
private fun VelvoNexErrorDialogPreview() {
    WattsAppTheme {
        VelvoNexErrorDialog(
            title = "Error",
            errorMessage = "Something went wrong",
            onDismissClicked = {}
        )
    }
}
