/*
 * Shows the add-meter chooser screen inside a fragment and turns each of the screen's callbacks
 * into a navigation step. The screen gets a view model built by the injected factory. The Telri
 * Tra and Welme Ren choices use actions owned by this fragment, while the Valta Nex and utility
 * choices use global dashboard actions. All of these go through safeNavigate, and back and close
 * leave the flow.
 */
package com.norriria.watts.velvonex.feature.addmeter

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

class AddMeterMainFragment : BaseVelvoNexFragment() {

    /**
     * The delegate is lazy, so viewModelFactory is read only when viewModel is first used, in
     * ScreenContent; it must be injected by then or the lateinit read throws.
     */
    private val viewModel by viewModels<AddMeterViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddMeterViewModel>

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToWelmeRenOnboarding() {
        findNavController().safeNavigate(AddMeterMainFragmentDirections.actionAddMeterMainFragmentToAddWelmeRenFragment())
    }

    private fun navigateToManualValtaNexOnboarding() {
        findNavController().safeNavigate(
            NavigationDashboardDirections.actionGlobalAddValtaNex()
        )
    }

    private fun navigateToTelriTraOnboarding() {
        findNavController().safeNavigate(AddMeterMainFragmentDirections.actionAddMeterMainFragmentToWoAddMeterTelritraNavigationGraph())
    }

    /**
     * The vendor id travels as the global action's argument, so the utility destination knows
     * which vendor was picked.
     */
    private fun navigateToUtilityOnboarding(vendorId: String) {
        val directions = NavigationDashboardDirections.actionGlobalAddUtility(vendorId)
        findNavController().safeNavigate(directions)
    }

    /**
     * onAddUtility unwraps the picked item's value into the vendor id, and onClose pops back to
     * the last top-level screen instead of just one step.
     */
    @Composable override fun ScreenContent(paddingValues: PaddingValues) {
        AddMeterMainScreen(
            viewModel = viewModel,
            onAddTelriTra = ::navigateToTelriTraOnboarding,
            onAddWelmeRen = ::navigateToWelmeRenOnboarding,
            onAddValtaNex = ::navigateToManualValtaNexOnboarding,
            onAddUtility = { navigateToUtilityOnboarding(it.value) },
            onBack = ::navigateBack,
            onClose = this::popBackStackToLastTopLevelScreen,
            modifier = Modifier.padding(paddingValues)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward transitions slide along X one way, and reenter and return use false so going
        // back slides the other way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition =  MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition =  MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition =  MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
