/*
 * Takes the step index from its caller and changes it only through onStepChange; the pager, the
 * page title and the create button's visibility all follow that one number. Location and device
 * picks go straight to their selection managers. Creation runs through createTriggerAction, whose
 * collected result both fires onTriggerCreated and drives the error dialog. The number of steps is
 * fixed by which optional parts are passed, and step must stay between 0 and that count minus one.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectdevice.CreateTriggerDeviceSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectdevice.ManagesCreateTriggerDeviceSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.CreateTriggerLocationSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.ManagesCreateTriggerLocationSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.triggerTypeDescriptions
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.triggerTypeTitles
import com.norriria.watts.velvonex.feature.locationsettings.ui.locationSettingErrorMessage

/**
 * The create-trigger flow shared by every trigger type, one pager page per step: the location,
 * then the device when there is a device selection, then the value when there is a value input.
 * Choosing a location or device moves on to the next step; the last step shows the create button.
 * Back goes one step back, and leaves the flow from the first step.
 */
@Composable
internal fun CreateTriggerScaffold(
    step: Int,
    onStepChange: (Int) -> Unit,
    triggerType: BaseNotificationTriggerType?,
    locationSelection: ManagesCreateTriggerLocationSelection,
    deviceSelection: ManagesCreateTriggerDeviceSelection?,
    allRequirementsMet: Boolean,
    createTriggerAction: Action<Unit>,
    onTriggerCreated: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    valueInput: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Locations start as Loading and the selection as null, so the first page draws before either
    // flow emits.
    val locations by locationSelection.locations.collectAsStateWithLifecycle(initialValue = Result.Loading)
    val selectedLocation by locationSelection.selectedLocation.collectAsStateWithLifecycle(initialValue = null)
    // The action is collected as a flow, and its value is null until it first emits.
    val createResult by createTriggerAction.collectAsStateWithLifecycle(initialValue = null)

    // Success is keyed on the result, so onTriggerCreated runs once for it and not on each
    // recomposition. Any value other than Success or Error, null included, draws nothing.
    when (val result = createResult) {
        is Result.Success -> LaunchedEffect(result) { onTriggerCreated() }
        // Dismissing resets the action, which clears the error.
        is Result.Error -> VelvoNexErrorDialog(
            message = locationSettingErrorMessage(result),
            onDismiss = { createTriggerAction.reset() }
        )
        else -> {}
    }

    // The location page is always there. With both a device selection and a value input, stepCount
    // is 3 and steps run 0 to 2; with only a value input it is 2, and step 1 is the value page.
    val stepCount = 1 + (if (deviceSelection != null) 1 else 0) + (if (valueInput != null) 1 else 0)
    val lastStep = stepCount - 1
    val pagerState = rememberPagerState(pageCount = { stepCount })
    val keyboardController = LocalSoftwareKeyboardController.current
    // Hides the keyboard before every step back, so it does not stay up over the previous page. At
    // step 0 it calls onBack instead of going below zero.
    val stepBack = {
        keyboardController?.hide()
        if (step > 0) onStepChange(step - 1) else onBack()
    }
    // Does nothing on the last step. With a device selection and no value input, lastStep is 1, so
    // picking a device there keeps step at 1.
    val stepForward = { if (step < lastStep) onStepChange(step + 1) }

    // System back is taken only when there is an earlier step.
    BackHandler(enabled = step > 0, onBack = stepBack)

    // The top bar's back calls the same stepBack with no step check here, so on step 0 it reaches
    // onBack, which system back does not, since its handler is off there.
    VelvoNexScaffold(
        topBar = {
            VelvoNexCreateFlowTopBar(
                title = R.string.createNotification_navigationTitle,
                onBack = stepBack,
                onClose = onClose,
                subtitle = stringResource(triggerType?.let { triggerTypeTitles[it] } ?: R.string.empty_string)
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l, vertical = VelvoNexTheme.spacing.m))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Crossfade(targetState = step, label = "title crossfade") { currentStep ->
                Text(
                    text = stringResource(
                        when {
                            currentStep == 0 -> R.string.createNotification_chooseLocation_pageTitle
                            // Step 1 is the device page only when there is a device selection;
                            // otherwise it is the value page and falls through to the threshold
                            // title.
                            currentStep == 1 && deviceSelection != null -> R.string.createNotification_chooseMeter_pageTitle
                            else -> R.string.createNotification_setThreshold_pageTitle
                        }
                    ),
                    style = VelvoNexTheme.typography.subHeadline.copy(color = VelvoNexTheme.colors.textPrimary)
                )
            }
            // Like the subtitle, the description falls back to an empty string resource when the
            // type is null or missing from its map.
            NotificationTriggerDescriptionCard(
                description = stringResource(triggerType?.let { triggerTypeDescriptions[it] } ?: R.string.empty_string),
                modifier = Modifier.padding(vertical = VelvoNexTheme.spacing.l)
            )
            // The page follows the step; swiping is off, so only the step moves the pager.
            LaunchedEffect(step) {
                // A new step cancels an animation still running and starts one toward the new
                // page.
                pagerState.animateScrollToPage(step)
            }
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false,
                key = { page -> page },
            ) { page ->
                Column {
                    // Uses the same order of tests as the page title, so the page and the title
                    // always name the same step.
                    when {
                        // Stores the choice first and then advances one step.
                        page == 0 -> CreateTriggerLocationSelection(
                            locationsResult = locations,
                            selectedLocation = selectedLocation,
                            onSelectLocation = {
                                locationSelection.changeSelectedLocation(it)
                                stepForward()
                            }
                        )
                        page == 1 && deviceSelection != null -> {
                            // Collected only while this page is composed, starting from Loading
                            // and null like the location flows.
                            val devices by deviceSelection.devices.collectAsStateWithLifecycle(initialValue = Result.Loading)
                            val selectedDevice by deviceSelection.selectedDevice.collectAsStateWithLifecycle(initialValue = null)
                            CreateTriggerDeviceSelection(
                                devicesResult = devices,
                                device = selectedDevice,
                                onSelectDevice = {
                                    deviceSelection.changeSelectedDevice(it)
                                    stepForward()
                                }
                            )
                        }
                        else -> valueInput?.invoke(this)
                    }
                }
            }
            // Shown only on the last step. With no device selection and no value input, lastStep
            // is 0, and the button shows with the location list.
            AnimatedVisibility(visible = step == lastStep) {
                // Bound to createTriggerAction, whose result is the createResult handled above,
                // and disabled until allRequirementsMet is true.
                VelvoNexButton(
                    text = stringResource(R.string.createNotification_chooseLocation_button_save),
                    action = createTriggerAction,
                    enabled = allRequirementsMet,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = VelvoNexTheme.spacing.m)
                )
            }
        }
    }
}
