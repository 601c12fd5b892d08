/*
 * Hosts the Compose add-location onboarding screen inside a fragment and turns the screen's back,
 * close and location-added callbacks into navigation. The view model comes from an injected
 * factory, so injection must finish before viewModel is first read, which happens when
 * ScreenContent composes. The location id taken from this fragment's navigation arguments is
 * passed on unchanged when moving to the finished screen.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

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

class HomegridOnboardingAddLocationFragment :
    BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridOnboardingAddLocationViewModel>
    /**
     * Created lazily on first access through the injected factory and scoped to this fragment.
     */
    private val viewModel: HomegridOnboardingAddLocationViewModel by viewModels { viewModelFactory }

    val args: HomegridOnboardingAddLocationFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screens slide horizontally: enter and exit use the forward direction, while reenter and
        // return use the reverse one.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        HomegridOnboardingAddLocationScreen(
            viewModel = viewModel,
            onBackClick = ::navigateBack,
            onCloseClick = ::closeOnboarding,
            onLocationAdded = ::navigateToSetupFinished
        )
    }

    private fun closeOnboarding() {
        // Closing replaces the horizontal return animation with a vertical one before the back
        // stack is popped.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // inclusive = false keeps the device list the onboarding was opened from and removes every
        // onboarding screen above it.
        findNavController().popBackStack(R.id.homegridSettingsDeviceListFragment, false)
    }

    private fun navigateBack() {
        // Pops only the top destination, unlike closeOnboarding, which pops back to the device
        // list.
        findNavController().popBackStack()
    }

    private fun navigateToSetupFinished() {
        // Forwards locationId from this fragment's own navigation arguments to the finished
        // screen.
        findNavController().safeNavigate(HomegridOnboardingAddLocationFragmentDirections.actionHomeGridSetupAddLocationFragmentToHomeGridSetupFinishedFragment(
            locationId = args.locationId
        ))
    }
}
