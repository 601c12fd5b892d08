/*
 * Renders the edit screen for a heating operational-status notification trigger. The public
 * composable collects the view model's trigger and location flows as lifecycle-aware state. It
 * then passes that state and the view model's two actions to a private content function that holds
 * no state of its own. That function wraps the shared trigger-edit content in the app scaffold and
 * adds a fixed icon, a title and an explanatory text block.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.TopBarContent
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.TriggerEditScreenContent
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger

/**
 * Kept at top level as a ready Success, so the icon slot never goes through loading or error, and
 * every recomposition reuses the same instance.
 */
private val triggerIcon: Result.Success<Int> = Result.Success(R.drawable.nt_heating_trigger)

@Composable
fun EditHeatingOperationalStatusNotificationTriggerScreen(
    viewModel: EditHeatingOperationalStatusNotificationTriggerViewModel,
    onTriggerRemoved: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Result.Loading is shown until the flow first emits, and collection pauses while the
    // lifecycle is below STARTED.
    val trigger by viewModel.trigger.collectAsStateWithLifecycle(Result.Loading)
    // Location loads separately from the trigger, so either one can still be Loading while the
    // other has resolved.
    val location by viewModel.location.collectAsStateWithLifecycle(Result.Loading)

    // The content function gets plain Result values and callbacks rather than the view model, so
    // it can be driven by any state.
    EditHeatingOperationalStatusNotificationTriggerContent(
        trigger = trigger,
        location = location,
        changeTriggerActiveStateAction = viewModel.changeTriggerActiveStateAction,
        removeTriggerAction = viewModel.removeTriggerAction,
        onTriggerRemoved = onTriggerRemoved,
        onBack = onBack,
        onClose = onClose
    )
}

/**
 * onTriggerRemoved is only passed through; the shared content decides when to call it after
 * removeTriggerAction runs.
 */
@Composable
private fun EditHeatingOperationalStatusNotificationTriggerContent(
    trigger: Result<OperationalStatusTrigger>,
    location: Result<Location>,
    changeTriggerActiveStateAction: Action<Unit>,
    removeTriggerAction: Action<Unit>,
    onTriggerRemoved: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // The top bar only wires the back and close callbacks. The scaffold's content padding goes to
    // the body so content clears the bar. The extra block adds the pump alert text and a divider
    // below the shared trigger content.
    VelvoNexScaffold(
        topBar = {
            TopBarContent(
                onBack = onBack,
                onClose = onClose,
            )
        }
    ) { contentPadding ->
        TriggerEditScreenContent(
            padding = contentPadding,
            triggerResult = trigger,
            locationResult = location,
            icon = triggerIcon,
            triggerName = stringResource(R.string.automation_trigger_pump_operational_status_title),
            changeTriggerActiveStateAction = changeTriggerActiveStateAction,
            removeTriggerAction = removeTriggerAction,
            onTriggerRemoved = onTriggerRemoved,
            extraContent = {
                Text(
                    modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp),
                    text = stringResource(R.string.alert_when_pump_will_be_alerted),
                    color = VelvoNexTheme.colors.textPrimary,
                    style = MaterialTheme.typography.subtitle1
                )

                Divider(
                    modifier = Modifier.padding(vertical = 8.dp)
                )
            }
        )
    }
}
