/*
 * Hosts the Compose screen for editing a threshold-exceeded notification trigger and turns each of
 * its callbacks into a navigation step. The view model is created lazily through the injected
 * factory, so the factory must be injected before ScreenContent first reads viewModel. The screen
 * can be left in three ways: up the back stack, to the trigger list after the trigger is removed,
 * or through closeEditTrigger. Changing the value opens a separate screen, keyed by device id and
 * notification type.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.closeEditTrigger
import javax.inject.Inject

class EditThresholdExceededNotificationTriggerFragment : BaseVelvoNexFragment() {
    /**
     * Lazy: the factory lambda runs only on first access, which happens in ScreenContent after
     * injection has set viewModelFactory.
     */
    private val viewModel: EditThresholdExceededNotificationTriggerViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EditThresholdExceededNotificationTriggerViewModel>

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        EditThresholdExceededNotificationTriggerScreen(
            viewModel = viewModel,
            onTriggerRemoved = { navigateToTriggerList() },
            onRequestToChangeThresholdValue = { navigateToChangeThresholdValue(it) },
            onBack = { navigateBack() },
            onClose = { onClose() }
        )
    }

    private fun navigateBack() {
        val navController = findNavController()
        navController.navigateUp()
    }

    /**
     * The notification type is sent as its toString() text rather than as the object itself, next
     * to the device id.
     */
    internal fun navigateToChangeThresholdValue(trigger: ThresholdExceededTrigger) {
        val navController = findNavController()
        val action = EditThresholdExceededNotificationTriggerFragmentDirections.actionEditThresholdExceededNotificationTriggerFragmentToChangeThresholdValueFragment(
            trigger.device.id,
            trigger.notificationType.toString()
        )
        navController.safeNavigate(action)
    }

    private fun navigateToTriggerList() {
        findNavController()
            .safeNavigate(
                EditThresholdExceededNotificationTriggerFragmentDirections.actionEditThresholdExceededNotificationTriggerFragmentToNotificationTriggerListFragment()
            )
    }

    private fun onClose() {
        val navController = findNavController()
        navController.closeEditTrigger()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use the forward axis (true) and reenter and return use the backward one
        // (false), so going deeper slides one way along X and popping back slides the other way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
