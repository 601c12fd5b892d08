/*
 * Draws an automatic device's consumption as a horizontally scrolling bar chart and fills the
 * detail views around it, leaving the view model, the average price view, the precision views and
 * the measure type config to each subclass. The parent stats screen's view model provides the
 * device, which sets the converter used by the axis formatters and unitToMeasuredUnit, and a
 * loading flag that applies precision. setGraphChart sends the device to the view model,
 * configures the chart on first use, adds a units set and a currency set built from the same list,
 * and shows the set matching the measure mode. It then centres the last month with consumption
 * above zero. After taps, drags and centring, handleChartTranslate reports the centred bar's
 * consumption to viewModel.onCurrentConsumptionChanged. The data set labels used when building the
 * chart must match the labels used in these lookups.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.norriria.watts.R
import com.norriria.watts.core.consumption.Consumption
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.PriceOverview
import com.norriria.watts.core.consumption.filterOutForecastConsumptions
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.customviews.amountview.GranularityAmountView
import com.norriria.watts.databinding.ViewChartCurrentPeriodDataBinding
import com.norriria.watts.databinding.ViewChartOverallPeriodDataBinding
import com.norriria.watts.databinding.ViewElectricityEnergySourceComparisonBinding
import com.norriria.watts.extensions.charts.releaseChartMemory
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.chart.ConsumptionsDataSet
import com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.chart.ConsumptionsInCurrencyDataSet
import com.norriria.watts.feature.dashboard.automaticdevice.stats.widgets.DeviceActivePricePlanWidget
import com.norriria.watts.feature.dashboard.automaticdevice.stats.widgets.YourAveragePriceComparisonWidget
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart
import com.norriria.watts.feature.dashboard.chart.ConsumptionChartYAxisRenderer
import com.norriria.watts.feature.dashboard.chart.DataSetSpecificBarWidthBarData
import com.norriria.watts.feature.dashboard.chart.DefaultOnChartGestureListener
import com.norriria.watts.feature.dashboard.chart.MeasuredUnitValueFormatter
import com.norriria.watts.feature.dashboard.chart.applyWattsConfiguration
import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.util.amount.precision.MeasureTypeConfigBuilder
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import org.threeten.bp.OffsetDateTime
import timber.log.Timber
import java.math.BigDecimal
import javax.inject.Inject

/**
 * T is tied to C so that handleChartTranslate can pass each bar's stored consumption, cast to C,
 * to the view model; subclasses must build their bars from C instances.
 */
abstract class BaseConsumptionGraphFragment<
    T : BaseConsumptionGraphViewModel<C>,
    C : Consumption
> : DaggerFragment() {

    // Injected through DaggerFragment; each device seen on the stats screen gets a converter for
    // its unit ISO code from here.
    @Inject
    lateinit var converterFactory: InstallationConverterFactory

    abstract val viewModel: T

    // Stays null until the parent's consumptionDevice emits a device; while it is null,
    // setupBarChart sets no axis formatters and unitToMeasuredUnit returns null.
    var converter: MeasureUnitsConverter? = null

    // Starts as the base class name and is replaced in onCreate by the concrete subclass name; it
    // is used only in log lines.
    var TAG: String? = BaseConsumptionGraphFragment::class.simpleName

    abstract val averagePriceView: ComposeView

    // Each of these gets its precision switched when the stats screen stops loading and on every
    // measure mode change.
    abstract val viewsRequiringPrecision: List<GranularityAmountView>

    // Scoped to the parent fragment, so this fragment shares the stats screen's instance;
    // requireParentFragment throws if the fragment is not hosted in one, so the first read must
    // happen after attachment.
    private val statsViewModel: AutomaticDeviceStatsViewModel by lazy {
        ViewModelProvider(requireParentFragment())[AutomaticDeviceStatsViewModel::class.java]
    }

    val lazyLoadingMutex = Mutex()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = this::class.java.simpleName
        Timber.w("onCreate: [$TAG]")
    }

    override fun onDestroyView() {
        releaseChartMemory()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Timber.w("onResume: [$TAG]")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Precision is applied only when loading is exactly false; true and null are both ignored.
        statsViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading == false) {
                viewsRequiringPrecision.forEach { it.setPrecision() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views format differently in currency and in units, so precision is switched on every
        // mode emission.
        viewModel.measureModeInCurrency.observe(viewLifecycleOwner) {
            viewsRequiringPrecision.forEach { it.setPrecision() }
        }

        statsViewModel.consumptionDevice.observe(viewLifecycleOwner) { consumptionDevice ->
            if (consumptionDevice != null) {
                val measureUnitsConverter = converterFactory.get(consumptionDevice.device.unitIsoCode)

                // A null device keeps the previous converter. Each non-null device replaces it
                // with a new converter for its unit.
                converter = measureUnitsConverter
            }
        }

        // Collected in the view lifecycle scope, so the visibility updates stop when the view is
        // destroyed.
        viewModel.measureModeInCurrency
            .asFlow()
            .onEach { isInCurrency ->
                averagePriceView.isVisible = isInCurrency
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The composition lives as long as the fragment's view tree, not the window attachment, so
        // it is rebuilt together with the view.
        averagePriceView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        averagePriceView.setContent {
            AveragePriceView(viewModel = viewModel)
        }
    }

    // Configures the chart once: data holder, shared style, side padding, one formatter per axis,
    // axis renderers and gestures. Here, tapping a bar that is already centred calls
    // onEntrySelected, and tapping any other bar scrolls it into the centre.
    fun setupBarChart(
        barChart: CenterLineAdjustingBarChart,
        visibleItemCount: Float,
        converter: MeasureUnitsConverter?,
        convertToLiters: Boolean = false,
        roundTo: Int? = null,
        onEntrySelected: ((Entry) -> Unit)? = null,
    ) {
        Timber.w("[$TAG] 'setupBarChart'")
        Timber.w("[$TAG] 'setupBarChart': before adding data")
        // An empty data object is set before configuration; the real data sets replace it later
        // through chart.data.
        barChart.setData(DataSetSpecificBarWidthBarData())

        Timber.w("[$TAG] 'setupBarChart': before applyWattsConfiguration")
        barChart.applyWattsConfiguration()
        Timber.w("[$TAG] 'setupBarChart': after applyWattsConfiguration")

        with(barChart.xAxis) {
            // Half the visible count is padded on each side, for example 6 with 12 visible bars,
            // so the first and last bars can still reach the chart's centre.
            spaceMin = visibleItemCount.div(2)
            spaceMax = visibleItemCount.div(2)
        }

        // The right axis formats units and the left axis formats currency, matching the
        // axisDependency of the units and currency data sets built below.
        if (converter != null) {
            barChart.axisRight.valueFormatter = MeasuredUnitValueFormatter(
                resources = barChart.resources,
                unitPrice = BigDecimal.ONE,
                converter = converter,
                convertToLiters = convertToLiters,
                roundTo = roundTo,
                measureType = MeasureType.UNITS,
            )
            barChart.axisLeft.valueFormatter = MeasuredUnitValueFormatter(
                resources = barChart.resources,
                unitPrice = BigDecimal.ONE,
                converter = converter,
                convertToLiters = convertToLiters,
                roundTo = roundTo,
                measureType = MeasureType.CURRENCY,
            )
        }

        barChart.rendererLeftYAxis = ConsumptionChartYAxisRenderer(
            barChart.viewPortHandler,
            barChart.axisLeft,
            barChart.getTransformer(
                YAxis.AxisDependency.LEFT
            ),
        )

        barChart.rendererRightYAxis = ConsumptionChartYAxisRenderer(
            barChart.viewPortHandler,
            barChart.axisRight,
            barChart.getTransformer(
                YAxis.AxisDependency.RIGHT
            ),
        )

        barChart.onChartGestureListener = object : DefaultOnChartGestureListener() {
            override fun onChartSingleTapped(me: MotionEvent?) {
                super.onChartSingleTapped(me)

                // Without an event there is no touch point, so nothing is done.
                if (me == null) return

                // The entry under the middle of the content area is the bar currently treated as
                // selected.
                val centerEntry = barChart.getEntryByTouchPoint(
                    barChart.contentRect.centerX(),
                    barChart.contentRect.centerY()
                )

                // A tap that hits no bar ends here.
                val highlight = barChart.getHighlightByTouchPoint(me.x, me.y) ?: return

                (barChart.data as BarData).dataSets
                    .forEach { dataSet ->
                        val highlightedDataSetEntry = dataSet.getEntryForXValue(highlight.x, highlight.y)
                        // When the tapped bar is already centred in any data set, the callback
                        // fires, and this return leaves onChartSingleTapped itself, so no
                        // scrolling happens.
                        if (centerEntry == highlightedDataSetEntry) {
                            onEntrySelected?.invoke(highlightedDataSetEntry)
                            return
                        }
                    }

                // Otherwise the tapped bar is animated into the centre over 300 ms, against
                // whichever Y axis is enabled.
                val entry = barChart.getEntryByTouchPoint(me.x, me.y) ?: return

                barChart.centerViewToAnimated(
                    entry.x,
                    0f,
                    if (barChart.axisRight.isEnabled) {
                        YAxis.AxisDependency.RIGHT
                    } else {
                        YAxis.AxisDependency.LEFT
                    },
                    300L,
                )

                // Runs 315 ms later, just after the 300 ms animation ends, so the bar that is now
                // centred gets reported.
                barChart.addViewportJob(
                    job = {
                        handleChartTranslate(barChart)
                    },
                    delay = 315L,
                )
            }

            // Every drag step reports the bar under the centre, so the selection follows the
            // scroll.
            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                handleChartTranslate(barChart)
            }
        }
    }

    // Takes the entry at the horizontal centre along the top edge, finds the closest index in the
    // units set by its x, and passes that bar's stored consumption to the view model. Only the
    // units set is searched in both modes; both sets share the same x values and consumption
    // objects when built by setGraphChart.
    fun handleChartTranslate(barChart: BarChart) {
        barChart
            .getEntryByTouchPoint(
                barChart.contentRect.centerX(),
                0f
            )?.let { centerEntry ->
                barChart.data
                    ?.getDataSetByLabel(DATASET_CONSUMPTION, false)
                    ?.let { dataSet ->
                        dataSet
                            .getEntryIndex(
                                centerEntry.x,
                                0f,
                                DataSet.Rounding.CLOSEST,
                            ).takeUnless { index ->
                                index == -1
                            }?.let { dataEntryIndex ->
                                val entryByEntryIndex = try {
                                    (barChart.data as BarData)
                                        .getDataSetByLabel(DATASET_CONSUMPTION, false)
                                        .getEntryForIndex(
                                            dataEntryIndex
                                        ) as BarEntry
                                } catch (e: IndexOutOfBoundsException) {
                                    // An index that no longer exists, for example after the data
                                    // changed mid-scroll, reports nothing.
                                    null
                                }

                                if (entryByEntryIndex != null) {
                                    // Bars store the consumption passed to createDataSet; the cast
                                    // holds only if those were C instances.
                                    @Suppress("UNCHECKED_CAST")
                                    viewModel.onCurrentConsumptionChanged(entryByEntryIndex.data as C)
                                }
                            }
                    }
            }
    }

    // Waits for pre-draw so the chart has its size before the visible range is fixed. The minimum
    // and maximum are both visibleItemCount, so exactly that many bars fill the width, for example
    // 12.
    fun updateChartVisibleDataRange(
        chart: BarChart,
        visibleItemCount: Float,
        moveToLastConsumption: Boolean = true
    ) {
        chart.doOnPreDraw {
            chart.notifyDataSetChanged()
            chart.invalidate()

            chart.setVisibleXRange(
                visibleItemCount,
                visibleItemCount,
            )

            // Either centres the latest month with consumption, which also reports it, or only
            // redraws after 300 ms.
            if (moveToLastConsumption) {
                moveToLastAvailableConsumption(chart)
            } else {
                chart.postInvalidateDelayed(300L)
            }
        }
    }

    fun moveToLastAvailableConsumption(chart: BarChart) {
        // With no data sets there is nothing to centre on.
        val dataSet = if (chart.data?.dataSets.isNullOrEmpty()) {
            return // no data available
        } else {
            // If the units set is missing or is not a ConsumptionsDataSet, dataSet is null and the
            // chart stays where it is.
            chart.data?.getDataSetByLabel(DATASET_CONSUMPTION, false) as? ConsumptionsDataSet
        }

        // The last bar above zero is chosen, so trailing empty months are skipped: with totals [5,
        // 3, 0, 0], the bar at index 1 is centred. If every total is zero, nothing moves.
        val entry = dataSet?.values?.findLast { entry ->
            (entry.data as Consumption).totalConsumption > 0
        }

        entry?.let {
            chart.centerViewTo(
                it.x,
                0f,
                if (chart.axisRight.isEnabled) {
                    YAxis.AxisDependency.RIGHT
                } else {
                    YAxis.AxisDependency.LEFT
                }
            )
            // A zero-delay job reports the newly centred consumption to the view model.
            chart.addViewportJob({
                handleChartTranslate(chart)
            }, 0L)
            chart.postInvalidateDelayed(300L)
        }
    }

    fun adjustChartBasedOnMeasureMode(chart: BarChart, isInCurrency: Boolean) {
        // Exactly one Y axis is enabled at a time: right for units, left for currency.
        chart.axisRight.isEnabled = !isInCurrency
        chart.axisLeft.isEnabled = isInCurrency

        val data = chart.data

        // Labels are matched ignoring case here; the forecast set is shown only with units, like
        // the units set.
        data?.getDataSetByLabel(DATASET_CONSUMPTION_IN_CURRENCY, true)?.isVisible = isInCurrency
        data?.getDataSetByLabel(DATASET_CONSUMPTION, true)?.isVisible = !isInCurrency
        data?.getDataSetByLabel(DATASET_FORECAST, true)?.isVisible = !isInCurrency

        // After the visible set changes, the chart is refreshed at pre-draw and the centred bar is
        // reported again, with its value in the current mode.
        chart.doOnPreDraw {
            chart.notifyDataSetChanged()
            chart.invalidate()

            chart.addViewportJob({
                handleChartTranslate(chart)
            }, 0L)
        }
    }

    // Lets a subclass keep an existing chart's axes and visible sets in step with the measure
    // mode.
    fun observeMeasureMode(chart: CenterLineAdjustingBarChart) {
        viewModel.measureModeInCurrency.observe(viewLifecycleOwner) { isInCurrency ->
            adjustChartBasedOnMeasureMode(chart, isInCurrency)
        }
    }

    // A null mode counts as units; the config block runs only once the view model knows the device
    // type.
    fun GranularityAmountView.setPrecision() {
        switchPrecision(
            measureType = if (viewModel.measureModeInCurrency.value == true) {
                MeasureType.CURRENCY
            } else {
                MeasureType.UNITS
            },
        ) { viewModel.consumptionDeviceType?.let { configureMeasureTypeConfig(it) } }
    }

    // An empty data object, such as the one setupBarChart sets, still counts as first
    // initialization.
    fun BarChart.isFirstChartInitialization(): Boolean = data == null || data.dataSets.isNullOrEmpty()

    // Builds one bar per consumption: x comes from the caller's function, height is
    // totalConsumption, and the consumption itself is kept as the entry's data for the lookups
    // above. A width of 0.8 leaves a 0.2 gap between bars spaced one unit apart.
    fun createDataSet(
        consumptions: List<Consumption>,
        label: String?,
        xIndexCalculation: (Int, Consumption) -> Float,
        isFocusedCalculation: (OffsetDateTime) -> Boolean,
    ): ConsumptionsDataSet {

        val dataSet = ConsumptionsDataSet(
            context = requireContext(),
            data = consumptions.mapIndexed { index, consumption ->
                BarEntry(
                    xIndexCalculation.invoke(index, consumption),
                    consumption.totalConsumption.toFloat(),
                    consumption,
                )
            },
            label = label.orEmpty()
        ).apply {
            barWidth = 0.8f
            setDrawValues(false)
            isFocused = isFocusedCalculation
            axisDependency = YAxis.AxisDependency.RIGHT
        }

        return dataSet
    }

    // The same as createDataSet, but bar heights are totalConsumptionCurrency and the bars are
    // plotted against the left axis.
    fun createDataSetConsumptionInCurrency(
        consumptions: List<Consumption>,
        label: String?,
        xIndexCalculation: (Int, Consumption) -> Float,
        isFocusedCalculation: (OffsetDateTime) -> Boolean,
    ): ConsumptionsInCurrencyDataSet {

        val dataSet = ConsumptionsInCurrencyDataSet(
            context = requireContext(),
            data = consumptions.mapIndexed { index, consumption ->
                BarEntry(
                    xIndexCalculation.invoke(index, consumption),
                    consumption.totalConsumptionCurrency.toFloat(),
                    consumption,
                )
            },
            label = label.orEmpty()
        ).apply {
            barWidth = 0.8f
            setDrawValues(false)
            isFocused = isFocusedCalculation
            axisDependency = YAxis.AxisDependency.LEFT
        }

        return dataSet
    }

    // Drops forecast consumptions only when showForecast is false and the filter returns a list;
    // otherwise the original list is returned.
    fun <T: Consumption> List<T>.filterConsumptions(showForecast: Boolean): List<T> {
        if (!showForecast) {
            this.filterOutForecastConsumptions()?.let {
                return it
            }
        }

        return this
    }

    // Returns null while no converter has been set.
    fun unitToMeasuredUnit(
        unit: Double,
        measureType: MeasureType?,
        convertToLiters: Boolean = false
    ): MeasuredUnit? = converter?.getMeasureUnits(unit, null, convertToLiters, measureType)

    // Shared by subclasses: units and currency each use the utility type's config.
    fun MeasureTypeConfigBuilder.largerPeriodsConfig(utilityType: UtilityType) {
        setConfig(MeasureType.UNITS) { unitType(utilityType) }
        setConfig(MeasureType.CURRENCY) { currencyType(utilityType) }
    }

    abstract fun MeasureTypeConfigBuilder.configureMeasureTypeConfig(utilityType: UtilityType)

    /**
     * Draws the device's months from the stats screen (statsViewModel.monthlyConsumptions) as this
     * chart's bars, one per month, in units and in currency, and shows the set of the measure mode.
     */
    fun CenterLineAdjustingBarChart.setPriceView(device: DeviceWithConsumptionDomainModel, measureModeInCurrency: Boolean) {
        setGraphChart(this, device, statsViewModel.monthlyConsumptions.value.orEmpty(), measureModeInCurrency)
    }

    /**
     * Draws the given months as the chart's bars, one per month, in units and in currency, and
     * shows the set of the measure mode. The device goes to the view model first, so its utility
     * type (consumptionDeviceType) and price plans are known.
     */
    fun setGraphChart(
        chart: CenterLineAdjustingBarChart,
        device: DeviceWithConsumptionDomainModel,
        consumptions: List<Consumption>,
        measureModeInCurrency: Boolean,
    ) {
        // Called before drawing, so the device's type and price plans are known when the bars and
        // precision need them.
        viewModel.onConsumptionDeviceAvailable(device.device, device.pricePlans)
        if (chart.isFirstChartInitialization()) {
            // Runs setup once; later calls only replace the data.
            setupBarChart(chart, MONTHS_VISIBLE, converter)
        }
        // The data is replaced on every call, and months sit at x = 0 to n−1 by list index. A bar
        // is focused when its date equals the current consumption's date.
        chart.data = DataSetSpecificBarWidthBarData().apply {
            addDataSet(createDataSet(consumptions, DATASET_CONSUMPTION, { index, _ -> index.toFloat() }, { it == viewModel.currentConsumption.value?.date }))
            addDataSet(createDataSetConsumptionInCurrency(consumptions, DATASET_CONSUMPTION_IN_CURRENCY, { index, _ -> index.toFloat() }, { it == viewModel.currentConsumption.value?.date }))
        }
        // Applied after the new sets are added, so their visibility follows the current mode.
        adjustChartBasedOnMeasureMode(chart, measureModeInCurrency)
        updateChartVisibleDataRange(chart, MONTHS_VISIBLE)
    }

    /**
     * The period's base and variable consumption, summed over the given consumptions, in units
     * (the split has no currency form).
     */
    fun ViewElectricityEnergySourceComparisonBinding.setEnergySources(consumptions: List<Consumption>) {
        // Both sums are taken over the whole list; with no converter both values are null.
        baseConsumption = unitToMeasuredUnit(consumptions.sumOf { it.baseConsumption }, MeasureType.UNITS)
        variableConsumption = unitToMeasuredUnit(consumptions.sumOf { it.variableConsumption }, MeasureType.UNITS)
    }

    /**
     * The selected bar's period and what was used in it, in the measure mode's unit; the average
     * price beside it is the averagePriceView.
     */
    fun ViewChartCurrentPeriodDataBinding.setAveragePriceUntilSelectedDateBarData(consumption: C?, measureModeInCurrency: Boolean) {
        // A null consumption leaves the binding unchanged.
        consumption ?: return
        labelLeft = getBasicConsumptionText(consumption.dataStatus)
        valueLeft = unitToMeasuredUnit(
            if (measureModeInCurrency) consumption.totalConsumptionCurrency else consumption.totalConsumption,
            if (measureModeInCurrency) MeasureType.CURRENCY else MeasureType.UNITS,
        )
    }

    /**
     * The selected period's total until now on the left and, in units only, its forecast on the
     * right (the forecast is not shown in currency, as on the chart).
     */
    fun ViewChartCurrentPeriodDataBinding.setConsumptionUntilNowAndForecast(
        forecastUnits: MeasuredUnit?,
        currentTotal: MeasuredUnit?,
        measureModeInCurrency: Boolean,
    ) {
        valueLeft = currentTotal
        valueRight = if (measureModeInCurrency) null else forecastUnits
        labelRight = if (measureModeInCurrency) null else getString(R.string.forecast_consumption)
    }

    /**
     * Centres this chart on the bar of the period that holds the target reading picked on the stats
     * screen, which selects it.
     */
    fun BarChart.setTargetPeriodReading(targetReading: OffsetDateTime?) {
        targetReading ?: return
        // The search covers only the units set and stops at its first bar whose month and year
        // match; if there is none, or no data, the chart does not move.
        val entry = data?.getDataSetByLabel(DATASET_CONSUMPTION, false)
            ?.let { dataSet -> (0 until dataSet.entryCount).map { dataSet.getEntryForIndex(it) } }
            ?.find { entry ->
                val date = (entry.data as Consumption).date
                date.year == targetReading.year && date.month == targetReading.month
            } ?: return
        // Centres against the enabled axis, and a zero-delay job then reports the bar as the
        // current consumption.
        centerViewTo(entry.x, 0f, if (axisRight.isEnabled) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT)
        addViewportJob({ handleChartTranslate(this) }, 0L)
    }

    /**
     * The whole period's consumption, in the measure mode's unit.
     */
    fun ViewChartOverallPeriodDataBinding.setOverallConsumptionInDetailWidget(overallConsumption: Double?, measureModeInCurrency: Boolean) {
        // A null total clears the value rather than showing zero.
        valueLeft = overallConsumption?.let {
            unitToMeasuredUnit(it, if (measureModeInCurrency) MeasureType.CURRENCY else MeasureType.UNITS)
        }
    }

    /**
     * The device's price plans active in the selected period, shown when the measure is in currency.
     */
    fun ComposeView.setPriceOverviewDevice(device: DeviceWithConsumptionDomainModel, measureModeInCurrency: Boolean) {
        // The widget is composed in both modes, but it is visible only when the measure is in
        // currency.
        isVisible = measureModeInCurrency
        // Read once: each read of these getters builds a new LiveData.
        val periodStart = viewModel.currentConsumptionPeriodStart
        val periodEnd = viewModel.currentConsumptionPeriodEnd
        setContent {
            DeviceActivePricePlanWidget(
                selectedPeriodStartDate = periodStart.observeAsState().value,
                selectedPeriodEndDate = periodEnd.observeAsState().value,
                devicePricePlans = device.pricePlans,
            )
        }
    }

    /**
     * The latest BravaVan period with a temperature: its average inlet, outlet and expected outlet
     * temperatures; nothing while there is none.
     */
    fun ComposeView.setBravaVan(bravaVans: List<BravaVan>?) {
        // Only the latest period with at least one temperature counts; earlier periods are
        // ignored.
        val bravaVan = bravaVans?.lastOrNull { it.atLeastOneTemperatureAvailable() }
        isGone = bravaVan == null
        setContent {
            // With no such period, the content is empty and the view is gone.
            bravaVan ?: return@setContent
            Column {
                // Each temperature is shown only when present, written in plain notation with a
                // degree sign.
                bravaVan.avgInletTemp?.let { Text("${stringResource(R.string.heating_utilisation_house_in)} ${it.toPlainString()}°") }
                bravaVan.avgOutletTemp?.let { Text("${stringResource(R.string.heating_utilisation_house_out)} ${it.toPlainString()}°") }
                bravaVan.avgExpectedOutletTemp?.let { Text("${stringResource(R.string.heating_utilisation_monitor)} ${it.toPlainString()}°") }
            }
        }
    }

    /**
     * The average price comparison is shown only for devices with an electricity price.
     */
    fun ComposeView.setAverageElectricityPriceComparisonContent(isDeviceWithElectricityPrice: Boolean) {
        // Only visibility is set here; the content comes from setPriceOverviewGraph.
        isGone = !isDeviceWithElectricityPrice
    }

    /**
     * The selected period's average price against its minimum and maximum.
     */
    fun ComposeView.setPriceOverviewGraph(priceOverview: PriceOverview?) {
        setContent {
            YourAveragePriceComparisonWidget(priceOverview)
        }
    }

    // The label depends on the data status: past, in-progress or forecast.
    fun getBasicConsumptionText(dataStatus: DataStatus): String = when (dataStatus) {
        DataStatus.History -> getString(R.string.used)
        DataStatus.InProgress -> getString(R.string.use)
        DataStatus.Future -> getString(R.string.forecast_consumption)
    }

    // The same three statuses, with wording for usage at a variable price.
    fun getVariableConsumptionText(dataStatus: DataStatus): String = when (dataStatus) {
        DataStatus.History -> getString(R.string.usage_with_price_variable)
        DataStatus.InProgress -> getString(R.string.usage_with_price_constantly_variable)
        DataStatus.Future -> getString(R.string.forecast_consumption_with_price_variable)
    }

    // The same three statuses, with wording for usage with a price.
    fun getConsumptionText(dataStatus: DataStatus): String = when (dataStatus) {
        DataStatus.History -> getString(R.string.usage_with_price)
        DataStatus.InProgress -> getString(R.string.usage_with_price_updating)
        DataStatus.Future -> getString(R.string.forecast_consumption_with_price)
    }

}

/**
 * These labels are both set on the data sets and looked up by name, so renaming one breaks the
 * lookups in this file.
 */
internal const val DATASET_CONSUMPTION = "DATASET_CONSUMPTION"
internal const val DATASET_CONSUMPTION_IN_CURRENCY = "DATASET_CONSUMPTION_IN_CURRENCY"
internal const val DATASET_FORECAST = "DATASET_FORECAST"

/**
 * Bars shown at once on a chart of months: a year.
 */
private const val MONTHS_VISIBLE = 12f
