/*
 * Draws a horizontal bar with a rounded track, a partial fill and a round indicator that slides to
 * a position along it. The bar width comes from the scope's constraints. fraction sets the
 * indicator's target x offset, which is animated, while overlayFraction sets the fill width on its
 * own. The indicator stays in the layout even when hidden, so its offset keeps animating.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import kotlin.jvm.functions.Function3
import kotlin.math.max

/**
 * Both fractions are stored as given and clamped to 0..1 only at each use, so values outside that
 * range are accepted.
 */
class FillBarIndicatorLambda(
    val fraction: Float,
    val overlayFraction: Float,
) : Function3<Any?, Any?, Any?, Unit> {

    // Composable body, run with the caller's composer and change flags.
    private val content: @Composable (BoxWithConstraintsScope) -> Unit = { scope ->
            scope.apply {
            // This local copy shadows the property, and the hide check below uses it unclamped:
            // 1.3 hides the indicator while its position is clamped to the end of the bar.
            val fraction = fraction
            val totalFillWidth = constraints.maxWidth.toFloat()
            // For example, a 300 px bar at fraction 0.5 gives a position of 150 px.
            val tempPosition = totalFillWidth * fraction.coerceIn(0f, 1f)
            val indicatorWidth = InsightSpacing.largeSpacing
            // Keep the indicator inside the bar
            val clampedXPosition = tempPosition.roundToIntOrNull()?.let { position ->
            val indicatorWidthPx = LocalDensity.current.run { indicatorWidth.roundToPx() }
            // With a 24 px indicator on a 300 px bar the range is 0..276, so fraction 0.95 (285
            // px) stops at 276 and the indicator stays inside. The max keeps the upper bound at
            // zero or above when the bar is narrower than the indicator, because coerceIn throws
            // on an empty range.
            position.coerceIn(0, max(0, constraints.maxWidth - indicatorWidthPx))
            }
            // When rounding yields null, the indicator falls back to the start of the bar.
            val finalXPosition = clampedXPosition ?: 0
            val targetOffset = IntOffset(x = finalXPosition, y = 0)
            // Each new target starts a tween from the current animated offset, so a changing
            // fraction moves the indicator smoothly rather than jumping.
            val animatedOffset = animateIntOffsetAsState(
            targetValue = targetOffset,
            label = "Indicator offset animation",
            animationSpec = tween(
            durationMillis = VelvoNexTheme.animationDuration.movementMedium,
            easing = VelvoNexTheme.easing.standardDecelerate
            )
            )
            // The full-width track is drawn first, so the fill and the indicator paint over it.
            Box(
            Modifier
            .background(color = VelvoNexTheme.colors.valueConsumption03, shape = CircleShape)
            .height(InsightSpacing.mediumSpacing)
            .fillMaxWidth()
            .align(Alignment.CenterStart)
            ,
            )
            // The fill width follows overlayFraction only, independent of where the indicator
            // sits.
            Box(
            Modifier
            .background(color = VelvoNexTheme.colors.rank02, shape = CircleShape)
            .height(InsightSpacing.mediumSpacing)
            .fillMaxWidth(fraction = overlayFraction.coerceIn(0f, 1f))
            .align(Alignment.CenterStart)
            ,
            )
            // Hidden at either end of the bar
            val displayIndicator = !(fraction <= 0f) && !(fraction >= 1f)
            // The indicator is the last child, so it draws on top. Alpha hides it without removing
            // it from layout.
            Box(
            Modifier
            .offset { animatedOffset.value }
            .alpha(alpha = if (displayIndicator) 1f else 0f)
            .size(InsightSpacing.largeSpacing)
            .background(color = VelvoNexTheme.colors.rank01, shape = CircleShape)
            .clip(CircleShape)
            .border(InsightSpacing.smallSpacing, VelvoNexTheme.colors.surfacePrimary, CircleShape)
            .align(Alignment.CenterStart)
            ,
            )
            }
    }

    /**
     * Forwards all three arguments in the same order to content, so p1 must be the
     * BoxWithConstraintsScope.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
    }
}
