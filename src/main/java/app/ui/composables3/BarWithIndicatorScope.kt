/*
 * Draws a rounded horizontal track with a circular indicator that marks a fraction of its width
 * and slides when that fraction changes. The invoke operator extends BoxWithConstraintsScope, so
 * it only works inside a BoxWithConstraints, whose maxWidth gives the pixel width used for
 * placement. The fraction becomes a pixel offset, and that offset drives an animated state which
 * the indicator reads. A null fraction still draws the track but hides the indicator.
 */
package app.ui.composables3

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.core.ui.theming.VelvoNexTheme

class BarWithIndicatorScope(
    private val fraction: Float?,
    private val color: Color
) {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        val density = LocalDensity.current
        val indicatorSize = SpacingTokens.spacingLarge
        val indicatorSizePx = with(density) { indicatorSize.roundToPx() }

        // Centers the indicator on the fraction of the width, kept inside the bar.
        val totalWidth = constraints.maxWidth
        // Example: with a 300 px width, a 24 px indicator and fraction 0.5, the offset is 150 - 12
        // = 138. With fraction 1 it is 288, which is clamped to 276 so the circle ends flush with
        // the right edge. A null fraction counts as 0 here.
        val indicatorOffsetPx = ((totalWidth * (fraction?.coerceIn(0f, 1f) ?: 0f) - indicatorSizePx / 2).roundToIntOrNull() ?: 0)
            .coerceIn(0, (totalWidth - indicatorSizePx).coerceAtLeast(0))

        // Each new target offset is reached through a theme-timed, decelerating tween instead of a
        // jump.
        val offsetState = animateIntOffsetAsState(
            targetValue = IntOffset(indicatorOffsetPx, 0),
            animationSpec = VelvoNexTheme.animationDuration.let {
                tween(
                    durationMillis = it.movementMedium,
                    easing = VelvoNexTheme.easing.standardDecelerate
                )
            },
            label = "Indicator offset animation"
        )

        // The track paints the gradient over the solid fill, gives both a pill shape and centres
        // the bar vertically.
        Box(
            modifier = Modifier
                .background(VelvoNexTheme.colors.valueConsumption03, CircleShape)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(VelvoNexTheme.colors.shade20, VelvoNexTheme.colors.shade30)
                    ),
                    shape = CircleShape
                )
                .height(SpacingTokens.spacingMedium)
                .fillMaxWidth()
                .align(Alignment.CenterStart)
        )
        if (fraction != null) {
            // Offset comes first so the whole circle, border included, moves, and the lambda form
            // reads the animated value at placement.
            Box(
                modifier = Modifier
                    .offset { offsetState.value }
                    .size(indicatorSize)
                    .background(color, CircleShape)
                    .clip(CircleShape)
                    .border(SpacingTokens.spacingSmall, VelvoNexTheme.colors.surfacePrimary, CircleShape)
                    .align(Alignment.CenterStart)
            )
        }
    }
}
