/*
 * Shows the Wi-Fi step of a multi-step setup flow as a Compose screen hosted in a fragment. It
 * works with two view models: one belongs only to this screen, and one is shared through the
 * navigation graph so the other steps of the flow see the same setup state. Dagger injects both
 * factories, and each view model is created on first access. ScreenContent collects the shared
 * step value and passes it to ValtaNexSetupNavigationHandler, which wraps the Wi-Fi screen and
 * supplies its back action.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.closeValtaNexSetup
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel
import javax.inject.Inject

class ValtaNexSetupWifiSetupFragment : BaseVelvoNexFragment() {

    /**
     * Scoped to this fragment, so this state is lost when the fragment is destroyed.
     */
    private val wifiSetupViewModel: ValtaNexWifiSetupViewModel by viewModels {
        wifiSetupViewModelFactory
    }

    /**
     * Scoped to the navigation graph's back-stack entry, so every destination in that graph gets
     * the same instance while the graph stays on the back stack.
     */
    private val setupViewModel by navGraphViewModels<ValtaNexSetupViewModel>(
        R.id.wo_add_watts_live_navigation_graph
    ) { sharedViewModelFactory }

    /**
     * Read lazily by the delegate above; accessing setupViewModel before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var sharedViewModelFactory: ViewModelFactory<ValtaNexSetupViewModel>

    @Inject lateinit var wifiSetupViewModelFactory: ViewModelFactory<ValtaNexWifiSetupViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward transitions (true) for enter and exit, and backward ones (false) for reenter and
        // return, make pushes and pops slide in opposite directions along the X axis.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)

        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Collects only while the lifecycle is at least STARTED; each new step value triggers
        // recomposition, which the navigation handler then acts on.
        val step by setupViewModel.step.collectAsStateWithLifecycle()

        ValtaNexSetupNavigationHandler(
            viewModel = setupViewModel,
            navController = findNavController(),
            step = step,
        ) { onBack ->
            ValtaNexSetupWifiSetupScreen(
                onBackClick = onBack,
                onCloseClick = { closeValtaNexSetup() },
                wifiSetupViewModel = wifiSetupViewModel,
                sharedViewModel = setupViewModel,
            )
        }
    }
}
