/*
 * Shows the last step of meter setup, which closes the setup flow when Continue is pressed. It
 * shares ValtaNexSetupViewModel with the other setup steps and passes its current step to
 * ValtaNexSetupNavigationHandler. The handler receives the nav controller and wraps the finished
 * screen. Transitions slide along the horizontal axis.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.closeValtaNexSetup
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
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

class ValtaNexSetupFinishedFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var sharedViewModelFactory: ViewModelFactory<ValtaNexSetupViewModel>

    // Shared with the other setup steps through the setup navigation graph
    private val viewModel: ValtaNexSetupViewModel by navGraphViewModels(R.id.wo_add_watts_live_navigation_graph) {
        sharedViewModelFactory
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Collected with the lifecycle, so collection stops while the fragment is below the
        // started state and recomposition follows step changes.
        val step = viewModel.step.collectAsStateWithLifecycle()

        ValtaNexSetupNavigationHandler(
            viewModel,
            findNavController(),
            step.value
        ) {
            ValtaNexSetupFinishedScreen(
                onContinueClick = { closeValtaNexSetup() }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        // Reenter and return use the backward direction, so going back slides the opposite way
        // from going forward.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
