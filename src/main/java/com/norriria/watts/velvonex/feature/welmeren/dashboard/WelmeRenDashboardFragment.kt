/*
 * Hosts the dashboard screen as a Compose-based fragment with an injected view model and
 * horizontal shared-axis transitions. The composable receives callbacks that route back, close and
 * click events to navigation.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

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

class WelmeRenDashboardFragment : BaseVelvoNexFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<WelmeRenDashboardViewModel>
    
    /**
     * The lazy delegate uses the factory only on first read of value, so viewModelFactory must be
     * injected before ScreenContent runs.
     */
    internal val viewModel = viewModels<WelmeRenDashboardViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward is true for enter and exit and false for reenter and return, so going back
        // slides the opposite way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        WelmeRenDashboardScreen(
            onBack = ::navigateBack,
            onClose = this::popBackStackToLastTopLevelScreen,
            onEditMeterClick = { WelmeRenDashboardNavigationLambdas(this, 0)() },
            onAddReadingClick = { WelmeRenDashboardNavigationLambdas(this, 1)() },
            viewModel = viewModel.value
        )
    }
    
    /**
     * Goes up one destination, unlike onClose, which pops back to the last top-level screen.
     */
    private fun navigateBack() {
        findNavController().navigateUp()
    }
}
