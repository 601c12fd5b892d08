package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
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
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType

import java.time.Instant

import kotlinx.collections.immutable.ImmutableList

/**
 * Sample device for previews. It uses the current instant and fixed placeholder ids, with no
 * locations attached.
 */
private val previewDevice = with(Instant.now()) {
    Device(
        id = "id",
        name = "name",
        createdAt = this,
        utilityType = UtilityType.ELECTRICITY,
        unit = DeviceUnit.KWH,
        isCTClamp = false,
        locations = emptyList(),
        locationId = LocationId("dsd")
    )

}

/**
 * Collects the view model flows into state. Initial values of Loading, null and false let the
 * first frame render before any flow emits.
 */
@Composable
fun CreateOperationalStatusNotificationTriggerScreen(
    viewModel: CreateOperationalStatusNotificationTriggerViewModel,
    onTriggerCreated: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    val step by viewModel.step.collectAsStateWithLifecycle()
    val locations by viewModel.locations.collectAsStateWithLifecycle(initialValue = Result.Loading)
    val devices by viewModel.devices.collectAsStateWithLifecycle(initialValue = Result.Loading)
    val selectedDevice by viewModel.selectedDevice.collectAsStateWithLifecycle()
    val triggerSubtype by viewModel.triggerSubtype.collectAsStateWithLifecycle(initialValue = null)
    val allRequirementsMet by viewModel.allRequirementsMet.collectAsStateWithLifecycle(initialValue = false)
    val createTriggerAction by viewModel.createTriggerAction.collectAsStateWithLifecycle(initialValue = null)

    // This runs on every recomposition. onTriggerCreated is called directly during composition
    // whenever the collected action is Success.
    when (createTriggerAction) {
        is Result.Success -> {
            onTriggerCreated.invoke()
        }

        is Result.Error -> {
            // The error dialog stays shown while the action is an Error. Dismissing it goes back
            // through the view model.
            VelvoNexErrorDialog(
                message = (createTriggerAction as Result.Error).locationSettingErrorMessage(),
                onDismiss = viewModel::dismissCreateTriggerActionError
            )
        }

        else -> {}
    }

    // Receives the Action object itself rather than the collected result, so the content can start
    // trigger creation.
    CreateOperationalStatusNotificationTriggerContent(
        step = step,
        onStepChange = viewModel::changeStep,
        type = triggerSubtype,
        locations = locations,
        onLocationSelected = viewModel::changeSelectedLocation,
        devices = devices,
        selectedDevice = selectedDevice,
        onDeviceSelected = viewModel::changeSelectedDevice,
        allRequirementsMet = allRequirementsMet,
        createTriggerAction = viewModel.createTriggerAction,
        onBack = onBack,
        onClose = onClose
    )
}

@Composable
private fun CreateOperationalStatusNotificationTriggerContent(
    step: CreateNotificationTriggerOperationalStatusStep,
    onStepChange: (CreateNotificationTriggerOperationalStatusStep) -> Unit,
    type: OperationalStatusTriggerType?,
    locations: Result<ImmutableList<Location>>,
    onLocationSelected: (Location) -> Unit,
    devices: Result<ImmutableList<Device>>,
    selectedDevice: Device?,
    onDeviceSelected: (Device) -> Unit,
    allRequirementsMet: Boolean,
    createTriggerAction: Action<Unit>,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // The pager has exactly one page per step entry. Adding a step enum entry adds a page.
    val pagerState = rememberPagerState(pageCount = { CreateNotificationTriggerOperationalStatusStep.entries.size })
    val keyboardController = LocalSoftwareKeyboardController.current

    // Goes one step back, or leaves the flow when already on the first step
    val onBackPressed: () -> Unit = remember(step) {
        {
            // Hides the keyboard before changing step or leaving, so it does not stay open over
            // the next page.
            keyboardController?.hide()

            // step is captured when the lambda is remembered. Keying remember on step rebuilds the
            // lambda so it always reads the current step.
            val stepBack = CreateNotificationTriggerOperationalStatusStep.stepBack(step)

            // A null stepBack means the first step, so the whole flow is exited instead.
            if (stepBack != null) {
                onStepChange.invoke(stepBack)
            } else {
                onBack.invoke()
            }
        }
    }

    // System back is intercepted only when an earlier step exists. On the first step it falls
    // through to the default handling, and onBack is reached only through the toolbar button.
    BackHandler(enabled = CreateNotificationTriggerOperationalStatusStep.stepBack(step) != null, onBack = onBackPressed)

    VelvoNexScaffold(
        navigationIcon = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
            ) {
                IconButton(
                    modifier = Modifier.align(Alignment.CenterStart),
                    onClick = onBackPressed
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }

                // Empty until the trigger subtype is known, since type starts as null.
                Text(
                    text = type?.title.orEmpty(),
                    modifier = Modifier.align(Alignment.Center)
                )

                // Close leaves the flow directly, whatever the current step, without stepping
                // back.
                IconButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    onClick = onClose
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                    )
                }
            }
        },
        content = { padding ->
            TriggerStepContent(
                padding = padding,
                step = step,
                type = type,
                pagerState = pagerState,
                locations = locations,
                onLocationSelected = onLocationSelected,
                onStepChange = onStepChange,
                devices = devices,
                selectedDevice = selectedDevice,
                onDeviceSelected = onDeviceSelected,
                createTriggerAction = createTriggerAction,
                allRequirementsMet = allRequirementsMet
            )
        }
    )
}
