package com.norriria.watts.component.velvonex.barchart

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.norriria.watts.component.velvonex.barchart.bar.BarRenderer
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeConfiguration
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeRenderer
import com.norriria.watts.component.velvonex.barchart.selectbar.SelectBarConfiguration
import com.norriria.watts.component.velvonex.barchart.xaxislabel.XAxisLabelRenderer
import com.norriria.watts.component.velvonex.barchart.yaxislabel.YAxisLabelRenderer
import com.norriria.watts.core.common.extensions.maxOrNull
import com.norriria.watts.core.ui.theming.VelvoNexTheme

private enum class BarChartSlot { XAxis, SelectedBarPerpendicular, Bars, BarBadges, YAxis }

/**
 * Measure policy for a SubcomposeLayout. It subcomposes and measures the x axis, selected-bar
 * line, bars, badges and optional y axis, then hands the placeables to BarChartLayout.
 * Bar i starts at i * barSpacing - offset, the same mapping the chart's tap handling uses.
 */
class BarChartMeasurePolicy<T, P>(
    private val yAxisRenderer: YAxisLabelRenderer?,
    private val totalWidth: Int,
    private val barCount: Int,
    private val xAxisRenderer: XAxisLabelRenderer<T>,
    private val dataSet: BarChartDataSet<T>,
    private val selectedBarState: MutableState<Int?>,
    private val barSpacingState: State<Int>,
    private val badgeConfiguration: BarBadgeConfiguration,
    private val badgeRenderer: BarBadgeRenderer<T>,
    private val maxYState: MutableFloatState,
    private val selectBarConfiguration: SelectBarConfiguration<T>?,
    private val barRenderer: BarRenderer<T, P>,
    private val barParams: P?,
    private val offset: Int,
    private val scrollState: ScrollState?,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {

    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        // The badge strip height reuses the default bar width value.
        val defaultBadgeHeight = DefaultBarWidth

        // The x axis is measured first because its height decides the heights given to every other
        // slot.
        val xAxisMeasurables = scope.subcompose(BarChartSlot.XAxis) {
            // One label per bar slot, read with the current selection.
            for (index in 0 until barCount) {
                val selected = selectedBarState.value
                xAxisRenderer.XAxisLabel(
                    dataSet.getDataAtBar(index),
                    index,
                    selected != null && index == selected,
                    selected != null,
                    Modifier,
                )
            }
        }
        // Unbounded constraints let each label take its natural size. The tallest label sets the
        // row height, or 0 when no labels are emitted.
        val xAxisPlaceables = xAxisMeasurables.map { it.measure(Constraints()) }
        val xAxisHeightPx = xAxisPlaceables.maxOfOrNull { it.height } ?: 0

        // Measure bars
        val defaultBadgeHeightPx = with(scope) { defaultBadgeHeight.roundToPx() }
        // Bars get what is left after one badge-size strip on top and the label row below.
        // Example: 300 max, 24 badge, 20 labels gives 256. It is clamped to 0 so small constraints
        // never go negative.
        val height = (constraints.maxHeight - defaultBadgeHeightPx - xAxisHeightPx).coerceAtLeast(0)
        // Each bar is pinned to the bar spacing in width.
        val barWidth = barSpacingState.value.coerceAtLeast(0)
        val barConstraints = Constraints(
            minWidth = barWidth,
            maxWidth = barWidth,
            minHeight = 0,
            maxHeight = height
        )

        val selectedBarSlotMeasurables = scope.subcompose(BarChartSlot.SelectedBarPerpendicular) {
            val selectedBar = selectedBarState.value
            // With no bar selected the lookups get Int.MIN_VALUE, so they find no data. The scaled
            // height of the larger sub-bar is handed to the message as its position.
            val barIndex = selectedBar ?: Int.MIN_VALUE
            val maxValue = maxOrNull(dataSet.getPrimaryValueOrNullAtBar(barIndex), dataSet.getSecondaryValueOrNullAtBar(barIndex))
            val barValue = ((maxValue ?: 0f) * height / maxYState.floatValue)
                .takeIf { it.isFinite() && it >= 0f } ?: 0f
            selectBarConfiguration?.selectedBarTopMessageRenderer?.SelectedBarTopMessage(
                dataSet.getDataAtBar(barIndex),
                selectedBar ?: 0,
                barValue.toInt(),
                Modifier,
            )
        }
        // This slot covers the badge strip plus the bars, so its height is the max height minus
        // the label row.
        val selectedBarSlotPlaceables = selectedBarSlotMeasurables.map { measurable ->
            // Fill the height above the x axis labels
            measurable.measure(
                Constraints(
                    minHeight = (constraints.maxHeight - xAxisHeightPx).coerceAtLeast(0),
                    maxHeight = (constraints.maxHeight - xAxisHeightPx).coerceAtLeast(0)
                )
            )
        }

        val barsMeasurables = scope.subcompose(BarChartSlot.Bars) {
            val selectedBar = selectedBarState.value
            for (index in 0 until barCount) {
                val isSelected = selectedBar == index
                barRenderer.Bar(
                    dataSet.getDataAtBar(index),
                    isSelected,
                    selectedBar != null,
                    barWidth,
                    height,
                    maxYState.floatValue,
                    barParams,
                    Modifier,
                )
            }
        }
        val barsPlaceables = barsMeasurables.map { measurable ->
            measurable.measure(barConstraints)
        }

        // Measure bar badges to the default badge size in both directions
        val badgesVerticalPadding = defaultBadgeHeightPx
        // Badges are forced square, exactly one default badge size on each side.
        val badgeConstraints = constraints.copy(
            minWidth = badgesVerticalPadding,
            maxWidth = badgesVerticalPadding,
            minHeight = badgesVerticalPadding,
            maxHeight = badgesVerticalPadding
        )
        val badgesMeasurables = scope.subcompose(BarChartSlot.BarBadges) {
            val selectedBar = selectedBarState.value
            badgeConfiguration.barBadges.forEach { badge ->
                // The badge is offset to sit badgeSpacing above its bar: value 30, bar area 200 and
                // max 120 give a 50 px bar. A missing value, a max of 0 or a negative result
                // counts as 0.
                val barHeight = ((dataSet.getPrimaryValueOrNullAtBar(badge.index) ?: 0f) * height / maxYState.floatValue)
                    .takeIf { it.isFinite() && it >= 0f } ?: 0f
                val badgeY = constraints.maxHeight - barHeight.toInt() - with(scope) { badgeSpacing.roundToPx() }
                badgeRenderer.BarBadge(
                    badge.icon,
                    badgeY,
                    selectedBar != null && badge.index == selectedBar,
                    selectedBar != null,
                    badge.tint,
                    dataSet.getDataAtBar(badge.index),
                    Modifier,
                )
            }
        }
        val badgesPlaceables = badgesMeasurables.map { measurable ->
            measurable.measure(badgeConstraints)
        }

        // Measure y axis labels
        val yAxisSlot: (@Composable () -> Unit)? = yAxisRenderer?.let { renderer ->
            {
                // The labels fade only when the maximum changes.
                Crossfade(
                    targetState = maxYState.floatValue,
                    animationSpec = tween(durationMillis = VelvoNexTheme.animationDuration.fadeInOutLong),
                    label = "ylabel crossfade",
                ) { maxY ->
                    renderer.YAxisLabels(maxY, Modifier)
                }
            }
        }
        // Width is fixed to the chart width and height is capped at the bar area, so labels span
        // the same range as the bars.
        val yAxisConstraints = Constraints(totalWidth, totalWidth, 0, height)
        // This is null when there is no y-axis renderer. In that case nothing is subcomposed, and
        // the layout receives null.
        val yAxisPlaceables = yAxisSlot?.let {
            val yAxisMeasurables = scope.subcompose(BarChartSlot.YAxis, yAxisSlot)
            yAxisMeasurables.map { measurable ->
                measurable.measure(
                    yAxisConstraints
                )
            }
        }

        // Place slots
        val width = totalWidth
        val layoutHeight = constraints.maxHeight
        // Height is always the full incoming max height. Placement order and offsets are left to
        // BarChartLayout.
        return scope.layout(width = width, height = layoutHeight, placementBlock = BarChartLayout(
            barsPlaceables,
            xAxisPlaceables,
            badgesPlaceables,
            yAxisPlaceables,
            selectedBarState,
            selectedBarSlotPlaceables,
            -offset,
            totalWidth,
            barSpacingState,
            scope,
            layoutHeight,
            xAxisHeightPx,
            badgeConfiguration,
            scrollState)
        )
    }
}
