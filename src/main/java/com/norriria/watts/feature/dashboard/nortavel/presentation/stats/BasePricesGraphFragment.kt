/*
 * Shows electricity prices as a horizontally scrollable bar chart, where the bar under the centre
 * of the chart's content area is treated as the focused price and sent to the subclass's view
 * model. Taps and drags go through the gesture listener to handleChartTranslate and
 * centerChartToEntry. Centring the first bar asks the activity-scoped parent view model for the
 * previous page. The parent's isLoading observer then holds the chart on the remembered entry
 * while loading, and jumps to the last entry when loading ends. Subclasses supply the chart, view
 * model, data set and date formatting. setEmptyChartData must run before anything reads
 * chartDataSet.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats

import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.extensions.charts.releaseChartMemory
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.presentation.NortaVelViewModel
import com.norriria.watts.feature.dashboard.chart.DefaultOnChartGestureListener
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.ElectricityPriceDetailed
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.NortaVelDataSet
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.mappers.DomainModelToHourlyMapper
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import java.time.format.DateTimeFormatter
import timber.log.Timber

abstract class BasePricesGraphFragment : DaggerFragment() {

    @Inject
    lateinit var parentViewModelFactory: ViewModelFactory<NortaVelViewModel>
    /**
     * Scoped to the activity, so fragments in the same activity share this instance; being lazy,
     * it is first built on use, after injection has set the factory.
     */
    val parentViewModel: NortaVelViewModel by lazy {
        ViewModelProvider(requireActivity(), parentViewModelFactory)[NortaVelViewModel::class.java]
    }
    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var domainModelToHourlyMapper: DomainModelToHourlyMapper
    @Inject
    lateinit var errorHandler: ErrorHandler
    /**
     * Set only when a previous-page load is accepted; the isLoading observer recentres on it
     * without animation while the load runs.
     */
    var currentPriceInFocus: BarEntry? = null
    /**
     * Assigned by setEmptyChartData; reading it earlier throws, which moveToLastAvailableEntry
     * catches and logs but handleChartTranslate and the label formatter do not.
     */
    lateinit var chartDataSet: NortaVelDataSet

    abstract var chart: CenterLineAdjustingBarChart
    abstract val viewModel: BasePricesGraphViewModel

    fun setupBarChart() {
        with(chart) {
            applyPricesWattsConfiguration(
                valueFormatter = getXValueFormatter()
            )

            // Extends the x-axis by 12 axis units beyond the first and last entries, so the axis
            // range is wider than the data.
            xAxis.spaceMin = SPACE_BETWEEN_BARS
            xAxis.spaceMax = SPACE_BETWEEN_BARS

            setOnChartGestureListener(object : DefaultOnChartGestureListener() {
                override fun onChartSingleTapped(me: MotionEvent?) {
                    super.onChartSingleTapped(me)
                    me?.let {
                        // The entry under the content centre is the one currently in focus.
                        val centeredEntry: Entry? = getEntryByTouchPoint(
                            this@with.contentRect.centerX(),
                            this@with.contentRect.centerY()
                        )

                        // A tap that hits no entry does nothing.
                        val entryAtTouchPoint: Entry = this@with.getEntryByTouchPoint(me.x, me.y) ?: return

                        // Tapping the already centred bar opens the detailed chart; tapping any
                        // other bar only scrolls it to the centre. The entry's data must be an
                        // ElectricityPriceDetailed or the cast throws.
                        if (centeredEntry == entryAtTouchPoint) {
                            navigateToMoreDetailedChart(entryAtTouchPoint.data as ElectricityPriceDetailed)
                        } else {
                            this@BasePricesGraphFragment.centerChartToEntry(this@with, entryAtTouchPoint)
                        }
                    }
                }

                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                    // Runs on every translate event, so the focus follows the drag continuously.
                    this@BasePricesGraphFragment.handleChartTranslate(this@with)
                }
            })
        }
    }
    fun handleChartTranslate(barChart: BarChart) {
        // While the parent is loading, focus updates and page requests are skipped.
        if (parentViewModel.isLoading.value == true) return
        val entry = barChart.getEntryByTouchPoint(
            barChart.contentRect.centerX(),
            barChart.contentRect.centerY()
        ) ?: return

        // Maps the centred entry's x to its index with CLOSEST rounding; -1 means the set has no
        // entry there and nothing happens.
        chartDataSet.getEntryIndex(entry.x, 0f, DataSet.Rounding.CLOSEST)
            .takeIf { it != -1 }
            ?.let {
                when(it) {
                    // The first entry is centered: try to load the previous page
                    0 -> {
                        // Example: with 24 bars, dragging until bar 0 is centred freezes the chart
                        // and requests the previous page; if the request returns false the chart
                        // is unfrozen and the centred entry is not remembered.
                        chart.freezeChart()
                        val success = parentViewModel.loadPreviousPage()
                        if (success) {
                            currentPriceInFocus = entry as BarEntry
                        } else {
                            chart.unfreezeChart()
                        }
                    }
                }

                // Runs for every index, including 0; an exception from the lookup or casts is
                // caught and leaves the focus unchanged.
                try {
                    viewModel.onFocusedPriceChanged((chartDataSet.getEntryForIndex(it) as BarEntry).data as? ElectricityPriceDetailed)
                } catch (e: Exception) { }
            }
    }

    fun centerChartToEntry(
        chart: CenterLineAdjustingBarChart,
        entry: Entry?,
        animated: Boolean = true
    ) {
        // A null entry is logged with this fragment's identity and no scrolling happens.
        if (entry == null) {
            logger.e(
                TAG,
                Exception("Can not center chart, provider entry is null class=${this@BasePricesGraphFragment}")
            )
            return
        }
        // 300 ms when animated; the value is only used by the animated branch.
        val animationDuration: Long = if (animated) 300L else 0L
        if (animated) {
            chart.centerViewToAnimated(
                entry.x,
                0f,
                YAxis.AxisDependency.RIGHT,
                animationDuration
            )
        } else {
            chart.centerViewTo(entry.x, 0f, YAxis.AxisDependency.RIGHT)
        }

        // Update the focused price once the animation has finished
        chart.addViewportJob(
            { handleChartTranslate(chart) },
            315L
        )
    }

    fun moveToLastAvailableEntry() {
        try {
            // An empty data set leaves the viewport and focus untouched.
            chartDataSet.values.takeIf {
                it.isNotEmpty()
            }?.let {
                val lastPrice = it.last()
                val xValueOfPriceNearestMidnight = lastPrice.x
                // moveViewToX puts the given x at the left edge of the viewport, so the last bar
                // is not necessarily the centred one. The focus is therefore set directly from
                // that entry rather than through handleChartTranslate.
                chart.moveViewToX(xValueOfPriceNearestMidnight)
                viewModel.onFocusedPriceChanged(lastPrice.data as? ElectricityPriceDetailed)
            }
        } catch (e: Exception) {
            // Any exception, including an uninitialized chartDataSet, is logged and ignored.
            Timber.e(e)
        }
    }

    fun setEmptyChartData(nortaVelChart: CenterLineAdjustingBarChart) {
        // Replaces any previous data set; later methods read this new instance through
        // chartDataSet.
        chartDataSet = createDataSet()
        val data = BarData(chartDataSet)
        nortaVelChart.data = data
    }

    abstract fun navigateToMoreDetailedChart(price: ElectricityPriceDetailed)
    abstract fun createDataSet(): NortaVelDataSet
    abstract fun addNewDataInFront(newPricesFetched: List<ElectricityPriceDomainModel>, dataSetToAdd: NortaVelDataSet)
    /**
     * Used by the x-axis label formatter to render each bar's observation date.
     */
    abstract fun getBarEntryXValueFormatter(): DateTimeFormatter

    fun observeError() {
        parentViewModel.onError.observe(viewLifecycleOwner, EventObserver {
            errorHandler.showError(requireView(), it)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading true: if a previous-page load remembered an entry, freeze and recentre on it
        // without animation. Loading false: unfreeze and jump to the last entry of the data set.
        parentViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            if (it) {
                currentPriceInFocus?.let { priceInFocus ->
                    chart.freezeChart()
                    centerChartToEntry(chart, priceInFocus, animated = false)
                }
            } else {
                chart.unfreezeChart()
                moveToLastAvailableEntry()
            }
        })
    }

    /**
     * Example: with data x 0..23 and 12 units of axis spacing, labels at x = -5 or 30 fall outside
     * the data and come back empty; other values use the nearest entry's date, or are empty if it
     * has no data.
     */
    private fun getXValueFormatter(): ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            if (value > chart.data.xMax) return ""
            if (value < chart.data.xMin) return ""

            (chartDataSet.getEntryForXValue(value, 0f).data as ElectricityPriceDetailed?)
                ?.let {
                    return it.observationDate.format(getBarEntryXValueFormatter())
                } ?: return ""
        }
    }

    override fun onDestroyView() {
        // Chart memory is released before the superclass destroys the view.
        releaseChartMemory()
        super.onDestroyView()
    }
}

private const val TAG = "BasePricesGraphFragment"
/**
 * In x-axis units, applied to both spaceMin and spaceMax.
 */
private const val SPACE_BETWEEN_BARS = 12.0F
