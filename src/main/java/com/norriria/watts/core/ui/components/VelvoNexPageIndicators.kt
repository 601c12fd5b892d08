package com.norriria.watts.core.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * A horizontal scrollable indicator for paginated content.
 *
 * Displays dots or custom composables representing pages.
 * Automatically scrolls to keep the active indicator in view.
 *
 * @param selectedIndex Currently selected page index (0-based).
 * @param pageCount Total number of pages.
 * @param modifier Modifier to apply to the indicator row.
 * @param indicatorContent Optional composable for custom indicator content.
 * @param reverseLayout If true, indicators start from right to left.
 * @param visibleIndicatorCount Number of visible indicators before scrolling.
 * @param indicatorSize Size of each indicator.
 * @param indicatorSpacing Space between indicators.
 * @param activeColor Color of the active indicator.
 * @param inactiveColor Color of inactive indicators.
 * @param animationDurationMillis Duration of the color change animation.
 * @param indicatorShape Shape of each indicator.
 * @param onIndicatorClick Optional callback when an indicator is clicked.
 *
 * Usage:
 * ```
 * VelvoNexPageIndicators(selectedIndex = 1, pageCount = 5)
 * ```
 */
@Composable
fun VelvoNexPageIndicators(
    selectedIndex: Int,
    pageCount: Int,
    modifier: Modifier = Modifier,
    indicatorContent: @Composable ((Int) -> Unit)? = null,
    reverseLayout: Boolean = false,
    visibleIndicatorCount: Int = 7,
    indicatorSize: Dp = SpacingTokens.medium,
    indicatorSpacing: Dp = SpacingTokens.small,
    activeColor: Color = VelvoNexTheme.colors.shade40,
    inactiveColor: Color = VelvoNexTheme.colors.shade20,
    animationDurationMillis: Int = VelvoNexTheme.animationDuration.colorChangeShort,
    indicatorShape: Shape = CircleShape,
    onIndicatorClick: ((Int) -> Unit)? = null
) {
    val lazyListState = rememberLazyListState()
    // Width that fits exactly visibleIndicatorCount indicators; for example, 7 indicators of 12dp
    // with 8dp gaps give 6*8 + 7*12 = 132dp.
    val indicatorRowMaxWidth = indicatorSpacing * (visibleIndicatorCount - 1) + indicatorSize * visibleIndicatorCount
    // animateScrollBy takes pixels, so each step moves the row by one indicator's size, without
    // the gap.
    val indicatorSizePx = with(LocalDensity.current) { indicatorSize.toPx() }
    // Wrapped in derivedStateOf so readers update only when the first visible index changes, not
    // on every scrolled pixel.
    val firstVisibleItemIndex = remember { derivedStateOf { lazyListState.firstVisibleItemIndex } }

    // Keyed on the first visible index so that a step which shifts it re-runs this check and can
    // step again.
    LaunchedEffect(selectedIndex, firstVisibleItemIndex.value) {
        // Step the row by one indicator until the selected one is no longer at an edge
        val lastVisibleItemIndex =
            lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@LaunchedEffect
        when {
            selectedIndex >= lastVisibleItemIndex -> lazyListState.animateScrollBy(indicatorSizePx)
            // Index 0 always sits at or before the first visible item, so it is excluded; the row
            // can't move further back anyway.
            selectedIndex > 0 && selectedIndex <= firstVisibleItemIndex.value ->
                lazyListState.animateScrollBy(-indicatorSizePx)
        }
    }
    // Derived from visibleIndicatorCount rather than layout info; with first 3, count 7 and 8
    // pages it is min(9, 7) = 7.
    val lastVisibleIndex = remember(pageCount, visibleIndicatorCount) {
        derivedStateOf {
            (lazyListState.firstVisibleItemIndex + visibleIndicatorCount - 1).coerceAtMost(pageCount - 1)
        }
    }
    val hasHiddenIndicators = remember(pageCount, lastVisibleIndex) {
        derivedStateOf {
            lastVisibleIndex.value < pageCount - 1
        }
    }

    // User scrolling is off, so only the effect above moves the row.
    LazyRow(
        modifier = modifier
            .heightIn(min = indicatorSize)
            .widthIn(max = indicatorRowMaxWidth),
        state = lazyListState,
        reverseLayout = reverseLayout,
        horizontalArrangement = Arrangement.spacedBy(indicatorSpacing),
        userScrollEnabled = false,
        content = {
            items(pageCount) { index ->
                val color by animateColorAsState(
                    targetValue = if (index == selectedIndex) activeColor else inactiveColor,
                    animationSpec = tween(animationDurationMillis)
                )
                // The last visible indicator is drawn smaller while more pages follow it
                val indicatorScale =
                    if (hasHiddenIndicators.value && index == lastVisibleIndex.value) 0.5f else 1f
                // scale changes only drawing, so a shrunken indicator keeps its full slot and
                // spacing; clip comes before background so the color fills the shape.
                Box(
                    modifier = Modifier
                        .size(indicatorSize)
                        .scale(indicatorScale)
                        .clip(indicatorShape)
                        .background(color)
                        .then(
                            if (onIndicatorClick != null) {
                                // Placed after clip, so the click ripple stays inside the
                                // indicator shape.
                                Modifier.clickable { onIndicatorClick(index) }
                            } else {
                                Modifier
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Custom content is centered and drawn on top of the animated color.
                    indicatorContent?.invoke(index)
                }
            }
        }
    )
}
