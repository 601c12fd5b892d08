/*
 * Shows the meter-type selection step of the setup flow as Compose content inside a fragment. It
 * uses two view models. One is scoped to the setup navigation graph, so the other setup screens
 * get the same instance. The other is owned by this fragment alone. The rendered content reads the
 * shared step and passes it, along with the nav controller, to the navigation handler, which wraps
 * the screen and supplies its back action.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype

import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.closeValtaNexSetup
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexSetupNavigationHandler
import javax.inject.Inject

class ValtaNexSetupSelectMeterTypeFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var sharedViewModelFactory: ViewModelFactory<ValtaNexSetupViewModel>

    // Shared with the other setup screens through the setup navigation graph
    private val sharedViewModel: ValtaNexSetupViewModel by navGraphViewModels(R.id.wo_add_watts_live_navigation_graph) {
        // The factory is only read when the view model is first accessed, so injection must finish
        // before then, or the lateinit property throws.
        sharedViewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ValtaNexSetupSelectMeterViewModel>
    /**
     * Scoped to this fragment's own store, so its state survives configuration changes but is
     * cleared when the fragment is removed.
     */
    private val selectMeterViewModel: ValtaNexSetupSelectMeterViewModel by viewModels {
        viewModelFactory
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Collection pauses below the started lifecycle state, and each new step value recomposes
        // the handler with it.
        val step by sharedViewModel.step.collectAsStateWithLifecycle()
        ValtaNexSetupNavigationHandler(sharedViewModel, findNavController(), step) { onBack ->
            ValtaNexSetupSelectMeterTypeScreen(
                onCloseClick = { closeValtaNexSetup() },
                onBackClick = onBack,
                sharedViewModel = sharedViewModel,
                viewModel = selectMeterViewModel
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward axis for entering and exiting, backward for reenter and return, so the
        // horizontal slide follows the direction of navigation.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
