package com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish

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
    private val viewModel: ValtaNexSetupViewModel by navGraphViewModels(R.id.watts_live_setup_dest) {
        sharedViewModelFactory
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // These flows are collected only while the lifecycle is at least STARTED.
        val step = viewModel.step.collectAsStateWithLifecycle()
        val selectedLocation = viewModel.selectedLocation.collectAsStateWithLifecycle()

        // The current step goes to the navigation handler, and the screen is rendered as its
        // content.
        ValtaNexSetupNavigationHandler(
            viewModel,
            findNavController(),
            step.value
        ) {
            ValtaNexSetupFinishedScreen(
                selectedLocation = selectedLocation.value,
                onDoneClick = { findNavController().popBackStack() }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and exit use the forward X axis, while reenter and return use the backward one.
        // This makes the slide direction follow the navigation direction.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
