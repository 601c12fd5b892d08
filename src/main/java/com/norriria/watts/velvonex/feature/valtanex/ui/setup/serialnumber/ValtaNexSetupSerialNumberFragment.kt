/*
 * Hosts the serial number setup screen in Compose. It pairs a view model private to this fragment
 * with one shared by every destination of the navigation graph. The shared view model's current
 * step and the nav controller go to the setup navigation handler, which composes the screen and
 * supplies its back action.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber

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

/**
 * Serial number step of the ValtaNex setup flow. Navigation follows the step held by the
 * graph-scoped setup view model.
 */
class ValtaNexSetupSerialNumberFragment : BaseVelvoNexFragment() {

    /**
     * Set by injection before the viewModels delegate is first read; the delegate calls its
     * factory producer lazily, and reading this lateinit field before injection would throw.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ValtaNexSetupSerialNumberViewModel>

    /**
     * Used only when the graph's view model store holds no setup view model yet; later fragments
     * in the same graph receive the existing instance.
     */
    @Inject
    lateinit var sharedViewModelFactory: ViewModelFactory<ValtaNexSetupViewModel>

    // Shared across the whole add-ValtaNex navigation graph
    private val setupViewModel: ValtaNexSetupViewModel by navGraphViewModels(
        R.id.wo_add_watts_live_navigation_graph,
        factoryProducer = { sharedViewModelFactory },
    )
    /**
     * Scoped to this fragment, so its state is cleared when the fragment leaves the back stack,
     * while setupViewModel lives as long as the graph.
     */
    private val viewModel: ValtaNexSetupSerialNumberViewModel by viewModels(factoryProducer = { viewModelFactory })

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Collected only while the lifecycle is at least STARTED; each new step recomposes this
        // function and reaches the handler.
        val step = setupViewModel.step.collectAsStateWithLifecycle()
        // The screen is composed inside the handler and uses the handler's onBack for back, while
        // close leaves the whole setup through closeValtaNexSetup.
        ValtaNexSetupNavigationHandler(
            viewModel = setupViewModel,
            navController = findNavController(),
            step = step.value,
        ) { onBack ->
            ValtaNexSetupSerialNumberScreen(
                sharedViewModel = setupViewModel,
                viewModel = viewModel,
                onCloseClick = { closeValtaNexSetup() },
                onBackClick = onBack
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward is true for enter and exit so a newly opened step slides along the X axis one
        // way, and false for reenter and return so popping back slides the opposite way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
