/*
 * Hosts the prices screen in the base fragment's shell: it supplies the Compose content and turns
 * the screen's callbacks into navigation. PricesScreen gets the price view model, the
 * activity-scoped app bar view model and five navigation callbacks as method references, so the
 * composable never touches the NavController itself. Each callback builds a generated Directions
 * action from its arguments and sends it through safeNavigate. The price view model is created
 * lazily, so the injected factory must be set before ScreenContent first reads it.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import java.time.Instant
import javax.inject.Inject

class PriceFragment : BaseVelvoNexFragment() {

    /**
     * Read by the priceViewModel delegate on first access; reading it before injection makes
     * lateinit throw.
     */
    @Inject
    lateinit var priceViewModelFactory: ViewModelFactory<PriceViewModel>

    /**
     * Activity-scoped, so other fragments of the same activity that use activityViewModels see
     * this same app bar state.
     */
    val appBarViewModel by activityViewModels<LocationTopAppBarViewModel>()

    /**
     * Fragment-scoped and built by the injected factory the first time it is read.
     */
    private val priceViewModel: PriceViewModel by viewModels { priceViewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        val modifier = Modifier.padding(paddingValues)

        // Callbacks are passed by position, so their order must match PricesScreen's parameter
        // order.
        PricesScreen(
            priceViewModel,
            appBarViewModel,
            this::navigateTo15MinPrices,
            this::navigateToInsightDevice,
            this::navigateToCrateLocation,
            this::navigateToNotificationCenter,
            this::navigateToDeviceSettings,
            modifier
        )
    }

    private fun navigateTo15MinPrices(priceTypeStartedAt: Instant) {
        // The Instant is sent as its Instant.toString ISO-8601 text, so the destination must parse
        // it back, for example with Instant.parse.
        val action = PriceFragmentDirections.actionPriceFragmentToPrices15minFragment(
            priceTypeStartedAt.toString()
        )

        findNavController().safeNavigate(action)
    }

    private fun navigateToCrateLocation() {
        findNavController().safeNavigate(NavigationDashboardDirections.woActionGlobalAddLocation())
    }

    private fun navigateToDeviceSettings(deviceId: DeviceId) {
        // Only the raw id inside the DeviceId wrapper crosses into the navigation arguments.
        val directions = PriceFragmentDirections.actionPriceFragmentToEditDeviceFragment(deviceId.id)
        findNavController().safeNavigate(directions)
    }

    private fun navigateToInsightDevice(locationId: LocationId, utilityType: UtilityType) {
        // The utility type is sent as its name string, so the destination must map that name back
        // to a UtilityType.
        findNavController().safeNavigate(
            NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
                locationId.id,
                utilityType.name
            )
        )
    }

    private fun navigateToNotificationCenter() {
        findNavController().safeNavigate(NavigationDashboardDirections.actionGlobalNotificationCenter())
    }
}
