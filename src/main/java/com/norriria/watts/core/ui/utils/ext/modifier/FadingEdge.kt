package com.norriria.watts.core.ui.utils.ext.modifier

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A modifier that applies a fading gradient effect to specified edges of the component.
 *
 * This modifier creates a color-to-transparent gradient along the specified edges, commonly used
 * to indicate scrollable content or create visual breaks in the interface.
 *
 * @param sides The edges where fading should be applied (LEFT, RIGHT, TOP, BOTTOM)
 * @param color The color to fade from at the specified edges
 * @param width The width of the fading gradient area from each edge
 * @param isVisible Whether the fading effect is currently visible (controls animation)
 * @param spec Animation specification for the width transition (uses default spring if null)
 * @return A Modifier that applies the fading edge effect
 *
 * Example usage:
 * ```
 * Box(
 *     modifier = Modifier
 *         .fillMaxWidth()
 *         .fillMaxHeight()
 *         .fadingEdge(
 *             sides = arrayOf(FadeSide.LEFT, FadeSide.RIGHT),
 *             color = MaterialTheme.colorScheme.surface,
 *             width = 24.dp,
 *             isVisible = isScrolled
 *         )
 * )
 * ```
 */
fun Modifier.fadingEdge(
    sides: Array<FadeSide>,
    color: Color,
    width: Dp,
    isVisible: Boolean,
    spec: AnimationSpec<Dp>?,
) = composed {
    // Animates the fade width between zero and the requested width
    val animatedWidth by animateDpAsState(
        targetValue = if (isVisible) width else 0.dp,
        animationSpec = spec ?: spring(),
        label = "fadingEdge"
    )
    // The fade is drawn on top of the content, so it covers whatever sits at the edges.
    drawWithContent {
        // Content is drawn first; drawing it after the strips would paint it over the gradient and
        // hide the fade.
        drawContent()
        // The animated width is read in the draw phase, so each animation frame updates the
        // strips. At 0 the strips have zero size and nothing shows.
        val fadeWidth = animatedWidth.toPx()
        // Each side is painted on its own. Where two strips meet at a corner, both are drawn, and
        // a side listed twice is drawn twice, which makes it darker.
        sides.forEach { side ->
            val fadeSize = when (side) {
                // Horizontal strips span the full height and vertical strips span the full width.
                FadeSide.LEFT, FadeSide.RIGHT -> Size(fadeWidth, size.height)
                FadeSide.TOP, FadeSide.BOTTOM -> Size(size.width, fadeWidth)
            }
            // This places the strip against its edge. For example, a 300px wide box with a 48px
            // RIGHT fade starts its strip at x = 252.
            val topLeft = when (side) {
                FadeSide.LEFT, FadeSide.TOP -> Offset.Zero
                FadeSide.RIGHT -> Offset(size.width - fadeWidth, 0f)
                FadeSide.BOTTOM -> Offset(0f, size.height - fadeWidth)
            }
            // The offsets are relative to the strip, but the gradient uses whole-area coordinates,
            // so they are shifted by topLeft. For RIGHT at 48px in a 300px box, (48,0)+(252,0) =
            // (300,0) and (0,0)+(252,0) = (252,0). That puts the solid colour at the right edge
            // and full transparency at x = 252.
            val (start, end) = fadeSize.getFadeOffsets(side)
            drawRect(
                brush = Brush.linearGradient(
                    colors = listOf(color, Color.Transparent),
                    start = start + topLeft,
                    end = end + topLeft
                ),
                topLeft = topLeft,
                size = fadeSize
            )
        }
    }
}

/**
 * Calculates the start and end offsets for a gradient based on the specified fade side.
 *
 * This function determines the direction of the gradient by returning appropriate
 * start and end offsets for the Brush.linearGradient function.
 *
 * The receiver is the size of the area being faded.
 *
 * @param side The side where the fade should occur
 * @return A pair of Offset values defining the gradient direction
 *
 */
fun Size.getFadeOffsets(side: FadeSide): Pair<Offset, Offset> =
    when (side) {
        // The first offset always lies on the faded edge, because the caller's colour list begins
        // with the solid colour.
        FadeSide.LEFT -> Pair(
            // Fade from left edge to the right
            Offset(0f, 0f),
            Offset(width, 0f)
        )
        FadeSide.RIGHT -> Pair(
            // Fade from right edge to the left
            Offset(width, 0f),
            Offset(0f, 0f)
        )
        FadeSide.BOTTOM -> Pair(
            // Fade from bottom edge to the top
            Offset(0f, height),
            Offset(0f, 0f)
        )
        FadeSide.TOP -> Pair(
            // Fade from top edge to the bottom
            Offset(0f, 0f),
            Offset(0f, height)
        )
    }

/**
 * Creates a fading edge effect on the left side of the component.
 *
 * This is a convenience function that applies a fading gradient to the left edge,
 * commonly used for indicating scrollable content or creating visual transitions.
 *
 * @param color The color to fade from at the left edge
 * @param isVisible Whether the fading effect is currently visible (default: true)
 * @param width The width of the fading gradient area (default: 16.dp)
 * @param spec Animation specification for visibility changes (default: null)
 * @return A Modifier that applies the left fading edge effect
 *
 * Example usage:
 * ```
 * LazyRow(
 *     modifier = Modifier.leftFadingEdge(
 *         color = MaterialTheme.colorScheme.surface,
 *         isVisible = lazyListState.canScrollBackward
 *     )
 * ) {
 *     // Content items...
 * }
 * ```
 */
fun Modifier.leftFadingEdge(
    color: Color,
    isVisible: Boolean = true,
    width: Dp = 16.dp,
    spec: AnimationSpec<Dp>? = null,
) = fadingEdge(arrayOf(FadeSide.LEFT), color, width, isVisible, spec)

/**
 * Creates a fading edge effect on the right side of the component.
 *
 * This is a convenience function that applies a fading gradient to the right edge,
 * commonly used for indicating scrollable content or creating visual transitions.
 *
 * @param color The color to fade from at the right edge
 * @param isVisible Whether the fading effect is currently visible (default: true)
 * @param width The width of the fading gradient area (default: 16.dp)
 * @param spec Animation specification for visibility changes (default: null)
 * @return A Modifier that applies the right fading edge effect
 *
 * Example usage:
 * ```
 * LazyRow(
 *     modifier = Modifier.rightFadingEdge(
 *         color = MaterialTheme.colorScheme.surface,
 *         isVisible = lazyListState.canScrollForward
 *     )
 * ) {
 *     // Content items...
 * }
 * ```
 */
fun Modifier.rightFadingEdge(
    color: Color,
    isVisible: Boolean = true,
    width: Dp = 16.dp,
    spec: AnimationSpec<Dp>? = null,
) = fadingEdge(arrayOf(FadeSide.RIGHT), color, width, isVisible, spec)
