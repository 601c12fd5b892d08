/*
 * Hosts a Compose settings screen in a fragment and turns each click callback from that screen
 * into a navigation action on the fragment's NavController. The view model comes from an injected
 * factory and is handed straight to SettingsVelvoNexScreen. Apart from that view model and a fixed
 * shop address, the fragment holds no state. Every route goes through safeNavigate with generated
 * directions.
 */
package com.norriria.watts.velvonex.feature.settings

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationNavigateTo
import javax.inject.Inject

class SettingsVelvoNexFragment : BaseVelvoNexFragment() {

    /**
     * The delegate resolves lazily on first access, which must come after injection has set
     * viewModelFactory, or the lateinit read fails; ownerProducer = { this } scopes the view model
     * to this fragment.
     */
    private val viewModel: SettingsVelvoNexViewModel by viewModels(ownerProducer = { this }) { viewModelFactory }

    @Inject lateinit var viewModelFactory: ViewModelFactory<SettingsVelvoNexViewModel>

    /**
     * Sent as the argument of the global webview action in navigateToShop.
     */
    private val shopUrl = "https://shop.example/market"

    /**
     * Only the inner id of location.id is passed, wrapped in HomegridList, so the Location object
     * itself never crosses the navigation boundary.
     */
    internal fun navigateToHomegrid(location: Location) {
        findNavController().safeNavigate(
            SettingsVelvoNexFragmentDirections.actionSettingsVelvoNexFragmentToHomegridSettingsDeviceListFragment(
                navigateTo = HomegridNavigationNavigateTo.HomegridList(location.id.id)
            )
        )
    }

    private fun navigateToProfile() {
        findNavController().safeNavigate(
            SettingsVelvoNexFragmentDirections.actionSettingsVelvoNexFragmentToProfileNavGraph()
        )
    }

    private fun navigateToLocations() {
        findNavController().safeNavigate(
            SettingsVelvoNexFragmentDirections.
            actionSettingsVelvoNexFragmentToSettingsLocationNavGraph()
        )
    }

    private fun navigateToPolicy() {
        findNavController().safeNavigate(
            SettingsVelvoNexFragmentDirections.actionSettingsVelvoNexFragmentToWoPriviVioNavigationGraph()
        )
    }

    private fun navigateToShop() {
        findNavController().safeNavigate(
            SettingsVelvoNexFragmentDirections.actionGlobalVelvoNexWebviewFragment(shopUrl)
        )
    }

    private fun navigateToSupport() {
        findNavController().safeNavigate(
            SettingsVelvoNexFragmentDirections.actionSettingsVelvoNexFragmentToSupportInboxFragment()
        )
    }

    /**
     * Uses a global action, as the shop route does, while the other routes use actions declared
     * from this fragment.
     */
    private fun navigateToTestingPage() {
        findNavController().safeNavigate(
            SettingsVelvoNexFragmentDirections.actionGlobalTestingPageFragment()
        )
    }

    private fun navigateToValtaNex() {
        findNavController().safeNavigate(
            SettingsVelvoNexFragmentDirections.
            actionSettingsVelvoNexFragmentToValtaNexCardListFragment()
        )
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The screen only reports clicks through method references, and the fragment alone chooses
        // destinations; paddingValues from the caller pads the whole screen.
        SettingsVelvoNexScreen(
            viewModel = viewModel,
            onProfileClick = ::navigateToProfile,
            onLocationsClick = ::navigateToLocations,
            onHomegridClick = ::navigateToHomegrid,
            onValtaNexClick = ::navigateToValtaNex,
            onShopClick = ::navigateToShop,
            onSupportClick = ::navigateToSupport,
            onPolicyClick = ::navigateToPolicy,
            onTestingPageClick = ::navigateToTestingPage,
            modifier = Modifier
                .padding(paddingValues)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and return move on the Y axis, while exit and reenter move on X; true marks the
        // forward pair and false the backward pair.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)

        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
    }
}
