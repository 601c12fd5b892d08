/*
 * Shows the encryption-key step of a setup flow as a Compose screen inside a fragment, with
 * horizontal shared-axis transitions. There are two view models: one is scoped to the navigation
 * graph and shared across setup steps, and the other belongs to this fragment only. The composable
 * reads the shared step and passes it, with the nav controller, to ValtaNexSetupNavigationHandler.
 * That handler gives the screen its onBack callback, and the close action calls
 * closeValtaNexSetup.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey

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

class ValtaNexSetupEncryptionKeyFragment : BaseVelvoNexFragment() {

    /**
     * Both factories are lateinit, and the lazy delegates below only call them on first access, so
     * any view model read before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var sharedViewModelFactory: ViewModelFactory<ValtaNexSetupViewModel>
    @Inject lateinit var viewModelFactory: ViewModelFactory<ValtaNexSetupEncryptionKeyViewModel>

    // Shared view model scoped to the navigation graph with this id
    private val sharedViewModel by navGraphViewModels<ValtaNexSetupViewModel>(R.id.wo_add_watts_live_navigation_graph) { sharedViewModelFactory }
    /**
     * This view model is scoped to the fragment, so its state is cleared once the fragment is
     * finally destroyed, while sharedViewModel lives as long as the graph.
     */
    private val viewModel by viewModels<ValtaNexSetupEncryptionKeyViewModel> { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Collection pauses below STARTED, and each new step value recomposes the handler with
        // that step.
        val step by sharedViewModel.step.collectAsStateWithLifecycle()

        ValtaNexSetupNavigationHandler(
            sharedViewModel,
            findNavController(),
            step
        ) { onBack ->
            ValtaNexSetupEncryptionKeyScreen(viewModel, sharedViewModel, onBack, { closeValtaNexSetup() })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward navigation uses true on the X axis for both enter and exit, and back navigation
        // uses false, so the slide runs the other way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
