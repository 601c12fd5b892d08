/*
 * Hosts the history screen in a fragment. Injected factories build four fragment-scoped view
 * models: overall history, electricity, water and heating. The location app bar view model is
 * shared at activity scope. ScreenContent passes all of them to the HistoryScreen composable with
 * navigation callbacks, and each callback goes through safeNavigate on this fragment's nav
 * controller. A location change re-enters the history destination with new arguments rather than
 * changing the view models in place.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanFragmentArgs
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryViewModel
import javax.inject.Inject

class HistoryFragment : BaseVelvoNexFragment() {

    /**
     * Injection must finish before any view model delegate below is first read, because each
     * factory lambda reads its lateinit factory and would throw if it were still unset.
     */
    @Inject lateinit var historyViewModelFactory: ViewModelFactory<HistoryViewModel>
    @Inject lateinit var electricityViewModelFactory: ViewModelFactory<ElectricityHistoryViewModel>
    @Inject lateinit var waterViewModelFactory: ViewModelFactory<WaterHistoryViewModel>
    @Inject lateinit var heatingViewModelFactory: ViewModelFactory<HeatingHistoryViewModel>

    /**
     * Activity scope lets this app bar state outlive the fragment and be shared with other
     * fragments of the same activity.
     */
    val appBarViewModel by activityViewModels<LocationTopAppBarViewModel>()

    /**
     * These delegates are lazy, so each view model is created on first access from ScreenContent,
     * using the injected factory.
     */
    private val historyViewModel by viewModels<HistoryViewModel> { historyViewModelFactory }
    private val electricityViewModel by viewModels<ElectricityHistoryViewModel> { electricityViewModelFactory }
    private val waterViewModel by viewModels<WaterHistoryViewModel> { waterViewModelFactory }
    private val heatingViewModel by viewModels<HeatingHistoryViewModel> { heatingViewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        HistoryScreen(
            modifier = Modifier.padding(paddingValues),
            historyViewModel = historyViewModel,
            appBarViewModel = appBarViewModel,
            electricityViewModel = electricityViewModel,
            waterViewModel = waterViewModel,
            heatingViewModel = heatingViewModel,
            onNavigateToDevice = { locationId, utilityType ->
                locationId?.let { navigateToInsightDevice(it.id, utilityType) }
            },
            onCreateLocation = ::navigateToCrateLocation,
            onOpenNotificationCenter = ::navigateToNotificationCenter,
            onAddPricePlanClick = ::navigateToAddPricePlan,
            onAddMeterClick = ::navigateToAddMeter,
            onChangeLocation = ::onChangeLocation
        )
    }

    private fun navigateToAddMeter() {
        findNavController().safeNavigate(NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph())
    }

    // The price plan screen sits in the same graph, so it is reached by its destination id.
    private fun navigateToAddPricePlan(deviceId: String) {
        findNavController().safeNavigate(R.id.addPricePlanFragment, AddPricePlanFragmentArgs(deviceId).toBundle())
    }

    private fun navigateToCrateLocation() {
        findNavController().safeNavigate(NavigationDashboardDirections.woActionGlobalAddLocation())
    }

    private fun navigateToInsightDevice(locationId: String, utilityType: UtilityType) {
        // The utility goes over as its enum constant name, because the destination argument is a
        // string.
        findNavController().safeNavigate(NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, utilityType.name))
    }

    private fun navigateToNotificationCenter() {
        findNavController().safeNavigate(NavigationDashboardDirections.actionGlobalNotificationCenter())
    }

    // Reopens the history screen as a single-top destination with the chosen utility, granularity and dimension.
    private fun onChangeLocation(granularity: Granularity?, utility: HistoryUtility?, dimension: DataDimension?) {
        findNavController().safeNavigate(
            NavigationDashboardDirections.actionGlobalHistoryFragment(
                utilityType = when (utility) {
                    // The explicit strings are needed because the heating case sends
                    // "DISTRICT_HEATING", which is not the HistoryUtility constant name, so
                    // utility.name could not be used.
                    HistoryUtility.ELECTRICITY -> "ELECTRICITY"
                    HistoryUtility.HEATING -> "DISTRICT_HEATING"
                    HistoryUtility.WATER -> "WATER"
                    // A null utility, granularity or dimension leaves that argument null rather
                    // than sending a placeholder string.
                    null -> null
                },
                granularity = granularity?.name,
                dataDimension = when (dimension) {
                    is DataDimension.Currency -> "Currency"
                    is DataDimension.Unit -> dimension.unit.name
                    null -> null
                }
            ),
            NavOptions.Builder().setLaunchSingleTop(true).build()
        )
    }
}
