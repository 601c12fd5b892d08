/*
 * Shows the power-zone screen for one location: a CO2 bar chart of today's hours and a
 * renewable-energy bar whose background follows the current CO2 zone. onCreateView inflates the
 * binding and initializes the view model with the location id from the navigation arguments.
 * onViewCreated styles the chart, and onActivityCreated, which runs after it, registers observers
 * that fill the chart and set the background. The options menu opens an information dialog.
 */
package com.norriria.watts.feature.dashboard.powerzones.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentPowerzonesBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.powerzones.presentation.chart.Co2ChartXAxisRenderer
import com.norriria.watts.feature.dashboard.powerzones.presentation.chart.Co2ChartYAxisRenderer
import com.norriria.watts.feature.dashboard.powerzones.presentation.chart.Co2ChartYAxisValueFormater
import com.norriria.watts.feature.dashboard.powerzones.presentation.chart.Co2Hourly
import com.norriria.watts.feature.dashboard.powerzones.presentation.chart.TopRoundedBarChartRenderer
import com.norriria.watts.feature.information.InformationFragment

import dagger.android.support.DaggerFragment

import java.time.format.DateTimeFormatter
import java.util.Collections

import javax.inject.Inject

class PowerzonesFragment : DaggerFragment() {

    /**
     * The view model is lazy because viewModelFactory is only injected later. Its first access
     * happens in onCreateView, after injection.
     */
    private val viewModel: PowerzonesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PowerzonesViewModel::class.java]
    }
    /**
     * Two-digit 24-hour hour, so a 07:30 observation is labelled "07".
     */
    private val hourFormatter = DateTimeFormatter.ofPattern("HH")

    /**
     * Assigned in onCreateView and read by every later callback and by the chart formatter.
     */
    private var dataBinding: FragmentPowerzonesBinding by viewLifecycleNullable()

    @Inject lateinit var viewModelFactory: ViewModelFactory<PowerzonesViewModel>
    @Inject lateinit var errorHandler: ErrorHandler

    // Position of the hour with the lowest CO2 value, or null when there are no hours.
    private fun getLowestCo2Index(hourlyCo2: ArrayList<Co2Hourly>): Int? {
        // Collections.min throws on an empty collection, so an empty list returns null and no bar
        // is highlighted.
        if (hourlyCo2.isEmpty()) {
            return null
        }
        // If several hours share the minimum, Collections.min keeps the first one it meets. The
        // index is then found by observation date. For example, values [300, 120, 120] give index
        // 1.
        val lowest = Collections.min(hourlyCo2, compareBy<Co2Hourly> { it.co2Value })
        return hourlyCo2.indexOfFirst { it.observationDate == lowest.observationDate }
    }

    private fun setRenewableEnergyBackground(
        drawabledId: Int
    ) {
        // Replaces the bar's background on every co2Now update.
        dataBinding.wCo2.pbRenewableEnergy.background = requireContext().getDrawable(drawabledId)
    }

    // Labels the bars with the hour of the Co2Hourly attached to each entry.
    private fun getHourFormatter(): ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(
            value: Float,
        ): String {
            // Reads the chart's current data at draw time. It relies on a single data set, on x
            // values being list indices, and on each entry carrying its Co2Hourly as data. With
            // those, value 3.0 resolves to the fourth hour's label.
            val barData = dataBinding.bcCo2.data
            val dataSet = barData.dataSets[0]
            val entry = dataSet.getEntryForXValue(value, 0F)
            val co2Hourly = entry.data as Co2Hourly
            return co2Hourly.observationDate.format(hourFormatter)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // register again with a new view.
        viewModel.onError.observe(viewLifecycleOwner, EventObserver { error ->
            errorHandler.showError(requireView(), error)
        })
        viewModel.co2Now.observe(viewLifecycleOwner, Observer { renewableEnergy ->
            setRenewableEnergyBackground(renewableEnergy.color.toBackgroundRes())
        })
        viewModel.hourlyCo2Todays.observe(viewLifecycleOwner, Observer { hourlyCo2 ->
            val entries = hourlyCo2.mapIndexed { index, hourly ->
                BarEntry(index.toFloat(), hourly.co2Value.toFloat(), hourly)
            }
            with(dataBinding.bcCo2) {
                xAxis.valueFormatter = getHourFormatter()
                data = BarData(BarDataSet(entries, ""))
                // Highlights the bar with the lowest CO2 in data set 0. Nothing is highlighted
                // when the list is empty.
                getLowestCo2Index(ArrayList(hourlyCo2))?.let { highlightValue(it.toFloat(), 0) }
                // Redraws the chart with the new data and highlight.
                invalidate()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the "how it works" item does
        // not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Chart styling happens once per view, before the observers in onActivityCreated deliver
        // any data.
        with(dataBinding.bcCo2) {
            extraBottomOffset = 8f
            extraTopOffset = 15f

            val animator = animator
            val viewPortHandler = viewPortHandler
            // Swaps the default bar renderer for one that rounds the top corners of each bar with
            // a 16-pixel radius.
            renderer = TopRoundedBarChartRenderer(
                co2ChartView = this,
                animator = animator,
                viewPortHandler = viewPortHandler,
                cornerRadius = 16f,
            )

            val xAxis = xAxis
            // The x-axis renderer maps positions through the left-axis transformer, even though
            // the left axis itself is hidden.
            val leftTransformer = getTransformer(YAxis.AxisDependency.LEFT)
            setXAxisRenderer(
                Co2ChartXAxisRenderer(
                    viewPortHandler = viewPortHandler,
                    xAxis = xAxis,
                    trans = leftTransformer,
                )
            )

            xAxis.setDrawAxisLine(false)
            xAxis.setDrawGridLines(true)
            xAxis.textSize = 12F
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textColor = ContextCompat.getColor(context, R.color.dashboard_power_zone_chart_axis)
            xAxis.typeface = ResourcesCompat.getFont(context, R.font.poppins_regular)
            xAxis.gridLineWidth = 1f
            xAxis.gridColor = ContextCompat.getColor(context, R.color.dashboard_containers_background_color)

            // The right axis is the visible value axis, drawn by a custom renderer with three
            // labels starting at zero.
            val axisRight = axisRight
            val rightTransformer = getTransformer(YAxis.AxisDependency.RIGHT)
            val rightAxisRenderer = Co2ChartYAxisRenderer(
                viewPortHandler = viewPortHandler,
                yAxis = axisRight,
                trans = rightTransformer,
            )
            rendererRightYAxis = rightAxisRenderer

            // setFitBars pads the x range by half a bar width so the edge bars are not cut off.
            // Scaling is disabled so users cannot zoom.
            setFitBars(true)
            setScaleEnabled(false)

            val axisLeft = axisLeft
            // Bars depend on the left axis by default, so its zero minimum still sets the bar
            // baseline while it stays hidden.
            axisLeft.isEnabled = false
            axisLeft.axisMinimum = 0F
            minOffset = 0f
            axisLeft.setLabelCount(3)
            minOffset = 0f
            axisRight.axisMinimum = 0F
            axisRight.isEnabled = true
            axisRight.setDrawAxisLine(false)
            axisRight.gridLineWidth = 1f
            axisRight.setLabelCount(3)
            axisRight.gridColor = ContextCompat.getColor(context, R.color.dashboard_power_zone_chart_axis_right)
            axisRight.textSize = 15f
            axisRight.textColor = ContextCompat.getColor(context, R.color.dashboard_containers_background_color)
            axisRight.typeface = ResourcesCompat.getFont(context, R.font.poppins_regular)
            // Value labels carry the CO2 unit string taken from resources.
            axisRight.valueFormatter = Co2ChartYAxisValueFormater(
                unit = resources.getString(R.string.core_unit_co2_grams_kilowatt_hour)
            )

            description.isEnabled = false
            legend.isEnabled = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_power_zones, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the "how it works" item is handled. It shows the information dialog as a child
        // fragment and consumes the event, and every other item returns false.
        return if (item.itemId == R.id.miHowItWorks) {
            InformationFragment.newInstance(getString(R.string.info_html_power_zones)).show(childFragmentManager, "InformationFragment")
            true
        } else {
            false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Setting lifecycleOwner lets the layout's LiveData bindings update, and the layout reads
        // from the same view model instance.
        dataBinding = FragmentPowerzonesBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PowerzonesFragment.viewModel
        }
        // Runs on every view creation. fromBundle throws IllegalArgumentException if the
        // locationId argument is missing or null.
        viewModel.initialize(PowerzonesFragmentArgs.fromBundle(requireArguments()).locationId.id)
        return dataBinding.root
    }
}
