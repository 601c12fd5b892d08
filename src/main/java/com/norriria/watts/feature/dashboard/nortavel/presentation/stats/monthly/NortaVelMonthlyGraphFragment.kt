/*
 * Shows one bar per day, each as tall as that day's average price, in a scrollable bar chart fed
 * by the parent view model's price list. Each emission of that list is mapped through the hourly
 * mapper and reduced to one entry per day. The entries are then prepended to the data set at x
 * positions below its current minimum or maximum. After the next layout pass, the chart shows 24
 * days and centers either on the focused price or on today. If today has no entry, it centers on
 * the last entry. Focusing a bar updates this fragment's view model and the parent's
 * targetDailyReading. That observer then redraws the limit lines with no limit.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.analytics.EventRecorder
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.databinding.FragmentNortaVelMonthlyGraphBinding
import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart
import com.norriria.watts.feature.dashboard.chart.currentXMinOrMaxSupportedValue
import com.norriria.watts.feature.dashboard.toThreeTen
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.ElectricityPriceDetailed
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.NortaVelDataSet
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.NortaVelDataSetMonthly
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.BasePricesGraphFragment
import com.norriria.watts.util.DateUtils
import javax.inject.Inject
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class NortaVelMonthlyGraphFragment : BasePricesGraphFragment() {

    @Inject
    lateinit var eventRecorder: EventRecorder

    private var dataBinding by viewLifecycleNullable<FragmentNortaVelMonthlyGraphBinding>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NortaVelMonthlyGraphViewModel>
    /**
     * Created on first access, so viewModelFactory must already be injected before anything reads
     * viewModel.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NortaVelMonthlyGraphViewModel::class.java]
    }

    override var chart by viewLifecycleNullable<CenterLineAdjustingBarChart>()

    override fun getBarEntryXValueFormatter(): DateTimeFormatter = dayOfMonthFormatter

    override fun createDataSet(): NortaVelDataSet {
        val set = NortaVelDataSetMonthly(requireContext(), mutableListOf<BarEntry>())
            .apply {
                axisDependency = YAxis.AxisDependency.RIGHT
                // Besides updating this view model, focusing a bar writes its date to the shared
                // targetDailyReading, which fires the observer registered in onActivityCreated.
                setFocused { detailed ->
                    viewModel.onFocusedPriceChanged(detailed)
                    parentViewModel.targetDailyReading.value = detailed.observationDate.toThreeTen()
                }
            }

        return set
    }

    override fun addNewDataInFront(
        newPricesFetched: List<ElectricityPriceDomainModel>,
        dataSetToAdd: NortaVelDataSet
    ) {
        // New bars get x values currentMax - 1, currentMax - 2, and so on. Because the list is
        // reversed first, the latest day lands nearest currentMax and earlier days extend further
        // back. distinctBy keeps the first item per day in reversed order, which is that day's
        // last hourly entry. Every entry of a day shares one dayOverview, so the bar height is the
        // day's average either way.
        val currentMax = dataSetToAdd.currentXMinOrMaxSupportedValue()

        domainModelToHourlyMapper
            .mapToViewModel(newPricesFetched)
            .reversed()
            .distinctBy { it.observationDate.truncatedTo(ChronoUnit.DAYS) } // One entry per day
            .mapIndexed { index, detailed ->
                dataSetToAdd.addEntryInFront(
                    BarEntry(
                        currentMax - index - 1, // Add values in front for the scrolling
                        detailed.dayOverview.averagePriceOfTheDayValue.toFloat(),
                        detailed
                    )
                )
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentNortaVelMonthlyGraphBinding.inflate(inflater)
            .apply {
                lifecycleOwner = this@NortaVelMonthlyGraphFragment.viewLifecycleOwner
                viewModel = this@NortaVelMonthlyGraphFragment.viewModel
            }

        // The location id comes from this fragment's navigation arguments, which requireArguments
        // insists are present.
        viewModel.initialize_V7FRMUI(NortaVelMonthlyGraphFragmentArgs.fromBundle(requireArguments()).locationId.id)

        chart = dataBinding.bcDailyNortaVel
        dataBinding.wSelectedBarData.valueRightConsumptionStatus = ConsumptionStatus.MissingValue
        setupBarChart()

        setEmptyChartData(chart)

        parentViewModel.nortaVel.observe(viewLifecycleOwner) {
            addNewDataInFront(it, chartDataSet)
            chart.invalidate()
            // Captured now, before the pre-draw callback runs, so the decision follows whether a
            // current price existed when this data arrived.
            val showCurrentDay = viewModel.currentPrice.value == null
            val barChart = chart
            // Deferred until the chart has been laid out, so the visible range and centering apply
            // to its measured size.
            barChart.doOnPreDraw {
                // Show 24 bars (days) at a time
                barChart.setVisibleXRange(24F, 24F)

                if (showCurrentDay) {
                    // Fall back to the last entry when the current day has none
                    if (!moveToCurrentDayEntry()) {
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

    override fun navigateToMoreDetailedChart(price: ElectricityPriceDetailed) {
        // Sends noon of the selected day, 12 hours after the value returned by atStartOfDay,
        // wrapped in a one-shot Event.
        parentViewModel.onDaySelected.value = Event(price.observationDate.atStartOfDay().plusHours(12).toThreeTen())
    }

    // Centers the chart on the entry of the current day, if there is one
    private fun moveToCurrentDayEntry(): Boolean {
        val prices = chartDataSet.values
        // "Today" is the current moment in Copenhagen offset time, and isSameDayAs compares each
        // entry's date against it.
        val targetHour = with(DateUtils) { OffsetDateTime.now().toCopenhagenDenmarkOffsetTime() }
        // lastOrNull picks the matching entry nearest the end of the data set's value list.
        val entry = prices.lastOrNull {
            val observationDate = (it.data as? ElectricityPriceDetailed)?.observationDate
            observationDate != null && with(DateUtils) { observationDate.isSameDayAs(targetHour) }
        }

        if (entry != null) {
            chart.centerViewTo(entry.x, 0F, YAxis.AxisDependency.RIGHT)
            viewModel.onFocusedPriceChanged(entry.data as? ElectricityPriceDetailed)
        }

        return entry != null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.currentPrice.observe(viewLifecycleOwner) {
            // Set to the last chart entry whose data equals the emitted price, or null if none
            // matches. The else branch of the pre-draw callback centers on this value.
            currentPriceInFocus = chartDataSet.values.lastOrNull { entry -> entry.data == it }
            chart.xAxis.setDrawLimitLines(true)

            // Keeps an existing target day. Only when none is set does it fall back to the current
            // moment in Copenhagen offset time.
            parentViewModel.targetDailyReading.value = parentViewModel.targetDailyReading.value
                ?: with(DateUtils) { OffsetDateTime.now().toCopenhagenDenmarkOffsetTime() }.toThreeTen()
        }

        parentViewModel.targetDailyReading.observe(viewLifecycleOwner) {
            // targetDailyReading is the focused day, not a daily energy target, so there is no
            // limit to draw: a null limit draws every bar in the below-limit colour.
            chartDataSet.setLimitLineWithData(null, dataBinding.root.context)
            chart.xAxis.setDrawLimitLines(true)
        }
    }
}

/**
 * Bar x labels show the two-digit day of the month, for example 05.
 */
private val dayOfMonthFormatter = DateTimeFormatter.ofPattern("dd")
