/*
 * Hosts the Compose screen for creating an overrun notification trigger, with the screen content
 * supplied through the ScreenContent override. The view model comes from an injected factory, and
 * three navigation callbacks are handed to the screen: confirmation, back and close. Horizontal
 * shared-axis transitions are set up when the fragment is created.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun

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

class CreateOverrunNotificationTriggerFragment : BaseVelvoNexFragment() {

    /**
     * Must be injected before viewModel is first read, because the viewModels delegate is lazy and
     * pulls this factory on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CreateOverrunNotificationTriggerViewModel>
    private val viewModel: CreateOverrunNotificationTriggerViewModel by viewModels {
        viewModelFactory
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Goes to the confirmation screen through the generated directions action. It is passed to the
     * screen as its confirmation callback.
     */
    private fun navigateToTriggerCreatedConfirmation() {
        findNavController().safeNavigate(
            CreateOverrunNotificationTriggerFragmentDirections.actionCreateOverrunNotificationTriggerFragmentToNotificationTriggerCreatedConfirmationFragment()
        )
    }

    /**
     * Close callback for the screen, delegating to the closeCreateTrigger extension on the nav
     * controller.
     */
    private fun onClose() = findNavController().closeCreateTrigger()

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        CreateOverrunNotificationTriggerScreen(
            viewModel,
            ::navigateToTriggerCreatedConfirmation,
            ::navigateBack,
            ::onClose
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use the forward axis (true), while reenter and return use the backward
        // axis (false). Going deeper and coming back therefore slide in opposite directions.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
