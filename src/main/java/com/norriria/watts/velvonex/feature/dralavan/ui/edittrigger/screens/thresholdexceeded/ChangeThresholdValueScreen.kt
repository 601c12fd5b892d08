/*
 * Shows the screen for editing a notification trigger's numeric threshold and its save button. The
 * public composable collects the view model's flows as lifecycle-aware state and passes plain
 * values and callbacks to a stateless content composable. Each edit flows back to changeThreshold
 * as the raw input string. The view model then publishes the parsed value through numericValue and
 * re-evaluates allRequirementsMet, which gates the save button. The input field stays hidden until
 * the first non-null threshold arrives.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.TopBarContent
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.feature.dralavan.ui.component.enternumericvalue.InputNotificationTriggerNumericValue
import com.norriria.watts.velvonex.feature.dralavan.ui.component.unit
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.SaveNotificationTriggerChangesButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.math.BigDecimal

@Composable
fun ChangeThresholdValueScreen(
    viewModel: ChangeThresholdValueViewModel,
    onSaveSucceeded: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    val trigger by viewModel.trigger.collectAsStateWithLifecycle(Result.Loading)
    // deviceUnit starts as Result.Loading, which keeps ThresholdInputField from flagging an error
    // before the unit has loaded.
    val deviceUnit by viewModel.deviceUnit.collectAsStateWithLifecycle(Result.Loading)
    val threshold by viewModel.numericValue.collectAsStateWithLifecycle(null)
    // This starts as false, so the save button stays disabled until allRequirementsMet emits true.
    val saveEnabled by viewModel.allRequirementsMet.collectAsStateWithLifecycle(false)

    ChangeThresholdValueContent(
        deviceUnit = deviceUnit,
        threshold = threshold,
        onThresholdChanged = viewModel::changeThreshold,
        saveEnabled = saveEnabled,
        saveUpdateAction = viewModel.saveUpdateAction,
        onSaveSucceeded = onSaveSucceeded,
        onBack = onBack,
        onClose = onClose
    )
}

@Composable
private fun ChangeThresholdValueContent(
    deviceUnit: Result<DeviceUnit>,
    threshold: BigDecimal?,
    onThresholdChanged: (String) -> Unit,
    saveEnabled: Boolean,
    saveUpdateAction: Action<Unit>,
    onSaveSucceeded: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    VelvoNexScaffold(
        topBar = {
            TopBarContent(
                onBack = onBack,
                onClose = onClose,
                title = stringResource(R.string.notifications_triggerSettings_changeThreshold_pageTitle)
            )
        },
        content = { padding ->
            Column(modifier = Modifier.padding(padding)) {
                // ThresholdInputField extends ColumnScope, so it can only be called inside a
                // Column lambda like this one, and its AnimatedVisibility uses the column's
                // vertical expand animation.
                ThresholdInputField(deviceUnit, threshold, onThresholdChanged)

                // Saving runs through saveUpdateAction, and onSaveSucceeded is handed to the
                // button so it can report a successful save.
                SaveNotificationTriggerChangesButton(
                    enabled = saveEnabled,
                    saveClickAction = saveUpdateAction,
                    onSaveSucceeded = onSaveSucceeded,
                    modifier = Modifier.padding(vertical = 24.dp, horizontal = 16.dp)
                )
            }
        }
    )
}

@Composable
internal fun ColumnScope.ThresholdInputField(
    deviceUnit: Result<DeviceUnit>,
    threshold: BigDecimal?,
    onThresholdChanged: (String) -> Unit
) {
    // remember keeps the flag across recompositions. The flag is only ever set to true, so once
    // the field has appeared it never hides again.
    val onScreen = remember { mutableStateOf(false) }

    // Show the field only once a threshold value has arrived
    LaunchedEffect(threshold) {
        // The effect relaunches on every threshold change. For example, a change from null to 5
        // reveals the field, and a later change from 5 to null leaves it visible, showing an empty
        // string.
        if (threshold != null) {
            onScreen.value = true
        }
    }

    AnimatedVisibility(
        visible = onScreen.value
    ) {
        InputNotificationTriggerNumericValue(
            numericValue = threshold?.toPlainString().orEmpty(),
            unit = unit(deviceUnit),
            onChangeNumericValue = onThresholdChanged,
            isError = deviceUnit !is Result.Loading && threshold == null
        )
    }
}
