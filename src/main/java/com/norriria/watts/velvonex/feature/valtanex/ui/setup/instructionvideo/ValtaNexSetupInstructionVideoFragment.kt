/*
 * Hosts the instruction-video step of the meter setup flow in a fragment. Its Compose content
 * reads the step and meter type from a view model shared across the navigation graph. The step is
 * passed to the setup navigation handler on each recomposition. The video screen is drawn inside
 * the handler's content, with its close action wired to the handler's back callback.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo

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


class ValtaNexSetupInstructionVideoFragment :
    BaseVelvoNexFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward (true) slides along the X axis on enter and exit, and backward (false) on
        // reenter and return, so the motion follows the direction of navigation.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Inject
    lateinit var sharedViewModelFactory: ViewModelFactory<ValtaNexSetupViewModel>
    /**
     * Scoped to the graph's back stack entry, so every fragment that asks for this graph id gets
     * the same instance while the graph stays on the back stack. The delegate is lazy, so the
     * injected factory must be set before the first read in ScreenContent.
     */
    private val viewModel: ValtaNexSetupViewModel by navGraphViewModels(
        R.id.wo_add_watts_live_navigation_graph,
        factoryProducer = { sharedViewModelFactory }
    )

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Collection pauses while the lifecycle is below STARTED, so no updates arrive while the
        // fragment is stopped.
        val step = viewModel.step.collectAsStateWithLifecycle()
        val meterType = viewModel.meterType.collectAsStateWithLifecycle()
        ValtaNexSetupNavigationHandler(viewModel, findNavController(), step.value) { onBack ->
            // The video has no type to show until one is chosen.
            meterType.value?.let { type ->
                ValtaNexSetupInstructionVideoScreen(meterType = type, onCloseClick = onBack)
            }
        }
    }
}
