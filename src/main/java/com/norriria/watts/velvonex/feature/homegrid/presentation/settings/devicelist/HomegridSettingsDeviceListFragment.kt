/*
 * Hosts the homegrid device-list Compose screen in a fragment and turns the screen's three
 * callbacks into navigation. The view model comes from an injected factory. The location id
 * arrives as a navigation argument and is read only when onboarding is opened. Each forward
 * navigation first sets the transitions this fragment plays on leaving or on being returned to,
 * and then navigates.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import javax.inject.Inject

class HomegridSettingsDeviceListFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridSettingsDeviceListViewModel>
    /**
     * viewModels resolves lazily, so the lateinit factory must be injected before ScreenContent
     * first touches viewModel.
     */
    private val viewModel: HomegridSettingsDeviceListViewModel by viewModels { viewModelFactory }

    /**
     * navArgs parses the arguments bundle on first access, so a missing locationId surfaces only
     * when onboarding is opened.
     */
    private val args: HomegridSettingsDeviceListFragmentArgs by navArgs()
    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The screen takes its handlers by position: back, then device settings, then onboarding.
        HomegridSettingsDeviceListScreen(
            viewModel,
            ::navigateBack,
            ::navigateToHomegridDeviceSettings,
            ::navigateToHomegridOnboarding
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On the Z axis, true plays the forward motion and false plays the backward motion used
        // when popping.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToHomegridDeviceSettings(deviceId: String, deviceName: String, deviceType: String) {
        // Resetting these just before navigating makes the device-settings hop move forward out
        // and backward in along Z, whatever onboarding set earlier.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        findNavController().safeNavigate(
            HomegridSettingsDeviceListFragmentDirections.actionHomegridSettingsDeviceListFragmentToHomegridSettingsDeviceSettingsFragment(
                deviceId,
                deviceName,
                deviceType
            )
        )
    }

    private fun navigateToHomegridOnboarding() {
        // Returning from onboarding animates along the Y axis instead; exitTransition is left at
        // its current value.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        findNavController().safeNavigate(
            HomegridSettingsDeviceListFragmentDirections.actionHomegridSettingsDeviceListFragmentToHomeGridIntroFragment(
                args.locationId
            )
        )
    }
}
