/*
 * Hosts the add-price-plan Compose screen inside a fragment, with horizontal shared-axis
 * transitions. It builds its ViewModel from an injected factory. Screen callbacks are routed to
 * navigation: after a plan is created, or on back, it goes up one destination, and on close it
 * calls closePricePlanSettings.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import javax.inject.Inject

class AddPricePlanFragment : BaseVelvoNexFragment() {

    /**
     * Must be injected before viewModel is first read, because the lazy viewModels delegate pulls
     * the factory only on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddPricePlanViewModel>

    private val viewModel: AddPricePlanViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four transitions use the X axis: enter and exit move forward (true), and reenter and
        // return move backward (false).
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // A created plan and back both go to navigateBack, so saving returns to the previous
        // destination just as back does.
        AddPricePlanScreen(
            viewModel = viewModel,
            onPricePlanCreated = ::navigateBack,
            onBack = ::navigateBack,
            onClose = ::onClose,
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun onClose() {
        findNavController().closePricePlanSettings()
    }
}
