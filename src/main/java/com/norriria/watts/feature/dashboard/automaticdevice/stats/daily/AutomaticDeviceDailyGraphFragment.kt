/*
 * Shows the hours of one day as a bar chart, using the base graph fragment's helpers. Two
 * observers on the parent's stats view model drive the screen. The device observer passes the
 * device and its price plans to this screen's view model and sets up the chart. The hourly
 * observer rebuilds both datasets and then recomputes the overall figures for the picked day. The
 * overall figures need the device, so they are computed only when hours arrive after the device is
 * known.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.daily

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.consumption.HourlyConsumption
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.customviews.amountview.GranularityAmountView
import com.norriria.watts.databinding.FragmentAutomaticDeviceDailyGraphBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.BaseConsumptionGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.DATASET_CONSUMPTION
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.DATASET_CONSUMPTION_IN_CURRENCY
import com.norriria.watts.feature.dashboard.chart.DataSetSpecificBarWidthBarData
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.amount.precision.MeasureTypeConfigBuilder
import javax.inject.Inject

/**
 * Daily graph screen whose bars are the HourlyConsumption entries of the day picked on the stats
 * screen. It reads shared data from statsViewModel and per-screen state from viewModel.
 */
class AutomaticDeviceDailyGraphFragment :
   BaseConsumptionGraphFragment<AutomaticDeviceDailyGraphViewModel, HourlyConsumption>() {

   /**
    * Must be injected before viewModel is first read, because the lazy delegate uses it on first
    * access.
    */
   @Inject
   lateinit var viewModelFactory: ViewModelFactory<AutomaticDeviceDailyGraphViewModel>

   // Scoped to the parent stats fragment, so the day and its hours are shared with it.
   val statsViewModel: AutomaticDeviceStatsViewModel by lazy {
      // Reading this before the fragment has a parent throws. The default factory is used, so the
      // view model must already exist in the parent's store or be buildable by the parent's own
      // default factory.
      ViewModelProvider(requireParentFragment())[AutomaticDeviceStatsViewModel::class.java]
   }

   /**
    * Overrides the base's view model, so the base class's helpers read this screen's state.
    */
   override val viewModel: AutomaticDeviceDailyGraphViewModel by lazy {
      ViewModelProvider(this, viewModelFactory)[AutomaticDeviceDailyGraphViewModel::class.java]
   }

   var dataBinding: FragmentAutomaticDeviceDailyGraphBinding by viewLifecycleNullable()
      private set

   /**
    * Hourly amounts take largerPeriodsConfig's precision for the device's utility type.
    */
   override fun MeasureTypeConfigBuilder.configureMeasureTypeConfig(utilityType: UtilityType) {
      largerPeriodsConfig(utilityType)
   }

   override val averagePriceView: ComposeView
      get() = dataBinding.wSelectedBarData.valueBottomRight

   /**
    * A getter rather than a stored list, so each read takes the views of the current binding, even
    * after the view is recreated.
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

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      // The root is not attached here because the fragment manager adds it to container itself.
      dataBinding = FragmentAutomaticDeviceDailyGraphBinding.inflate(inflater, container, false).apply {
         // With the view's lifecycle owner, the layout's LiveData bindings stop when the view is
         // destroyed, not only when the fragment is.
         lifecycleOwner = viewLifecycleOwner
         // Setting the layout variable is the first read of viewModel, which creates it through
         // viewModelFactory.
         viewModel = this@AutomaticDeviceDailyGraphFragment.viewModel
      }
      return dataBinding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      val chart = dataBinding.bcYearlyConsumptions

      // Each new device is passed to the view model again, and the chart is set up again with 24
      // visible bars.
      statsViewModel.consumptionDevice.observe(viewLifecycleOwner) { device ->
         viewModel.onConsumptionDeviceAvailable(device.device, device.pricePlans)
         setupBarChart(chart, HOURS_VISIBLE, converter)
      }

      // The picked day's hours, one bar each, in units and in currency.
      statsViewModel.hourlyConsumption.observe(viewLifecycleOwner) { hours ->
         chart.data = DataSetSpecificBarWidthBarData().apply {
            // Each bar's x is its index in the list, so the first hour sits at 0. The last lambda
            // is true for the entry whose date equals the hour now selected in the view model.
            addDataSet(createDataSet(hours, DATASET_CONSUMPTION, { index, _ -> index.toFloat() }, { it == viewModel.currentConsumption.value?.date }))
            // Uses the same index x positions as the unit dataset, so an hour's unit bar and its
            // currency bar share one x.
            addDataSet(createDataSetConsumptionInCurrency(hours, DATASET_CONSUMPTION_IN_CURRENCY, { index, _ -> index.toFloat() }, { it == viewModel.currentConsumption.value?.date }))
         }
         // A null measure mode counts as units, since == true is false for null.
         adjustChartBasedOnMeasureMode(chart, viewModel.measureModeInCurrency.value == true)
         updateChartVisibleDataRange(chart, HOURS_VISIBLE)

         // Without a device the chart is still filled, but the overall figures wait; the device
         // observer does not recompute them when the device arrives later.
         val device = statsViewModel.consumptionDevice.value ?: return@observe
         // Null when no day is picked. Then the filter below compares every start date with null,
         // matches nothing, and the overall figures cover no consumption.
         val day = statsViewModel.targetDailyReading.value?.toLocalDate()?.let { DateUtils.toJavaTime(it) }
         viewModel.onOverallConsumptionChanged(device, viewModel.measureModeInCurrency.value == true) {
            it.adjustedStartDate.toLocalDate() == day
         }
      }
      // Registered after both data observers, so it watches the same chart they fill.
      observeMeasureMode(chart)
   }
}

/**
 * Bars shown at once: every hour of the day.
 */
private const val HOURS_VISIBLE = 24f
