package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTrigger

@Composable
fun EditStatusChangeNotificationTriggerScreen(
    viewModel: EditStatusChangeNotificationTriggerViewModel,
    onTriggerRemoved: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Each flow reads as Result.Loading until its first emission, and collection pauses while the
    // lifecycle is below STARTED.
    val triggerResult by viewModel.trigger.collectAsStateWithLifecycle(Result.Loading)
    val location by viewModel.location.collectAsStateWithLifecycle(Result.Loading)
    val utilityType by viewModel.utilityType.collectAsStateWithLifecycle(Result.Loading)

    // Actions and callbacks are forwarded unchanged, so the content composable holds no ViewModel
    // and can be rendered from fixed Result values.
    EditStatusChangeNotificationTriggerContent(
        trigger = triggerResult,
        location = location,
        utilityType = utilityType,
        changeTriggerActiveStateAction = viewModel.changeTriggerActiveStateAction,
        removeTriggerAction = viewModel.removeTriggerAction,
        onTriggerRemoved = onTriggerRemoved,
        onBack = onBack,
        onClose = onClose
    )
}

/**
 * location and utilityType are Result<Any?>, so any payload type is accepted and passed on without
 * inspection.
 */
@Composable
fun EditStatusChangeNotificationTriggerContent(
    trigger: Result<StatusChangeTrigger>,
    location: Result<Any?>,
    utilityType: Result<Any?>,
    changeTriggerActiveStateAction: Action<Unit>,
    removeTriggerAction: Action<Unit>,
    onTriggerRemoved: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    VelvoNexScaffold(
        topBar = {
            TopAppBar(
                title = {
                   TextNavigationTopAppBarTitle(
                       text = stringResource(R.string.notification_trigger_trigger_details)
                    )
                },
                onBack = onBack,
                onClose = onClose
            )
        },
        content = {
            CoreNotificationTriggerDetailScreen(
                trigger = trigger,
                notificationTriggerTypeData = utilityType,
                location = location,
                changeTriggerActionState = changeTriggerActiveStateAction,
                removeTriggerActionState = removeTriggerAction,
                onTriggerRemoved = onTriggerRemoved
            )
        }
    )
}
