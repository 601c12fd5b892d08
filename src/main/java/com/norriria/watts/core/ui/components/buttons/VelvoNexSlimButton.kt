/*
 * Three slim button overloads build on each other. The text-and-action form reads the action's
 * latest result and calls the text form. The text form builds a label and calls the content form.
 * The content form passes everything to BaseVelvoNexButton with a minimum height. The loading
 * state travels down this chain as isLoading.
 */
package com.norriria.watts.core.ui.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun VelvoNexSlimButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: VelvoNexButtonColors = VelvoNexButtonDefaults.defaultColors(),
    style: TextStyle = VelvoNexTheme.typography.body,
    values: PaddingValues = VelvoNexButtonDefaults.slimButtonContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // The slim minimum height is chained after the caller's modifier rather than replacing it.
    BaseVelvoNexButton(
        onClick = onClick,
        colors = colors,
        loading = isLoading,
        enabled = enabled,
        textStyle = style,
        contentPadding = values,
        modifier = modifier.heightIn(min = VelvoNexButtonDefaults.slimButtonMinHeight),
        content = content
    )
}

@Composable
fun VelvoNexSlimButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    width: Int = Int.MAX_VALUE,
    colors: VelvoNexButtonColors = VelvoNexButtonDefaults.defaultColors()
) {
    VelvoNexSlimButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
        colors = colors,
        content = {
            // The base button shows the loading state; the label is hidden meanwhile
            if (!isLoading) {
                // width is passed as maxLines, so with the default Int.MAX_VALUE the label has no
                // line limit.
                Text(text = text, maxLines = width)
            }
        }
    )
}

@Composable
fun VelvoNexSlimButton(
    text: String,
    action: Action<*>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: VelvoNexButtonColors = VelvoNexButtonDefaults.defaultColors()
) {
    // Until the action emits, the value is null, so the button starts out not loading; it shows
    // loading only while the latest result is Result.Loading.
    val result = action.collectAsStateWithLifecycle(initialValue = null).value

    // The action itself is passed as the click handler, so a click invokes it.
    VelvoNexSlimButton(
        text = text,
        onClick = action,
        modifier = modifier,
        enabled = enabled,
        isLoading = result is Result.Loading,
        colors = colors
    )
}
