/*
 * Shows one device's yearly statistics page: a bar chart of monthly consumptions plus detail
 * widgets for the selected month, energy sources, price plan and price comparison. Data comes from
 * two view models: the parent stats view model, shared with sibling pages, supplies the device,
 * monthly list, target reading and price flags, while this page's own view model supplies the
 * selected month's consumption, forecast and price overview. onCreateView inflates the binding
 * first, then onActivityCreated wires observers that push combined LiveData values into the
 * widgets. The overridden members hand the base class the views and precision setup it needs.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.consumption.MonthlyConsumption
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.customviews.amountview.GranularityAmountView
import com.norriria.watts.databinding.FragmentAutomaticDeviceYearlyGraphBinding
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.BaseConsumptionGraphFragment
import com.norriria.watts.util.LiveDataUtils
import com.norriria.watts.util.amount.precision.MeasureTypeConfigBuilder
import javax.inject.Inject

class AutomaticDeviceYearlyGraphFragment :
    BaseConsumptionGraphFragment<AutomaticDeviceYearlyGraphViewModel, MonthlyConsumption>() {

    /**
     * Scoped to the parent stats fragment, which creates it, so its device and consumption data are
     * shared with the other graph pages, not owned by this one.
     */
    private val statsViewModel by lazy {
        ViewModelProvider(requireParentFragment())[AutomaticDeviceStatsViewModel::class.java]
    }

    /**
     * Must be injected before the first access to viewModel, since that access builds
     * yearlyGraphViewModel from this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AutomaticDeviceYearlyGraphViewModel>

    private val yearlyGraphViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AutomaticDeviceYearlyGraphViewModel::class.java]
    }

    /**
     * Reads the lazy instance, so the first call (at the latest in onCreateView) creates the view
     * model with viewModelFactory.
     */
    override val viewModel: AutomaticDeviceYearlyGraphViewModel get() = yearlyGraphViewModel

    lateinit var dataBinding: FragmentAutomaticDeviceYearlyGraphBinding

    /**
     * The getter builds a new list from dataBinding on every access, so it is only usable after
     * onCreateView has set the binding.
     */
    override val viewsRequiringPrecision: List<GranularityAmountView> get() = listOf(
        dataBinding.wSelectedBarData.avElectricityConsumptionUntilNow,
        dataBinding.wSelectedBarData.avElectricityProductionUntilNow,
        dataBinding.wChartPeriodData.avValueLeft,
        dataBinding.wChartPeriodData.avValueRight,
        dataBinding.wEnergySourceComparison.avValueVariableConsumption,
        dataBinding.wEnergySourceComparison.avValueBaseConsumption,
    )

    override val averagePriceView: ComposeView get() {
        return dataBinding.wSelectedBarData.valueBottomRight
    }

    /**
     * Yearly bars are whole months, so the base class is given the configuration for larger
     * periods of this utility type.
     */
    override fun MeasureTypeConfigBuilder.configureMeasureTypeConfig(utilityType: UtilityType) {
        largerPeriodsConfig(utilityType)
    }

    /**
     * Runs after onCreateView, so dataBinding and viewLifecycleOwner already exist when the
     * observers below are attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The combined value is destructured into device, monthly list and currency flag; one
        // emission refreshes both the energy-source widget and the chart.
        LiveDataUtils.zipThreeSources(
            statsViewModel.consumptionDevice,
            statsViewModel.monthlyConsumptions,
            viewModel.measureModeInCurrency
        ).observe(viewLifecycleOwner) { (automaticDevice, monthlyConsumptions, measureInCurrency) ->
            dataBinding.wEnergySourceComparison.setEnergySources(monthlyConsumptions)

            setGraphChart(
                dataBinding.bcYearlyConsumptions,
                automaticDevice,
                monthlyConsumptions,
                measureInCurrency
            )
        }

        // Unlike the next block, the currency flag here comes from the shared stats view model
        // rather than this page's own view model.
        LiveDataUtils.zipTwoSources(
            viewModel.currentConsumption,
            statsViewModel.measureModeInCurrency
        ).observe(viewLifecycleOwner) { (consumption, measureInCurrency) ->
            dataBinding.wSelectedBarData.setAveragePriceUntilSelectedDateBarData(consumption, measureInCurrency)
        }

        // The consumption value only acts as a trigger: forecast and total are read as current
        // .value snapshots, so this block reruns only when the consumption or the currency mode
        // changes.
        LiveDataUtils.zipTwoSources(
            viewModel.currentConsumption,
            viewModel.measureModeInCurrency
        ).observe(viewLifecycleOwner) { (consumption, measureInCurrency) ->
            dataBinding.wSelectedBarData.setConsumptionUntilNowAndForecast(
                viewModel.currentForecastUnits.value,
                viewModel.currentTotalConsumptionInSelectedMeasuredUnits.value,
                measureInCurrency
            )
        }

        // Gives the chart the target reading to draw alongside the monthly bars.
        statsViewModel.targetMonthlyReading.observe(viewLifecycleOwner) { targetMonthlyReading ->
            dataBinding.bcYearlyConsumptions.setTargetPeriodReading(targetMonthlyReading)
        }
        viewModel.overallConsumptionInUnits.observe(viewLifecycleOwner) { priceOverview ->
            dataBinding.wChartPeriodData.setOverallConsumptionInDetailWidget(priceOverview, false)
        }
        // Set before the observer below fills this view, so its composition is disposed together
        // with the fragment's view tree.
        dataBinding.composeViewDevicePricePlan.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        LiveDataUtils.zipTwoSources(
            statsViewModel.consumptionDevice,
            statsViewModel.measureModeInCurrency
        ).observe(viewLifecycleOwner) { (device, measuredInCurrency) ->
            dataBinding.composeViewDevicePricePlan.setPriceOverviewDevice(device, measuredInCurrency)
        }

        statsViewModel.bravaVanDaily.observe(viewLifecycleOwner) { bravaVanDaily ->
            dataBinding.composeViewBravaVanInletOutlet.setBravaVan(bravaVanDaily)
        }
        dataBinding.composeViewAveragePriceComparisonWithMinMax.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // The price comparison widget is hidden whenever the flag is false and shown again when it
        // turns true.
        statsViewModel.canShowElectricityPriceInDetailWidget.observe(viewLifecycleOwner) { canShowElectricityPriceWidget ->
            dataBinding.composeViewAveragePriceComparisonWithMinMax.isGone = !canShowElectricityPriceWidget
        }
        viewModel.priceOverview.observe(viewLifecycleOwner) { priceOverview ->
            dataBinding.composeViewAveragePriceComparisonWithMinMax.setPriceOverviewGraph(priceOverview)
        }
        // Lets the base class redraw the chart whenever the measure mode changes.
        observeMeasureMode(dataBinding.bcYearlyConsumptions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the returned root becomes the fragment's view.
        dataBinding = FragmentAutomaticDeviceYearlyGraphBinding.inflate(inflater).apply {
            // Binding expressions observe LiveData with the view's lifecycle, so they stop when
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // The qualifier is needed because inside apply a bare viewModel refers to the
            // binding's property, not the fragment's.
            viewModel = this@AutomaticDeviceYearlyGraphFragment.viewModel
        }
        return dataBinding.root
    }
}
