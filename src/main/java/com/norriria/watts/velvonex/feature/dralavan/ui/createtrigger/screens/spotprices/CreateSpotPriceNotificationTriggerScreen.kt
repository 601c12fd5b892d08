package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.locationsettings.ui.locationSettingErrorMessage
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType

/**
 * Binds the view model's flows to the UI and forwards navigation through the callbacks.
 */
@Composable
fun CreateSpotPriceNotificationTriggerScreen(
    viewModel: CreateSpotPriceNotificationTriggerViewModel,
    onTriggerCreated: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Shows Loading until the locations flow first emits.
    val locations by viewModel.locations.collectAsStateWithLifecycle(initialValue = Result.Loading)
    val selectedLocation by viewModel.selectedLocation.collectAsStateWithLifecycle()
    val triggerType by viewModel.triggerSubtype.collectAsStateWithLifecycle(initialValue = null)
    // Starts false so the create button stays disabled until the flow reports otherwise.
    val hasAnyRequirementBeenMet by viewModel.allRequirementsMet.collectAsStateWithLifecycle(
        initialValue = false
    )
    // Null means no creation attempt has produced a result yet.
    val createTriggerAction by viewModel.createTriggerAction.collectAsStateWithLifecycle(initialValue = null)

    (createTriggerAction as? Result.Success)?.let {
        // When the trigger is created successfully, we navigate to the next screen
        onTriggerCreated()
    }

    (createTriggerAction as? Result.Error)?.let { error ->
        val errorMessage = locationSettingErrorMessage(error)
        // Stays visible while the action state is Error; closing it calls
        // dismissTriggerCreationError.
        VelvoNexErrorDialog(message = errorMessage, onCloseAction = viewModel::dismissTriggerCreationError)
    }

    // Passes the Action itself rather than its collected state, so the button can start creation.
    CreateSpotPriceNotificationTriggerContent(
        triggerType = triggerType,
        locations = locations,
        selectedLocation = selectedLocation,
        onSelectedLocationChanged = viewModel::changeSelectedLocation,
        hasAnyRequirementBeenMet = hasAnyRequirementBeenMet,
        createTriggerAction = viewModel.createTriggerAction,
        onBack = onBack,
        onClose = onClose
    )
}

@Composable
private fun CreateSpotPriceNotificationTriggerContent(
    triggerType: SpotPricesTriggerType?,
    locations: Result<List<Location>>,
    selectedLocation: Location,
    onSelectedLocationChanged: (Location) -> Unit,
    hasAnyRequirementBeenMet: Boolean,
    createTriggerAction: Action<Unit>,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // The top bar marks the EFFECT step of the trigger onboarding.
    VelvoNexScaffold(
        topBar = {
            ShowOnboardingSteps(
                triggerStep = CreateTrigger.Step.EFFECT,
            ).ComposeOnboardingStepsTribute(
                onBack = onBack,
                onClose = onClose,
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(start = LargePadding, end = LargePadding, bottom = LargePadding)
        ) {
            // Caps the location section at 580dp, so the button below it does not move further
            // down.
            Column(modifier = Modifier.heightIn(max = 580.dp)) {
                CreateSpotPriceNotificationTriggerMeta(
                    selectedLocation = selectedLocation,
                    locations = locations,
                    onSelectedLocationChanged = onSelectedLocationChanged
                )
            }
            Spacer(modifier = Modifier.height(SmallPadding))
            // Enabled only when hasAnyRequirementBeenMet is true.
            ConfirmActionButton(
                label = stringResource(id = R.string.create_trigger),
                enabled = hasAnyRequirementBeenMet,
                action = createTriggerAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(createTrigger),
            )
        }
    }
}
