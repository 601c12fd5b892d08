/*
 * Renders the screen for editing a single water notification trigger. The public composable
 * collects the view model's trigger and location flows in a lifecycle-aware way, starting each at
 * Result.Loading. It then passes the current values, the view model's two actions and the
 * navigation callbacks to a private content composable. That composable builds a scaffold with a
 * back and close top bar, picks the trigger's title from its type, and hands everything to
 * TriggerEditScreenContent. A new emission from either flow recomposes the content.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.TopBarContent
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.TriggerEditScreenContent
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType

@Composable
fun EditWaterNotificationTriggerScreen(
    viewModel: EditWaterNotificationTriggerViewModel,
    onTriggerRemoved: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Each flow reports Result.Loading until it first emits, so TriggerEditScreenContent receives
    // Loading for the trigger and for the location on the first frames.
    EditWaterNotificationTriggerContent(
        triggerResult = viewModel.trigger.collectAsStateWithLifecycle(initialValue = Result.Loading).value,
        locationResult = viewModel.location.collectAsStateWithLifecycle(initialValue = Result.Loading).value,
        changeTriggerActiveStateAction = viewModel.changeTriggerActiveStateAction,
        removeTriggerAction = viewModel.removeTriggerAction,
        onTriggerRemoved = onTriggerRemoved,
        onBack = onBack,
        onClose = onClose
    )
}

@Composable
private fun EditWaterNotificationTriggerContent(
    triggerResult: Result<WaterTrigger>,
    locationResult: Result<Location>,
    changeTriggerActiveStateAction: Action<Unit>,
    removeTriggerAction: Action<Unit>,
    onTriggerRemoved: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    VelvoNexScaffold(
        topBar = {
            TopBarContent(onBack = onBack, onClose = onClose)
        }
    ) { padding ->
        TriggerEditScreenContent(
            padding = padding,
            triggerResult = triggerResult,
            locationResult = locationResult,
            icon = iconResId,
            triggerName = stringResource(
                when ((triggerResult as? Result.Success)?.data?.notificationType) {
                    // A title is chosen only from a Result.Success. During loading or on failure
                    // the safe cast gives null, and the empty-string resource is shown instead.
                    // The when has no else branch, so every trigger type needs its own title here.
                    WaterTriggerType.BURST -> R.string.createNotification_triggerList_triggerTypeTitle_waterExcessiveFlowBurst
                    WaterTriggerType.LEAKAGE -> R.string.createNotification_triggerList_triggerTypeTitle_waterExcessiveFlowLeakage
                    WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> R.string.createNotification_triggerList_triggerTypeTitle_noHourWithoutConsumptionWithinADay
                    null -> R.string.empty_string
                }
            ),
            changeTriggerActiveStateAction = changeTriggerActiveStateAction,
            removeTriggerAction = removeTriggerAction,
            onTriggerRemoved = onTriggerRemoved
        )
    }
}

/**
 * The icon is the same for every water trigger, so it is wrapped in Result.Success once at file
 * level, matching the Result form used for the trigger and the location.
 */
private val iconResId = Result.Success(R.drawable.ic_water)
