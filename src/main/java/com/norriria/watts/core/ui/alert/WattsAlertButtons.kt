/*
 * Draws one OK button that fills the width of an alert's button row and calls onClick when
 * pressed. Its background is the theme's primaryVariant color, and its text uses the content color
 * the theme pairs with that background.
 */
package com.norriria.watts.core.ui.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource

import com.norriria.watts.R
import com.norriria.watts.core.ui.theme.WattsTheme

@Composable
fun WattsAlertButtons(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TextButton(
            onClick = onClick,
            modifier = Modifier.weight(1f),
            shape = RectangleShape,
            colors = ButtonDefaults.textButtonColors(
                backgroundColor = MaterialTheme.colors.primaryVariant,
                contentColor = MaterialTheme.colors.contentColorFor(MaterialTheme.colors.primaryVariant)
            ),
            contentPadding = WattsTheme.paddings.button
        ) {
            // The label is the global OK string, and the default onClick does nothing.
            Text(text = stringResource(id = R.string.global_btn_ok))
        }
    }
}
