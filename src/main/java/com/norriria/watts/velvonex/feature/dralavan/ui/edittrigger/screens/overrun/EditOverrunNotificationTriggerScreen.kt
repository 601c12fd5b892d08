/*
 * Renders the edit screen for an overrun notification trigger. The stateful entry point collects
 * the view model's trigger, location and utility type flows. It hands them, along with the actions
 * and navigation callbacks, to a stateless content function driven by plain Result values. The
 * content lays out the shared top bar and edit body, and adds a threshold row whose text and click
 * depend on the trigger having loaded.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.TopBarContent
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.ThresholdNotificationTriggerSettingsRow
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.TriggerEditScreenContent
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.rememberIconAsResult

/**
 * Only this function touches the view model, so the content function can be driven with fixed
 * Result values.
 */
@Composable
fun EditOverrunNotificationTriggerScreen(
    viewModel: EditOverrunNotificationTriggerViewModel,
    onTriggerRemoved: () -> Unit,
    onRequestToChangeThresholdValue: (OverrunTrigger) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Each flow shows Result.Loading until its first emission. collectAsStateWithLifecycle pauses
    // collection while the lifecycle is below STARTED and keeps the last value.
    val trigger by viewModel.trigger.collectAsStateWithLifecycle(Result.Loading)
    val location by viewModel.location.collectAsStateWithLifecycle(Result.Loading)
    val utilityType by viewModel.utilityType.collectAsStateWithLifecycle(Result.Loading)

    // Navigation stays with the caller: onTriggerRemoved, onBack, onClose and the threshold
    // request are forwarded untouched.
    EditOverrunNotificationTriggerContent(
        trigger = trigger,
        location = location,
        utilityType = utilityType,
        changeTriggerActiveStateAction = viewModel.changeTriggerActiveStateAction,
        removeTriggerAction = viewModel.removeTriggerAction,
        onTriggerRemoved = onTriggerRemoved,
        onRequestToChangeThresholdValue = onRequestToChangeThresholdValue,
        onBack = onBack,
        onClose = onClose
    )
}

/**
 * Each Result is passed through unchanged, so loading, error and success are all handled by the
 * shared edit content. The threshold row opens the threshold screen once the trigger is loaded.
 */
@Composable
fun EditOverrunNotificationTriggerContent(
    trigger: Result<OverrunTrigger>,
    location: Result<Location>,
    utilityType: Result<UtilityType>,
    changeTriggerActiveStateAction: Action<Unit>,
    removeTriggerAction: Action<Unit>,
    onTriggerRemoved: () -> Unit,
    onRequestToChangeThresholdValue: (OverrunTrigger) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // loadedTrigger is null unless trigger is a Success. During loading or after an error, the
    // title falls back to the empty string, the threshold row shows no value, and tapping it does
    // nothing. Once a trigger with threshold 80 has loaded, the row reads "80 %" and a tap hands
    // the whole trigger to onRequestToChangeThresholdValue.
    VelvoNexScaffold(
        topBar = {
            TopBarContent(
                onBack = onBack,
                onClose = onClose
            )
        },
        content = { padding ->
            val loadedTrigger = (trigger as? Result.Success)?.data
            TriggerEditScreenContent(
                padding = padding,
                triggerResult = trigger,
                locationResult = location,
                icon = utilityType.rememberIconAsResult(),
                triggerName = stringResource(
                    when (loadedTrigger?.notificationType) {
                        // This when has no else branch, so adding an OverrunTriggerType value will
                        // not compile until it gets a title here. The null case covers any state
                        // where no trigger has loaded.
                        OverrunTriggerType.DAILY -> R.string.createNotification_triggerList_triggerTypeTitle_dailyConsumptionOverrun
                        OverrunTriggerType.QUARTERLY -> R.string.createNotification_triggerList_triggerTypeTitle_periodConsumptionOverrun
                        null -> R.string.empty_string
                    }
                ),
                changeTriggerActiveStateAction = changeTriggerActiveStateAction,
                removeTriggerAction = removeTriggerAction,
                onTriggerRemoved = onTriggerRemoved,
                extraContent = {
                    ThresholdNotificationTriggerSettingsRow(
                        label = stringResource(R.string.overrun_threshold_label),
                        value = loadedTrigger?.let { "${it.threshold} %" }.orEmpty(),
                        onClick = { loadedTrigger?.let(onRequestToChangeThresholdValue) }
                    )
                }
            )
        }
    )
}
