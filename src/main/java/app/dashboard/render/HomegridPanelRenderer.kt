/*
 * Supplies drawing blocks and line-chart factories for the homegrid dashboard as one function
 * object, where the constructor's kind picks the single branch that every invoke call runs. Draw
 * branches expect a DrawScope, paint with the shared colour palette and return Unit. Kinds 7 to 11
 * expect a Context and return a newly built LineChart. Each chart is configured first, then gets
 * any axis overrides, then gets datasets whose order in LineData fixes their index.
 */
package app.dashboard.render

import android.content.Context
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.norriria.watts.component.velvonex.barchart.xaxislabel.drawSelectedBarLabelArc
import com.norriria.watts.core.ui.theming.VelvoNexColors
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.chart.axisformat.y.HomegridFreezeModePanelChartYAxisSignRangeRenderer
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.chart.config.applyHomegridFreezeModePanelChartConfiguration
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.exchangetile.chart.barCornerRadius

/**
 * Draw-behind blocks and chart factories for the homegrid dashboard panels and related tiles,
 * selected by [kind].
 */
class HomegridPanelRenderer(
    @JvmField val colors: VelvoNexColors,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The argument's type must match kind, or the cast throws ClassCastException. Any kind outside
     * 0 to 14, including negative values, falls to the else branch and is treated as a DrawScope.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        // Vertical centre divider spanning the full height.
        0, 1 -> with(o as DrawScope) {
            // The stroke is centred on x = width / 2, so a 200px-wide scope draws at x = 100. Half
            // of the 3dp stroke falls on each side.
            drawLine(
                colors.surfaceTertiary,
                Offset(size.width / 2, 0f),
                Offset(size.width / 2, size.height),
                3.dp.toPx(),
            )
        }
        // Pill-shaped background.
        2 -> with(o as DrawScope) {
            // Both corner radii equal the full height, so the short ends come out fully rounded.
            drawRoundRect(
                color = colors.surfaceInvert,
                size = size,
                cornerRadius = CornerRadius(size.height, size.height),
                style = Fill,
            )
        }
        // Vertical centre divider extending 64px below the bottom edge.
        3, 4, 5 -> with(o as DrawScope) {
            // The 64 is added in raw pixels, while the stroke width is in dp. The part below the
            // bottom edge shows only where the parent does not clip drawing.
            drawLine(
                colors.surfaceTertiary,
                Offset(size.width / 2, 0f),
                Offset(size.width / 2, size.height + 64),
                3.dp.toPx(),
            )
        }
        // Brackets on the left and right edges of the selected bar label.
        6 -> with(o as DrawScope) {
            // Both ends are inset 6dp, so a 40dp-tall scope gives a span from 6dp to 34dp.
            val top = 6.dp.toPx() + 0f
            val bottom = size.height - 6.dp.toPx()
            val arm = 5.dp.toPx()
            val strokeWidth = 2.dp.toPx()
            // The left call passes -arm and the right call passes +arm, so the two brackets mirror
            // each other across the label.
            drawSelectedBarLabelArc(0f, top, bottom, colors.light30, strokeWidth, -arm)
            drawSelectedBarLabelArc(size.width, top, bottom, colors.light30, strokeWidth, arm)
        }
        // Battery charge/discharge chart.
        7 -> {
            val context = o as Context
            val chart = LineChart(context)
            // The left-axis renderer is assigned after configuration, so it replaces whatever left
            // renderer the configuration set up.
            chart.applyHomegridFreezeModePanelChartConfiguration(colors, context.getString(2131952242))
            // It is built from this chart's own viewport handler, left axis and left transformer,
            // so it has to come after the chart exists. It also takes two extra strings.
            chart.rendererLeftYAxis = HomegridFreezeModePanelChartYAxisSignRangeRenderer(
                chart.viewPortHandler,
                chart.axisLeft,
                chart.getTransformer(YAxis.AxisDependency.LEFT),
                context.getString(2131952363),
                context.getString(2131952364),
            )
            // Every dataset starts empty. Its position in LineData below (0 charge, 1 discharge, 2
            // transparent) is the index it has in the chart data.
            val set = LineDataSet(emptyList<Entry>(), "not-used")
            set.applyHomegridFreezeModePanelChartConfiguration(colors.batteryCharge)
            val set1 = LineDataSet(emptyList<Entry>(), "not-used2")
            set1.applyHomegridFreezeModePanelChartConfiguration(colors.batteryDischarge)
            val set2 = LineDataSet(emptyList<Entry>(), "not-used3")
            // A transparent colour with 0 as the second argument means this set adds no visible
            // line.
            set2.applyHomegridFreezeModePanelChartConfiguration(Color.Transparent, 0)
            // This chart does not pin the axis minimum, so together with the sign-range renderer,
            // values below zero stay in range.
            chart.data = LineData(set, set1, set2)
            chart
        }
        // Battery state-of-charge chart.
        8 -> {
            val context = o as Context
            val chart = LineChart(context)
            chart.applyHomegridFreezeModePanelChartConfiguration(colors, context.getString(2131953400))
            val set = LineDataSet(emptyList<Entry>(), "not-used")
            set.applyHomegridFreezeModePanelChartConfiguration(colors.batteryStateOfCharge)
            // Calling this after configuration overrides any fill the configuration turned on for
            // this set.
            set.setDrawFilled(false)
            set.lineWidth = 1.5f
            val set1 = LineDataSet(emptyList<Entry>(), "not-used2")
            set1.applyHomegridFreezeModePanelChartConfiguration(Color.Transparent, 0)
            // Both axes are pinned at 0 so the baseline sits at zero.
            chart.axisRight.axisMinimum = 0f
            chart.axisLeft.axisMinimum = 0f
            chart.data = LineData(set, set1)
            chart
        }
        // Grid exchange chart.
        9 -> {
            val context = o as Context
            val chart = LineChart(context)
            chart.applyHomegridFreezeModePanelChartConfiguration(colors, context.getString(2131952242))
            // This mirrors kind 7 with different colours and two different strings for the axis
            // renderer.
            chart.rendererLeftYAxis = HomegridFreezeModePanelChartYAxisSignRangeRenderer(
                chart.viewPortHandler,
                chart.axisLeft,
                chart.getTransformer(YAxis.AxisDependency.LEFT),
                context.getString(2131952377),
                context.getString(2131952378),
            )
            val set = LineDataSet(emptyList<Entry>(), "not-used")
            set.applyHomegridFreezeModePanelChartConfiguration(colors.exchangeReceived)
            val set1 = LineDataSet(emptyList<Entry>(), "not-used2")
            set1.applyHomegridFreezeModePanelChartConfiguration(colors.exchangeShared)
            val set2 = LineDataSet(emptyList<Entry>(), "not-used3")
            set2.applyHomegridFreezeModePanelChartConfiguration(Color.Transparent, 0)
            // Index 0 holds the received values and index 1 the shared values.
            chart.data = LineData(set, set1, set2)
            chart
        }
        // Solar production chart.
        10 -> {
            val context = o as Context
            val chart = LineChart(context)
            chart.applyHomegridFreezeModePanelChartConfiguration(colors, context.getString(2131952242))
            val set = LineDataSet(emptyList<Entry>(), "not-used")
            set.setDrawFilled(false)
            set.applyHomegridFreezeModePanelChartConfiguration(colors.pvProduction)
            val set1 = LineDataSet(emptyList<Entry>(), "not-used2")
            set1.applyHomegridFreezeModePanelChartConfiguration(Color.Transparent, 0)
            // As in kind 8, both axes start at zero.
            chart.axisRight.axisMinimum = 0f
            chart.axisLeft.axisMinimum = 0f
            chart.data = LineData(set, set1)
            chart
        }
        // Usage chart split by source.
        11 -> {
            val context = o as Context
            val chart = LineChart(context)
            chart.applyHomegridFreezeModePanelChartConfiguration(colors, context.getString(2131952242))
            val set = LineDataSet(emptyList<Entry>(), "not-used")
            // 255 is passed explicitly here, unlike the single-argument calls used by the other
            // charts.
            set.applyHomegridFreezeModePanelChartConfiguration(colors.usageSolarDirect, 255)
            val set1 = LineDataSet(emptyList<Entry>(), "not-used2")
            set1.applyHomegridFreezeModePanelChartConfiguration(colors.usageBattery, 255)
            val set2 = LineDataSet(emptyList<Entry>(), "not-used3")
            set2.applyHomegridFreezeModePanelChartConfiguration(colors.usageGridDirect, 255)
            val set3 = LineDataSet(emptyList<Entry>(), "not-used4")
            set3.applyHomegridFreezeModePanelChartConfiguration(Color.Transparent, 0)
            chart.axisRight.axisMinimum = 0f
            chart.axisLeft.axisMinimum = 0f
            // There are four sets here: three source colours at indices 0 to 2 and a transparent
            // set at index 3.
            chart.data = LineData(set, set1, set2, set3)
            chart
        }
        // Notification badge circle.
        12 -> with(o as DrawScope) {
            // No centre is given, so the circle uses the default centre of the draw area and has a
            // fixed 14dp radius.
            drawCircle(colors.surfaceInvert, 14.dp.toPx())
        }
        // Rounded consumption bar background.
        13 -> with(o as DrawScope) {
            val radius = barCornerRadius.toPx()
            // No size is given, so the rounded rectangle fills the whole draw area. The corner
            // radius comes from the shared barCornerRadius Dp.
            drawRoundRect(color = colors.valueConsumption06, cornerRadius = CornerRadius(radius, radius))
        }
        // Rounded sell bar background.
        14 -> with(o as DrawScope) {
            val radius = barCornerRadius.toPx()
            // This is the same shape as kind 13, differing only in colour.
            drawRoundRect(color = colors.sell, cornerRadius = CornerRadius(radius, radius))
        }
        // Filled circle with a smaller inner dot.
        else -> with(o as DrawScope) {
            // With no radius given, the outer circle takes half of minDimension. In a 40px square
            // that is an outer radius of 20px, and the inner dot below is 0.37 × 40 = 14.8px.
            drawCircle(colors.surfacePrimary)
            drawCircle(colors.surfaceInvert, size.minDimension * 0.37f)
        }
    }
}
