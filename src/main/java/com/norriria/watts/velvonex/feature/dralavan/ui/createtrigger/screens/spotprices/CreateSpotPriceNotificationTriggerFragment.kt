/*
 * Hosts the screen for creating a spot-price notification trigger inside a fragment. It hands the
 * Compose screen the view model and three navigation callbacks: go forward to the
 * created-confirmation destination, go up one step, or call closeCreateTrigger. The view model is
 * built lazily through the injected factory, so injection must finish before ScreenContent first
 * reads it. onCreate sets horizontal shared-axis transitions for all four directions.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.closeCreateTrigger
import javax.inject.Inject

class CreateSpotPriceNotificationTriggerFragment : BaseVelvoNexFragment() {
    /**
     * The view model is created on first access from viewModelFactory, so reading it before
     * injection would throw on the uninitialized lateinit property.
     */
    private val viewModel: CreateSpotPriceNotificationTriggerViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CreateSpotPriceNotificationTriggerViewModel>

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        CreateSpotPriceNotificationTriggerScreen(
            viewModel,
            ::navigateToTriggerCreatedConfirmation,
            ::navigateBack,
            ::onClose,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The forward flag is true for enter and exit and false for reenter and return, so moving
        // deeper slides one way along the X axis and coming back slides the other way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun navigateBack() {
        // Pops only this destination and returns to the previous step.
        findNavController().navigateUp()
    }

    private fun navigateToTriggerCreatedConfirmation() {
        findNavController().safeNavigate(
            CreateSpotPriceNotificationTriggerFragmentDirections
                .actionCreateSpotPriceNotificationTriggerFragmentToNotificationTriggerCreatedConfirmationFragment()
        )
    }

    private fun onClose() {
        findNavController().closeCreateTrigger()
    }
}
