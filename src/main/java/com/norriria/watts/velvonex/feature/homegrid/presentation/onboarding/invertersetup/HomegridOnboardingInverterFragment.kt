/*
 * Hosts the inverter settings step of the homegrid onboarding as a Compose screen inside a
 * fragment, and turns the screen's back, close and saved callbacks into navigation. The view model
 * is built lazily from an injected factory. On save, the serial number from the save result and
 * the locationId this fragment received go on to the add-location step. Transitions slide on the X
 * axis, and closing switches the return transition to Y.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import javax.inject.Inject

class HomegridOnboardingInverterFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridOnboardingInverterSettingsViewModel>

    /**
     * viewModels calls the factory lambda only on first access, so viewModelFactory must be
     * injected before ScreenContent first reads viewModel.
     */
    private val viewModel: HomegridOnboardingInverterSettingsViewModel by viewModels { viewModelFactory }
    val args: HomegridOnboardingInverterFragmentArgs by navArgs()

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        HomegridOnboardingInverterSettingsScreen(
            viewModel = viewModel,
            onBackClick = ::navigateBack,
            onClose = ::closeOnboarding,
            onInverterSettingsSaved = { navigateToAddLocationFragment(it.value) }
        )
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun closeOnboarding() {
        // This replaces the X return transition set in onCreate just before popping, so closing
        // animates vertically while plain back still slides horizontally.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // inclusive = false keeps the device list the onboarding was opened from and removes every
        // onboarding screen above it.
        findNavController().popBackStack(
            inclusive = false,
            destinationId = R.id.homegridSettingsDeviceListFragment
        )
    }

    private fun navigateToAddLocationFragment(serialNo: String) {
        findNavController().safeNavigate(
            HomegridOnboardingInverterFragmentDirections.actionHomeGridSetupInverterFragmentToHomeGridSetupAddLocationFragment(
                serialNo = serialNo,
                locationId = args.locationId
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The boolean gives the direction: true moves forward, and false, used for reenter and
        // return, plays the slide in reverse.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)

        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
