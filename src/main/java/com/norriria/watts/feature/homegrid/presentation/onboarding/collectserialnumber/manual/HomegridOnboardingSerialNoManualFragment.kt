/*
 * Hosts a Compose screen for typing in a serial number by hand during onboarding, and turns the
 * screen's navigation callbacks into navigation actions. The screen reads state from the view
 * model and reports where to go next. Each forward callback receives the entered serial number and
 * pairs it with the locationId from this fragment's arguments, so every next destination gets both
 * values. The view model is created lazily through the injected factory, which DaggerFragment
 * fills in during onAttach, before this view is built.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.manual

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class HomegridOnboardingSerialNoManualFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridOnboardingSerialNoManualViewModel>

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is shared
     * by every recomposition of the screen.
     */
    private val viewModel: HomegridOnboardingSerialNoManualViewModel by viewModels { viewModelFactory }

    /**
     * Read lazily from the fragment's arguments on first use; a missing or null locationId throws
     * there rather than at navigation time.
     */
    val args: HomegridOnboardingSerialNoManualFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle is destroyed, so a fragment kept on
        // the back stack drops its UI tree with its view and rebuilds it in the next onCreateView.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HomegridOnboardingSerialNoManualScreen(
                viewModel = viewModel,
                onNavigateBack = ::navigateBack,
                onNavigateToCollectPin = ::navigateToCollectPin,
                onNavigateToWifiSetup = ::navigateToWifiSetup,
                onNavigateToSystemSettings = ::navigateToSystemSettings
            )
        }
    }

    private fun navigateBack() {
        // Returns to the previous destination without passing any result back.
        findNavController().popBackStack()
    }

    private fun navigateToCollectPin(serialNo: String) {
        // All three forward routes take the same pair of arguments: the serial number from the
        // screen and the locationId received on entry.
        findNavController().safeNavigate(
            HomegridOnboardingSerialNoManualFragmentDirections
                .actionHomeGridSetupCollectSerialNoFragmentToHomeGridSetupCollectPinFragment(serialNo, args.locationId)
        )
    }

    private fun navigateToSystemSettings(serialNo: String) {
        findNavController().safeNavigate(
            HomegridOnboardingSerialNoManualFragmentDirections
                .actionHomeGridOnboardingCollectSerialNoFragmentToHomeGridOnboardingSystemSettingsFragment(serialNo, args.locationId)
        )
    }

    private fun navigateToWifiSetup(serialNo: String) {
        findNavController().safeNavigate(
            HomegridOnboardingSerialNoManualFragmentDirections
                .actionHomeGridSetupCollectSerialNoFragmentToHomeGridWifiSetupGuidanceFragment(serialNo, args.locationId)
        )
    }
}
