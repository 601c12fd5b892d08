/*
 * Connects the overrun trigger creation screen to its view model. The composable collects the view
 * model's flows as lifecycle-aware state and passes them to the shared CreateTriggerScaffold. Step
 * changes and slider edits are sent back to view model methods. A fixed Device value is also
 * declared at top level.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.dralavan.ui.component.selectseebbarvalue.InputTriggerSliderValue
import java.time.Instant
import kotlinx.collections.immutable.persistentListOf
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.CreateTriggerScaffold

/**
 * Instant.now() runs once, when this top-level value is first initialized, so its timestamp stays
 * fixed for the life of the process.
 */
val placeholderDevice = Device(
    "id",
    "name",
    Instant.now(),
    UtilityType.ELECTRICITY,
    DeviceUnit.KWH,
    false,
    emptyList(),
    LocationId("dsd")
)

/**
 * Collects the view model's step, trigger type and readiness; the shared create flow draws the
 * steps and runs the creation.
 */
@Composable
fun CreateOverrunNotificationTriggerScreen(
    viewModel: CreateOverrunNotificationTriggerViewModel,
    onTriggerCreated: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    val step by viewModel.step.collectAsStateWithLifecycle()
    // Until each flow first emits, the screen sees no trigger subtype, requirements as unmet, an
    // empty list of slider values and no slider value. Collection pauses while the lifecycle is
    // below STARTED.
    val triggerSubtype by viewModel.triggerSubtype.collectAsStateWithLifecycle(initialValue = null)
    val allRequirementsMet by viewModel.allRequirementsMet.collectAsStateWithLifecycle(initialValue = false)
    val supportedSliderValues by viewModel.supportedSliderValues.collectAsStateWithLifecycle(initialValue = persistentListOf())
    val sliderValue by viewModel.sliderValue.collectAsStateWithLifecycle(initialValue = null)

    // A step is sent out as its order number and mapped back by indexing entries, so each step's
    // order must equal its position in the enum. For example, order 2 maps back to entries[2]; a
    // mismatch selects the wrong step or throws an index error. The view model is passed as both
    // the location and the device selection, so it must satisfy both parameter types. The slider's
    // value comes from the collected sliderValue.
    CreateTriggerScaffold(
        step = step.order,
        onStepChange = { viewModel.changeStep(CreateNotificationTriggerOverrunStep.entries[it]) },
        triggerType = triggerSubtype,
        locationSelection = viewModel,
        deviceSelection = viewModel,
        allRequirementsMet = allRequirementsMet,
        createTriggerAction = viewModel.createTriggerAction,
        onTriggerCreated = onTriggerCreated,
        onBack = onBack,
        onClose = onClose,
        valueInput = {
            InputTriggerSliderValue(
                value = sliderValue,
                unit = "%",
                supportedValues = supportedSliderValues,
                label = stringResource(R.string.overrun_threshold_label),
                onChangeValue = viewModel::changeSliderValue
            )
        }
    )
}
