/*
 * Hosts the Compose screen for creating a threshold notification trigger inside a fragment and
 * maps the screen's three callbacks onto navigation actions. The view model comes lazily from an
 * injected factory. The factory is lateinit, so it must be set before the screen first reads
 * viewModel. onCreate sets shared-axis X transitions: forward for entering and exiting, backward
 * for reentering and returning.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded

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

class CreateThresholdNotificationTriggerFragment : BaseVelvoNexFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<CreateThresholdNotificationTriggerViewModel>
    /**
     * Resolved on first access only; reading it before viewModelFactory is injected throws,
     * because the field is lateinit.
     */
    private val viewModel: CreateThresholdNotificationTriggerViewModel by viewModels { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The arguments are positional, so confirmation, back and close must stay in this order;
        // if the parameters share a function type, swapping two would still compile but call the
        // wrong action.
        CreateThresholdNotificationTriggerScreen(
            viewModel,
            ::navigateToTriggerCreatedConfirmation,
            ::navigateBack,
            ::onClose,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use the forward direction, while the reenter and return transitions below
        // use backward, so going back slides the other way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun navigateToTriggerCreatedConfirmation() {
        // The action takes no arguments, so nothing is passed to the confirmation screen from
        // here.
        findNavController().safeNavigate(
            CreateThresholdNotificationTriggerFragmentDirections.actionCreateThresholdNotificationTriggerFragmentToNotificationTriggerCreatedConfirmationFragment()
        )
    }

    private fun navigateBack() {
        // Pops only to the previous destination, unlike onClose, which leaves through
        // closeCreateTrigger.
        findNavController().navigateUp()
    }

    private fun onClose() {
        findNavController().closeCreateTrigger()
    }
}
