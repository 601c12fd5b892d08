/*
 * Shows the Compose screen for creating a water notification trigger, using a view model built by
 * an injected factory. The screen's three callbacks are bound to private navigation methods, so
 * the screen itself never touches the NavController. Horizontal shared-axis transitions are set up
 * once in onCreate.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water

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

/**
 * Hosts the water notification trigger creation screen. It navigates to the
 * confirmation screen once a trigger is created, navigates back, or closes the
 * create-trigger flow.
 */
class CreateWaterNotificationTriggerFragment : BaseVelvoNexFragment() {

    /**
     * Must be injected before viewModel is first read, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<CreateWaterNotificationTriggerViewModel>
    /**
     * The delegate is lazy, so the factory is only used on first access, which happens in
     * ScreenContent.
     */
    private val viewModel by viewModels<CreateWaterNotificationTriggerViewModel> { viewModelFactory }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToTriggerCreatedConfirmation() {
        findNavController().safeNavigate(
            CreateWaterNotificationTriggerFragmentDirections
                .actionCreateWaterNotificationTriggerFragmentToNotificationTriggerCreatedConfirmationFragment()
        )
    }

    private fun onClose() {
        findNavController().closeCreateTrigger()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward X-axis motion is used when this screen is entered or left by pushing a
        // destination.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        // Passing false reverses the slide direction for pops, so going back animates opposite to
        // going forward.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Method references keep navigation in the fragment, where findNavController can resolve
        // the host.
        CreateWaterNotificationTriggerScreen(
            viewModel,
            onTriggerCreated = ::navigateToTriggerCreatedConfirmation,
            onBack = ::navigateBack,
            onClose = ::onClose
        )
    }
}
