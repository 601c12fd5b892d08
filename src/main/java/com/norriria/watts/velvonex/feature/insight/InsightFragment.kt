/*
 * Hosts the Compose insight screen and connects it to navigation. Five view models scoped to this
 * fragment are built from injected factories, plus one location app bar view model shared across
 * the activity. All six are passed to InsightScreen together with the private navigate methods as
 * callbacks. When the screen invokes a callback, it builds a generated navigation direction and
 * hands it to safeNavigate. Injection must finish before ScreenContent first reads a view model,
 * because each lazy delegate reads its lateinit factory on first access.
 */
package com.norriria.watts.velvonex.feature.insight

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
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import com.norriria.watts.velvonex.feature.insight.ui.electricity.ElectricityInsightViewModel
import com.norriria.watts.velvonex.feature.insight.ui.heating.HeatingInsightViewModel
import com.norriria.watts.velvonex.feature.insight.ui.water.WaterInsightViewModel
import com.norriria.watts.velvonex.feature.notificationcenter.ui.VelvoNexNotificationCenterFragmentDirections
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexDashboardViewModel
import javax.inject.Inject

class InsightFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var insightViewModelFactory: ViewModelFactory<InsightViewModel>

    @Inject
    lateinit var valtaNexViewModelFactory: ViewModelFactory<ValtaNexDashboardViewModel>

    @Inject
    lateinit var electricityViewModelFactory: ViewModelFactory<ElectricityInsightViewModel>

    @Inject
    lateinit var heatingViewModelFactory: ViewModelFactory<HeatingInsightViewModel>

    @Inject
    lateinit var waterViewModelFactory: ViewModelFactory<WaterInsightViewModel>

    /**
     * Scoped to the activity, so this fragment sees the same instance, and therefore the same
     * selected location, as other fragments of that activity.
     */
    val appBarViewModel: LocationTopAppBarViewModel by activityViewModels()

    /**
     * Each delegate creates its view model on first access and keeps it across configuration
     * changes; the factory lambda runs only at that point, so the injected factory must already be
     * set.
     */
    private val insightViewModel: InsightViewModel by viewModels { insightViewModelFactory }
    private val valtaNexViewModel: ValtaNexDashboardViewModel by viewModels { valtaNexViewModelFactory }
    private val electricityViewModel: ElectricityInsightViewModel by viewModels { electricityViewModelFactory }
    private val heatingViewModel: HeatingInsightViewModel by viewModels { heatingViewModelFactory }
    private val waterViewModel: WaterInsightViewModel by viewModels { waterViewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // A missing bundle or key both mean false, so the screen opens without ValtaNex unless a
        // caller explicitly sets this flag.
        val openValtaNex = arguments?.getBoolean("openValtaNex") ?: false
        // Arguments are positional, so their order must match InsightScreen's parameter list; each
        // function reference is bound to this fragment instance.
        InsightScreen(
            insightViewModel,
            appBarViewModel,
            electricityViewModel,
            heatingViewModel,
            waterViewModel,
            valtaNexViewModel,
            openValtaNex,
            ::navigateMeterList,
            ::navigateToPrices,
            ::navigateToCo2,
            ::navigateToHistory,
            ::navigateToAddMeter,
            ::navigateToAddValtaNexIntro,
            ::navigateToAddValtaNexSelectLocation,
            ::navigateToInsightDevice,
            ::navigateToCreateLocation,
            ::navigateToNotificationCenter,
            ::navigateToEnerginetOnboarding,
            Modifier.padding(paddingValues)
        )
    }

    private fun navigateToPrices() {
        findNavController().safeNavigate(
            NavigationDashboardDirections.actionGlobalPriceFragment(),
            // pops the back stack up to this destination, keeping it
            NavOptions.Builder().setPopUpTo(R.id.insight_fragment, false).build()
        )
    }

    private fun navigateToCo2() {
        // Uses the same global price action as navigateToPrices and differs only in passing "CO2"
        // as dataDimension.
        findNavController().safeNavigate(
            NavigationDashboardDirections.actionGlobalPriceFragment(dataDimension = "CO2"),
            NavOptions.Builder().setPopUpTo(R.id.insight_fragment, false).build()
        )
    }

    private fun navigateToHistory(
        utilityType: UtilityType,
        granularity: Granularity
    ) {
        // The enums travel as their name strings, so renaming a UtilityType or Granularity
        // constant changes the value the history destination receives.
        findNavController().safeNavigate(
            NavigationDashboardDirections.actionGlobalHistoryFragment(
                utilityType.name,
                granularity.name
            ),
            NavOptions.Builder().setPopUpTo(R.id.insight_fragment, false).build()
        )
    }

    private fun navigateMeterList() {
        // Reads a single snapshot of the current location, so a tap while the location is loading
        // or has failed is ignored and is not retried later.
        when (val result = appBarViewModel.currentLocation.value) {
            is Result.Success -> {
                val location = result.data
                // With no popUpTo option, the meters screen is pushed on top of the existing back
                // stack; location.id.id is the raw id the action takes.
                findNavController().safeNavigate(
                    NavigationDashboardDirections.actionGlobalMetersFragment(location.id.id)
                )
            }
            is Result.Error, is Result.Loading -> Unit
        }
    }

    private fun navigateToAddMeter() {
        findNavController().safeNavigate(NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph())
    }

    private fun navigateToAddValtaNexIntro() {
        // These actions come from this fragment's own generated directions rather than the global
        // ones, so they resolve only while this fragment is the current destination.
        findNavController().safeNavigate(InsightFragmentDirections.actionInsightFragmentToAddValtaNexIntro())
    }

    private fun navigateToAddValtaNexSelectLocation() {
        findNavController().safeNavigate(InsightFragmentDirections.actionInsightFragmentToAddValtaNexSelectLocation())
    }

    private fun navigateToInsightDevice(
        locationId: LocationId,
        utilityType: UtilityType
    ) {
        // Opens the location-specific insight destination, passing the raw location id and the
        // utility type's name string.
        findNavController().safeNavigate(
            NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
                locationId.id,
                utilityType.name
            )
        )
    }

    private fun navigateToCreateLocation() {
        findNavController().safeNavigate(NavigationDashboardDirections.woActionGlobalAddLocation())
    }

    private fun navigateToNotificationCenter() {
        findNavController().safeNavigate(NavigationDashboardDirections.actionGlobalNotificationCenter())
    }

    private fun navigateToEnerginetOnboarding() {
        // The action comes from the notification center's generated directions, not from
        // NavigationDashboardDirections as the other global actions here do.
        findNavController().safeNavigate(VelvoNexNotificationCenterFragmentDirections.actionGlobalAddMeterTelriTraConsent())
    }
}
