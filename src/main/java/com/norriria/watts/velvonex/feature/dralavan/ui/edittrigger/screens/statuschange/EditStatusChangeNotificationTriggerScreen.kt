/*
 * Shows the edit screen for a status-change notification trigger, split into a stateful entry
 * point and a stateless content composable. The entry point collects the view model's trigger,
 * location and utility-type flows as lifecycle-aware state, each starting at Result.Loading. It
 * hands those results, the view model's two actions and the navigation callbacks to the content
 * composable. The content composable wraps a top bar and the shared trigger edit body in a
 * scaffold, deriving the icon from the utility type and the title from the trigger's type.
 */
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
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.TopBarContent
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.TriggerEditScreenContent
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.rememberIconAsResult

@Composable
fun EditStatusChangeNotificationTriggerScreen(
    viewModel: EditStatusChangeNotificationTriggerViewModel,
    onTriggerRemoved: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Result.Loading is the initial value, so the first frame renders loading states before any
    // flow emits; collection pauses while the lifecycle is below its active state.
    val triggerResult by viewModel.trigger.collectAsStateWithLifecycle(Result.Loading)
    val location by viewModel.location.collectAsStateWithLifecycle(Result.Loading)
    val utilityType by viewModel.utilityType.collectAsStateWithLifecycle(Result.Loading)

    // The actions are passed as objects and not invoked here; recomposition follows each new
    // emission from the three flows.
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
 * Takes plain results and actions, so it can be rendered without a view model.
 */
@Composable
fun EditStatusChangeNotificationTriggerContent(
    trigger: Result<StatusChangeTrigger>,
    location: Result<Location>,
    utilityType: Result<UtilityType>,
    changeTriggerActiveStateAction: Action<Unit>,
    removeTriggerAction: Action<Unit>,
    onTriggerRemoved: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // The padding the scaffold supplies to its content lambda is forwarded to the body unchanged.
    VelvoNexScaffold(
        topBar = {
            TopBarContent(
                onBack = onBack,
                onClose = onClose
            )
        },
        content = { padding ->
            TriggerEditScreenContent(
                padding = padding,
                triggerResult = trigger,
                locationResult = location,
                icon = utilityType.rememberIconAsResult(),
                triggerName = stringResource(
                    when ((trigger as? Result.Success)?.data?.notificationType) {
                        // The safe cast yields null unless the trigger is Result.Success, and the
                        // when has no else branch, so adding a constant to StatusChangeTriggerType
                        // stops this expression from compiling until it is mapped.
                        StatusChangeTriggerType.GREEN_TO_YELLOW -> R.string.createNotification_triggerList_triggerTypeTitle_consumptionStatusChangeToYellow
                        StatusChangeTriggerType.YELLOW_TO_RED -> R.string.createNotification_triggerList_triggerTypeTitle_consumptionStatusChangeToRed
                        // Loading and any non-success result land here; for example the first
                        // frame, with trigger = Result.Loading, shows the empty string as the
                        // title.
                        null -> R.string.empty_string
                    }
                ),
                changeTriggerActiveStateAction = changeTriggerActiveStateAction,
                removeTriggerAction = removeTriggerAction,
                onTriggerRemoved = onTriggerRemoved
            )
        }
    )
}
