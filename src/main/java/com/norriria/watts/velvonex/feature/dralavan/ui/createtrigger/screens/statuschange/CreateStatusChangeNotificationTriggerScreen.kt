/*
 * Connects the status-change trigger view model to the shared CreateTriggerScaffold and provides a
 * fixed sample Device for previews. The screen collects the view model's flows with lifecycle
 * awareness. It passes the step to the scaffold as an index and turns the index it gets back into
 * an enum entry. The same view model serves as both the location and the device selection.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Device
import java.time.Instant
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.CreateTriggerScaffold

/**
 * Sample device with fixed values, except createdAt, which takes the current time when
 * initialised.
 */
val previewDevice = Device(
    id = "id",
    name = "name",
    createdAt = Instant.now(),
    type = UtilityType.ELECTRICITY,
    unit = DeviceUnit.KWH,
    isProducing = false,
    subscriptions = emptyList(),
    locationId = LocationId("dsd")
)

/**
 * Collects the view model's step, trigger type and readiness; the shared create flow draws the
 * steps and runs the creation.
 */
@Composable
fun CreateStatusChangeNotificationTriggerScreen(
    viewModel: CreateStatusChangeNotificationTriggerViewModel,
    onTriggerCreated: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // No initial value is given here, which is allowed only because step is a StateFlow.
    val step by viewModel.step.collectAsStateWithLifecycle()
    // These two flows need starting values, so until they first emit, the scaffold sees no trigger
    // type and unmet requirements.
    val triggerSubtype by viewModel.triggerSubtype.collectAsStateWithLifecycle(initialValue = null)
    val allRequirementsMet by viewModel.allRequirementsMet.collectAsStateWithLifecycle(initialValue = false)

    // step.order must equal the enum position, because onStepChange looks it up with entries[it].
    // For example, order 1 maps back to entries[1], and an index outside the entries throws
    // IndexOutOfBoundsException.
    CreateTriggerScaffold(
        step = step.order,
        onStepChange = { viewModel.changeStep(CreateNotificationTriggerStatusChangeStep.entries[it]) },
        triggerType = triggerSubtype,
        locationSelection = viewModel,
        deviceSelection = viewModel,
        allRequirementsMet = allRequirementsMet,
        createTriggerAction = viewModel.createTriggerAction,
        onTriggerCreated = onTriggerCreated,
        onBack = onBack,
        onClose = onClose,
    )
}
