/*
 * Sets up a price bar chart in one pass. It turns off highlighting, scaling, the description and
 * the legend, and it installs custom renderers for the bars, the X axis and the right Y axis. It
 * then styles both axes: the X axis shows hourly labels through the passed formatter, the left
 * axis is hidden, and the right axis carries the value labels and grid lines from zero upward. The
 * viewport offsets are fixed from the X-axis label height and spacing as they stand when this
 * runs.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.norriria.watts.R
import com.norriria.watts.feature.dashboard.chart.WattsXAxisRenderer
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.NortaVelChartYAxisRenderer
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.NortaVelChartYAxisValueFormater
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.TopRoundedBarChartRenderer

/**
 * Configures a BarChart for displaying electricity price data: interaction settings,
 * renderers, labels, colors, typefaces and axes.
 *
 * @param valueFormatter A [ValueFormatter] to format the labels on the X-axis.
 */
fun BarChart.applyPricesWattsConfiguration(valueFormatter: ValueFormatter) {
    // Tapping or dragging never highlights a bar, so selection has to come from elsewhere; the
    // daily fragment uses a focus callback on its data set.
    isHighlightPerTapEnabled = false
    isHighlightPerDragEnabled = false

    extraBottomOffset = 8f

    extraTopOffset = 20f

    // disable scaling
    setScaleEnabled(false)

    // disable description
    description.isEnabled = false

    // disable legend
    legend.isEnabled = false

    dragDecelerationFrictionCoef = 0.95f

    axisRight.setDrawLabels(false)

    // Caps the visible span at ten x units. The daily fragment later calls setVisibleXRange(24f,
    // 24f) once its data arrives.
    setVisibleXRangeMaximum(10f)

    // Replaces the default bar renderer for every bar this chart draws.
    renderer = TopRoundedBarChartRenderer(this, animator, viewPortHandler, 16f)

    setXAxisRenderer(
        WattsXAxisRenderer(
            viewPortHandler,
            xAxis,
            getTransformer(YAxis.AxisDependency.LEFT),
            ResourcesCompat.getFont(context, R.font.lato_bold)!!,
            this
        )
    )

    // The yOffset of 24 feeds the bottom viewport offset computed just below. With a label height
    // of 12 and extraBottomOffset 8, the bottom inset is 12 + 24 + 8 = 44. Setting the offsets by
    // hand turns off the chart's own offset calculation.
    xAxis.apply {
        setDrawAxisLine(false)
        setDrawGridLines(false)
        isGranularityEnabled = true
        granularity = 1f
        yOffset = 24f

        position = XAxis.XAxisPosition.BOTTOM
    }

    // calculate bottom view port offsets
    setViewPortOffsets(0f, 0f, 0f, xAxis.mLabelRotatedHeight + xAxis.yOffset + extraBottomOffset)

    setRendererRightYAxis(
        NortaVelChartYAxisRenderer(
            viewPortHandler,
            axisRight,
            getTransformer(YAxis.AxisDependency.RIGHT)
        )
    )

    // This second X-axis pass adds the label formatter and the text style. A labelCount of 24 asks
    // for up to one label per hourly bar, and granularity 1 keeps labels off fractional positions.
    xAxis.apply {
        labelCount = 24

        this.valueFormatter = valueFormatter

        setDrawAxisLine(false)
        setDrawGridLines(false)
        textSize = 9f
        position = XAxis.XAxisPosition.BOTTOM
        setTextColor(ContextCompat.getColor(context, R.color.watts_gray_600))
        typeface = ResourcesCompat.getFont(context, R.font.lato_black)

        isGranularityEnabled = true
        granularity = 1f
        position = XAxis.XAxisPosition.BOTTOM
    }

    axisLeft.apply {
        setDrawGridLines(false)
    }

    axisRight.apply {
        setDrawGridLines(false)
    }

    xAxis.apply {
        gridLineWidth = 1f
        gridColor = ContextCompat.getColor(context, R.color.light_blue_300)
    }

    // The left axis is hidden but still bounded at zero, so any data plotted against it would
    // start at the baseline.
    axisLeft.apply {
        isEnabled = false

        axisMinimum = 0f
        minOffset = 0f

        labelCount = 3
    }

    // The right axis carries the visible scale: three labels drawn inside the plot area from zero
    // upward, formatted with the cent/kWh unit string, with grid lines drawn over the bars rather
    // than behind them.
    axisRight.apply {
        axisMinimum = 0f
        minOffset = 0f

        isEnabled = true

        setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        setDrawAxisLine(true)
        gridLineWidth = 1f

        labelCount = 3

        setDrawGridLinesBehindData(false)

        setDrawGridLines(true)
        setDrawLabels(true)

        axisLineColor = ContextCompat.getColor(context, R.color.watts_blue_500)
        textSize = 15f
        textColor = ContextCompat.getColor(context, R.color.watts_blue_500)
        typeface = ResourcesCompat.getFont(context, R.font.lato_black)
        this.valueFormatter = NortaVelChartYAxisValueFormater(
            resources.getString(R.string.electricity_prices_cent_kwh_units)
        )
    }

    isDragDecelerationEnabled = true
}
