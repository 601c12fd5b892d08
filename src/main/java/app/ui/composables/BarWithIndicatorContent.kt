/*
 * Draws a gradient bar with a circular indicator that slides along it, inside a BoxWithConstraints
 * whose width sets how far the indicator can travel. The constructor fixes the fraction. invoke
 * turns it into a clamped pixel offset and animates that offset. The same animated State is read
 * by two lambdas: one clips a full-opacity bar at the indicator's centre, and the other places the
 * indicator.
 */
package app.ui.composables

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * A horizontal bar plus a circular indicator that slides to [fraction] of the
 * available width. The indicator is kept fully inside the bar.
 */
class BarWithIndicatorContent constructor(
    private val fraction: Float,
) {
    /**
     * Must run inside a BoxWithConstraints content block. The three boxes stack in call order:
     * faded bar, clipped bright bar, then the indicator on top.
     */
    @Composable
    operator fun invoke(
        scope: BoxWithConstraintsScope,
    ) {
        with(scope) {
            // This width is in pixels, so every offset below is in pixels too.
            val maxRange = constraints.maxWidth

            // This is the pixel x of the indicator's left edge. It is capped at the width minus
            // the indicator's pixel size so the circle ends at the bar's end. For example, at 300
            // px width and density 2 the indicator is 32 px: fraction 0.5 gives 150, and fraction
            // 1 gives 300, capped to 268.
            val location =
                fraction
                    .coerceIn(minimumValue = 0f, maximumValue = 1f)
                    .times(other = maxRange)
                    .roundToIntOrNull()
                    ?.coerceIn(
                        minimumValue = 0,
                        maximumValue =
                            maxRange - with(LocalDensity.current) { BarWithIndicatorTokens.indicatorSize.roundToPx() },
                    )

            // When location changes, the offset animates from its current value to the new one. A
            // null location falls back to 0, the start of the bar. Only x moves; vertical
            // placement comes from align.
            val target =
                animateIntOffsetAsState(
                    targetValue = IntOffset(x = location ?: 0, y = 0),
                    animationSpec =
                        tween(
                            durationMillis = VelvoNexTheme.animationDuration.movementMedium,
                            easing = VelvoNexTheme.easing.standardDecelerate,
                        ),
                    label = "Indicator offset animation",
                )

            // Semi-transparent base bar spanning the full width.
            Box(
                modifier =
                    Modifier
                        .alpha(alpha = 0.3f)
                        .background(brush = BarWithIndicatorTokens.barBrush, shape = CircleShape)
                        .height(height = BarWithIndicatorTokens.barHeight)
                        .fillMaxWidth()
                        .align(alignment = Alignment.CenterStart),
            )

            // Clips the full-opacity bar to the region left of the indicator's centre.
            val clipToIndicator: (ContentDrawScope) -> Unit =
                remember(target) {
                    { drawScope: ContentDrawScope ->
                        val deviceRadius = BarWithIndicatorTokens.indicatorSize / 2

                        // target.value is read inside the draw lambda, so each animation frame
                        // updates the clip at draw time. Left edge plus half the indicator gives
                        // its centre, e.g. 150 + 16 = 166 px.
                        val center = target.value.x + with(drawScope) { deviceRadius.toPx() }

                        // The bright bar is drawn only left of the centre, so the faded base bar
                        // shows to the right and the colour split follows the indicator.
                        drawScope.clipRect(right = center) { drawScope.drawContent() }
                    }
                }

            // Full-opacity bar so the base bar shows only beyond the indicator.
            Box(
                modifier =
                    Modifier
                        .drawWithContent { clipToIndicator(this) }
                        .background(brush = BarWithIndicatorTokens.barBrush, shape = CircleShape)
                        .height(height = BarWithIndicatorTokens.barHeight)
                        .fillMaxWidth()
                        .align(alignment = Alignment.CenterStart),
            )

            // This lambda form of offset reads the animated value when the indicator is placed.
            // Each frame moves it without passing a new offset in composition.
            val indicatorPosition: Density.() -> IntOffset = remember(target) { { target.value } }

            // Modifier order matters here. The clip comes before the border, so the border is
            // drawn inside the circle. CenterStart centres the 16 dp circle on the 10 dp bar,
            // leaving 3 dp above and below.
            Box(
                modifier =
                    Modifier
                        .offset(indicatorPosition)
                        .size(size = BarWithIndicatorTokens.indicatorSize)
                        .background(
                            color = VelvoNexTheme.colors.rank01,
                            shape = CircleShape,
                        )
                        .clip(shape = CircleShape)
                        .border(
                            width = BarWithIndicatorTokens.borderWidth,
                            color = VelvoNexTheme.colors.surfacePrimary,
                            shape = CircleShape,
                        )
                        .align(alignment = Alignment.CenterStart),
            )
        }
    }
}
