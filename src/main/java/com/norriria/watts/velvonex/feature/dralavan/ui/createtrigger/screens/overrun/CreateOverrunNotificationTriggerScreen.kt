package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import java.time.Instant

/**
 * Instant.now() runs once, when this top-level property is first initialised, so every use shares
 * that timestamp.
 */
val placeholderDevice = Device(
    "id",
    "name",
    Instant.now(),
    UtilityType.ELECTRICITY,
    DeviceUnit.KWH,
    false,
    emptyList(),
    LocationId("dsd")
)

@Composable
fun CreateOverrunNotificationTriggerScreen(
    viewModel: CreateOverrunNotificationTriggerViewModel,
    onTriggerCreated: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    // Unlike the flows below, step is collected without an initial value, so viewModel.step must
    // be a StateFlow with a current value.
    val step by viewModel.step.collectAsStateWithLifecycle()
    // Until the flow emits, the UI sees Loading rather than an empty list.
    val locationsResult by viewModel.locations.collectAsStateWithLifecycle(
        initialValue = Result.Loading
    )
    val devicesResult by viewModel.devices.collectAsStateWithLifecycle(
        initialValue = Result.Loading
    )
    val supportedSliderValues by viewModel.supportedSliderValues
        .collectAsStateWithLifecycle(
            initialValue = persistentListOf()
        )
    val sliderValue by viewModel.sliderValue
        .collectAsStateWithLifecycle(
            initialValue = null
        )
    val triggerSubtype by viewModel.triggerSubtype
        .collectAsStateWithLifecycle(
            initialValue = null
        )
    val allRequirementsMet by viewModel.allRequirementsMet
        .collectAsStateWithLifecycle(
            initialValue = false
        )
    val createTriggerAction by viewModel.createTriggerAction
        .collectAsStateWithLifecycle(
            initialValue = null
        )

    // Handle create trigger action success
    (createTriggerAction as? Result.Success)?.let {
        // This is called from composition, not from an effect. It runs again on every
        // recomposition while the action is still Success.
        onTriggerCreated()
    }

    // Show error dialog if create trigger fails
    createTriggerAction.let { action ->
        if (action is Result.Error) {
            // The dialog stays shown for as long as createTriggerAction is an Error. Dismissing it
            // is handled by dismissCreateTriggerError.
            VelvoNexErrorDialog(
                message = locationSettingErrorMessage(action),
                onDismissDialog = viewModel::dismissCreateTriggerError
            )
        }
    }

    // The Action itself is passed here, not the collected state, so the content can trigger
    // creation.
    CreateOverrunNotificationTriggerContent(
        step = step,
        onStepChange = viewModel::changeStep,
        triggerSubtype = triggerSubtype,
        locationsResult = locationsResult,
        onLocationChange = viewModel::changeSelectedLocation,
        devicesResult = devicesResult,
        onDeviceChange = viewModel::changeSelectedDevice,
        supportedSliderValues = supportedSliderValues,
        sliderValue = sliderValue,
        onSliderValueChange = viewModel::changeSliderValue,
        allRequirementsMet = allRequirementsMet,
        createTriggerAction = viewModel.createTriggerAction,
        onBack = onBack,
        onClose = onClose,
    )
}

@Composable
fun CreateOverrunNotificationTriggerContent(
    step: CreateNotificationTriggerOverrunStep,
    onStepChange: (CreateNotificationTriggerOverrunStep) -> Unit,
    triggerSubtype: OverrunTriggerType?,
    locationsResult: Result<ImmutableList<Location>>?,
    onLocationChange: (Location) -> Unit,
    devicesResult: Result<ImmutableList<Device>>?,
    onDeviceChange: (Device) -> Unit,
    supportedSliderValues: ImmutableList<Int>,
    sliderValue: Int?,
    onSliderValueChange: (Int?) -> Unit,
    allRequirementsMet: Boolean,
    createTriggerAction: Action<Unit>,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {

    // The pager always has four pages, whatever the current step.
    val pagerState = rememberPagerState(pageCount = { 4 })
    val keyboardController = LocalSoftwareKeyboardController.current
    // The lambda is keyed on step, so each back press sees the current step instead of the first
    // one captured.
    val handleBackAction = remember(step) {
        {
            keyboardController?.hide()
            // When stepBack returns null there is no earlier step, so the screen is left through
            // onBack.
            CreateNotificationTriggerOverrunStep.stepBack(step)?.let(onStepChange) ?: onBack()
        }
    }

    // System back is intercepted only when there is an earlier step. On the first step it falls
    // through to default handling, while the top bar still calls handleBackAction and therefore
    // onBack.
    BackHandler(enabled = CreateNotificationTriggerOverrunStep.stepBack(step) != null, onBack = handleBackAction)

    VelvoNexScaffold(
        topBar = {
            CreateNotificationTriggerTopBar(
                triggerType = triggerSubtype, onBack = handleBackAction, onClose = onClose
            )
        },
        content = { paddingValues ->
            TriggerStepContent(
                step = step,
                triggerSubtype = triggerSubtype,
                pagerState = pagerState,
                locations = locationsResult,
                onLocationClick = onLocationChange,
                onStepChange = onStepChange,
                devices = devicesResult,
                onDeviceClick = onDeviceChange,
                threshold = sliderValue,
                supportedSliderValues = supportedSliderValues,
                onThresholdChange = onSliderValueChange,
                createTriggerAction = createTriggerAction,
                allRequirementsMet = allRequirementsMet,
                paddingValues = paddingValues
            )
        }
    )

}
