package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded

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
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import java.math.BigDecimal
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

/**
 * Stateful entry point: collects the view model's flows and passes plain values and callbacks to
 * the stateless content.
 */
@Composable
internal fun CreateThresholdNotificationTriggerScreen(
    viewModel: CreateThresholdNotificationTriggerViewModel,
    onTriggerCreated: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    val step by viewModel.getStep().collectAsStateWithLifecycle()
    // Initial values (Loading, null, false) let the first frame render before the flows emit.
    val locations by viewModel.locations.collectAsStateWithLifecycle(Result.Loading)
    val devices by viewModel.devices.collectAsStateWithLifecycle(Result.Loading)
    val selectedDevice by viewModel.selectedDevice.collectAsStateWithLifecycle()
    val numericValue by viewModel.numericValue.collectAsStateWithLifecycle(null)
    val type by viewModel.triggerSubtype.collectAsStateWithLifecycle(null)
    val allRequirementsMet by viewModel.allRequirementsMet.collectAsStateWithLifecycle(false)
    // While the result stays Success, onTriggerCreated runs during composition on every
    // recomposition. An Error shows a dialog, and dismissing it resets the action.
    val createTriggerAction by viewModel.createTriggerAction.collectAsStateWithLifecycle(null)

    (createTriggerAction as? Result.Success<*>)?.let { onTriggerCreated() }

    (createTriggerAction as? Result.Error)?.let { error ->
        VelvoNexErrorDialog(
            message = error.locationSettingErrorMessage(),
            onDismissRequest = viewModel::reset
        )
    }

    // The content gets the view model's Action itself. The collected result above is used only for
    // navigation and the error dialog.
    CreateThresholdNotificationTriggerContent(
        step = step,
        onStepChange = viewModel::changeStep,
        type = type,
        locations = locations,
        onLocationChange = viewModel::changeSelectedLocation,
        devices = devices,
        selectedDevice = selectedDevice,
        onDeviceChange = viewModel::changeSelectedDevice,
        numericValue = numericValue,
        onThresholdChange = viewModel::changeThreshold,
        allRequirementsMet = allRequirementsMet,
        createTriggerAction = viewModel.createTriggerAction,
        onBack = onBack,
        onClose = onClose
    )
}

@Composable
private fun CreateThresholdNotificationTriggerContent(
    step: CreateNotificationTriggerThresholdExceededStep,
    onStepChange: (CreateNotificationTriggerThresholdExceededStep) -> Unit,
    type: ThresholdExceededTriggerType?,
    locations: Result<ImmutableList<Location>>,
    onLocationChange: (Location) -> Unit,
    devices: Result<ImmutableList<Device>>,
    selectedDevice: Device?,
    onDeviceChange: (Device) -> Unit,
    numericValue: BigDecimal?,
    onThresholdChange: (String) -> Unit,
    allRequirementsMet: Boolean,
    createTriggerAction: Action<Unit>?,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    // One pager page per step entry, so adding a step to the enum adds a page.
    val pagerState = rememberPagerState(pageCount = { CreateNotificationTriggerThresholdExceededStep.entries.size })
    val keyboardController = LocalSoftwareKeyboardController.current
    // Goes to the previous step, or leaves the flow from the first one
    val goBack = remember(step) {
        {
            // The lambda is remembered per step, so stepBack always uses the current step. The
            // keyboard is hidden on every back move, whether to a step or out of the flow.
            keyboardController?.hide()
            if (CreateNotificationTriggerThresholdExceededStep.stepBack(step) != null) {
                onStepChange(CreateNotificationTriggerThresholdExceededStep.stepBack(step)!!)
            } else {
                onBack()
            }
        }
    }

    // Enabled only when a previous step exists. On the first step, system back passes to the next
    // handler rather than calling onBack, while the top bar's back still calls onBack.
    BackHandler(
        enabled = CreateNotificationTriggerThresholdExceededStep.stepBack(step) != null,
        onBack = goBack
    )

    // State goes in as lambdas, so the reads happen inside TriggerStepContent rather than here.
    VelvoNexScaffold(
        topBar = {
            NotificationStepTopBar(
                type = type,
                onBack = goBack,
                onClose = onClose
            )
        },
        content = {
            TriggerStepContent(
                step = { step },
                type = { type },
                pagerState = pagerState,
                locations = locations,
                onLocationChange = onLocationChange,
                onStepChange = onStepChange,
                selectedDevice = { selectedDevice },
                numericValue = { numericValue },
                onDeviceChange = onDeviceChange,
                devices = { devices },
                onThresholdChange = onThresholdChange,
                allRequirementsMet = { allRequirementsMet },
                createTriggerActionState = createTriggerAction
            )
        }
    )
}

/**
 * Sample device with fixed values, except createdDate, which takes the current time when
 * initialised.
 */
private val previewDevice = Device(
    id = "id",
    name = "name",
    createdDate = Instant.now(),
    type = UtilityType.ELECTRICITY,
    unit = DeviceUnit.KWH,
    hasValues = false,
    roles = listOf(),
    locationId = LocationId("dsd")
)
