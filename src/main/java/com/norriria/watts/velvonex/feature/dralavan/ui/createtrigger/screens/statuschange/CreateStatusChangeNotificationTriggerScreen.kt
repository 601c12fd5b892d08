package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.locationsettings.ui.locationSettingErrorMessage
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType

import java.time.Instant

import kotlinx.collections.immutable.ImmutableList

/**
 * Instant.now() is read once, when this file's top-level values are first initialised, not on each
 * use.
 */
val previewDevice = Device(
    "id",
    "name",
    Instant.now(),
    UtilityType.ELECTRICITY,
    DeviceUnit.KWH,
    false, listOf(),
    LocationId("dsd")
)

@Composable
fun CreateStatusChangeNotificationTriggerScreen(
    viewModel: CreateStatusChangeNotificationTriggerViewModel,
    onTriggerCreated: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    val step = viewModel.step.collectAsStateWithLifecycle()
    // Starting with Loading lets the first composition render before the flow emits.
    val locations = viewModel.locations.collectAsStateWithLifecycle(initialValue = Result.Loading)
    val devicesState = viewModel.devices.collectAsStateWithLifecycle(initialValue = Result.Loading)
    val selectedDeviceState = viewModel.selectedDevice.collectAsStateWithLifecycle()
    val triggerSubtype = viewModel.triggerSubtype.collectAsStateWithLifecycle(initialValue = null)
    val allRequirementsMet = viewModel.allRequirementsMet.collectAsStateWithLifecycle(initialValue = false)
    // A null start value means neither the success callback nor the error dialog fires before the
    // action emits.
    val actebaleTriggerState = viewModel.createTriggerAction.collectAsStateWithLifecycle(initialValue = null)
    // This check runs during composition, so onTriggerCreated is called again on every
    // recomposition while the value stays Success. The callback must tolerate repeated calls.
    if (actebaleTriggerState.value is Result.Success) {
        onTriggerCreated()
    }
    (actebaleTriggerState.value as? Result.Error)?.let {
        VelvoNexErrorDialog(
            text = locationSettingErrorMessage(it),
            onDismiss = {
                viewModel.resetErrorDialog()
            }
        )
    }
    StatusChangeScreenContent(
        triggerSubtype = triggerSubtype.value,
        step = step.value,
        onChangeStep = viewModel::changeStep,
        locations = locations.value,
        onChangeLocation = viewModel::changeSelectedLocation,
        devices = devicesState.value,
        createTriggerAction = viewModel.createTriggerAction,
        allRequirementsMet = allRequirementsMet.value,
        selectedDevice = selectedDeviceState.value,
        onChangeDevice = viewModel::changeSelectedDevice,
        onBack = onBack,
        onClose = onClose
    )
}

@Composable
fun StatusChangeScreenContent(
    step: CreateNotificationTriggerStatusChangeStep,
    onChangeStep: (CreateNotificationTriggerStatusChangeStep) -> Unit,
    triggerSubtype: StatusChangeTriggerType?,
    locations: Result<ImmutableList<Location>>,
    onChangeLocation: (Location) -> Unit,
    devices: Result<ImmutableList<Device>>,
    selectedDevice: Device?,
    onChangeDevice: (Device) -> Unit,
    allRequirementsMet: Boolean,
    createTriggerAction: Action<Unit>,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // The page count is fixed at 4 and does not depend on the current step.
    val pagerState = rememberPagerState(pageCount = { 4 })
    val keyboardController = LocalSoftwareKeyboardController.current
    // Goes to the previous step, or leaves the flow when there is none
    val action = remember(step) {
        {
            // A null from stepBack means this is the first step, so the flow is left through
            // onBack.
            CreateNotificationTriggerStatusChangeStep.stepBack(step)?.let {
                onChangeStep(it)
            } ?: run { onBack() }
            // The keyboard is hidden after both outcomes, so it does not stay open on the previous
            // step or the next screen.
            keyboardController?.hide()
        }
    }
    // System back is only intercepted when a previous step exists. On the first step it falls
    // through to the default back handling, not to onBack. The app bar back button still calls
    // onBack there.
    BackHandler(enabled = CreateNotificationTriggerStatusChangeStep.stepBack(step) != null, onBack = action)
    VelvoNexScaffold(
        topBar = {
            CreateNotificationTriggerAppBar(
                triggerSubtype = triggerSubtype,
                onBack = action,
                onClose = onClose
            )
        },
        content = { contentPadding: PaddingValues ->
            CreateStatusChangeSteps(
                step = step,
                triggerSubtype = triggerSubtype,
                locations = locations,
                onChangeLocation = onChangeLocation,
                onChangeStep = onChangeStep,
                devices = devices,
                modifier = Modifier.padding(contentPadding),
                pagerState = pagerState,
                selectedDevice = selectedDevice,
                onChangeDevice = onChangeDevice,
                createTriggerAction = createTriggerAction,
                allRequirementsMet = allRequirementsMet
            )
        }
    )
}
