/*
 * Draws one plan item as a flat Card and supplies a looping gradient sweep. HomegridPlanItemCard
 * gathers the theme colours and the current density, then builds a PlanItemCardContent from its
 * arguments and invokes it inside the card's content scope. flowAnimation runs on its own: an
 * infinite transition moves a gradient band across whatever box the caller's modifier sizes.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.planbottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import app.ui.style.AnimationDefaults
import app.ui.style.PlanItemCardContent
import app.ui.style.PlanItemCardTokens

@Composable
fun HomegridPlanItemCard(
    title: String,
    description: String,
    timeRemainingString: String,
    fromToHoursString: String,
    isCurrentHour: Boolean,
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
) {
    // The container and disabled container share surfaceCard, so the card looks the same whether
    // or not it is enabled.
    val colors = CardDefaults.cardColors(
        containerColor = VelvoNexTheme.colors.surfaceCard,
        disabledContainerColor = VelvoNexTheme.colors.surfaceCard
    )

    // Read here in composable scope so it can be passed to PlanItemCardContent as a plain
    // constructor argument.
    val currentDensity = LocalDensity.current

    // Every elevation state is zero and the border is null, so the card stays flat when pressed,
    // hovered, focused or dragged.
    Card(
        shape = PlanItemCardTokens.cardShape,
        modifier = modifier,
        colors = colors,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            pressedElevation = 0.dp,
            draggedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        border = null,
        content = {
            with(PlanItemCardContent(currentDensity, isCurrentHour, progress, title, description, iconRes, fromToHoursString, timeRemainingString)) { invoke() }
        }
    )
}

// Gradient that keeps sweeping horizontally across the given width
@Composable
internal fun flowAnimation(scaledWidth: Float, modifier: Modifier) {
    val width = scaledWidth
    val infiniteGradientTransition = rememberInfiniteTransition(label = "Flow animation transition")
    // The offset runs from -width to width and then restarts. With width 300, the band starts at
    // -300..0, fully left of the box, and ends at 300..600, fully past a 300-wide box.
    val gradientOffset by infiniteGradientTransition.animateFloat(
        initialValue = -width,
        targetValue = width,
        animationSpec = infiniteRepeatable(
            animation = AnimationDefaults.tweenSpec
        ),
        label = "Flow animation gradient offset"
    )
    // The gradient is always exactly one width wide, from gradientOffset to gradientOffset +
    // width.
    return Box(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(
                    colors = AnimationDefaults.gradientColors,
                    startX = gradientOffset,
                    endX = gradientOffset + width,
                )
            )
    )
}
