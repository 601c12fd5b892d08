/*
 * Shows the monthly consumption chart for one automatic device, built from day-level
 * DailyConsumption records, along with detail widgets for the selected bar. Two view models work
 * together. A stats view model shared through the parent fragment supplies the device, the daily
 * consumptions, the measure mode and selected-day events. This fragment's own view model exposes
 * values derived from the current bar. onCreateView must run first, because it inflates the
 * binding and stores it in dataBinding, which onActivityCreated then uses to connect combined
 * LiveData sources to the chart and widgets.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider

import com.norriria.watts.common.events.Event
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.consumption.DailyConsumption
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.customviews.amountview.GranularityAmountView
import com.norriria.watts.databinding.FragmentAutomaticDeviceMonthlyGraphBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.BaseConsumptionGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.currencyType
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.unitType
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.LiveDataUtils
import com.norriria.watts.util.amount.precision.MeasureTypeConfigBuilder

import javax.inject.Inject

class AutomaticDeviceMonthlyGraphFragment :
   BaseConsumptionGraphFragment<AutomaticDeviceMonthlyGraphViewModel, DailyConsumption>() {

   @Inject
   lateinit var viewModelFactory: ViewModelFactory<AutomaticDeviceMonthlyGraphViewModel>

   /**
    * Scoped to the parent fragment, so the parent and any sibling scoped the same way share this
    * instance. requireParentFragment throws if this fragment is not nested in another fragment.
    */
   val statsViewModel: AutomaticDeviceStatsViewModel by lazy {
      ViewModelProvider(requireParentFragment())[AutomaticDeviceStatsViewModel::class.java]
   }

   /**
    * Created lazily on first access, which happens in onCreateView, so viewModelFactory must
    * already be injected by then.
    */
   override val viewModel: AutomaticDeviceMonthlyGraphViewModel by lazy {
      ViewModelProvider(this, viewModelFactory)[AutomaticDeviceMonthlyGraphViewModel::class.java]
   }

   var dataBinding: FragmentAutomaticDeviceMonthlyGraphBinding by viewLifecycleNullable()
      private set

   /**
    * Both the unit and the currency display settings depend on the device's utility type.
    */
   override fun MeasureTypeConfigBuilder.configureMeasureTypeConfig(utilityType: UtilityType) {
      setConfig(MeasureType.UNITS) { unitType(utilityType) }
      setConfig(MeasureType.CURRENCY) { currencyType(utilityType) }
   }

   override val averagePriceView: ComposeView
      get() = dataBinding.wSelectedBarData.valueBottomRight

   /**
    * Read from dataBinding on every access, so these six amount views always come from the layout
    * that is currently bound.
    */
   override val viewsRequiringPrecision: List<GranularityAmountView>
      get() = listOf(
         dataBinding.wSelectedBarData.avElectricityConsumptionUntilNow,
         dataBinding.wSelectedBarData.avElectricityProductionUntilNow,
         dataBinding.wChartPeriodData.avValueLeft,
         dataBinding.wChartPeriodData.avValueRight,
         dataBinding.wEnergySourceComparison.avValueVariableConsumption,
         dataBinding.wEnergySourceComparison.avValueBaseConsumption,
      )

   fun selectDayFromConsumption(consumption: DailyConsumption) {
      // Prefer the noon hour with consumption; otherwise take any hour of the same day
      val hourlyConsumption = consumption.hourlyConsumptions.firstOrNull {
         // Both dates are converted with toJavaTime before the same-day comparison, while the hour
         // check reads the unconverted date.
         with(DateUtils) { it.date.toJavaTime().isSameDayAs(consumption.date.toJavaTime()) } && it.totalConsumption > 0.0 && it.date.hour == 12
      } ?: consumption.hourlyConsumptions.firstOrNull {
         with(DateUtils) { it.date.toJavaTime().isSameDayAs(consumption.date.toJavaTime()) }
      }
      // If the day has no hourly entries at all, nothing is posted. For example, if a day's 12:00
      // entry has zero consumption, the first same-day entry in list order is used instead, such
      // as 00:00.
      hourlyConsumption?.date?.let { date ->
         statsViewModel.onDaySelected.value = Event(date)
      }
   }

   @Deprecated("Deprecated in Java")
   override fun onActivityCreated(savedInstanceState: Bundle?) {
      super.onActivityCreated(savedInstanceState)
      val utils = LiveDataUtils
      // The observer destructures the combined triple and redraws the chart with the device, all
      // daily consumptions and the mode.
      utils.zipThreeSources(statsViewModel.consumptionDevice, statsViewModel.dailyConsumptions, viewModel.measureModeInCurrency)
         .observe(viewLifecycleOwner) { (device, dailyConsumptions, measureMode) ->
            setGraphChart(dataBinding.bcYearlyConsumptions, device, dailyConsumptions, measureMode)
         }
      // Only the consumption and the mode are used here; the hourly-forecast flag takes part in
      // the combination, but its value is ignored.
      utils.zipThreeSources(viewModel.currentConsumption, viewModel.isShowHourlyForecast, statsViewModel.measureModeInCurrency)
         .observe(viewLifecycleOwner) { (dailyConsumption, _, measureMode) ->
            dataBinding.wSelectedBarData.setAveragePriceUntilSelectedDateBarData(dailyConsumption, measureMode)
         }
      utils.zipThreeSources(
         viewModel.currentForecastUnits,
         viewModel.currentTotalConsumptionInSelectedMeasuredUnits,
         viewModel.measureModeInCurrency
      ).observe(viewLifecycleOwner) { (forecastUnits, currentTotal, measureMode) ->
         dataBinding.wSelectedBarData.setConsumptionUntilNowAndForecast(forecastUnits, currentTotal, measureMode)
      }
      utils.zipTwoSources(viewModel.overallConsumptionInSelectedMode, statsViewModel.measureModeInCurrency)
         .observe(viewLifecycleOwner) { (overallConsumption, measureMode) ->
            dataBinding.wChartPeriodData.setOverallConsumptionInDetailWidget(overallConsumption, measureMode)
         }
      // The target reading is drawn on the same chart that setGraphChart fills above.
      statsViewModel.targetDailyReading
         .observe(viewLifecycleOwner) { dataBinding.bcYearlyConsumptions.setTargetPeriodReading(it) }
      // Disposes a ComposeView's composition when its view tree lifecycle is destroyed; one
      // strategy object is shared by both Compose views set below.
      val destroyed = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      dataBinding.composeViewDevicePricePlan.setViewCompositionStrategy(destroyed)
      utils.zipTwoSources(statsViewModel.consumptionDevice, statsViewModel.measureModeInCurrency)
         .observe(viewLifecycleOwner) { (device, measureMode) ->
            dataBinding.composeViewDevicePricePlan.setPriceOverviewDevice(device, measureMode)
         }
      statsViewModel.bravaVanDaily
         .observe(viewLifecycleOwner) { dataBinding.composeViewBravaVanInletOutlet.setBravaVan(it) }
      dataBinding.composeViewAveragePriceComparisonWithMinMax.setViewCompositionStrategy(destroyed)
      statsViewModel.canShowElectricityPriceInDetailWidget
         .observe(viewLifecycleOwner) { isDeviceWithElectricityPrice ->
            dataBinding.composeViewAveragePriceComparisonWithMinMax.setAverageElectricityPriceComparisonContent(isDeviceWithElectricityPrice)
         }
      viewModel.priceOverview
         .observe(viewLifecycleOwner) { dataBinding.composeViewAveragePriceComparisonWithMinMax.setPriceOverviewGraph(it) }
      observeMeasureMode(dataBinding.bcYearlyConsumptions)
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      val binding = FragmentAutomaticDeviceMonthlyGraphBinding.inflate(inflater)
      // Uses the view's lifecycle, so binding expressions stop updating when the view is destroyed
      // even if the fragment object lives on.
      binding.lifecycleOwner = viewLifecycleOwner
      binding.viewModel = viewModel
      dataBinding = binding
      // Does nothing until currentConsumption holds a value.
      dataBinding.bcDailyData.setOnClickListener { viewModel.currentConsumption.value?.let { selectDayFromConsumption(it) } }
      return dataBinding.root
   }
}
