/*
 * Draws one clickable inactive dot per page in a row and overlays a single active dot that slides
 * between them as the pager scrolls. Tapping a dot animates the pager to that page in the scope
 * passed in. Both layers start at the Box's left edge, so the active dot's pixel offset lines up
 * with the row's slots.
 */
package com.norriria.watts.component.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
public fun HorizontalClickablePagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
    activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    spacing: Dp = indicatorWidth,
    indicatorShape: Shape = CircleShape,
) {
    // Pixel sizes are needed because the active dot is placed with an integer pixel offset.
    val indicatorWidthPx = with(LocalDensity.current) { indicatorWidth.roundToPx() }
    val spacingPx = with(LocalDensity.current) { spacing.roundToPx() }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val indicatorModifier = Modifier
                .size(indicatorWidth, indicatorHeight)
                .background(inactiveColor, indicatorShape)
            // Each dot captures its own page index, and its scroll runs in the passed scope, so
            // the scroll lasts only as long as that scope does.
            repeat(pageCount) { page ->
                Box(
                    modifier = indicatorModifier
                        .clickable(
                            onClick = {
                                scope.launch {
                                    pagerState.animateScrollToPage(page)
                                }
                            }
                        )
                )
            }
        }

        // Declared after the Row, so it is drawn above the inactive dots. The offset lambda reads
        // the pager state during layout, so scrolling moves the dot without recomposing.
        Box(
            modifier = Modifier
                .offset {
                    // The fractional page position is clamped to the first and last slot, and with
                    // pageCount 0 the upper bound becomes 0. Example: page 2 with fraction 0.5,
                    // and width and spacing of 16px each, gives 2.5 × 32 = 80px.
                    val position = (pagerState.currentPage + pagerState.currentPageOffsetFraction)
                        .coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())

                    IntOffset(
                        x = (position * (indicatorWidthPx + spacingPx)).toInt(),
                        y = 0
                    )
                }
                .size(indicatorWidth, indicatorHeight)
                .background(activeColor, indicatorShape)
        )
    }
}
