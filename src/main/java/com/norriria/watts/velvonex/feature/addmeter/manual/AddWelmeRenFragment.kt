/*
 * Hosts the Compose screen for adding a meter by hand and turns its callbacks into navigation.
 * Back and close both go up one destination. Finish opens the dashboard for the entered metering
 * point identifier, first popping back to the closest top-level destination when one is found in
 * the back stack.
 */
package com.norriria.watts.velvonex.feature.addmeter.manual

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.findClosestTopLevelDestinationIdInBackStack
import javax.inject.Inject

class AddWelmeRenFragment : BaseVelvoNexFragment() {

    /**
     * Must be injected before the view model is first read, because the viewModels delegate asks
     * this factory for the instance on first access.
     */
    @Inject
    lateinit var addWelmeRenViewModelFactory: ViewModelFactory<AddWelmeRenViewModel>

    private val viewModel: AddWelmeRenViewModel by viewModels { addWelmeRenViewModelFactory }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * If no top-level destination is found, the let yields null, so safeNavigate gets no options
     * and the dashboard is pushed onto the existing back stack.
     */
    private fun navigateToWelmeRenReadings(meteringPointIdentifier: String) {
        findNavController().safeNavigate(AddWelmeRenFragmentDirections.actionGlobalWelmeRenDashboardFragment(
            welmeRenId = meteringPointIdentifier
        ), findClosestTopLevelDestinationIdInBackStack()?.let { closestTopLevelDestinationId ->
            // Pop back to the closest top-level destination, keeping it on the back stack
            NavOptions.Builder().setPopUpTo(closestTopLevelDestinationId, false).build()
        })
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // onFinish receives the identifier string that the screen reports.
        AddWelmeRenScreen(
            viewModel = viewModel,
            onBack = { navigateBack() },
            onClose = { navigateBack() },
            onFinish = ::navigateToWelmeRenReadings
        )
    }
}
