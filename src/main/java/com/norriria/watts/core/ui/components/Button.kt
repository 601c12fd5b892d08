/*
 * Three WattsTextButton overloads build the app's text button on top of the Material Button. The
 * string overload wraps its text in a Text, and the loading overload adds a shimmer placeholder.
 * Both hand off to the slot overload, which alone calls the Material Button. That call joins the
 * enabled and disabled flags, drops the border and takes its padding from
 * WattsTheme.paddings.button.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

import com.norriria.watts.core.ui.theme.WattsTheme

/**
 * Button with [onClick] handler and optionally [text].
 */
@Composable
@Preview
fun WattsTextButton(
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    shape: Shape = MaterialTheme.shapes.small,
    text: String = "",
    disabled: Boolean = false,
    colors: ButtonColors = WattsButtonDefaults.colors()
) = WattsTextButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
    elevation = elevation,
    shape = shape,
    colors = colors,
    disabled = disabled
) {
    // Every parameter has a default, onClick included, so the preview can render this overload
    // with no arguments; it then shows an empty Text.
    Text(text = text)
}

/**
 * Takes clicks only when enabled is true and disabled is false: enabled = true with disabled =
 * true passes false to the Material Button. The loading overload sets only enabled, leaving
 * disabled at false.
 */
@Composable
fun WattsTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    shape: Shape = MaterialTheme.shapes.small,
    colors: ButtonColors = WattsButtonDefaults.colors(),
    disabled: Boolean = false,
    content: @Composable () -> Unit
) = androidx.compose.material.Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled && !disabled,
    interactionSource = interactionSource,
    elevation = elevation,
    shape = shape,
    border = null,
    colors = colors,
    contentPadding = WattsTheme.paddings.button,
    content = {
        CompositionLocalProvider(
            LocalContentColor provides colors.contentColor(!disabled).value,
        ) {
            // The provider sits inside the Material Button's own content, so it replaces the
            // content color that button supplies. The color is chosen from disabled alone, so
            // enabled = false by itself keeps the enabled content color.
            content()
        }
    }
)

/**
 * The button above with a loading state: while showLoading is true it shows the shimmer
 * placeholder and takes no clicks, as the continue button of WiFiActionScreen does.
 */
@Composable
fun WattsTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = WattsButtonDefaults.colors(),
    showLoading: Boolean,
    content: @Composable () -> Unit
) = WattsTextButton(
    onClick = onClick,
    modifier = modifier.placeholder(
        visible = showLoading,
        highlight = PlaceholderHighlight.shimmer(),
    ),
    enabled = !showLoading,
    colors = colors,
    content = content
)
