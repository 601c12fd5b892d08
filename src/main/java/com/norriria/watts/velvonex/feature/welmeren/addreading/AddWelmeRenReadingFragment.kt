/*
 * Hosts the add-reading screen in a fragment. It builds the view model through an injected factory
 * and turns the screen's callbacks into navigation actions. onCreate sets horizontal shared-axis
 * transitions, and ScreenContent passes the view model and the back, close, add-meter and finish
 * handlers to the composable.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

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

class AddWelmeRenReadingFragment : BaseVelvoNexFragment() {

    /**
     * This must be injected before viewModel is first read, because the lazy delegate calls the
     * factory on first access.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<AddWelmeRenReadingViewModel>
    private val viewModel by viewModels<AddWelmeRenReadingViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use forward true, and reenter and return use false, so the slide
        // direction reverses on the way back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        AddWelmeRenReadingScreen(
            viewModel = viewModel,
            onBack = findNavController()::navigateUp,
            onClose = findNavController()::navigateUp,
            onAddNewMeterClick = {
                findNavController().navigate(AddWelmeRenReadingFragmentDirections.actionAddWelmeRenReadingFragmentToWoAddWelmeRenFragment())
            },
            onReadingAdded = this::popBackStackToLastTopLevelScreen
        )
    }
}
