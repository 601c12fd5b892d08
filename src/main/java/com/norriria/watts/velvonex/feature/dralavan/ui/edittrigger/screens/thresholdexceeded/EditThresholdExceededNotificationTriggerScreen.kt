package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger

/**
 * Collects the view model flows here and passes plain values down, so the content composable does
 * not need a view model.
 */
@Composable
internal fun EditThresholdExceededNotificationTriggerScreen(
    viewModel: EditThresholdExceededNotificationTriggerViewModel,
    onTriggerRemoved: () -> Unit,
    onRequestToChangeThresholdValue: (ThresholdExceededTrigger) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Each value shows Result.Loading until its flow first emits. Collection pauses while the
    // lifecycle is below STARTED.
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
 * location, utilityType and deviceUnit are typed Result<*>, so this signature does not fix their
 * payload types.
 */
@Composable
internal fun EditThresholdExceededNotificationTriggerContent(
    trigger: Result<ThresholdExceededTrigger>,
    location: Result<*>,
    utilityType: Result<*>,
    deviceUnit: Result<*>,
    setTriggerActive: Action<Boolean>,
    removeTrigger: Action<Unit>,
    onTriggerRemoved: () -> Unit,
    onRequestToChangeThresholdValue: (ThresholdExceededTrigger) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) = VelvoNexScaffold(
	topBar = {
        app.compose.components.topBar.WattsLargeTopAppBar(
            title = { Text(text = stringResource(id = R.string.core_ui_notification)) },
            navigationIcon = { Back(onBack) },
            actions = { Close(onClose) }
        )
    },
    content = { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // The scaffold padding is applied to the Box so the content is not drawn under the top
            // bar.
            Content(
                trigger = trigger,
                location = location,
                utilityType = utilityType,
                deviceUnit = deviceUnit,
                setTriggerActive = setTriggerActive,
                removeTrigger = removeTrigger,
                onTriggerRemoved = onTriggerRemoved,
                onRequestToChangeThresholdValue = onRequestToChangeThresholdValue
            )
        }
    }
)
