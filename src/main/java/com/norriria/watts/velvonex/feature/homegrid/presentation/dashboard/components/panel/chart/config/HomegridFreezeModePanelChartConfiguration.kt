package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.chart.config

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.norriria.watts.core.ui.theming.VelvoNexColors
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.chart.axisformat.x.HomegridFreezeModePanelChartXAxisHourRenderer
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.chart.axisformat.y.HomegridFreezeModePanelChartYAxisValueRenderer

/**
 * Styles this chart as a non-interactive panel whose values are read off the right y-axis, with
 * the left axis hidden.
 */
fun LineChart.applyHomegridFreezeModePanelChartConfiguration(colors: VelvoNexColors, yAxisUnitLegend: String? = null) {
    // The legend exists only to show the y-axis unit, so a null unit means no legend at all.
    legend.isEnabled = yAxisUnitLegend != null
    legend.setDrawInside(false) // draw outside the chart

    // Sets the gravity on which the legend will appear
    legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
    legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP

    legend.textColor = colors.textSecondary.toArgb()
    legend.textSize = 14F

    // Zero spacing and zero form size leave the unit text as the only thing taking space in the
    // legend.
    legend.xEntrySpace = 0f // x spacing between 2 legend entries
    legend.formToTextSpace = 0f
    legend.formLineWidth = 0f
    legend.stackSpace = 0F
    legend.formSize = 0F

    // Lets the legend use up to the full chart size instead of only a fraction of it.
    legend.maxSizePercent = 1f

    // Sets the alignment in which the labels should draw inside the legend.
    legend.direction = Legend.LegendDirection.RIGHT_TO_LEFT

    // Only drawing text, no legend shape drawn
    legend.form = Legend.LegendForm.NONE

    // Custom legend showing only the y-axis unit
    legend.setCustom(
        listOf(
            LegendEntry().apply {
                // This can be null, but it is shown only when non-null because the legend is
                // disabled otherwise.
                label = yAxisUnitLegend
                formLineWidth = 0f
            }
        )
    )

    // dont clip graph
    setClipToOutline(false)

    // disable description
    description.text = ""

    // disable empty chart text
    setNoDataText("")

    // disable zooming and highlighting
    isDoubleTapToZoomEnabled = false
    isHighlightPerTapEnabled = false

    // disable touch gestures
    setTouchEnabled(false)

    // disable x-axis effects
    xAxis.setDrawGridLines(false)
    xAxis.setDrawAxisLine(false)
    xAxis.setDrawLabels(true)

    xAxis.textSize = 14f
    xAxis.textColor = colors.textPrimary.toArgb()

    xAxis.position = XAxis.XAxisPosition.BOTTOM
    // 24 labels across FreezeModePanelChartEntryCount (96) entries works out to one label every 4
    // entries.
    xAxis.setLabelCount(24)

    // set the offset below chart
    xAxis.yOffset = 24f

    // Uses the right-axis transformer, the same one the right y-axis renderer gets, so x labels
    // and plotted values share one mapping. Labels outside the freeze are drawn at 20% alpha.
    setXAxisRenderer(
        HomegridFreezeModePanelChartXAxisHourRenderer(
            viewPortHandler = viewPortHandler,
            xAxis = xAxis,
            trans = getTransformer(YAxis.AxisDependency.RIGHT),
            inFreezeColor = colors.textPrimary.toArgb(),
            outsideFreezeColor = colors.textPrimary.copy(alpha = 0.2f).toArgb()
        )
    )

    // disable axis effects
    axisLeft.setDrawAxisLine(false)
    axisLeft.setDrawGridLines(false)
    axisLeft.setDrawLabels(false)

    // setting text position to inside the chart
    axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)

    axisLeft.textSize = 14f
    axisLeft.textColor = colors.black38G4.toArgb()

    // show labels for right y-axis
    axisRight.setDrawAxisLine(false)
    // The right axis is the visible value axis, carrying the grid lines and labels that the left
    // axis has switched off.
    axisRight.setDrawGridLines(true)
    axisRight.setDrawLabels(true)
    axisRight.position = YAxis.YAxisLabelPosition.INSIDE_CHART

    // lock the amount of labels
    axisRight.setLabelCount(5)
    axisRight.setDrawZeroLine(true)

    axisRight.textSize = 14f
    axisRight.textColor = colors.black38G4.toArgb()

    // A thin zero line marks the baseline under the filled area.
    axisRight.zeroLineWidth = 0.2f

    rendererRightYAxis = HomegridFreezeModePanelChartYAxisValueRenderer(
        viewPortHandler = viewPortHandler,
        yAxis = axisRight,
        trans = getTransformer(YAxis.AxisDependency.RIGHT)
    )
}

/**
 * The default fillAlpha of 204 is 80% opacity (204 / 255 = 0.8).
 */
fun LineDataSet.applyHomegridFreezeModePanelChartConfiguration(
    color: Color,
    fillAlpha: Int = 204
) {
    colors = listOf(color.toArgb())
    fillColor = color.toArgb()
    this.fillAlpha = fillAlpha
    lineWidth = 0.02F

    setDrawValues(false)
    setDrawCircles(false)
    // The filled area alone shows the data, since values and point circles are off.
    setDrawFilled(true)
}

const val FreezeModePanelChartEntryCount = 96
const val FreezeModeXAxisValueRetainer = "\u2981"
