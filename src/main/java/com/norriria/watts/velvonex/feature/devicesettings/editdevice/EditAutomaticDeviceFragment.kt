/*
 * Hosts the Compose screen for editing an automatic device and turns the screen's callbacks into
 * navigation actions. The view model is created lazily from an injected factory, so injection has
 * to happen before the first read in ScreenContent. Axis transitions are set in onCreate so that
 * forward and backward moves slide in opposite directions. The two forward routes pass the
 * deviceId supplied by the screen as their destination's argument.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import javax.inject.Inject

class EditAutomaticDeviceFragment : BaseVelvoNexFragment() {

    /**
     * The factory lambda runs only on first access of viewModel. If viewModelFactory is still
     * uninitialised at that point, the lateinit read throws.
     */
    private val viewModel: EditAutomaticMeterViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EditAutomaticMeterViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use forward=true, while reenter and return use forward=false. This makes
        // returning to or leaving via back slide the opposite way from moving forward.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The callbacks are positional, in this order: back, close to the top-level screen, edit
        // name, and add price plan. The last two both take a String id, so swapping them would
        // compile and silently misroute.
        EditAutomaticDeviceScreen(
            {
                navigateBack()
            },
            {
                // Unlike navigateBack, which pops one entry, this pops back to the last top-level
                // screen.
                popBackStackToLastTopLevelScreen()
            },
            {
                navigateToEditDeviceName(it)
            },
            {
                navigateToAddPricePlan(it)
            },
            viewModel
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToEditDeviceName(deviceId: String) {
        findNavController().safeNavigate(
            EditAutomaticDeviceFragmentDirections.actionEditAutomaticDeviceFragmentToEditAutomaticDeviceNameFragment(
                deviceId
            )
        )
    }

    private fun navigateToAddPricePlan(deviceId: String) {
        findNavController().safeNavigate(
            EditAutomaticDeviceFragmentDirections.actionEditAutomaticDeviceFragmentToAddPricePlanFragment(
                deviceId
            )
        )
    }
}
