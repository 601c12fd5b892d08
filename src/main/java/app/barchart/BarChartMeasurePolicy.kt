package app.barchart

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.norriria.watts.component.velvonex.barchart.BarChartDataSet
import com.norriria.watts.component.velvonex.barchart.DefaultBarWidth
import com.norriria.watts.component.velvonex.barchart.bar.BarRenderer
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeConfiguration
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeRenderer
import com.norriria.watts.component.velvonex.barchart.selectbar.SelectBarConfiguration
import com.norriria.watts.component.velvonex.barchart.xaxislabel.XAxisLabelRenderer
import com.norriria.watts.component.velvonex.barchart.yaxislabel.YAxisLabelRenderer
import app.compose.lambda.ComposableLambdaWrapper
import kotlin.jvm.functions.Function2

/**
 * Measure policy for a SubcomposeLayout. It subcomposes and measures the x axis, selected-bar
 * line, bars, badges and optional y axis, then hands the placeables to BarChartLayout.
 */
@Suppress("UNCHECKED_CAST")
class BarChartMeasurePolicy<T : BarEntry>(
    private val yAxisRenderer: YAxisLabelRenderer?,
    private val yAxisWidth: Int,
    private val xAxisHeight: Int,
    private val xAxisRenderer: XAxisLabelRenderer,
    private val dataSet: BarChartDataSet<T>,
    private val selectedBarState: MutableState<Int?>,
    private val chartWidthState: State<Float>,
    private val badgeConfiguration: BarBadgeConfiguration?,
    private val badgeRenderer: BarBadgeRenderer,
    private val selectedBarOffset: MutableFloatState,
    private val selectBarConfiguration: SelectBarConfiguration<T>?,
    private val barRenderer: BarRenderer<T>,
    private val selectedBarData: T?,
    private val barCount: Int,
    private val labelSpacing: Int,
    private val scrollState: ScrollState,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {

    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        // The badge strip height reuses the default bar width value.
        val defaultBadgeHeight = DefaultBarWidth

        // Measure x axis labels
        val xAxisSlot = ComposableLambdaWrapper(
            xAxisHeight,
            xAxisRenderer,
            dataSet,
            selectedBarState
        )

        // The x axis is measured first because its height decides the heights given to every other
        // slot.
        val xAxisMeasurables = scope.subcompose(BarChartSlot.XAxis, xAxisSlot)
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
        // Width is pinned to the current chart width, truncated to whole pixels.
        val barConstraints = Constraints(
            minWidth = chartWidthState.value.toInt(),
            maxWidth = chartWidthState.value.toInt(),
            minHeight = 0,
            maxHeight = height.coerceAtLeast(0)
        )

        val selectedBarSlot = ComposableLambdaWrapper<T> {
            BarChartSelectedBarPerpendicularSlot(
                dataSet,
                height,
                selectBarConfiguration,
                selectedBarState,
                selectedBarOffset
            )
        }
        val selectedBarSlotMeasurables = scope.subcompose(BarChartSlot.SelectedBarPerpendicular, selectedBarSlot)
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

        val barsSlot = ComposableLambdaWrapper<T> {
            BarChartBarsSlot(
                height,
                xAxisBottomPadding = xAxisHeight,
                barRenderer,
                dataSet,
                selectedBarData,
                barCount,
                chartWidthState,
                selectedBarState,
                selectedBarOffset
            )
        }
        val barsMeasurables = scope.subcompose(BarChartSlot.Bars, barsSlot)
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
        val badgesSlot = ComposableLambdaWrapper<T> {
            BarChartBarBadgesSlot(
                badgeConfiguration,
                dataSet,
                height,
                badgeRenderer,
                chartHeight = constraints.maxHeight,
                scope,
                selectedBarOffset,
                selectedBarState
            )
        }
        val badgesMeasurables = scope.subcompose(BarChartSlot.BarBadges, badgesSlot)
        val badgesPlaceables = badgesMeasurables.map { measurable ->
            measurable.measure(badgeConstraints)
        }

        // Measure y axis labels
        val yAxisSlot = yAxisRenderer?.let { renderer -> ComposableLambdaWrapper(dataSet, height, renderer, scope) }
        // Width is fixed to yAxisWidth and height is capped at the bar area, so labels span the
        // same range as the bars.
        val yAxisConstraints = Constraints(yAxisWidth, yAxisWidth, 0, height)
        // This is null when there is no y-axis renderer. In that case nothing is subcomposed, and
        // the layout receives null.
        val yAxisPlaceables = yAxisSlot?.let {
            val yAxisMeasurables = scope.subcompose(null, yAxisSlot)
            yAxisMeasurables.map { measurable ->
                measurable.measure(
                    yAxisConstraints
                )
            }
        }

        // Place slots
        val width = yAxisWidth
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
            labelSpacing,
            yAxisWidth,
            chartWidthState,
            scope,
            layoutHeight,
            xAxisHeightPx,
            badgeConfiguration,
            scrollState)
        )
    }
}
