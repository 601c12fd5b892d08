/*
 * Hosts the add-location onboarding step as a Compose screen inside a Dagger-injected fragment.
 * The view model comes from the injected factory. The screen's two callbacks become navigation:
 * back pops the stack, and a completed add moves to the setup-finished destination, carrying the
 * locationId read from this fragment's navigation arguments.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.addlocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.ui.theme.WattsAppTheme
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class HomegridOnboardingAddLocationFragment() : DaggerFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory<HomegridOnboardingAddLocationViewModel>

    /**
     * Resolved lazily on first access, so viewModelFactory must be injected by then.
     * DaggerFragment injects in onAttach, before onCreateView reads this.
     */
    private val viewModel by viewModels<HomegridOnboardingAddLocationViewModel> {
        viewModelFactory
    }

    /**
     * Parsed from the fragment's arguments bundle on first access. A missing or null serialNo or
     * locationId throws IllegalArgumentException at that point.
     */
    val args by navArgs<HomegridOnboardingAddLocationFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so a view
            // rebuilt after returning from the back stack starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WattsAppTheme {
                    HomegridOnboardingAddLocationScreen(
                        viewModel = viewModel,
                        onBackClick = { navigateBack() },
                        onLocationAdded = { navigateToSetupFinished() }
                    )
                }
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToSetupFinished() {
        // Only locationId is forwarded to the next destination; serialNo from the same arguments
        // is not passed on.
        findNavController().safeNavigate(
            HomegridOnboardingAddLocationFragmentDirections.actionHomeGridSetupAddLocationFragmentToHomeGridSetupFinishedFragment(
                args.locationId
            )
        )
    }
}
