/*
 * Shows hourly electricity prices for one location as a scrollable bar chart with 24 bars per
 * screen. On view creation it binds the layout, initialises the view model with the location id
 * from the navigation arguments, prepares an empty chart and then listens to the parent view
 * model's price list. Each emission is mapped to chart entries and prepended to the existing data
 * set at x positions left of the current ones. The first load centres the current hour, or the
 * last entry if that hour is absent, while later loads keep the focused price centred. Focus
 * changes are passed to the view model, and its current price together with the parent's target
 * reading sets the status colours of the selected-bar widget.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.analytics.EventRecorder
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.databinding.FragmentNortaVelDailyGraphBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart
import com.norriria.watts.feature.dashboard.chart.currentXMinOrMaxSupportedValue
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.ElectricityPriceDetailed
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.NortaVelDataSet
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.NortaVelDataSetDaily
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.BasePricesGraphFragment
import com.norriria.watts.util.DateUtils
import javax.inject.Inject
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class NortaVelDailyGraphFragment : BasePricesGraphFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NortaVelDailyGraphViewModel>

    @Inject
    lateinit var eventRecorder: EventRecorder

    /**
     * Created on first access from the injected factory, so it must not be read before injection
     * has run.
     */
    override val viewModel: NortaVelDailyGraphViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NortaVelDailyGraphViewModel::class.java]
    }

    /**
     * Both are assigned in onCreateView.
     */
    private var dataBinding: FragmentNortaVelDailyGraphBinding by viewLifecycleNullable()
    override var chart: CenterLineAdjustingBarChart by viewLifecycleNullable()

    override fun getBarEntryXValueFormatter(): DateTimeFormatter {
        // The java.time form of hourDateFormatter (threetenbp), as observationDate is java.time.
        return DateTimeFormatter.ofPattern("HH")
    }

    override fun navigateToMoreDetailedChart(price: ElectricityPriceDetailed) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.currentPrice.observe(viewLifecycleOwner) { newValue ->
            evaluateColorForHourlyReadings(newValue) {
                dataBinding.wSelectedBarData.setValueRightConsumptionStatus(it)
            }
        }
        parentViewModel.targetHourlyReading.observe(viewLifecycleOwner) { newValue ->
            evaluateColorForHourlyReadings(newValue) {
                dataBinding.wSelectedBarData.setTargetRightConsumptionStatus(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentNortaVelDailyGraphBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NortaVelDailyGraphFragment.viewModel
        }

        viewModel.initialize_V7FRMUI(NortaVelDailyGraphFragmentArgs.fromBundle(requireArguments()).locationId.id)

        chart = dataBinding.bcHourlyNortaVel
        // The selected-bar widget shows a missing value until currentPrice first emits.
        dataBinding.wSelectedBarData.setValueRightConsumptionStatus(ConsumptionStatus.MissingValue)

        setupBarChart()

        // set empty chart
        setEmptyChartData(chart)

        parentViewModel.nortaVel.observe(viewLifecycleOwner) { prices ->
            // on the first load focus the current hour, otherwise keep the focused price in view
            val moveToCurrentHour = chartDataSet.entryCount == 0
            addNewDataInFront(prices, chartDataSet)
            chart.notifyDataSetChanged()
            val barChart = chart
            // Deferred until just before the next draw, after layout, so the visible range and the
            // centring use the measured chart size.
            barChart.doOnPreDraw {
                barChart.setVisibleXRange(24f, 24f)
                if (moveToCurrentHour) {
                    // Falls back to the last entry when no bar matches the current hour.
                    if (!moveToCurrentHourEntry()) {
                        moveToLastAvailableEntry()
                    }
                } else {
                    centerChartToEntry(barChart, currentPriceInFocus, false)
                }
            }
        }

        observeError()

        return dataBinding.root
    }

    override fun createDataSet(): NortaVelDataSet {
        return NortaVelDataSetDaily(requireContext(), mutableListOf()).apply {
            // Plotted against the right axis, which is the only Y axis the shared configuration
            // enables.
            axisDependency = YAxis.AxisDependency.RIGHT

            setFocused { price ->
                viewModel.onFocusedPriceChanged(price)
            }
        }
    }

    override fun addNewDataInFront(
        newPricesFetched: List<ElectricityPriceDomainModel>,
        dataSetToAdd: NortaVelDataSet
    ) {
        // Entries get x = startIndex - 1, startIndex - 2, and so on, in reverse order of the
        // mapped list. With startIndex 0 and prices a, b, c, the x values are c = -1, b = -2 and a
        // = -3, so the list keeps its left-to-right order in front of the old data.
        val startIndex = dataSetToAdd.currentXMinOrMaxSupportedValue()
        domainModelToHourlyMapper
            .mapToViewModel(newPricesFetched)
            .reversed()
            .mapIndexed { index, electricityPriceDetailed ->
                dataSetToAdd.addEntryInFront(
                    BarEntry(
                        startIndex - index - 1,
                        electricityPriceDetailed.priceValue.toFloat(),
                        electricityPriceDetailed
                    )
                )
            }
    }

    /**
     * Returns true only if some entry's observationDate equals the current hour after conversion.
     * OffsetDateTime equality also compares the offset, so an equal instant at another offset does
     * not match. The last matching entry is centred and reported to the view model as focused.
     */
    private fun moveToCurrentHourEntry(): Boolean {
        val target = with(DateUtils) {
            OffsetDateTime.now().truncatedTo(ChronoUnit.HOURS).toCopenhagenDenmarkOffsetTime()
        }
        val entry = chartDataSet.values.lastOrNull {
            (it.data as? ElectricityPriceDetailed)?.observationDate == target
        }
        entry?.let {
            chart.centerViewTo(
                it.x,
                0f,
                YAxis.AxisDependency.RIGHT
            )
            viewModel.onFocusedPriceChanged(it.data as? ElectricityPriceDetailed)
        }
        return entry != null
    }
}
