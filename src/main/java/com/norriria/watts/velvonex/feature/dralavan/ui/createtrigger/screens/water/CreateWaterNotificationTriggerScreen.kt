package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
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
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

private val previewDevice = Device(
    id = "id",
    name = "name",
    addedAt = Instant.now(),
    type = UtilityType.ELECTRICITY,
    unit = DeviceUnit.KWH,
    isEnabled = false,
    readingTypes = emptyList(),
    locationId = LocationId("dsd"),
)

@Composable
fun CreateWaterNotificationTriggerScreen(
    viewModel: CreateWaterNotificationTriggerViewModel,
    onTriggerCreated: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    val step = viewModel.step
        .collectAsStateWithLifecycle()

    // Shows Loading until the view model first emits, so the pickers start in a loading state.
    val locations = viewModel.locations
        .collectAsStateWithLifecycle(Result.Loading)
        .value

    val devices = viewModel.devices
        .collectAsStateWithLifecycle(Result.Loading)
        .value

    val selectedDevice = viewModel.selectedDevice
        .collectAsStateWithLifecycle()

    // Null until a subtype is emitted; the top bar and content must handle a missing subtype.
    val triggerSubtype = viewModel.triggerSubtype.collectAsStateWithLifecycle(
        initialValue = null
    )

    // Starts false, so continuing stays blocked until the view model reports the requirements as
    // met.
    val allRequirementsMet = viewModel.allRequirementsMet.collectAsStateWithLifecycle(
        initialValue = false
    )

    val createTriggerAction = viewModel.createTriggerAction.collectAsStateWithLifecycle(
        initialValue = null
    )

    (createTriggerAction.value as? Result.Success?)?.let {
        // The safe cast yields null for null, Loading and Error, so only a Success result calls
        // this. It runs during composition on any recomposition while the Success value remains.
        onTriggerCreated.invoke()
    }

    (createTriggerAction.value as? Result.Error)?.let {
        // The dialog stays until clearError changes the action result away from Error.
        VelvoNexErrorDialog(
            message = locationSettingErrorMessage(error = it),
            onDismiss = viewModel::clearError
        )
    }

    WaterTriggerContent(
        step = step.value,
        onStepChange = viewModel::changeStep,
        triggerSubtype = triggerSubtype.value,
        locationsResult = locations,
        onLocationSelected = viewModel::changeSelectedLocation,
        devicesResult = devices,
        selectedDevice = selectedDevice.value,
        onDeviceSelected = viewModel::changeSelectedDevice,
        allRequirementsMet = allRequirementsMet.value,
        onDone = viewModel.createTriggerAction,
        onBack = onBack,
        onClose = onClose
    )
}

@Composable
private fun WaterTriggerContent(
    step: CreateNotificationTriggerWaterStep,
    onStepChange: (CreateNotificationTriggerWaterStep) -> Unit,
    triggerSubtype: WaterTriggerType?,
    locationsResult: Result<ImmutableList<Location>>,
    onLocationSelected: (Location) -> Unit,
    devicesResult: Result<ImmutableList<Device>>,
    selectedDevice: Device?,
    onDeviceSelected: (Device) -> Unit,
    allRequirementsMet: Boolean,
    onDone: Action<Unit>,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    // One page per step entry, starting from the first page.
    val pagerState: PagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { CreateNotificationTriggerWaterStep.entries.size }
    )

    val keyboardController = LocalSoftwareKeyboardController.current

    // Goes to the previous step, or leaves the flow from the first step
    val onStepBack = remember(step) {
        {
            // Hides the keyboard so it does not stay open over the screen reached by going back.
            keyboardController?.hide()
            // stepBack returns null on the first step, and the flow is then left through onBack.
            CreateNotificationTriggerWaterStep.stepBack(step = step)?.let {
                onStepChange.invoke(it)
            } ?: onBack.invoke()
        }
    }

    // Disabled on the first step, so system back there is not intercepted by this screen. The top
    // bar back button still calls onBack through onStepBack.
    BackHandler(
        enabled = CreateNotificationTriggerWaterStep.stepBack(step = step) != null,
        onBack = onStepBack
    )

    VelvoNexScaffold(
        topBar = {
            TopBar(
                triggerSubtype = triggerSubtype,
                onBack = onStepBack,
                onClose = onClose
            )
        }
    ) { innerPadding ->
        Column {
            // Consuming the scaffold insets keeps nested content from padding for the same system
            // bars again.
            CreateNotificationTriggerStepContent(
                modifier = Modifier
                    .padding(innerPadding)
                    .consumeWindowInsets(innerPadding),
                pagerState = pagerState,
                locationsResult = locationsResult,
                onLocationSelected = onLocationSelected,
                devicesResult = devicesResult,
                selectedDevice = selectedDevice,
                onDeviceSelected = onDeviceSelected,
                steps = step,
                triggerSubtype = triggerSubtype,
                utilityType = UtilityType.WATER,
                allRequirementsMet = allRequirementsMet,
                onContinue = {
                    if (step == CreateNotificationTriggerWaterStep.STEP_DEVICE) {
                        // On the last step, continuing creates the trigger instead of changing the
                        // step.
                        onDone.invoke()
                    } else {
                        // A null result from stepForward leaves the step unchanged.
                        CreateNotificationTriggerWaterStep.stepForward(step = step)
                            ?.let { step ->
                                onStepChange.invoke(step)
                            }
                    }
                }
            )
        }
    }
}
