/*
 * Draws a bottom-anchored alert card over a translucent white scrim that absorbs taps. The
 * single-callback overload supplies a full-width OK button and delegates to the general overload.
 * The general overload stacks the optional extra slot, the content and the buttons, in that order,
 * inside a card whose bottom corners are square.
 */
package com.norriria.watts.core.ui.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The default extra is a 60 dp blank box above the content; pass null to drop it.
 */
@Composable
fun WattsAlert(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    extra: (@Composable ColumnScope.() -> Unit)? = {
        Box(modifier = Modifier.height(60.dp))
    },
    content: @Composable ColumnScope.() -> Unit
) {
    WattsAlert(
        modifier = modifier,
        buttons = {
            TextButton(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) {
                // Uses the platform's built-in OK string, so the label follows the device locale.
                Text(text = stringResource(id = android.R.string.ok))
            }
        },
        extra = extra,
        content = content
    )
}

/**
 * Here extra defaults to an empty slot rather than the 60 dp gap of the single-callback overload.
 */
@Composable
fun WattsAlert(
    modifier: Modifier = Modifier,
    buttons: @Composable ColumnScope.() -> Unit,
    extra: (@Composable ColumnScope.() -> Unit)? = {},
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0x88FFFFFF))
            // Swallow taps on the dimmed area behind the alert
            .pointerInput(Unit) { detectTapGestures { } },
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // This spacer is measured before the card and takes alertTopOffset first, so the card gets
        // at most the remaining height; Arrangement.Bottom pushes both to the bottom.
        Spacer(modifier = Modifier.height(alertTopOffset))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.large.copy(bottomStart = ZeroCornerSize, bottomEnd = ZeroCornerSize),
            backgroundColor = MaterialTheme.colors.primary,
        ) {
            Column {
                // Called with this ColumnScope so extra can use column modifiers.
                extra?.invoke(this)
                content()
                buttons()
            }
        }
    }
}
