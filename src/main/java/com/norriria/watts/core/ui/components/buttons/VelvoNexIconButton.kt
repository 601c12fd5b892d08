/*
 * Draws a circular icon button. A Box paints a filled circle in the container color behind its
 * content, sizes itself to buttonSize, and takes clicks with an unbounded ripple, and a tinted
 * icon is centered inside it. The colors come from a VelvoNexIconButtonColors value, which
 * defaults to the primary set read from the theme. The ripple radius is half of rippleSize, so by
 * default the ripple's diameter matches the button circle.
 */
package com.norriria.watts.core.ui.components.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/**
 * Use whenever there is a need for specific customizations with colors, button size, icon size or ripple size
 *
 * Some use cases could be a button with background color for primary action, or for secondary action
 */

@Composable
fun VelvoNexIconButton(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: VelvoNexIconButtonColors = VelvoNexIconButtonDefaults.primaryColors(),
    contentDescription: String? = null,
    buttonSize: Dp = VelvoNexIconButtonDefaults.iconButtonSize,
    rippleSize: Dp = buttonSize,
    iconSize: Dp = VelvoNexIconButtonDefaults.iconSize,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() }
) {
    // drawCircle draws its largest centered circle inside the size set by the later size modifier,
    // so a 36.dp button gets an 18.dp radius. With rippleSize 48.dp, the unbounded ripple reaches
    // 24.dp and spreads past that circle. When enabled is false, clicks are ignored but the circle
    // still draws in the same colors.
    Box(
        modifier = modifier
            .drawBehind { drawCircle(colors.containerColor) }
            .size(buttonSize)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = rippleSize / 2),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .testTag("global_button_close"),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the Box's TopStart alignment for this child. The default 32.dp
        // icon therefore sits 2.dp in from each edge of the 36.dp button.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(iconSize)
                .align(Alignment.Center),
            tint = colors.iconColor,
        )
    }
}
