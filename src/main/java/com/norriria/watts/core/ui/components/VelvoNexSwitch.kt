/*
 * Draws an animated on/off switch: a rounded track whose color fades between the brand accent and
 * a disabled-surface color, and a round thumb that slides between the track's left and right
 * edges. The caller owns the state. A tap calls onCheckedChanged with the new value, and the
 * switch only moves once the caller passes the updated checked value back in. One interaction
 * source is shared, so presses detected on the track draw their ripple on the thumb.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp


import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun VelvoNexSwitch(
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Remembered so the same source survives recomposition; the track's toggleable emits presses
    // into it and the thumb's indication reads them, so without sharing the ripple would never
    // appear.
    val interactionSource = remember { MutableInteractionSource() }

    // Horizontal bias of the thumb: -1 is the left edge, 1 the right edge
    val thumbOffset by animateFloatAsState(
        targetValue = if (checked) 1f else -1f,
        label = "Switch thumb movement animation"
    )

    // Both colors are read from the theme on every recomposition, so a theme change also animates
    // through animateColorAsState.
    val containerTargetColor = if (checked) {
        VelvoNexTheme.colors.brandAccent
    } else {
        VelvoNexTheme.colors.surfaceButtonDisabled
    }
    val containerColor by animateColorAsState(
        targetValue = containerTargetColor,
        label = "Switch container color animation"
    )

    val thumbTargetColor = if (checked) {
        VelvoNexTheme.colors.iconInvert
    } else {
        VelvoNexTheme.colors.iconSecondary
    }
    val thumbColor by animateColorAsState(
        targetValue = thumbTargetColor,
        label = "Switch thumb color animation"
    )

    // The track is IconSizeTokens.small tall and IconSizeTokens.medium wide. Because toggleable
    // follows padding, its touch area is the region inside the 2dp inset, and indication = null
    // keeps the track from drawing its own press feedback.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .background(
                color = containerColor,
                shape = RoundedCornerShape(12.dp)
            )
            .height(IconSizeTokens.small)
            .width(IconSizeTokens.medium)
            .padding(2.dp)
            .toggleable(
                value = checked,
                enabled = enabled,
                interactionSource = interactionSource,
                indication = null,
                role = Role.Switch,
                onValueChange = onCheckedChanged
            )
            .testTag("global_toggle_switch")
    ) {
        // fillMaxHeight plus a 1:1 aspect ratio makes the thumb a circle whose diameter is the
        // track height minus 4dp. Bias -1 puts it flush left and 1 flush right, and the unbounded
        // ripple of radius IconSizeTokens.large / 2 can spread past the thumb's own bounds.
        Box(
            modifier = Modifier
                .align(BiasAlignment(horizontalBias = thumbOffset, verticalBias = 0f))
                .fillMaxHeight()
                .aspectRatio(1f, matchHeightConstraintsFirst = false)
                .indication(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = false,
                        radius = IconSizeTokens.large / 2
                    )
                )
                .background(
                    color = thumbColor,
                    shape = CircleShape
                )
        )
    }
}
