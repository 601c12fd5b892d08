/*
 * Hosts the name-change Compose screen in a fragment and hands it the view model plus two exits:
 * navigateUp for back, and a pop to the last top-level screen for close. The view model is built
 * lazily from an injected factory on first read, so injection must finish before ScreenContent
 * first runs. onCreate sets horizontal shared-axis transitions for entering and leaving.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings.changename

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import javax.inject.Inject

class WelmeRenChangeNameFragment : BaseVelvoNexFragment() {

    private val viewModel by viewModels<WelmeRenChangeNameViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<WelmeRenChangeNameViewModel>

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        WelmeRenChangeNameScreen(
            onBack = findNavController()::navigateUp,
            onClose = this::popBackStackToLastTopLevelScreen,
            viewModel = viewModel,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use the forward direction, while reenter and return use backward, so
        // popping back plays the motion in reverse.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
