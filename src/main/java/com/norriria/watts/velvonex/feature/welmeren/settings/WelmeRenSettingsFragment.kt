/*
 * Hosts the settings screen for one meter and turns its callbacks into navigation actions. The
 * view model comes from the injected factory, and its welmeRenId is the argument passed to the
 * change-name and change-unit-price destinations. onCreate sets horizontal shared-axis
 * transitions. After a deletion, onMeterDeleted either pops past the dashboard or navigates up.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import javax.inject.Inject

class WelmeRenSettingsFragment : BaseVelvoNexFragment() {

    /**
     * This must be injected before the view model is first read, because viewModels builds it
     * lazily through this factory on first access.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<WelmeRenSettingsViewModel>
    internal val viewModel: WelmeRenSettingsViewModel by viewModels { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // findNavController()::navigateUp is a bound reference, so the controller is looked up
        // when the composable runs, not when the user presses back.
        WelmeRenSettingsScreen(
            onBack = findNavController()::navigateUp,
            onClose = this::popBackStackToLastTopLevelScreen,
            onMeterNameClick = {
                findNavController().navigate(
                    WelmeRenSettingsFragmentDirections.actionWelmeRenSettingsFragmentToWelmeRenChangeNameFragment(viewModel.welmeRenId)
                )
            },
            onUnitPriceClick = {
                findNavController().navigate(
                    WelmeRenSettingsFragmentDirections.actionWelmeRenSettingsFragmentToWelmeRenChangeUnitPriceFragment(viewModel.welmeRenId)
                )
            },
            onMeterDeleted = this::onMeterDeleted,
            viewModel = viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward moves (enter and exit) use true and backward moves (reenter and return) use
        // false, so the slide direction follows push versus pop.
        enterTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    /**
     * With a back stack of list, dashboard, settings, inclusive popping removes both settings and
     * dashboard and lands on the list.
     */
    private fun onMeterDeleted() {
        val navController = findNavController()
        // Pop back past the meter's dashboard when it is the previous screen.
        val canPopToDestination = navController
            .previousBackStackEntry?.destination?.id == R.id.welmeRenDashboardFragment

        // This only holds when the dashboard is directly beneath this screen. A deeper dashboard
        // entry falls through to navigateUp.
        if (canPopToDestination) {
            navController
                .popBackStack(R.id.welmeRenDashboardFragment, true)
        }
        else {
            // Otherwise fall back to just navigating up.
            navController
                .navigateUp()
        }
    }
}
