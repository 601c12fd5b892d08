/*
 * Hosts the Energinet wizard's first screen as a Compose view inside a Dagger-injected fragment,
 * and turns the ViewModel's step events into navigation actions. The ViewModel is scoped to the
 * energinet navigation graph, so its state lives as long as that graph stays on the back stack.
 * Each step value maps to one action ID, and the Compose screen receives the ViewModel plus an
 * up-navigation callback.
 */
package com.norriria.watts.feature.energinet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.dashboard.DashboardActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class EnerginetFragment: DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<EnerginetViewModel>
    @Inject lateinit var logger: Logger

    /**
     * The factory lambda runs only on first access, after Dagger has filled viewModelFactory, and
     * any fragment in the same graph that asks the same way gets this instance.
     */
    private val viewModel: EnerginetViewModel by navGraphViewModels(R.id.energinetGraph) {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as DashboardActivity).hideToolbar()

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is not stacked again when the view is recreated.
        viewModel.step.observe(viewLifecycleOwner, EventObserver {
            when (it.step) {
                is EnerginetWizardDestination.ConsentStart -> {
                    logger.i(TAG, "step: ${it.step}")
                    // navigate() looks the action up from the current destination, so it throws if
                    // that destination has no such action when the event arrives.
                    findNavController().navigate(R.id.action_energinetFragment_to_energinetConsentFragment)
                }
                is EnerginetWizardDestination.ConsentEnd -> {
                    logger.i(TAG, "step: ${it.step}")
                    findNavController().navigate(R.id.action_energinetConsentFragment_to_energinetChooseCustomerFragment)
                }
                is EnerginetWizardDestination.CreateCustomerStart -> {
                    logger.i(TAG, "step: ${it.step}")
                    findNavController().navigate(R.id.action_energinetChooseCustomerFragment_to_energinetCreateCustomerFragment)
                }
                is EnerginetWizardDestination.CreateCustomerEnd -> {
                    logger.i(TAG, "step: ${it.step}")
                    findNavController().navigate(R.id.action_energinetCreateCustomerFragment_to_energinetChooseCustomerFragment)
                }
            }
        })
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                EnerginetScreen(
                    viewModel = viewModel,
                    onNavigateUp = {
                        findNavController().navigateUp()
                    }
                )
            }
        }
    }
}
