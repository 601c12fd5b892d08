/*
 * Hosts the install screen in a ComposeView and turns view-model step events into navigation. The
 * OnboardingViewModel is scoped to the onboarding navigation graph and built by the injected
 * factory, so fragments scoped to the same graph share one instance. DaggerFragment's injection
 * must have run before viewModel is first read, which it has by the time onCreateView runs.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.install

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@ExperimentalPermissionsApi
@ExperimentalComposeUiApi
class InstallValtaNexScreenFragment() : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<OnboardingViewModel>

    /**
     * The factory lambda is only used when no instance exists yet for this graph. Afterwards the
     * stored instance is returned, and it stays alive as long as the graph's back stack entry.
     */
    private val viewModel: OnboardingViewModel by navGraphViewModels(R.id.valtaNexOnboardingHostFragment) {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed. Only the
        // Wi-Fi action step navigates from here; other steps are ignored.
        viewModel.onboardingStep.observe(viewLifecycleOwner, EventObserver {
            if (it == OnboardingViewModel.Step.WIFI_ACTION) {
                findNavController().navigate(
                    InstallValtaNexScreenFragmentDirections.actionInstallValtaNexScreenFragmentToWiFiActionScreenFragment()
                )
            }
        })

        // The composable receives the shared view model, so the screen and the step observer above
        // act on the same state.
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                InstallValtaNexScreen(viewModel = viewModel)
            }
        }
    }
}
