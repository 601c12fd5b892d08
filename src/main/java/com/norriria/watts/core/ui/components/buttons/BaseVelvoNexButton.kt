/*
 * Draws the common button used by the app's button variants. The container, content and border
 * colors each animate toward the value that the colors object gives for the current enabled and
 * loading pair. The animated values then feed a private surface-like row that handles clicks,
 * clipping, border and background, without the minimum touch size that Material's Surface adds.
 * The caller's content is laid out in a centered inner row that supplies the text style and
 * content color through composition locals.
 */
package com.norriria.watts.core.ui.components.buttons

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
internal fun BaseVelvoNexButton(
    onClick: () -> Unit,
    colors: VelvoNexButtonColors,
    loading: Boolean,
    enabled: Boolean,
    textStyle: TextStyle,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // Each of the three colors eases over the same duration whenever enabled or loading changes,
    // so a button entering the loading state fades rather than switching instantly.
    val containerColor = animateColorAsState(
        targetValue = colors.containerColor(enabled, loading),
        animationSpec = tween(VelvoNexButtonDefaults.buttonStateAnimationDuration),
        label = "containerColor"
    )
    val contentColor = animateColorAsState(
        targetValue = colors.contentColor(enabled, loading),
        animationSpec = tween(VelvoNexButtonDefaults.buttonStateAnimationDuration),
        label = "contentColor"
    )
    // An Unspecified borderColor marks a button with no border, and the target then stays
    // Unspecified rather than being resolved per state.
    val animatedBorderColor = animateColorAsState(
        targetValue = if (colors.borderColor == Color.Unspecified) Color.Unspecified else colors.borderColor(enabled, loading),
        animationSpec = tween(VelvoNexButtonDefaults.buttonStateAnimationDuration),
        label = "borderColor"
    )
    // The stroke is rebuilt only when the animated color changes. Unspecified yields null, and the
    // surface then skips the border modifier entirely.
    val border = remember(animatedBorderColor.value) {
        if (animatedBorderColor.value == Color.Unspecified) null
        else BorderStroke(VelvoNexButtonDefaults.borderWidth, animatedBorderColor.value)
    }
    // A loading button keeps its loading colors but ignores taps; for example, enabled=true with
    // loading=true gives a non-clickable surface. The inner row keeps Material's minimum button
    // width and height even though the surface itself sets no minimum size.
    NoMinimumInteractiveSizeSurface(
        onClick = onClick,
        enabled = enabled && !loading,
        shape = VelvoNexTheme.shapes.radiusXL,
        containerColor = containerColor.value,
        contentColor = contentColor.value,
        rippleColor = colors.rippleColor,
        border = border,
        modifier = modifier,
        content = {
            ProvideTextStyle(
                value = textStyle,
                content = {
                    Row(
                        Modifier
                            .defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
                            .padding(contentPadding),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            CompositionLocalProvider(
                                LocalContentColor provides contentColor.value,
                                content = { content() },
                            )
                        }
                    )
                }
            )
        }
    )
}

/**
 * A clickable surface that, unlike Material's Surface, does not enforce a minimum interactive size.
 */
@Composable
private fun NoMinimumInteractiveSizeSurface(
    onClick: () -> Unit,
    enabled: Boolean,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    rippleColor: Color,
    border: BorderStroke?,
    modifier: Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable (RowScope.() -> Unit),
) {
    // Fixing the absolute tonal elevation at zero means descendants that read this local apply no
    // elevation-based tint over the container color.
    val absoluteElevation = 0.dp
    // Modifier order matters here. The clip comes before clickable so the bounded ripple is cut to
    // the shape, and the border and background follow, both using the same shape.
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteTonalElevation provides absoluteElevation,
        content = {
            val containerModifier = modifier
                .semantics { role = Role.Button }
                .clip(shape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = true, color = rippleColor),
                    enabled = enabled,
                    onClick = onClick
                )
            Row(
                modifier = containerModifier
                    .then(
                        if (border != null) {
                            // The border is drawn along the same shape used for clipping and
                            // background, so a rounded button gets a rounded outline.
                            Modifier.border(border, shape)
                        } else {
                            // The empty Modifier leaves the chain unchanged when there is no
                            // border.
                            Modifier
                        }
                    )
                    .background(
                        color = containerColor,
                        shape = shape,
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
        }
    )
}
