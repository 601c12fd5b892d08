/*
 * Hosts the serial number Compose screen in a Dagger-injected fragment and moves to the install
 * screen when the view model reports the INSTALL step. The view model is scoped to the onboarding
 * nested navigation graph, so fragments in that graph share one instance, built by the injected
 * factory. Observation and content are set up in onCreateView, tied to the view's lifecycle.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber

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

@ExperimentalComposeUiApi
@ExperimentalPermissionsApi
class SerialNumberScreenFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<OnboardingViewModel>

    /**
     * Created lazily on first access, which must come after injection has filled viewModelFactory.
     */
    private val viewModel: OnboardingViewModel by navGraphViewModels(R.id.onboarding_nested_graph) {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner so the observer is removed with the view and registered
        // again for each new view; steps other than INSTALL are ignored.
        viewModel.onboardingStep.observe(
            viewLifecycleOwner,
            EventObserver { step ->
                if (step == OnboardingViewModel.Step.INSTALL) {
                    findNavController().navigate(
                        SerialNumberScreenFragmentDirections.actionSerialNumberScreenFragmentToInstallValtaNexScreenFragment()
                    )
                }
            }
        )

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view rather than the fragment, matching
            // the observer above.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                SerialNumberScreen(viewModel = viewModel)
            }
        }
    }
}
