/*
 * Hosts the meters screen. An injected factory builds a MetersViewModel scoped to this fragment,
 * and ScreenContent passes it to MetersScreen with navigation callbacks and the scaffold padding.
 * Each callback either navigates through findNavController().safeNavigate or pops back to the last
 * top-level screen. Transitions are set in onCreate so they are in place before the fragment is
 * shown.
 */
package com.norriria.watts.velvonex.feature.meters

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import javax.inject.Inject

class MetersFragment : BaseVelvoNexFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<MetersViewModel>
    /**
     * Created lazily on first access, which happens in ScreenContent after injection has set
     * viewModelFactory; reading it before injection would throw
     * UninitializedPropertyAccessException.
     */
    private val viewModel: MetersViewModel by viewModels { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Arguments are positional, so their order must match MetersScreen's parameters; the two
        // MetersIdNavigationFunction instances differ only in the integer passed with this
        // fragment.
        MetersScreen(
            viewModel,
            ::navigateToAddMeter,
            MetersIdNavigationFunction(this, 0),
            this::popBackStackToLastTopLevelScreen,
            MetersIdNavigationFunction(this, 1),
            ::navigateToWelmeRen,
            Modifier.padding(paddingValues)
        )
    }

    private fun navigateToAddMeter() {
        // A global action is used, so this navigation does not depend on the current destination
        // having its own action.
        val action = NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()
        findNavController().safeNavigate(action)
    }

    // An active manual meter opens its dashboard; an inactive one opens its settings.
    private fun navigateToWelmeRen(welmeRenId: String, isActive: Boolean) {
        val directions = if (isActive) {
            MetersFragmentDirections.actionMetersFragmentToWelmeRenDashboardFragment(welmeRenId)
        } else {
            MetersFragmentDirections.actionMetersFragmentToWelmeRenSettingsFragment(welmeRenId)
        }
        findNavController().safeNavigate(directions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit slide forward along the X axis, while reenter and return slide backward,
        // so navigating back reverses the motion.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
