/*
 * Shows a device's month-by-month consumption statistics by inflating a data-bound layout and
 * feeding it from two view models. One is its own graph view model, built through the injected
 * factory. The other is the stats view model it shares with the parent fragment. Once the view
 * exists, onActivityCreated combines LiveData sources from both models and pushes each result into
 * the bar chart, the selected-bar and chart-period widgets and several Compose views, all observed
 * against the view lifecycle. The factory must be injected before onCreateView, because that is
 * where the lazy view model is first read.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.consumption.MonthlyConsumption
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.customviews.amountview.GranularityAmountView
import com.norriria.watts.databinding.FragmentAutomaticDeviceQuarterlyGraphBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.BaseConsumptionGraphFragment
import com.norriria.watts.util.LiveDataUtils
import com.norriria.watts.util.amount.precision.MeasureTypeConfigBuilder
import javax.inject.Inject

class AutomaticDeviceQuarterlyGraphFragment : BaseConsumptionGraphFragment<AutomaticDeviceQuarterlyGraphViewModel, MonthlyConsumption>() {
    @Inject lateinit var viewModelFactory: ViewModelFactory<AutomaticDeviceQuarterlyGraphViewModel>
    /**
     * Scoped to the parent fragment so this page reads the same stats instance as its host; the
     * lazy lookup runs on first access and throws through requireParentFragment if there is no
     * parent fragment.
     */
    private val statsViewModel: AutomaticDeviceStatsViewModel by lazy {
        ViewModelProvider(requireParentFragment())[AutomaticDeviceStatsViewModel::class.java]
    }
    /**
     * Created lazily through viewModelFactory, so reading it before injection fails on the
     * lateinit factory.
     */
    override val viewModel: AutomaticDeviceQuarterlyGraphViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AutomaticDeviceQuarterlyGraphViewModel::class.java]
    }

    /**
     * Set in onCreateView; every observer and getter below reads it and so depends on running
     * after that call.
     */
    private var dataBinding by viewLifecycleNullable<FragmentAutomaticDeviceQuarterlyGraphBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentAutomaticDeviceQuarterlyGraphBinding
            .inflate(inflater)
            .also { binding ->
                binding.lifecycleOwner = viewLifecycleOwner
                // Giving the binding a lifecycle owner lets layout expressions observe LiveData,
                // and this assignment is what first creates the lazy view model.
                binding.viewModel = viewModel
            }

        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The monthly consumption list is discarded in the lambda; it only takes part as a source
        // of the combination, alongside device and measure mode, when setting the chart's price
        // view.
        LiveDataUtils.zipThreeSources(
            statsViewModel.consumptionDevice, statsViewModel.monthlyConsumptions,
            viewModel.measureModeInCurrency
        ).observe(viewLifecycleOwner) { (device, _, measureMode) ->
            dataBinding.bcYearlyConsumptions.setPriceView(device, measureMode)
        }
        // The selected-bar widget gets its average price from this model's current consumption,
        // paired with the stats model's measure mode.
        LiveDataUtils.zipTwoSources(viewModel.currentConsumption, statsViewModel.measureModeInCurrency).observe(viewLifecycleOwner) { (monthlyConsumption, measureMode) ->
            dataBinding.wSelectedBarData.setAveragePriceUntilSelectedDateBarData(monthlyConsumption, measureMode)
        }
        LiveDataUtils.zipThreeSources(
            viewModel.currentForecastUnits, viewModel.currentTotalConsumptionInSelectedMeasuredUnits,
            viewModel.measureModeInCurrency
        ).observe(viewLifecycleOwner) { (forecastUnits, currentTotal, measureMode) ->
            dataBinding.wSelectedBarData.setConsumptionUntilNowAndForecast(forecastUnits, currentTotal, measureMode)
        }
        statsViewModel.targetMonthlyReading.observe(viewLifecycleOwner) {
            dataBinding.bcYearlyConsumptions.setTargetPeriodReading(it)
        }

        LiveDataUtils.zipTwoSources(
            viewModel.overallConsumptionInSelectedMode, statsViewModel.measureModeInCurrency
        ).observe(viewLifecycleOwner) { (overallConsumption, measureMode) ->
            dataBinding.wChartPeriodData.setOverallConsumptionInDetailWidget(overallConsumption, measureMode)
        }
        // Disposes the composition when the view tree's lifecycle is destroyed, so the Compose
        // content does not outlive the fragment's view.
        dataBinding.composeViewDevicePricePlan.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        LiveDataUtils.zipTwoSources(statsViewModel.consumptionDevice, statsViewModel.measureModeInCurrency).observe(viewLifecycleOwner) { (device, measureMode) ->
            dataBinding.composeViewDevicePricePlan.setPriceOverviewDevice(device, measureMode)
        }
        statsViewModel.bravaVanDaily.observe(viewLifecycleOwner) {
            dataBinding.composeViewBravaVanInletOutlet.setBravaVan(it)
        }
        dataBinding.composeViewAveragePriceComparisonWithMinMax.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        statsViewModel.canShowElectricityPriceInDetailWidget.observe(viewLifecycleOwner) { isDeviceWithElectricityPrice ->
            dataBinding.composeViewAveragePriceComparisonWithMinMax.setAverageElectricityPriceComparisonContent(isDeviceWithElectricityPrice)
        }
        viewModel.priceOverview.observe(viewLifecycleOwner) {
            dataBinding.composeViewAveragePriceComparisonWithMinMax.setPriceOverviewGraph(it)
        }
        // Hands the bar chart to the inherited measure-mode observation after all other observers
        // are registered.
        observeMeasureMode(dataBinding.bcYearlyConsumptions)
    }

    /**
     * Applies the larger-periods measure configuration for the device's utility type to the
     * builder.
     */
    override fun MeasureTypeConfigBuilder.configureMeasureTypeConfig(utilityType: UtilityType) {
        largerPeriodsConfig(utilityType)
    }

    /**
     * Both getters read the binding on every access, so they return views of the current layout
     * and are usable only while a binding is set.
     */
    override val averagePriceView: ComposeView get() = dataBinding.wSelectedBarData.valueBottomRight
    override val viewsRequiringPrecision: List<GranularityAmountView> get() {
        return listOf(
            dataBinding.wSelectedBarData.avElectricityConsumptionUntilNow,
            dataBinding.wSelectedBarData.avElectricityProductionUntilNow,
            dataBinding.wChartPeriodData.avValueLeft,
            dataBinding.wChartPeriodData.avValueRight,
            dataBinding.wEnergySourceComparison.avValueVariableConsumption,
            dataBinding.wEnergySourceComparison.avValueBaseConsumption
        )
    }
}
