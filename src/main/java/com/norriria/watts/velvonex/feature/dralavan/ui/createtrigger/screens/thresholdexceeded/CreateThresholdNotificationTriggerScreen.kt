/*
 * Draws the threshold-trigger creation screen by collecting the view model's flows with lifecycle
 * awareness and feeding them into CreateTriggerScaffold. The view model itself is passed as both
 * the location and the device selection handler. Step changes go back as enum entries, and the
 * typed threshold goes back as raw text through changeThreshold.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Device
import java.time.Instant
import androidx.compose.ui.res.stringResource
import com.norriria.watts.velvonex.feature.dralavan.ui.component.enternumericvalue.InputNotificationTriggerNumericValue
import com.norriria.watts.velvonex.feature.dralavan.ui.component.unit
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.CreateTriggerScaffold

/**
 * Sample device with fixed values, except createdAt, which takes the current time when
 * initialised.
 */
private val previewDevice = Device(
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
internal fun CreateThresholdNotificationTriggerScreen(
    viewModel: CreateThresholdNotificationTriggerViewModel,
    onTriggerCreated: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // getStep returns a StateFlow and needs no initial value; the next two are plain Flows, so
    // they take one.
    val step by viewModel.getStep().collectAsStateWithLifecycle()
    // triggerSubtype stays null until the saved state holds a subtype and the view model emits it.
    val triggerSubtype by viewModel.getTriggerSubtype().collectAsStateWithLifecycle(initialValue = null)
    // The value starts as false, so creation is not offered before the view model has reported
    // anything.
    val allRequirementsMet by viewModel.allRequirementsMet.collectAsStateWithLifecycle(initialValue = false)
    // numericValue is nullable, and the input below maps null to an empty field.
    val numericValue by viewModel.numericValue.collectAsStateWithLifecycle()
    val selectedDevice by viewModel.selectedDevice.collectAsStateWithLifecycle()

    // The step is passed as its order, and onStepChange maps the index back by position in
    // entries, so order values must match declaration positions; an index outside entries throws
    // IndexOutOfBoundsException.
    CreateTriggerScaffold(
        step = step.order,
        onStepChange = { viewModel.changeStep(CreateNotificationTriggerThresholdExceededStep.entries[it]) },
        triggerType = triggerSubtype,
        locationSelection = viewModel,
        deviceSelection = viewModel,
        allRequirementsMet = allRequirementsMet,
        createTriggerAction = viewModel.createTriggerAction,
        onTriggerCreated = onTriggerCreated,
        onBack = onBack,
        onClose = onClose,
        valueInput = {
            // The unit follows the chosen device; the text is parsed by the view model.
            InputNotificationTriggerNumericValue(
                numericValue = numericValue?.toPlainString().orEmpty(),
                unit = selectedDevice?.let { unit(it.unit) }.orEmpty(),
                onChangeNumericValue = viewModel::changeThreshold
            )
        }
    )
}
