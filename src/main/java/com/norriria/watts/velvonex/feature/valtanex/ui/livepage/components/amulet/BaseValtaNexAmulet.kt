/*
 * Building blocks for the amulet tiles: a centered container for a caller-supplied drawing, a row
 * layout that lines up text pieces on a shared last baseline, phase totals that count missing
 * phases as zero, and a slide-and-fade transition that replays when the phases value changes.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import kotlin.math.abs

@Composable
fun BaseValtaNexAmulet(
    phases: LiveMeterData.Phases?,
    liveAmuletState: LiveAmuletState,
    modifier: Modifier = Modifier,
    amuletDrawing: @Composable BoxScope.() -> Unit
) {
    val density = LocalDensity.current
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center,
        content = { amuletDrawing() }
    )
}

@Composable
internal fun AmuletTextLayout(
    content: @Composable () -> Unit,
    modifier: Modifier
) {
    // Places the children side by side, aligned on their last baselines
    val measurePolicy = remember {
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            val width = placeables.sumOf { it.width }
            // maxBaseline is the deepest top-to-baseline distance and maxShift the deepest
            // below-baseline distance, so their sum fits every child; a 40px child with baseline
            // 8px above its bottom and a 20px child with 4px below give 32 + 8 = 40.
            val maxBaseline = placeables.maxOfOrNull { it.height - it.lastBaselineShift() }.orZero()
            val maxShift = placeables.maxOfOrNull { it.lastBaselineShift() }.orZero()
            layout(width, maxBaseline + maxShift) {
                var x = 0
                placeables.forEach { placeable ->
                    placeable.placeRelative(x, maxBaseline - (placeable.height - placeable.lastBaselineShift()))
                    x += placeable.width
                }
            }
        }
    }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * Missing phases count as zero: l1 = 2, l2 = -3, l3 = null gives -1 here, while absSum gives 5.
 */
fun LiveMeterData.Phases.sum(): Double = (l1 ?: 0.0) + (l2 ?: 0.0) + (l3 ?: 0.0)

fun LiveMeterData.Phases.absSum(): Double = abs(l1 ?: 0.0) + abs(l2 ?: 0.0) + abs(l3 ?: 0.0)

// Distance from the last baseline to the bottom edge, 0 when there is no baseline
private fun Placeable?.lastBaselineShift(): Int =
    this?.let {
        // Compose returns AlignmentLine.Unspecified for a child without a baseline, so that child
        // is aligned as if its baseline were its bottom edge.
        if (it[LastBaseline] != AlignmentLine.Unspecified) it.height - it[LastBaseline] else 0
    }.orZero()

private fun Int?.orZero(): Int = this ?: 0

@Composable
private fun MainValueChangeAnimation(
    phases: LiveMeterData.Phases?,
    modifier: Modifier,
    content: @Composable AnimatedContentScope.(targetState: LiveMeterData.Phases?) -> Unit
) {
    val density = LocalDensity.current
    AnimatedContent(
        targetState = phases,
        modifier = modifier,
        transitionSpec = {
            val offset = with(density) { 12.dp.roundToPx() }
            (slideInVertically { offset } + fadeIn()) togetherWith (slideOutVertically { -offset } + fadeOut())
        },
        label = "Animating changing main value",
        content = content
    )
}
