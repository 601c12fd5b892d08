/*
 * Shows one meter's readings for a chosen year as a scrolling list and a consumption bar chart,
 * and keeps the two in step. onCreate hands the year from the navigation arguments to the view
 * model. onCreateView inflates the data-bound layout, and onActivityCreated wires the LiveData
 * observers that refill the chart and list, scroll the list, navigate and show errors.
 * onViewCreated styles the chart and chains a scroll-end hook that turns the bar under the chart's
 * centre back into a reading date. The chart's data set is always looked up by the label
 * "METER_CONSUMPTION_DATA_SET", so that label must stay identical in submitConsumptions and in
 * every lookup.
 */
package com.norriria.watts.feature.meter.presentation.readings

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentManualMetersReadingsBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.extensions.charts.releaseChartMemory
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart
import com.norriria.watts.feature.dashboard.chart.ScrollEndNotifyingBarLineChartTouchListener
import com.norriria.watts.feature.dashboard.chart.applyWattsConfiguration
import com.norriria.watts.feature.dashboard.toThreeTen
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import dagger.android.support.DaggerFragment
import org.threeten.bp.Month
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.TextStyle
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

/**
 * The meter shown is named by the welmeRenId argument, and the year by the year argument.
 */
class WelmeRenReadingsFragment: DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<WelmeRenReadingsViewModel>
    @Inject lateinit var installationConverterFactory: InstallationConverterFactory
    @Inject lateinit var errorHandler: ErrorHandler


    /**
     * Scoped to the activity, so the meter selected here is seen by every fragment sharing that
     * activity's view model.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    /**
     * Lazy, because the factory is only injected once the fragment is attached; the first access
     * happens in onCreate.
     */
    private val viewModel: WelmeRenReadingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[WelmeRenReadingsViewModel::class.java]
    }

    private var binding: FragmentManualMetersReadingsBinding by viewLifecycleNullable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.w("[WelmeRenReadingsFrag] 'onCreate'")
        // Runs once per fragment instance, not each time the view is recreated, so the view model
        // keeps its state across view rebuilds.
        viewModel.setup(WelmeRenReadingsFragmentArgs.fromBundle(requireArguments()).year)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().setTitle("")

        binding = FragmentManualMetersReadingsBinding.inflate(layoutInflater)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val welmeRenId = WelmeRenReadingsFragmentArgs.fromBundle(requireArguments()).welmeRenId

        // Runs on every emission of the shared list; if the list is null or has no meter with this
        // id, the selection is left unchanged.
        dashboardViewModel.manualMeters.observe(viewLifecycleOwner) { manualMeters ->
            manualMeters?.find { it.id == welmeRenId }?.let { welmeRen ->
                dashboardViewModel.setSelectedWelmeRen(welmeRen)
            }
        }
        // Forces every binding expression to be re-evaluated, since the layout reads this meter's
        // data through the view model.
        viewModel.meterWithReadings.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }
        // If the meter or its locationId is null, the observer returns early and no navigation
        // happens.
        viewModel.onCreateNewReading.observe(viewLifecycleOwner, EventObserver { welmeRen ->
            findNavController().navigate(
                NavigationDashboardDirections.actionGlobalAddReadingFragment(
                    welmeRen?.locationId ?: return@EventObserver, welmeRenId
                )
            )
        })
        // Each emission builds a fresh BarData and replaces the chart's data.
        viewModel.monthlyConsumptionList.observe(viewLifecycleOwner) {
            submitConsumptions(it, binding.bcQuarterlyConsumption)
        }
        // Only updates a data set that is already in the chart; submitConsumptions also applies
        // the current category, so the order in which the two LiveData values arrive does not
        // matter.
        viewModel.meterCategory.observe(viewLifecycleOwner) {
            (binding.bcQuarterlyConsumption.data?.getDataSetByLabel(
                "METER_CONSUMPTION_DATA_SET",
                false
            ) as? MeterConsumptionBarDataSet)?.let { dataSet ->
                dataSet.consumptionCategory = it
            }
        }
        // Redraws the whole list; the adapter is presumably bound elsewhere, and if it is null
        // nothing happens.
        viewModel.readings.observe(viewLifecycleOwner) {
            binding.rvReadings.adapter?.notifyDataSetChanged()
        }

        viewModel.displayOnlyUserEnteredReadings.observe(viewLifecycleOwner) {
            val visibility = if (it) {
                // INVISIBLE rather than GONE keeps the chart's space in the layout, so the list
                // does not jump.
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            binding.bcQuarterlyConsumption.visibility = visibility
            binding.llYearlyConsumption.visibility = visibility
        }

        // Scrolls to the first reading whose local date equals the event's date; indexOfFirst
        // gives -1 when none matches, and takeIf skips the scroll.
        viewModel.onScrollRecyclerView.observe(viewLifecycleOwner, EventObserver { date ->
            viewModel.readings.value.orEmpty().indexOfFirst { it.date.toLocalDate() == date }
                .takeIf { it >= 0 }?.let(binding.rvReadings::smoothScrollToPosition)
        })

        viewModel.onError.observe(viewLifecycleOwner, EventObserver {
            errorHandler.showError(binding.root, it)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.manual_meter_measuring_point, menu)
    }

    override fun onDestroyView() {
        // Chart memory is freed while the view and binding still exist, which is why this comes
        // before super.
        releaseChartMemory()

        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false for other items lets the activity or other fragments handle them.
        return when (item.itemId) {
            R.id.edit -> {
                findNavController().navigate(
                    WelmeRenReadingsFragmentDirections.actionWelmeRenReadingsFragmentToEditMeterFragment(
                        WelmeRenReadingsFragmentArgs.fromBundle(requireArguments()).welmeRenId,
                    )
                )
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.w("[WelmeRenReadingsFrag] 'onResume': ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.w("[WelmeRenReadingsFrag] 'setupBarChart'")

        val barChart = binding.bcQuarterlyConsumption

        Timber.w("[WelmeRenReadingsFrag] 'setupBarChart': before applyWattsConfiguration")
        barChart.applyWattsConfiguration()
        Timber.w("[WelmeRenReadingsFrag] 'setupBarChart': after applyWattsConfiguration")

        barChart.isHighlightFullBarEnabled = false

        // x values are month indices; labels show the short month name
        barChart.xAxis.valueFormatter = object: ValueFormatter() {
            override fun getFormattedValue(value: Float): String {

                // Value 0 gives 1 (January) and 11 gives 12 (December); 12 wraps to January again.
                // A negative value such as -1 gives -1 % 12 + 1 = 0, which fails the range check
                // and yields an empty label.
                val index = (value.toInt() % 12) + 1
                if (index in 1..12) {
                    return Month.of(index).getDisplayName(
                        TextStyle.SHORT_STANDALONE,
                        Locale.getDefault()
                    )
                }

                return ""
            }
        }

        barChart.xAxis.apply {
            // Leaves padding at both ends of the x axis, so the first and last bars can scroll to
            // the centre line.
            spaceMin = 4f
            spaceMax = 4f
        }

        // after scrolling ends, also update the selected reading from the chart's center
        val listener = barChart.onTouchListener as? ScrollEndNotifyingBarLineChartTouchListener
        // The existing callback runs first and the chart lookup second; if no callback was set,
        // nothing is chained and scroll end never updates the selection.
        if (listener != null) {
            val onScrollingFinished = listener.onScrollingFinished
            if (onScrollingFinished != null) {
                listener.onScrollingFinished = {
                    onScrollingFinished()
                    handleChartTranslate(barChart)
                }
            }
        }
    }

    /**
     * Takes the entry under the content area's centre, finds the nearest entry index by its x in
     * the labelled data set, reads that entry's MeterConsumptionBarItem and passes the item's date
     * to the view model as midnight UTC of that day. Every missing piece (no highlight, no data,
     * no data set, no index, no item) ends the call silently.
     */
    fun handleChartTranslate(chart: BarChart) {
        Timber.w("[WelmeRenReadingsFrag] 'handleChartTranslate'")

        val highlight = chart.getEntryByTouchPoint(chart.contentRect.centerX(), chart.contentRect.centerY())
        if (highlight != null) {
            val data = chart.data
            if (null != data) {
                val dataSet: IBarDataSet? = data.getDataSetByLabel("METER_CONSUMPTION_DATA_SET", false) as? IBarDataSet
                if (null != dataSet) {
                    // CLOSEST picks the entry with the nearest x; getEntryIndex returns -1 for an
                    // empty set, which becomes null here.
                    val index = dataSet.getEntryIndex(highlight.x, 0f, DataSet.Rounding.CLOSEST)
                        .let {
                            if (it == -1) {
                                return@let null
                            }

                            it
                        }

                    if (null != index) {
                        var selectedItem: MeterConsumptionBarItem? = null
                        try {
                            // The index comes from the set found by label but is used on the first
                            // MeterConsumptionBarDataSet; these are the same set as long as
                            // submitConsumptions is the only source of chart data.
                            val barEntry = (chart.data as BarData).dataSets
                                .find { it is MeterConsumptionBarDataSet }
                                ?.getEntryForIndex(index) as? BarEntry

                            if (null != barEntry) {
                                selectedItem = barEntry.data as MeterConsumptionBarItem
                            }
                        } catch (e: IndexOutOfBoundsException) {
                            Timber.w("[WelmeRenReadingsFrag] 'handleChartTranslate': index error ${e.message}")
                        }

                        if (null != selectedItem) {
                            try {
                                // The LocalDate is turned into a java.time value at start of day
                                // with offset zero, then converted with toThreeTen to the
                                // org.threeten.bp type the view model expects.
                                viewModel.onChartUpdatedSelectedReading(
                                    java.time.OffsetDateTime.of(selectedItem.date.atStartOfDay(), java.time.ZoneOffset.UTC).toThreeTen()
                                )
                            } catch (e: Exception) {
                                Timber.w("[WelmeRenReadingsFrag] 'handleChartTranslate': error ${e.message}")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun submitConsumptions(consumptions: List<MeterConsumptionBarItem>, chart: CenterLineAdjustingBarChart) {
        Timber.w("[WelmeRenReadingsFrag] 'submitConsumptions'")

        // Negative consumptions are dropped, so a value of -5 is never drawn and chart indices can
        // differ from positions in the full list.
        val data = BarData(
            MeterConsumptionBarDataSet(
                requireContext(),
                consumptions.filter { it.value >= 0 },
                "METER_CONSUMPTION_DATA_SET"
            )
        )

        // The category is set before the data reaches the chart, so the first draw already uses
        // it.
        viewModel.meterCategory.value?.let { category ->
            (data.getDataSetByLabel("METER_CONSUMPTION_DATA_SET", false) as? MeterConsumptionBarDataSet)
                ?.consumptionCategory = category
        }

        chart.data = data
    }
}
