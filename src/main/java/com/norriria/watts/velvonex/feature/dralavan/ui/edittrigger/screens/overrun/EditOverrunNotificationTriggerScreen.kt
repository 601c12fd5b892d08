package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.TopBarContent

@Composable
fun EditOverrunNotificationTriggerScreen(
    viewModel: EditOverrunNotificationTriggerViewModel,
    onTriggerRemoved: () -> Unit,
    onRequestToChangeThresholdValue: (OverrunTrigger) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Each flow shows Result.Loading until its first emission. Collection pauses while the
    // lifecycle is below STARTED and resumes with the latest value.
    val trigger by viewModel.trigger.collectAsStateWithLifecycle(Result.Loading)
    val location by viewModel.location.collectAsStateWithLifecycle(Result.Loading)
    val utilityType by viewModel.utilityType.collectAsStateWithLifecycle(Result.Loading)

    // Only plain values and actions go down, so the content can be rendered without a view model.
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
 * Each Result is passed through unchanged, so loading, error and success are all handled inside
 * the renderer. Location may be null even on success.
 */
@Composable
fun EditOverrunNotificationTriggerContent(
    trigger: Result<OverrunTrigger>,
    location: Result<String?>,
    utilityType: Result<UtilityType>,
    changeTriggerActiveStateAction: Action<Unit>,
    removeTriggerAction: Action<Unit>,
    onTriggerRemoved: () -> Unit,
    onRequestToChangeThresholdValue: (OverrunTrigger) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Removal completion is reported only through onTriggerRemoved; any navigation after it is
    // left to the caller.
    VelvoNexScaffold(
        topBar = {
            TopBarContent(
                onBack = onBack,
                onClose = onClose
            )
        },
        content = {
            ComposableScreenRenderer(
                utilityType = utilityType,
                trigger = trigger,
                location = location,
                changeTriggerActiveStateAction = changeTriggerActiveStateAction,
                removeTriggerAction = removeTriggerAction,
                onRequestToChangeThresholdValue = onRequestToChangeThresholdValue,
                onTriggerRemoved = onTriggerRemoved
            )
        }
    )
}
