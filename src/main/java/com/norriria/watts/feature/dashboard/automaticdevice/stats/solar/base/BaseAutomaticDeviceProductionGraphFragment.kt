/*
 * Base fragment for a solar stats bar chart that holds two labelled bar sets, consumption and
 * production, and tells its view model which readings sit at the chart's centre. setupBarChart
 * configures the chart and its tap and pan listener. loadEntries, or loadMonthlyEntries, builds
 * both sets through createDataSet with each bar at its period's x, then calls
 * updateChartVisibleDataRange, which fixes the visible range and centres on the last consumption
 * above zero before the next draw. Panning, centring after a tap, moveToTarget and
 * moveToLastAvailableConsumption all end in handleChartTranslate, which finds the bar under the
 * content centre and pushes the consumption and production readings at that x to the view model.
 * Both sets are found only by the labels DATASET_CONSUMPTION and DATASET_PRODUCTION.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base

import android.os.Bundle
import android.view.MotionEvent
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.model.GradientColor
import com.norriria.watts.R
import com.norriria.watts.core.consumption.Consumption
import com.norriria.watts.extensions.charts.releaseChartMemory
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.ProductionChartDataSet
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart
import com.norriria.watts.feature.dashboard.chart.DataSetSpecificBarWidthBarData
import com.norriria.watts.feature.dashboard.chart.DefaultOnChartGestureListener
import com.norriria.watts.feature.dashboard.chart.KilowattMeasuredUnitsFormatter
import com.norriria.watts.feature.dashboard.chart.applyWattsConfiguration
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import dagger.android.support.DaggerFragment
import java.math.BigDecimal
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoField
import timber.log.Timber

/**
 * T is the subclass's view model and C the reading type stored in each bar's data, which
 * handleChartTranslate casts back to C.
 */
abstract class BaseAutomaticDeviceProductionGraphFragment<T : BaseAutomaticDeviceProductionGraphViewModel<C>, C : Consumption> : DaggerFragment() {

    @Inject
    lateinit var converterFactory: InstallationConverterFactory
    /**
     * Null until updateVerticalGraph copies it from the view model. setupBarChart installs the
     * kilowatt axis formatter only when a non-null converter is passed in.
     */
    var converter: MeasureUnitsConverter? = null

    /**
     * onCreate replaces this with the runtime subclass name, so the log lines show which concrete
     * chart wrote them.
     */
    var TAG: String? = BaseAutomaticDeviceProductionGraphFragment::class.simpleName

    /**
     * Each reading becomes a BarEntry with x from xIndexCalculation, y equal to totalConsumption,
     * and the reading itself as entry data, which the lookup methods read back. A null label
     * becomes empty, so that set is then never matched by the label lookups. The colours are
     * resolved with requireContext, so this must run while the fragment is attached.
     */
    fun createDataSet(
        consumptions: List<Consumption>,
        label: String?,
        xIndexCalculation: (index: Int, consumption: Consumption) -> Float,
        isFocused: (date: OffsetDateTime) -> Boolean,
        @ColorRes gradientStart: Int,
        @ColorRes gradientEnd: Int,
        barWidth: Float? = null,
    ): ProductionChartDataSet {
        val chartDataSet = consumptions.mapIndexed { index, consumption ->
            BarEntry(
                xIndexCalculation(index, consumption),
                consumption.totalConsumption.toFloat(),
                consumption,
            )
        }
        // Bars use the right axis because setupBarChart disables the left one, and the centring
        // calls also pass RIGHT. A null barWidth keeps the data set's own default.
        return ProductionChartDataSet(chartDataSet, label.orEmpty()).apply {
            axisDependency = YAxis.AxisDependency.RIGHT
            if (barWidth != null) {
                this.barWidth = barWidth
            }
            setDrawValues(false)
            gradientColors = listOf(
                GradientColor(
                    ContextCompat.getColor(requireContext(), gradientStart),
                    ContextCompat.getColor(requireContext(), gradientEnd)
                )
            )
            this.isFocused = isFocused
        }
    }

    /**
     * Returns early when no bar lies under the centre of the content area. Otherwise each labelled
     * set takes the bar closest to that x, so bars of the same period share an x. For example,
     * with monthOf both March 2024 bars sit at 24290. An index of -1 means the set has no match
     * and is skipped.
     */
    fun handleChartTranslate(barChart: BarChart) {
        val highest = barChart.getEntryByTouchPoint(
            barChart.contentRect.centerX(),
            barChart.contentRect.centerY(),
        ) ?: return
        val dataSetByData = barChart.data?.getDataSetByLabel(DATASET_CONSUMPTION, false) as? IBarDataSet?
        dataSetByData?.getEntryIndex(
            highest.x,
            0f,
            DataSet.Rounding.CLOSEST
        )?.takeIf { consumptionDataSetIndex ->
            consumptionDataSetIndex != -1
        }?.let { consumptionDataSetIndex ->
            val chartEntry = try {
                // The set is fetched again by label to read the entry. An out-of-range index is
                // logged and produces no update rather than a crash.
                barChart.data.getDataSetByLabel(DATASET_CONSUMPTION, false)
                    .getEntryForIndex(consumptionDataSetIndex)
            } catch (e: IndexOutOfBoundsException) {
                Timber.w("[$TAG] 'handleChartTranslate': consumption index error ${e.message}")
                null
            }

            // Unchecked cast. It holds because createDataSet stores each reading as the entry's
            // data.
            chartEntry?.let { chartDataEntry ->
                viewModel.onConsumptionDataAvailable(chartDataEntry.data as C)
            }
        }

        // Same lookup as above for the production set. The two sets are resolved independently, so
        // one can update when the other finds nothing.
        val dataSetByData2 = barChart.data?.getDataSetByLabel(DATASET_PRODUCTION, false) as? IBarDataSet?
        dataSetByData2?.getEntryIndex(
            highest.x,
            0f,
            DataSet.Rounding.CLOSEST
        )?.takeIf { productionDataSetIndex ->
            productionDataSetIndex != -1
        }?.let { productionDataSetIndex: Int ->
            (try {
                barChart.data.getDataSetByLabel(DATASET_PRODUCTION, false)
                    .getEntryForIndex(productionDataSetIndex)
            } catch (e: IndexOutOfBoundsException) {
                Timber.w("[$TAG] 'handleChartTranslate': production index error ${e.message}")
                null
            })?.let { chartEntry: BarEntry ->
                viewModel.onProductionDataAvailable(chartEntry.data as C)
            }
        }
    }

    /**
     * Does nothing while the chart has no data sets. It reads the consumption set and centres on
     * its last bar with a total above zero, so trailing zero or negative periods are passed over.
     * If no bar qualifies, the view stays where it is.
     */
    fun moveToLastAvailableConsumption(chart: BarChart) {
        if (chart.data?.dataSets?.isNotEmpty() == true) {
            val productionEntries = (chart.data
                ?.getDataSetByLabel(DATASET_CONSUMPTION, false) as? ProductionChartDataSet)
                ?.values
            val lastAvailableConsumption = productionEntries?.findLast {
                (it.data as Consumption).totalConsumption > 0.0
            }
            if (lastAvailableConsumption != null) {
                chart.centerViewTo(lastAvailableConsumption.x, 0f, YAxis.AxisDependency.RIGHT)
                // Queued as a viewport job so the view model update runs after the centring job
                // rather than before it. The delayed invalidate then redraws about 300 ms later.
                chart.addViewportJob(Runnable { handleChartTranslate(chart) }, 0L)
                chart.postInvalidateDelayed(300L)
            }
        }
    }

    /**
     * Subclasses supply the view model, which receives the centred readings and the consumption
     * device.
     */
    abstract val viewModel: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = javaClass.simpleName
        Timber.w("[$TAG] 'onCreate'")
    }

    override fun onDestroyView() {
        releaseChartMemory()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Timber.w("[$TAG] 'onResume'")
    }

    /**
     * Replaces any data with an empty DataSetSpecificBarWidthBarData, applies the shared
     * configuration, and leaves only the right axis enabled. roundTo is used only through the
     * formatter, so it has no effect when converter is null.
     */
    fun setupBarChart(
        barChart: CenterLineAdjustingBarChart,
        visibleItemCount: Float,
        unitPrice: BigDecimal,
        converter: MeasureUnitsConverter?,
        roundTo: Int? = null,
        onEntryClick: ((Entry) -> Unit)? = null,
    ) {
        Timber.w("[$TAG] 'setupBarChart': visibleItemCount=$visibleItemCount")
        Timber.w("[$TAG] 'setupBarChart': before setting data")
        barChart.data = DataSetSpecificBarWidthBarData()
        Timber.w("[$TAG] 'setupBarChart': before applyWattsConfiguration")
        barChart.applyWattsConfiguration()
        barChart.axisLeft.isEnabled = false
        Timber.w("[$TAG] 'setupBarChart': after applyWattsConfiguration")
        //setup config
        barChart.xAxis.apply {
            // Half the visible count of padding on each side lets the first and last bars be
            // centred. For example, a visibleItemCount of 6 gives 3 x-units before the first bar
            // and 3 after the last.
            spaceMin = visibleItemCount / 2
            spaceMax = visibleItemCount / 2
        }
        if(converter != null) {
            barChart.axisRight.valueFormatter = KilowattMeasuredUnitsFormatter(barChart.resources, roundTo)
        }
        // A tap on the bar already at the centre calls onEntryClick. A tap on any other bar
        // centres the chart on it. A tap that hits no bar does nothing.
        barChart.setOnChartGestureListener(object : DefaultOnChartGestureListener() {
            override fun onChartSingleTapped(me: MotionEvent?) {
                super.onChartSingleTapped(me)
                me?.let { motionEvent ->
                    val highestBeforeTap = barChart.getEntryByTouchPoint(
                        barChart.contentRect.centerX(),
                        barChart.contentRect.centerY(),
                    )

                    val tappedEntry =
                        barChart.getEntryByTouchPoint(
                            motionEvent.x,
                            motionEvent.y
                        ) ?: return@let

                    if (highestBeforeTap == tappedEntry) {
                        onEntryClick?.invoke(tappedEntry)
                    } else {
                        centerChartToEntry(barChart, tappedEntry)
                    }
                }
            }

            // Runs on every translate event, so the view model is updated continuously while the
            // user pans.
            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                handleChartTranslate(barChart)
            }
        })
    }

    /**
     * The viewport job waits 315 ms, just past the 300 ms animation, so handleChartTranslate reads
     * the bar under the centre after the chart has settled.
     */
    private fun centerChartToEntry(chart: CenterLineAdjustingBarChart, entry: Entry) {
        chart.centerViewToAnimated(entry.x, 0f, YAxis.AxisDependency.RIGHT, 300L)
        chart.addViewportJob(Runnable { handleChartTranslate(chart) }, 315L)
    }

    /**
     * Passes the stats screen's consumption device to the view model and sets the chart up for
     * it, with the converter of that device.
     */
    fun updateVerticalGraph(chart: CenterLineAdjustingBarChart, device: DeviceDomainModel, visibleItemCount: Float) {
        // This must come before reading viewModel.converter. The converter is created lazily from
        // this device's unit code, and only once.
        viewModel.onConsumptionDeviceAvailable(device)
        converter = viewModel.converter
        setupBarChart(chart, visibleItemCount, BigDecimal.ZERO, converter)
    }

    /**
     * Replaces the chart's bars with one consumption and one production bar per month, each at
     * the month's x so handleChartTranslate matches the two sets of the same month.
     */
    fun loadMonthlyEntries(
        chart: CenterLineAdjustingBarChart,
        consumptions: List<C>,
        productions: List<C>,
        visibleItemCount: Float,
    ) = loadEntries(chart, consumptions, productions, visibleItemCount, ::monthOf)

    /**
     * Replaces the chart's bars with one consumption and one production bar per period, each at
     * the x of its period (given by [periodOf]) so handleChartTranslate matches the two sets of
     * the same period; the currently selected period is focused.
     */
    fun loadEntries(
        chart: CenterLineAdjustingBarChart,
        consumptions: List<C>,
        productions: List<C>,
        visibleItemCount: Float,
        periodOf: (OffsetDateTime) -> Long,
    ) {
        // The index is ignored, so x is the period number itself. A bar counts as focused when its
        // period equals the period of the view model's current consumption. When there is no
        // current consumption, no bar is focused.
        val periodX = { _: Int, consumption: Consumption -> periodOf(consumption.date).toFloat() }
        val isFocused = { date: OffsetDateTime ->
            viewModel.currentConsumption.value?.date?.let(periodOf) == periodOf(date)
        }
        // Assigning new data replaces both sets. The consumption set is given width 0.8 and the
        // production set width 0.7.
        chart.data = DataSetSpecificBarWidthBarData().apply {
            addDataSet(createDataSet(consumptions, DATASET_CONSUMPTION, periodX, isFocused, R.color.blueGrey900, R.color.blueGrey900, SOLAR_CONSUMPTION_DATA_SET_WIDTH))
            addDataSet(createDataSet(productions, DATASET_PRODUCTION, periodX, isFocused, R.color.solarChartProductionGradientEnd, R.color.solarChartProductionGradientEnd, SOLAR_PRODUCTION_DATA_SET_WIDTH))
        }
        updateChartVisibleDataRange(chart, visibleItemCount)
    }

    /**
     * Centres the chart on the consumption bar of the target reading's month, which selects it.
     */
    fun moveToTargetMonth(chart: BarChart, target: OffsetDateTime) = moveToTarget(chart, target, ::monthOf)

    /**
     * Centres the chart on the consumption bar of the target reading's period (given by
     * [periodOf]), which selects it. Nothing happens when no bar has that period.
     */
    fun moveToTarget(chart: BarChart, target: OffsetDateTime, periodOf: (OffsetDateTime) -> Long) {
        // Takes the first consumption bar in the target's period. Unlike
        // moveToLastAvailableConsumption, it schedules no delayed redraw.
        val entry = (chart.data?.getDataSetByLabel(DATASET_CONSUMPTION, false) as? ProductionChartDataSet)
            ?.values
            ?.find { periodOf((it.data as Consumption).date) == periodOf(target) }
            ?: return
        chart.centerViewTo(entry.x, 0f, YAxis.AxisDependency.RIGHT)
        chart.addViewportJob(Runnable { handleChartTranslate(chart) }, 0L)
    }

    /**
     * Counts months from year zero as year × 12 + month − 1. For example, March 2024 gives 2024 ×
     * 12 + 2 = 24290.
     */
    protected fun monthOf(date: OffsetDateTime): Long = date.getLong(ChronoField.PROLEPTIC_MONTH)

    /**
     * Epoch day of the local date in the reading's own offset, so two readings with different
     * offsets can fall on different days.
     */
    protected fun dayOf(date: OffsetDateTime): Long = date.toLocalDate().toEpochDay()

    /**
     * Whole hours since the epoch. For example, 7200 seconds gives 2.
     */
    protected fun hourOf(date: OffsetDateTime): Long = date.toEpochSecond() / 3600

    /**
     * notifyDataSetChanged and invalidate apply the new data. doOnPreDraw defers the range and
     * centring until the next draw, after the chart has taken the data. Setting the same minimum
     * and maximum fixes the view at exactly visibleItemCount x-units.
     */
    fun updateChartVisibleDataRange(chart: BarChart, visibleItemCount: Float) {
        chart.notifyDataSetChanged()
        chart.invalidate()
        chart.doOnPreDraw {
            chart.setVisibleXRange(visibleItemCount, visibleItemCount)
            moveToLastAvailableConsumption(chart)
        }
    }
}
