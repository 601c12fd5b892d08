/*
 * Connects the shared Compose inverter settings screen to the onboarding graph. onCreateView hosts
 * the screen in a ComposeView and gives it two fragment methods as callbacks. When the screen
 * reports that the settings are saved, it passes the controller's SerialNumber, and that value
 * drives the next navigation.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.invertersetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Hosts the inverter setup of the onboarding flow. Once the inverter settings are saved it goes on
 * to the add-location step with the serial number and the locationId this screen was opened with;
 * back pops.
 */
class HomegridOnboardingInverterFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridOnboardingInverterSettingsViewModel>

    /**
     * Lazily built from the injected factory and scoped to this fragment.
     */
    private val viewModel: HomegridOnboardingInverterSettingsViewModel by viewModels { viewModelFactory }

    /**
     * Read on every access. It throws if the arguments or the locationId value are absent.
     */
    private val locationId: String
        get() = requireNotNull(requireArguments().getString("locationId")) {
            "Argument \"locationId\" is missing and does not have an android:defaultValue"
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view is destroyed, not when the fragment
        // is.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HomegridOnboardingInverterSettingsScreen(
                viewModel = viewModel,
                onBackClick = ::navigateBack,
                onInverterSettingsSaved = ::navigateToAddLocation
            )
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToAddLocation(serialNo: SerialNumber) {
        // The action takes the SerialNumber's string value first and locationId second. Both are
        // Strings, so their order is not checked by the compiler.
        findNavController().safeNavigate(
            HomegridOnboardingInverterFragmentDirections.actionHomeGridSetupInverterFragmentToHomeGridSetupAddLocationFragment(
                serialNo.value,
                locationId
            )
        )
    }
}
