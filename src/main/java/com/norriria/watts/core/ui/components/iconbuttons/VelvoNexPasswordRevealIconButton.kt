/*
 * Draws a circular icon button for revealing a password that switches between a visibility-on and
 * a visibility-off icon. The caller owns the state: the button only reports taps through onClick
 * and shows whatever visible says, cross-fading when it changes. Colors and sizes come from the
 * VelvoNex theme and component tokens unless they are passed in.
 */
package com.norriria.watts.core.ui.components.iconbuttons

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonColors
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.components.icons.VelvoNexIcon
import com.norriria.watts.core.ui.components.icons.VelvoNexIcons
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun VelvoNexPasswordRevealIconButton(
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: VelvoNexIconButtonColors = VelvoNexIconButtonDefaults.colors(
        containerColor = VelvoNexTheme.colors.surfaceCard,
        iconColor = VelvoNexTheme.colors.iconSecondary,
    ),
    buttonSize: Dp = VelvoNexComponentsTokens.IconButtonMedSize,
    rippleSize: Dp = buttonSize,
    iconSize: Dp = VelvoNexComponentsTokens.IconSmallMedSize,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Modifier order sets the layering. The caller's modifier comes first, and the filled circle
    // is drawn outermost so the ripple and outline paint over it. The size modifier fixes the
    // drawing area to buttonSize. The ripple is unbounded with radius rippleSize / 2, so a default
    // rippleSize of, say, 40dp spreads 20dp from the centre and exactly covers the circle. The
    // outline stroke is 1 pixel wide, not 1dp.
    Box(
        modifier = modifier
            // Button background
            .drawBehind { drawCircle(color = colors.containerColor) }
            .size(buttonSize)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                    radius = rippleSize / 2,
                ),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            )
            // Button outline
            .drawBehind { drawCircle(color = colors.iconColor, style = Stroke(width = 1f)) },
        contentAlignment = Alignment.TopStart,
    ) {
        // The box aligns content to the top start, so the icon is centred here explicitly. The
        // content description is the same in both states, so it names the toggle action rather
        // than the current state.
        Crossfade(
            targetState = visible,
            modifier = Modifier.align(Alignment.Center),
            label = "Crossfade visibility icon",
        ) { isVisible ->
            VelvoNexIcon(
                imageVector = if (isVisible) {
                    VelvoNexIcons.VisibilityOn
                } else {
                    VelvoNexIcons.VisibilityOff
                },
                contentDescription = stringResource(R.string.action_toggle_visibility),
                tint = colors.iconColor,
                size = iconSize,
            )
        }
    }
}
