/*
 * Hosts the connect-card step of the setup flow as a Compose screen. It combines a view model
 * shared across the whole setup navigation graph with one owned by this fragment. ScreenContent
 * collects the shared step and passes it, with the nav controller, to
 * ValtaNexSetupNavigationHandler, which wraps the screen and supplies its back callback. onCreate
 * sets horizontal shared-axis transitions for moving forward and back.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard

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

class ValtaNexSetupConnectCardFragment : BaseVelvoNexFragment() {
    /**
     * Both factories must be injected before either view model is first read, because the lazy
     * delegates below read them on first access.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<ValtaNexSetupConnectCardViewModel>
    @Inject lateinit var sharedViewModelFactory: ViewModelFactory<ValtaNexSetupViewModel>

    /**
     * Scoped to the back stack entry of the navigation graph, so every fragment in that graph gets
     * this same instance, and it lives until the graph is popped.
     */
    private val sharedViewModel: ValtaNexSetupViewModel by navGraphViewModels(R.id.wo_add_watts_live_navigation_graph) { sharedViewModelFactory }
    /**
     * Scoped to this fragment alone and cleared when the fragment is destroyed.
     */
    private val connectCardViewModel: ValtaNexSetupConnectCardViewModel by viewModels { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Current setup step, shared across the whole setup navigation graph
        val state = sharedViewModel.step.collectAsStateWithLifecycle()

        // Gets the collected step on each recomposition and hands the content lambda the back
        // action to use for onBackClick.
        ValtaNexSetupNavigationHandler(
            sharedViewModel,
            findNavController(),
            state.value,
        ) { onBack ->
            ValtaNexSetupConnectCardScreen(
                onBackClick = onBack,
                onCloseClick = { closeValtaNexSetup() },
                onViewVideoClick = sharedViewModel::navigateToInstructionVideo,
                sharedViewModel = sharedViewModel,
                viewModel = connectCardViewModel,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use forward=true, so moving ahead slides along X in one direction;
        // reenter and return below use false, so going back reverses it.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
