/*
 * Hosts one step of the setup flow as a Compose screen, pairing a location-selection view model of
 * its own with a view model shared across the setup graph. Both view models are built lazily from
 * injected factories, so injection must finish before ScreenContent first reads either lazy value.
 * Each composition collects the shared view model's step with lifecycle awareness. It then hands
 * that step and the nav controller to ValtaNexSetupNavigationHandler, which renders the screen and
 * supplies its back callback.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.closeValtaNexSetup
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexSetupNavigationHandler
import javax.inject.Inject

class ValtaNexSetupSelectLocationFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var sharedViewModelFactory: ViewModelFactory<ValtaNexSetupViewModel>

    // Scoped to the setup navigation graph so every setup step shares the same instance
    private val sharedViewModelLazy: Lazy<ValtaNexSetupViewModel> =
        navGraphViewModels(R.id.wo_add_watts_live_navigation_graph) { sharedViewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ValtaNexSetupSelectLocationViewModel>

    /**
     * Lives in this fragment's own view model store, so it is discarded with the fragment rather
     * than shared with other setup steps like the graph-scoped instance above.
     */
    private val viewModelLazy: Lazy<ValtaNexSetupSelectLocationViewModel> = viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use the forward axis (true) while return and reenter use backward
        // (false), so pushing and popping this screen slide in opposite directions along X.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        val currentStep = sharedViewModelLazy.value.step.collectAsStateWithLifecycle()
        ValtaNexSetupNavigationHandler(
            sharedViewModelLazy.value,
            findNavController(),
            currentStep.value,
        ) { onBack ->
            ValtaNexSetupSelectLocationScreen(
                onCloseClick = { closeValtaNexSetup() },
                onBackClick = onBack,
                sharedViewModel = sharedViewModelLazy.value,
                viewModel = viewModelLazy.value
            )
        }
    }
}
