/*
 * Hosts the TelriTra consent screen in a fragment and ties its callbacks to navigation. Injection
 * supplies the factory, and the nav-graph-scoped view model is built from it on first use.
 * ScreenContent then passes that view model and three navigation callbacks to
 * TelriTraConsentScreen. Leaving onboarding goes to the device screen, back pops one entry, and
 * close calls closeTelriTra.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.consent

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.R
import com.norriria.watts.velvonex.feature.addmeter.telritra.closeTelriTra
import javax.inject.Inject

class TelriTraConsentFragment : BaseVelvoNexFragment() {

    /**
     * Scoped to the add-meter navigation graph, so every screen in that graph shares one
     * TelriTraViewModel. The factory is read lazily on first access, after injection has set it.
     */
    private val viewModel by navGraphViewModels<TelriTraViewModel>(
        navGraphId = R.id.addMeterNavGraph,
        factoryProducer = { viewModelFactory }
    )

    /**
     * Must be set before viewModel is first read, because the factoryProducer lambda reads it at
     * that moment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TelriTraViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward moves (enter, exit) use forward = true and backward moves (return, reenter) use
        // false, so the X-axis slide follows the direction of navigation.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        TelriTraConsentScreen(
            viewModel = viewModel,
            onLeaveOnboarding = ::navigateToDevice,
            onBack = ::navigateBack,
            onClose = ::navigateClose,
            modifier = Modifier.padding(paddingValues)
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateClose() {
        findNavController().closeTelriTra()
    }

    /**
     * Invoked by the screen once the view model's step becomes DEVICE.
     */
    private fun navigateToDevice() {
        findNavController().safeNavigate(
            com.norriria.watts.velvonex.R.id.deviceFragment
        )
    }

    /**
     * Observes nothing from the parent DashboardViewModel.
     */
    override fun setUpParentViewModelObservers(vm: DashboardViewModel) = Unit
}
