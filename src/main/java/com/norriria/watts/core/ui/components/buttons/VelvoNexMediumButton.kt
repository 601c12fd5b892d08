/*
 * Provides a medium-sized button in three overloads, each delegating to the one above it. The
 * action overload turns the action's latest result into a loading flag. The text overload turns
 * that flag into either a loading animation or the label. The slot overload passes everything to
 * BaseVelvoNexButton with a medium minimum height.
 */
package com.norriria.watts.core.ui.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Slot-based overload. The active flag reaches BaseVelvoNexButton as loading, and the medium
 * minimum height is chained onto whatever modifier the caller supplies.
 */
@Composable
fun VelvoNexMediumButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    active: Boolean = false,
    colors: VelvoNexButtonColors = VelvoNexButtonDefaults.defaultColors(),
    style: TextStyle = VelvoNexTheme.typography.body,
    values: PaddingValues = VelvoNexButtonDefaults.mediumButtonContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    BaseVelvoNexButton(
        onClick = onClick,
        colors = colors,
        loading = active,
        enabled = enabled,
        textStyle = style,
        contentPadding = values,
        modifier = modifier.heightIn(
            min = VelvoNexButtonDefaults.mediumButtonMinHeight
        ),
        content = content
    )
}

@Composable
fun VelvoNexMediumButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    active: Boolean = false,
    colors: VelvoNexButtonColors = VelvoNexButtonDefaults.defaultColors(),
) {
    VelvoNexMediumButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        active = active,
        colors = colors,
    ) {
        // The Row's default minimum size uses Material's button minimum width and height, so a
        // short label or the small animation still fills a normally sized content area and stays
        // centred in it.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier.defaultMinSize(
                minWidth = ButtonDefaults.MinWidth,
                minHeight = ButtonDefaults.MinHeight
            )
        ) {
            Box(
                Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)

                    // Use the child's width as the width of the Box should not be expanded due to
                    // the minimum width of the button
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, 0)
                    }
                }
            ) {
                // The label is replaced, not overlaid, while active, so the inner Box takes the
                // size of whichever child is shown.
                if (active) {
                    VelvoNexLoadingAnimation(
                        modifier = Modifier.align(Alignment.Center)
                    )
                } else {
                    Text(
                        text = text,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }
}

/**
 * Medium button that triggers the given action on click and shows its loading state
 * while the action's latest result is [Result.Loading].
 */
@Composable
fun VelvoNexMediumButton(
    text: String,
    action: Action<out Any>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: VelvoNexButtonColors = VelvoNexButtonDefaults.defaultColors(),
) {
    // The state starts as null before the first emission, so the button is not loading until the
    // action emits Result.Loading. Collection follows the lifecycle and pauses while the owner is
    // below the started state.
    val resultState by action.collectAsStateWithLifecycle(initialValue = null)

    VelvoNexMediumButton(
        text = text,
        onClick = action,
        modifier = modifier,
        enabled = enabled,
        active = resultState is Result.Loading,
        colors = colors,
    )
}
