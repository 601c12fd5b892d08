/*
 * Builds the screen for adding a meter reading as a two-step flow: first choose a meter, then
 * enter its value and date. The public entry point collects the view model's flows as
 * lifecycle-aware state and passes plain values and callbacks to a private overload. That overload
 * owns the current step and cross-fades between the steps. The save action is watched in two
 * places: the entry point navigates on a successful result, and the inner overload shows an error
 * dialog on a failed one. The action is reset when the screen leaves composition.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexSettingRow
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.velvonex.feature.welmeren.addReadingErrorMessage
import com.norriria.watts.velvonex.feature.welmeren.label
import com.norriria.watts.velvonex.feature.welmeren.rememberMelviRioValueFormatter
import com.norriria.watts.velvonex.feature.welmeren.addreading.components.MeterSelectionContent
import com.norriria.watts.velvonex.feature.welmeren.addreading.components.ReadingDatePicker

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun AddWelmeRenReadingScreen(
    viewModel: AddWelmeRenReadingViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onAddNewMeterClick: () -> Unit,
    onReadingAdded: () -> Unit
) {
    // May be null, which the selection step shows as an empty list with isModal set to true.
    val selectableMeters by viewModel.selectableMeters.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val newReadingValue by viewModel.newReadingValue.collectAsStateWithLifecycle()
    val newReadingUiState by viewModel.newReadingUiState.collectAsStateWithLifecycle()
    // The null start value means that, until the action emits, neither the navigation effect below
    // nor the error dialog in the inner overload is triggered.
    val saveActionResult by viewModel.saveAction.collectAsStateWithLifecycle(initialValue = null)

    // Keyed on the result, so the effect restarts each time a new result value arrives.
    // onReadingAdded runs for a Success. Error and null results leave the screen where it is.
    LaunchedEffect(saveActionResult) {
        if (saveActionResult is Result.Success<*>) {
            onReadingAdded()
        }
    }

    // The constant key means this effect is set up once. Its dispose block runs only when the
    // screen leaves composition, so the save action is reset on exit and not after each result.
    DisposableEffect(true) {
        onDispose {
            viewModel.saveAction.reset()
        }
    }

    // View model properties and method references are passed down as plain state and callbacks, so
    // the inner overload never touches the view model.
    AddWelmeRenReadingScreen(
        onBack = onBack,
        onClose = onClose,
        canSelectMeter = viewModel.isMeterSelectable,
        uiState = uiState,
        selectableMeters = selectableMeters,
        onSelectMeter = viewModel::onSelectMeter,
        onSelectDate = viewModel::onSelectDate,
        newMeterReadingValue = newReadingValue,
        newReadingUiState = newReadingUiState,
        onNewReadingValueChange = viewModel::onNewReadingValueChange,
        onAddNewMeterClick = onAddNewMeterClick,
        saveAction = viewModel.saveAction
    )
}

/**
 * Owns the flow step and the error dialog. It renders a top bar whose title appears only on the
 * value step, and a body that cross-fades between the meter list and the value form.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AddWelmeRenReadingScreen(
    onBack: () -> Unit,
    onClose: () -> Unit,
    canSelectMeter: Boolean,
    uiState: AddWelmeRenReadingViewModel.AddReadingUiState,
    selectableMeters: ImmutableList<AddWelmeRenReadingViewModel.MeterItem>?,
    onSelectMeter: (AddWelmeRenReadingViewModel.MeterItem) -> Unit,
    onSelectDate: (LocalDate) -> Unit,
    newMeterReadingValue: String?,
    newReadingUiState: AddWelmeRenReadingViewModel.NewReadingUiState,
    onNewReadingValueChange: (String) -> Unit,
    onAddNewMeterClick: () -> Unit,
    saveAction: Action<Unit>
) {
    val animDuration = VelvoNexTheme.animationDuration.fadeInOutShort
    // rememberSaveable keeps the step across recreation. canSelectMeter only chooses the starting
    // step: when it is false the meter list is skipped entirely. A later change to it does not
    // move an already chosen step.
    val currentStep = rememberSaveable {
        mutableStateOf(
            if (canSelectMeter) {
                FlowStep.SELECT_METER
            } else {
                FlowStep.ENTER_NEW_VALUE
            }
        )
    }

    // Collected again here so the dialog lives beside the content it covers. The dialog stays up
    // while the latest result is an Error, and dismissing it resets the action.
    val saveActionResult by saveAction.collectAsStateWithLifecycle(initialValue = null)
    (saveActionResult as? Result.Error)?.let {
        VelvoNexErrorDialog(
            message = it.addReadingErrorMessage(),
            onDismiss = saveAction::reset,
        )
    }

    VelvoNexScaffold(
        topBar = {
            TopAppBar(
                title = {
                    if (currentStep.value == FlowStep.ENTER_NEW_VALUE) {
                        // Shows the meter name only once the state is Ready. In Loading or Error
                        // the title is an empty string.
                        Text(
                            text = (uiState as? AddWelmeRenReadingViewModel.AddReadingUiState.Ready)
                                ?.meterName
                                .orEmpty()
                        )
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // Both top bar icons have no content description. Back and close are both
                        // forwarded to the caller unchanged.
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onClose) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        AnimatedContent(
            targetState = currentStep.value,
            transitionSpec = {
                fadeIn(animationSpec = tween(animDuration)) togetherWith
                    fadeOut(animationSpec = tween(animDuration))
            }
        ) { step ->
            when (step) {
                // With a null meter list, an empty list is shown in modal mode. Tapping a meter
                // first informs the view model and then advances the step locally, so the value
                // form opens for the newly chosen meter.
                FlowStep.SELECT_METER -> MeterSelectionContent(
                    meters = selectableMeters ?: persistentListOf(),
                    isModal = selectableMeters == null,
                    onMeterClick = { meter ->
                        onSelectMeter(meter)
                        currentStep.value = FlowStep.ENTER_NEW_VALUE
                    },
                    onAddNewMeterClick = onAddNewMeterClick,
                    modifier = Modifier.padding(paddingValues)
                )

                // This onBack only returns to the meter list inside the screen. The top bar's back
                // arrow still calls the caller's onBack.
                FlowStep.ENTER_NEW_VALUE -> EnterNewValueContent(
                    uiState = uiState,
                    canSelectMeter = canSelectMeter,
                    onBack = { currentStep.value = FlowStep.SELECT_METER },
                    newMeterReadingValue = newMeterReadingValue,
                    newReadingUiState = newReadingUiState,
                    onNewReadingValueChange = onNewReadingValueChange,
                    onSelectDate = onSelectDate,
                    saveAction = saveAction,
                    modifier = Modifier.padding(paddingValues)
                )
            }
        }
    }
}

/**
 * Localized medium-style date format, created once and shared by the date row and the last-reading
 * text. It uses the locale that is the default when the formatter is built.
 */
private val mediumDateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

/**
 * Lays out a scrolling form above a save button that stays fixed at the bottom. Focus is shared
 * between the value field, its Done key and the date row, so leaving the field always goes through
 * the same FocusManager.
 */
@Composable
private fun EnterNewValueContent(
    uiState: AddWelmeRenReadingViewModel.AddReadingUiState,
    canSelectMeter: Boolean,
    onBack: () -> Unit,
    newMeterReadingValue: String?,
    newReadingUiState: AddWelmeRenReadingViewModel.NewReadingUiState,
    onNewReadingValueChange: (String) -> Unit,
    onSelectDate: (LocalDate) -> Unit,
    saveAction: Action<Unit>,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the scrolling part only the height left after the button, which keeps
        // the button on screen however long the form grows.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When meters can be chosen, the meter row works as a link back to the selection step.
            // Otherwise it is a read-only summary that also shows the last reading.
            if (canSelectMeter) {
                SelectableMeterRow(
                    uiState = uiState,
                    onClick = onBack,
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                MeterInfoRow(
                    uiState = uiState,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            Spacer(Modifier.height(12.dp))

            // True only while the value field has focus. It is saved across recreation along with
            // the rest of the form state.
            val showErrorState = rememberSaveable { mutableStateOf(false) }
            val valueText = newMeterReadingValue.orEmpty()
            // Additive meters ask for the day's consumption instead of the meter's reading
            val valueLabel = stringResource(
                id = if ((uiState as? AddWelmeRenReadingViewModel.AddReadingUiState.Ready)?.isMeterAdditive == true) {
                    R.string.common_feature_welmeRenReadings_addReading_input_valueLabel_day
                } else {
                    R.string.common_feature_welmeRenReadings_addReading_input_valueLabel
                }
            )
            // A message appears only when the field is focused and the view model reports an error
            // for the value. For example, typing an invalid value shows the message, and moving
            // focus away hides it even though the value is still invalid.
            val error = if (showErrorState.value && newReadingUiState.newReadingValueError != null) {
                newReadingUiState.newReadingValueError.addReadingErrorMessage()
            } else {
                null
            }
            // The Done action clears focus. That fires onFocusChanged with no focus, which hides
            // any error message together with the keyboard.
            VelvoNexTextField(
                value = valueText,
                onValueChange = onNewReadingValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { showErrorState.value = it.hasFocus }
                    .testTag("welmeRen_addReading_reading_textField_input"),
                placeholder = valueLabel,
                enabled = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            )
            // The field has no error slot, so the message is shown beneath it
            error?.let {
                // Styled as small error text so it reads as belonging to the field directly above.
                Text(text = it, style = VelvoNexTheme.typography.bodySmall, color = VelvoNexTheme.colors.textError)
            }

            Spacer(Modifier.height(8.dp))

            // The unavailable dates stay null until the state is Ready. The picker then receives
            // null instead of a list.
            DateSelectionRow(
                date = newReadingUiState.selectedDate,
                unavailableDates = (uiState as? AddWelmeRenReadingViewModel.AddReadingUiState.Ready)?.unavailableReadingDates,
                onSelectedDate = onSelectDate,
                modifier = Modifier.fillMaxWidth(),
                focusManager = focusManager
            )
        }

        // The button takes the action itself, not a click lambda. Its enabled flag comes entirely
        // from the view model's state for the new reading.
        VelvoNexButton(
            text = stringResource(id = R.string.common_feature_welmeRenReadings_addReading_button_save),
            action = saveAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 18.dp)
                .testTag("welmeRen_addReading_button_save"),
            enabled = newReadingUiState.isSaveButtonEnabled
        )
    }
}

/**
 * A 32 dp right-pointing chevron in the secondary icon tint, drawn at the end of the selectable
 * meter row.
 */
@Composable
private fun DropDownIcon() {
    Icon(
        painterResource(R.drawable.wo_chevron_right),
        contentDescription = null,
        modifier = Modifier.size(size = 32.dp),
        tint = VelvoNexTheme.colors.iconSecondary
    )
}

/**
 * Shows the chosen date in a clickable row that opens a date picker. Whether the picker is open is
 * a saved flag, so an open picker survives recreation.
 */
@Composable
private fun DateSelectionRow(
    date: LocalDate?,
    unavailableDates: ImmutableList<LocalDate>?,
    onSelectedDate: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    focusManager: FocusManager
) {
    val showDateSelection = rememberSaveable { mutableStateOf(false) }

    if (showDateSelection.value) {
        // Dismissing and choosing a date both close the picker. A choice closes it first and then
        // forwards the date to the caller.
        ReadingDatePicker(
            date = date,
            disabledDates = unavailableDates,
            onDismissRequest = { showDateSelection.value = false },
            onSelectDate = { showDateSelection.value = false; onSelectedDate(it) }
        )
    }

    // Clearing focus before opening the picker takes focus off the value field. That closes the
    // keyboard and hides the field's error message.
    VelvoNexSettingRow(
        onClick = {
            focusManager.clearFocus()
            showDateSelection.value = true
        },
        modifier = modifier.testTag("welmeRen_addReading_datePicker_picker")
    ) {
        // When no date is selected, a single space is shown in place of a formatted date.
        Text(
            text = date?.format(mediumDateFormatter) ?: " ",
            style = VelvoNexTheme.typography.body,
            color = VelvoNexTheme.colors.textPrimary
        )
    }
}

/**
 * Read-only meter summary used when no meter can be chosen. It shows the meter name and a
 * last-reading line, with a placeholder over both while loading.
 */
@Composable
private fun MeterInfoRow(
    uiState: AddWelmeRenReadingViewModel.AddReadingUiState,
    modifier: Modifier
) {
    // Loading drives the placeholder only. Ready supplies the text, and Error shows the no-reading
    // label without a placeholder.
    val isLoading = uiState is AddWelmeRenReadingViewModel.AddReadingUiState.Loading
    Column(
        modifier = modifier.velvoNexPlaceholder(isLoading, VelvoNexTheme.shapes.radiusM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = (uiState as? AddWelmeRenReadingViewModel.AddReadingUiState.Ready)?.meterName ?: " ",
            style = VelvoNexTheme.typography.subHeadline,
            color = VelvoNexTheme.colors.textPrimary,
            modifier = Modifier.testTag("welmeRen_addReading_meterName_title")
        )

        Spacer(Modifier.height(4.dp))

        // Chooses the last-reading line for each state: the no-reading label for Error, a single
        // space for Loading, and a formatted line for Ready.
        val lastReadingText = when (uiState) {
            is AddWelmeRenReadingViewModel.AddReadingUiState.Error -> {
                // Don't display a reading on error
                stringResource(R.string.common_feature_welmeRenReadings_meterListItem_label_noReading)
            }
            AddWelmeRenReadingViewModel.AddReadingUiState.Loading -> " "
            is AddWelmeRenReadingViewModel.AddReadingUiState.Ready -> {
                val lastReading = uiState.lastReading
                // With no last reading, the line is the no-reading label followed by the unit
                // label. With a reading, it is the formatted value, a space, the unit label, a
                // comma and the medium date, as in "value unit, date".
                val lastReadingText = if (lastReading == null) {
                    stringResource(R.string.common_feature_welmeRenReadings_meterListItem_label_noReading) + " " +
                        uiState.unit.label()
                } else {
                    rememberMelviRioValueFormatter()
                        .format(lastReading.value) + " ${uiState.unit.label()}, ${
                        lastReading.date.format(
                            mediumDateFormatter
                        )
                    }"
                }
                // That text is then wrapped in one of two resource templates, with the day variant
                // used for additive meters. This matches the day label chosen for the input field
                // above.
                if (uiState.isMeterAdditive) {
                    stringResource(
                        id = R.string.common_feature_welmeRenReadings_addReading_label_lastReadingDate_day,
                        lastReadingText
                    )
                } else {
                    stringResource(
                        id = R.string.common_feature_welmeRenReadings_addReading_label_lastReadingDate,
                        lastReadingText
                    )
                }
            }
        }
        Text(
            text = lastReadingText,
            style = VelvoNexTheme.typography.body,
            color = VelvoNexTheme.colors.textSecondary,
            modifier = Modifier.testTag("welmeRen_addReading_reading_lastDate")
        )
    }
}

/**
 * Meter row with a chevron, used when meters can be chosen. It is clickable only when the state is
 * Ready, shows its loading look only while Loading, and in Error is disabled without the loading
 * look.
 */
@Composable
private fun SelectableMeterRow(
    uiState: AddWelmeRenReadingViewModel.AddReadingUiState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val isLoading = uiState is AddWelmeRenReadingViewModel.AddReadingUiState.Loading
    val isEnabled = uiState is AddWelmeRenReadingViewModel.AddReadingUiState.Ready

    VelvoNexSettingRow(
        onClick = onClick,
        modifier = modifier,
        isLoading = isLoading,
        enabled = isEnabled
    ) {
        // The name takes all width left over by the chevron. It is a single space until the state
        // is Ready.
        Text(
            text = (uiState as? AddWelmeRenReadingViewModel.AddReadingUiState.Ready)?.meterName ?: " ",
            style = VelvoNexTheme.typography.subHeadline,
            color = VelvoNexTheme.colors.textPrimary,
            modifier = Modifier.weight(1f)
        )
        DropDownIcon()
    }
}

/** The two steps of adding a reading: choosing the meter, then entering its value. */
internal enum class FlowStep { SELECT_METER, ENTER_NEW_VALUE }
