package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.CreateTriggerScaffold

/**
 * Binds the view model's flows to the UI and forwards navigation through the callbacks. Spot price
 * triggers need only a location, so the flow has that one step.
 */
@Composable
fun CreateSpotPriceNotificationTriggerScreen(
    viewModel: CreateSpotPriceNotificationTriggerViewModel,
    onTriggerCreated: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    val triggerType by viewModel.triggerSubtype.collectAsStateWithLifecycle(initialValue = null)
    // Starts false so the create button stays disabled until the flow reports otherwise.
    val allRequirementsMet by viewModel.allRequirementsMet.collectAsStateWithLifecycle(initialValue = false)

    CreateTriggerScaffold(
        step = 0,
        onStepChange = {},
        triggerType = triggerType,
        locationSelection = viewModel,
        deviceSelection = null,
        allRequirementsMet = allRequirementsMet,
        createTriggerAction = viewModel.createTriggerAction,
        onTriggerCreated = onTriggerCreated,
        onBack = onBack,
        onClose = onClose,
    )
}
