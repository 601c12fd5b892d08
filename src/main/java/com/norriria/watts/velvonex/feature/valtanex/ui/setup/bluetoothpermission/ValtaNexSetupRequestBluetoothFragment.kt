/*
 * Shows the Bluetooth permission step of the ValtaNex setup flow as a Compose screen inside a
 * fragment. The fragment gets its view model from the navigation graph, so it shares state with
 * the other setup steps. It watches the view model's step flow and hands that step, the
 * NavController and the view model to ValtaNexSetupNavigationHandler. That handler wraps the
 * screen and supplies the back action it uses.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.closeValtaNexSetup
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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

class ValtaNexSetupRequestBluetoothFragment : BaseVelvoNexFragment() {

    /**
     * Must be injected before sharedViewModel is first read, because the navGraphViewModels
     * delegate only calls this factory on first access, which happens in ScreenContent.
     */
    @Inject
    lateinit var sharedViewModelFactory: ViewModelFactory<ValtaNexSetupViewModel>

    // Shared with the other setup steps through the nav graph's back stack entry
    private val sharedViewModel: ValtaNexSetupViewModel by navGraphViewModels(R.id.wo_add_watts_live_navigation_graph) { sharedViewModelFactory }

    /**
     * Enter and exit both use forward = true, so moving on slides along the X axis in one
     * direction, while reenter and return use false so going back slides the opposite way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Recomposes whenever the shared step changes, and stops collecting while the lifecycle is
        // below STARTED.
        val step by sharedViewModel.step.collectAsStateWithLifecycle()

        // The handler receives the current step and passes an onBack callback into the content
        // lambda, and that callback becomes the screen's back action.
        ValtaNexSetupNavigationHandler(
            viewModel = sharedViewModel,
            navController = findNavController(),
            step = step,
        ) { onBack ->
            ValtaNexSetupRequestBluetoothScreen(
                sharedViewModel = sharedViewModel,
                onCloseClick = { closeValtaNexSetup() },
                onBackClick = onBack,
            )
        }
    }
}
