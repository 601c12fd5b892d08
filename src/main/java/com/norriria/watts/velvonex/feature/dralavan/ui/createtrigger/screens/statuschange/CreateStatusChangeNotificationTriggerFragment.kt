/*
 * Hosts the screen for creating a status-change notification trigger as a fragment. It hands the
 * screen its view model and three navigation callbacks. The view model is built lazily through an
 * injected factory, so injection must finish before the composable first reads it. Back goes up
 * one destination, a created trigger leads to a confirmation destination, and close leaves the
 * flow through closeCreateTrigger.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.google.android.material.transition.MaterialSharedAxis.X
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.closeCreateTrigger
import javax.inject.Inject

class CreateStatusChangeNotificationTriggerFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CreateStatusChangeNotificationTriggerViewModel>

    /**
     * Created on first access, so viewModelFactory must already be injected by then; reading the
     * lateinit field earlier throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<CreateStatusChangeNotificationTriggerViewModel> { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        CreateStatusChangeNotificationTriggerScreen(
            viewModel = viewModel,
            onTriggerCreated = ::navigateToTriggerCreatedConfirmation,
            onBack = ::navigateBack,
            onClose = ::onClose
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToTriggerCreatedConfirmation() {
        findNavController().safeNavigate(
            CreateStatusChangeNotificationTriggerFragmentDirections
                .actionCreateStatusChangeNotificationTriggerFragmentToNotificationTriggerCreatedConfirmationFragment()
        )
    }

    private fun onClose() {
        findNavController().closeCreateTrigger()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit both use forward=true, so pushing past this screen slides along the X
        // axis in the forward direction. The false pair below plays the reverse slide when the
        // back stack pops.
        enterTransition = MaterialSharedAxis(X, true)
        exitTransition = MaterialSharedAxis(X, true)

        reenterTransition = MaterialSharedAxis(X, false)
        returnTransition = MaterialSharedAxis(X, false)
    }
}
