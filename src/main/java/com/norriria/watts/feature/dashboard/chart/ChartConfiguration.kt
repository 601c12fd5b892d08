package com.norriria.watts.feature.dashboard.chart

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.norriria.watts.R
import com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.chart.RoundedBarChartRenderer

/**
 * Shared look for the dashboard bar charts. Highlighting and pinch scaling are off, so the chart
 * only scrolls, with deceleration friction 0.5.
 */
fun BarChart.applyWattsConfiguration() {
    isAutoScaleMinMaxEnabled = true
    isHighlightPerTapEnabled = false
    isHighlightPerDragEnabled = false
    isScaleEnabled = false
    description.isEnabled = false
    legend.isEnabled = false
    dragDecelerationFrictionCoef = 0.5f

    axisRight.run {
        labelCount = 4
        // A zero minimum keeps bars rising from the baseline even while auto-scaling fits the
        // maximum to the visible range.
        axisMinimum = 0f
        setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART) // Y axis label position in chart
        textColor = ContextCompat.getColor(context, R.color.blueGrey900) // Text color
        axisLineColor = ContextCompat.getColor(context, R.color.blueGrey900) // Y axis line color
        typeface = ResourcesCompat.getFont(context, R.font.unispace_regular) // Y axis label font
        textSize = 15f
    }

    // Configured the same as the right axis, so both sides show the same labels whichever side an
    // entry depends on.
    axisLeft.run {
        labelCount = 4
        axisMinimum = 0f
        setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART) // Y axis label position in chart
        textColor = ContextCompat.getColor(context, R.color.blueGrey900) // Text color
        axisLineColor = ContextCompat.getColor(context, R.color.blueGrey900) // Y axis line color
        typeface = ResourcesCompat.getFont(context, R.font.unispace_regular) // Y axis label font
        textSize = 15f
    }

    // Setup rounded bars
    renderer = RoundedBarChartRenderer(
        this,
        animator,
        viewPortHandler,
        roundedCornerRadius = 12f
    )

    // Custom x axis label renderer
    xAxisRenderer = WattsXAxisRenderer(
        viewPortHandler,
        xAxis,
        getTransformer(YAxis.AxisDependency.LEFT),
        typeface = ResourcesCompat.getFont(context, R.font.unispace_bold)!!,
        chart = this
    )

    xAxis.run {
        setDrawAxisLine(false)
        setDrawGridLines(false)
        isGranularityEnabled = true
        // Granularity 1 keeps labels on whole x values, so each label maps to at most one entry.
        granularity = 1f // Step size

        // This must be set before the viewport offsets below, which add it to the bottom margin.
        // Fixed offsets also turn off the chart's own offset calculation.
        yOffset = 24f

        position = XAxis.XAxisPosition.BOTTOM // x axis labels position

        labelCount = 24

        // Leave room below the chart for the x axis labels
        setViewPortOffsets(
            0f,
            0f,
            0f,
            mLabelRotatedHeight + yOffset + extraBottomOffset
        )
    }
}
