/*
 * Shows the Compose screen for creating an operational-status notification trigger inside a
 * fragment, passing it a fragment-scoped view model and three navigation callbacks. The view model
 * comes from an injected factory, so injection has to finish before the screen first reads it. The
 * callbacks lead forward to a confirmation destination, up one step, or out of the
 * trigger-creation flow. Horizontal shared-axis transitions are set when the fragment is created.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating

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

class CreateOperationalStatusNotificationTriggerFragment : BaseVelvoNexFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<CreateOperationalStatusNotificationTriggerViewModel>
    /**
     * The view model is created lazily on first access, so viewModelFactory must already be
     * injected by the time ScreenContent runs.
     */
    private val viewModel by viewModels<CreateOperationalStatusNotificationTriggerViewModel> { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The arguments are positional, so the three lambdas must keep the order of the screen's
        // parameters or the actions will be swapped.
        CreateOperationalStatusNotificationTriggerScreen(
            viewModel,
            { navigateToTriggerCreatedConfirmation() },
            { navigateBack() },
            { onClose() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit move forward along the X axis, while reenter and return pass false so
        // that going back slides the opposite way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToTriggerCreatedConfirmation() {
        findNavController().safeNavigate(CreateOperationalStatusNotificationTriggerFragmentDirections.actionCreateOperationalStatusNotificationTriggerFragmentToNotificationTriggerCreatedConfirmationFragment())
    }

    private fun onClose() {
        findNavController().closeCreateTrigger()
    }
}
