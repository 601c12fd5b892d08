/*
 * Renders the edit screen for a threshold-exceeded notification trigger. The stateful entry point
 * collects four flows from the view model, namely trigger, location, utility type and device unit.
 * Each starts as Result.Loading until its first emission and is collected only while the lifecycle
 * is at least STARTED. These results and the view model's activate and remove actions go to a
 * stateless content composable. That composable fills the shared trigger edit layout and adds a
 * threshold row. All navigation is left to the callbacks supplied by the caller.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.component.unit
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.ThresholdNotificationTriggerSettingsRow
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.TopBarContent
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.TriggerEditScreenContent
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.rememberIconAsResult

/**
 * This composable only does wiring. Each new emission from a flow recomposes it, and it then
 * passes the latest results down.
 */
@Composable
internal fun EditThresholdExceededNotificationTriggerScreen(
    viewModel: EditThresholdExceededNotificationTriggerViewModel,
    onTriggerRemoved: () -> Unit,
    onRequestToChangeThresholdValue: (ThresholdExceededTrigger) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    val trigger: Result<ThresholdExceededTrigger> by viewModel
        .trigger
        .collectAsStateWithLifecycle(initialValue = Result.Loading)

    val location by viewModel
        .location
        .collectAsStateWithLifecycle(initialValue = Result.Loading)

    val utilityType by viewModel
        .utilityType
        .collectAsStateWithLifecycle(initialValue = Result.Loading)

    val deviceUnit by viewModel
        .deviceUnit
        .collectAsStateWithLifecycle(initialValue = Result.Loading)

    // The two actions are passed as objects and not invoked here, so deciding when to run them is
    // up to the shared layout.
    EditThresholdExceededNotificationTriggerContent(
        trigger = trigger,
        location = location,
        utilityType = utilityType,
        deviceUnit = deviceUnit,
        setTriggerActive = viewModel.changeTriggerActiveStateAction,
        removeTrigger = viewModel.removeTriggerAction,
        onTriggerRemoved = onTriggerRemoved,
        onRequestToChangeThresholdValue = onRequestToChangeThresholdValue,
        onBack = onBack,
        onClose = onClose
    )
}

/**
 * Takes plain results and actions. The threshold row opens the threshold screen once the trigger
 * is loaded.
 */
@Composable
internal fun EditThresholdExceededNotificationTriggerContent(
    trigger: Result<ThresholdExceededTrigger>,
    location: Result<Location>,
    utilityType: Result<UtilityType>,
    deviceUnit: Result<DeviceUnit>,
    setTriggerActive: Action<Unit>,
    removeTrigger: Action<Unit>,
    onTriggerRemoved: () -> Unit,
    onRequestToChangeThresholdValue: (ThresholdExceededTrigger) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) = VelvoNexScaffold(
    topBar = {
        TopBarContent(
            onBack = onBack,
            onClose = onClose
        )
    },
    content = { padding ->
        val loadedTrigger = (trigger as? Result.Success)?.data
        val unitText = unit(deviceUnit)
        TriggerEditScreenContent(
            padding = padding,
            triggerResult = trigger,
            locationResult = location,
            icon = utilityType.rememberIconAsResult(),
            triggerName = stringResource(
                when (loadedTrigger?.notificationType) {
                    // loadedTrigger is non-null only when trigger is Result.Success. The when is
                    // used as an expression, so it needs a branch for each enum value plus null,
                    // and adding a new trigger type will not compile until a title is chosen for
                    // it.
                    ThresholdExceededTriggerType.HOURLY -> R.string.createNotification_triggerList_triggerTypeTitle_hourConsumptionThresholdExceeded
                    ThresholdExceededTriggerType.DAILY -> R.string.createNotification_triggerList_triggerTypeTitle_dayConsumptionThresholdExceeded
                    // While the trigger is loading or has failed, the title is the empty string
                    // resource. The row value falls back to "" through orEmpty, and a tap does
                    // nothing because loadedTrigger is null. Once loaded, a threshold of 12.5 is
                    // shown as "12.5" plus a space and the unit text, and toPlainString keeps it
                    // out of exponent notation.
                    null -> R.string.empty_string
                }
            ),
            changeTriggerActiveStateAction = setTriggerActive,
            removeTriggerAction = removeTrigger,
            onTriggerRemoved = onTriggerRemoved,
            extraContent = {
                ThresholdNotificationTriggerSettingsRow(
                    label = stringResource(R.string.overrun_threshold_label),
                    value = loadedTrigger?.let { "${it.threshold.toPlainString()} $unitText" }.orEmpty(),
                    onClick = { loadedTrigger?.let(onRequestToChangeThresholdValue) }
                )
            }
        )
    }
)
