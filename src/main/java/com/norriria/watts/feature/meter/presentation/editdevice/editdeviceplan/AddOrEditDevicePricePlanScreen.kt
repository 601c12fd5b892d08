/*
 * Shows a form for creating or editing a device price plan: plan name, start date, plan type with
 * a price, and a submit button. The first overload collects the view model's flows and passes
 * plain values and method references to the stateless overload, so each edit goes to the view
 * model and comes back as new state. The stateless screen turns the inputErrors set into per-field
 * error flags and opens a MaterialDatePicker when the read-only date field is pressed. It lists
 * three price options, each keeping its own text state and sending typed prices upward only while
 * it is the selected plan type.
 */
package com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.android.material.datepicker.MaterialDatePicker
import com.norriria.watts.R
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.components.textinput.WattsDecimalWithErrorField
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import com.norriria.watts.feature.user.domain.model.Device
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * Stateful entry point. It reads the current uiState, device and loading values and passes them to
 * the stateless overload below. Every callback is a view-model method reference, so a user edit
 * updates uiState, which recomposes this function with the new values.
 */
@Composable
@ExperimentalComposeUiApi
fun AddOrEditDevicePricePlanScreen(
    viewModel: AddOrEditDevicePricePlanScreenViewModel,
    onNavigateUp: () -> Unit,
    onShowInfo: () -> Unit,
    onNavigateToPlanInfo: (() -> Unit)? = null
) {
    val uiState by viewModel.uiState.collectAsState()
    val device by viewModel.device.collectAsState()
    // An initial value of false is supplied, so the submit button stays enabled and shows the
    // check icon until the flow first emits.
    val isLoading by viewModel.isLoading.collectAsState(initial = false)

    AddOrEditDevicePricePlanScreen(
        device = device,
        pricePlanId = uiState.pricePlanId,
        planName = uiState.planName,
        dateFrom = uiState.dateFrom,
        planType = uiState.planType,
        price = uiState.price,
        isLoading = isLoading,
        inputErrors = uiState.inputErrors,
        onNavigateUp = onNavigateUp,
        onShowInfo = onShowInfo,
        onNavigateToPlanInfo = onNavigateToPlanInfo,
        onPlanNameChange = viewModel::userChangesPlanName,
        onDateChange = viewModel::userChangesDate,
        onPlanTypeChange = viewModel::userChangesPlanType,
        onPriceChange = viewModel::userChangesPrice,
        onCreatePlan = viewModel::userClicksToCreateNewPlan
    )
}

/**
 * Stateless form that owns no plan data. Null values show as empty fields, and a null pricePlanId
 * picks the new-plan title. The error flags come only from inputErrors, and every change is
 * reported through the callbacks. The defaults let previews call it with only the display values
 * and navigation lambdas.
 */
@Composable
@ExperimentalComposeUiApi
fun AddOrEditDevicePricePlanScreen(
    device: Device? = null,
    pricePlanId: DevicePricePlanId?,
    planName: String?,
    dateFrom: LocalDate?,
    planType: DevicePricePlanType?,
    price: Double?,
    isLoading: Boolean = false,
    inputErrors: Set<ErrorType> = emptySet(),
    onNavigateUp: () -> Unit,
    onShowInfo: () -> Unit,
    onNavigateToPlanInfo: (() -> Unit)?,
    onPlanNameChange: (String) -> Unit = {},
    onDateChange: (epochMilli: Long?) -> Unit = {},
    onPlanTypeChange: (DevicePricePlanType) -> Unit = {},
    onPriceChange: (String) -> Unit = {},
    onCreatePlan: () -> Unit = {},
) {
    // The cast requires the hosting context to be an AppCompatActivity; any other context throws
    // ClassCastException here. Its supportFragmentManager is needed to show the date picker
    // dialog.
    val context = LocalContext.current as AppCompatActivity
    val focusManager: FocusManager = LocalFocusManager.current
    // Each flag is keyed on inputErrors, so it is recomputed whenever a different set arrives. For
    // example, a set holding only USER_NOT_ENTERED_DATE gives hasDateError true and all other
    // flags false.
    val hasPlanNameError = rememberSaveable(inputErrors) { inputErrors.contains(ErrorType.USER_NOT_ENTERED_PLAN_NAME) }
    val hasPlanNameLengthError = rememberSaveable(inputErrors) { inputErrors.contains(ErrorType.PLAN_NAME_LENGTH) }
    val hasDateError = rememberSaveable(inputErrors) { inputErrors.contains(ErrorType.USER_NOT_ENTERED_DATE) }
    val hasDateOverlapError = rememberSaveable(inputErrors) { inputErrors.contains(ErrorType.USER_DATE_CONFLICT) }
    val hasTypeError = rememberSaveable(inputErrors) { inputErrors.contains(ErrorType.USER_NOT_PICKED_PLAN_TYPE) }

    // This source is shared with the date field below, which is how this screen detects a press on
    // a read-only text field.
    val interactionSource = remember { MutableInteractionSource() }
    // True only while the date field is held down, and that state triggers the picker effect
    // below.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Keyed on isLoading, so the state is rebuilt with the new value on every change and always
    // matches isLoading.
    val showLoading by remember(isLoading) { mutableStateOf(isLoading) }

    // Gives a long-press vibration when validation fails.
    if (inputErrors.isNotEmpty()) {
        val haptic = LocalHapticFeedback.current
        // The key never changes, so the effect runs once when this branch enters composition. It
        // does not vibrate again while errors stay non-empty, and runs again only after the set
        // empties and then fills.
        LaunchedEffect(null) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }

    // Pressing the date field opens the date picker
    if (isPressed) LaunchedEffect(Unit) {
        // MaterialDatePicker reports the chosen day as epoch milliseconds at UTC midnight. That
        // value goes to onDateChange unchanged.
        val onDateSelected = { epochMilli: Long? -> onDateChange(epochMilli) }

        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()

        // Preselects the current start date so the picker opens on it; with no date set, the
        // picker uses its own default.
        if (dateFrom != null) {
            val localDateTime = dateFrom.atTime(LocalTime.MIDNIGHT)
            // UTC matches how MaterialDatePicker stores selections; a local zone ahead of or
            // behind UTC would shift the preselected day. A date N days after the epoch becomes N
            // × 86,400,000 ms.
            val milli = localDateTime?.atZone(ZoneId.of("UTC"))?.toInstant()?.toEpochMilli()
            datePickerBuilder.setSelection(milli)
        }

        val datePicker = datePickerBuilder.build()
        // The tag only has to name this dialog instance in the fragment manager. The listener
        // added afterwards still receives the later positive-button click.
        datePicker.show(context.supportFragmentManager, datePicker.toString())
        datePicker.addOnPositiveButtonClickListener { timestamp ->
            onDateSelected(timestamp)
        }
    }

    // The title comes from whether a plan id exists: null means a new plan.
    WattsAppTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            EditDevicePlanTopBar(
                isNewPlan = pricePlanId == null,
                onNavigateUp = onNavigateUp,
                onShowInfo = onShowInfo,
                onNavigateToPlanInfo = onNavigateToPlanInfo
            )
            // The form scrolls, so all three options and the button stay reachable on short
            // screens or with the keyboard open.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp)
            ) {
                // Marked as an error for either a missing name or a length problem. Done clears
                // focus, which dismisses the keyboard.
                OutlinedTextField(
                    value = planName ?: "",
                    onValueChange = onPlanNameChange,
                    modifier = Modifier.fillMaxWidth(),
                    isError = hasPlanNameError || hasPlanNameLengthError,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
                )
                // Read-only with a no-op change handler, so the text changes only through the
                // picker. LocalDate.toString renders it in ISO yyyy-MM-dd form.
                OutlinedTextField(
                    value = dateFrom?.toString() ?: "",
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    readOnly = true,
                    isError = hasDateError || hasDateOverlapError,
                    interactionSource = interactionSource
                )

                // Options are shown as variable, fixed, flat rate
                DevicePricePlanType.entries
                    .sortedBy {
                        // Both this when and the one below are exhaustive over the enum, so a new
                        // plan type does not compile until it gets a sort position and a
                        // composable.
                        when (it) {
                            DevicePricePlanType.VARIABLE -> 1
                            DevicePricePlanType.FIXED -> 2
                            DevicePricePlanType.FLAT_RATE -> 3
                        }
                    }
                    .forEach { type ->
                        when (type) {
                            // Every option receives the same price and error set. Each one decides
                            // from selected whether to prefill its field and show errors.
                            DevicePricePlanType.VARIABLE -> OptionVariableElectricityPrice(
                                selected = planType == type,
                                price = price,
                                onOptionSelected = onPlanTypeChange,
                                onPriceChange = onPriceChange,
                                inputErrors = inputErrors
                            )
                            DevicePricePlanType.FIXED -> OptionFixedElectricityPrice(
                                selected = planType == type,
                                price = price,
                                onOptionSelected = onPlanTypeChange,
                                onPriceChange = onPriceChange,
                                inputErrors = inputErrors
                            )
                            DevicePricePlanType.FLAT_RATE -> OptionFlatRatePrice(
                                selected = planType == type,
                                price = price,
                                onOptionSelected = onPlanTypeChange,
                                onPriceChange = onPriceChange,
                                inputErrors = inputErrors
                            )
                        }
                    }

                // Shown below all options when no plan type was picked.
                if (hasTypeError) {
                    Text(
                        text = stringResource(id = 2132017693),
                        color = MaterialTheme.colors.error,
                        style = MaterialTheme.typography.caption
                    )
                }

                // Disabled while loading so the create action cannot be sent twice; the content
                // swaps the check icon for a spinner at the same time.
                Button(
                    onClick = onCreatePlan,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    enabled = !isLoading
                ) {
                    if (showLoading) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp))
                    } else {
                        Icon(imageVector = Icons.Default.Check, contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * The preview passes an existing plan id, so the edit title shows. With planType null, no option
 * is selected and every price field starts empty or at its default.
 */
@Composable
@ExperimentalComposeUiApi
@Preview
fun EditDevicePlanScreenInnerPreview() {
    AddOrEditDevicePricePlanScreen(
        pricePlanId = DevicePricePlanId("plan_id"),
        planName = "Watts",
        dateFrom = LocalDate.now(ZoneOffset.UTC),
        planType = null,
        price = 80.00,
        onNavigateUp = {},
        onShowInfo = {},
        onNavigateToPlanInfo = {}
    )
}

/**
 * Fixed-price option. Selecting it by row or radio button first reports FIXED, then pushes the
 * locally held text as the price, so a value typed before selecting is not lost. Typing reaches
 * onPriceChange only while this option is selected; otherwise the text stays local until
 * selection.
 */
@Composable
fun OptionFixedElectricityPrice(
    selected: Boolean,
    price: Double?,
    onOptionSelected: (DevicePricePlanType) -> Unit,
    onPriceChange: (String) -> Unit = {},
    inputErrors: Set<ErrorType> = emptySet(),
) {
    val focusManager = LocalFocusManager.current
    // Price errors are shared by all options; each one shows the error only when it is selected.
    val hasPriceError = rememberSaveable(inputErrors) { inputErrors.contains(ErrorType.USER_NOT_ENTERED_OR_ENTERED_INVALID_PRICE) }
    // Keyed on selected and price, so the text is reset whenever either changes. For example,
    // selected with price 0.8 gives "0.8", and losing selection resets it to "".
    val text = rememberSaveable(selected, price) {
        mutableStateOf(if (selected && price != null) price.toString() else "")
    }

    // The whole column is the click target, so tapping the descriptions also selects the option,
    // the same as the radio button.
    Column(
        Modifier
            .padding(top = 18.dp)
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = {
                    onOptionSelected(DevicePricePlanType.FIXED)
                    onPriceChange(text.value)
                }
            )
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = selected,
                onClick = {
                    onOptionSelected(DevicePricePlanType.FIXED)
                    onPriceChange(text.value)
                },
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = stringResource(id = R.string.nik_365),
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
            )
        }
        Text(
            text = stringResource(id = R.string.nik_363),
            modifier = Modifier.padding(start = 24.dp, top = 4.dp, end = 24.dp),
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Light)
        )
        Row(
            Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 160 dp required width ignores parent constraints, so the field keeps its width
            // on narrow screens.
            WattsDecimalWithErrorField(
                value = text.value,
                onValueChange = { newValue ->
                    text.value = newValue
                    if (selected) {
                        onPriceChange(newValue)
                    }
                },
                modifier = Modifier
                    .requiredWidth(width = 160.dp),
                textStyle = MaterialTheme.typography.body1.copy(textAlign = TextAlign.End),
                label = { Text(text = "kr/kWh") },
                trailingIcon = {
                    Text(text = "kr/kWh", modifier = Modifier.align(Alignment.CenterVertically))
                },
                isError = selected && hasPriceError,
                errorText = stringResource(id = 2132017693),
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                keyboardActions =
                    KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true
            )
        }
        Text(
            text = stringResource(id = R.string.nik_364),
            modifier = Modifier.padding(start = 24.dp, top = 10.dp, end = 24.dp),
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Light)
        )
    }
}

/**
 * Flat-rate option, built on the same pattern as the fixed one: local text seeded from price only
 * when selected, sent upward on selection, and on typing only while selected. It differs in layout
 * only, with a narrower field, no label and no separate description row above the field.
 */
@Composable
fun OptionFlatRatePrice(
    selected: Boolean,
    price: Double?,
    onOptionSelected: (DevicePricePlanType) -> Unit,
    onPriceChange: (String) -> Unit = {},
    inputErrors: Set<ErrorType> = emptySet(),
) {
    val focusManager = LocalFocusManager.current
    val hasPriceError = rememberSaveable(inputErrors) { inputErrors.contains(ErrorType.USER_NOT_ENTERED_OR_ENTERED_INVALID_PRICE) }
    // Same reset rule as the fixed option: a change in selected or price rebuilds the text, which
    // is empty unless this option is selected with a price.
    val text = rememberSaveable(selected, price) {
        mutableStateOf(if (selected && price != null) price.toString() else "")
    }

    Column(
        Modifier
            .padding(top = 18.dp)
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = {
                    onOptionSelected(DevicePricePlanType.FLAT_RATE)
                    onPriceChange(text.value)
                }
            )
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = selected,
                onClick = {
                    onOptionSelected(DevicePricePlanType.FLAT_RATE)
                    onPriceChange(text.value)
                },
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = stringResource(id = R.string.nik_382),
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
            )
        }

        // The error outline needs both the shared price error and this option being selected.
        WattsDecimalWithErrorField(
            value = text.value,
            onValueChange = { newValue ->
                text.value = newValue
                if (selected) {
                    onPriceChange(newValue)
                }
            },
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                .requiredWidth(width = 140.dp),
            textStyle = MaterialTheme.typography.body1.copy(textAlign = TextAlign.End),
            trailingIcon = { Text(text = "kr/kWh") },
            isError = hasPriceError && selected,
            errorText = stringResource(id = 2132017693),
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
            keyboardActions =
                KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true
        )
        Text(
            text = stringResource(id = R.string.nik_380),
            modifier = Modifier.padding(start = 24.dp, top = 4.dp, end = 24.dp),
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Light)
        )
    }
}

/**
 * App bar with back, optional plan-info and info actions. The list icon appears only when
 * onNavigateToPlanInfo is non-null, so callers hide that action by passing null.
 */
@Composable
private fun EditDevicePlanTopBar(
    isNewPlan: Boolean,
    onNavigateUp: () -> Unit,
    onShowInfo: () -> Unit,
    onNavigateToPlanInfo: (() -> Unit)?,
) {
    val appResources: Resources = LocalContext.current.resources
    // Resources are read directly because stringResource is composable and cannot be called inside
    // remember's lambda. Keying on isNewPlan swaps the title if the screen moves from new to
    // existing plan.
    val title = remember(isNewPlan) {
        if (isNewPlan) {
            appResources.getString(R.string.nik_new_electricity_price_time_navtitle)
        } else {
            appResources.getString(R.string.nik_edit_electricity_price_navtitle)
        }
    }
    TopAppBar(
        backgroundColor = MaterialTheme.colors.background,
        contentPadding = PaddingValues(0.dp)
    ) {
        IconButton(onClick = onNavigateUp) {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
        // Weight 1 makes the title take the remaining width, which pushes the action icons to the
        // end.
        Text(text = title, modifier = Modifier.weight(1f))
        if (onNavigateToPlanInfo != null) {
            IconButton(onClick = onNavigateToPlanInfo) {
                Icon(imageVector = Icons.Default.List, contentDescription = null)
            }
        }
        IconButton(onClick = onShowInfo) {
            Icon(imageVector = Icons.Default.Info, contentDescription = null)
        }
    }
}

/**
 * Variable-price option with a checkbox that controls whether the typed amount is used. While
 * unchecked, the price sent through the row and checkbox handlers is "0", and checking it sends
 * the typed text instead. Unlike the other options, the text defaults to "0" rather than empty.
 */
@Composable
private fun OptionVariableElectricityPrice(
    selected: Boolean,
    price: Double?,
    onOptionSelected: (DevicePricePlanType) -> Unit,
    onPriceChange: (String) -> Unit = {},
    inputErrors: Set<ErrorType> = emptySet(),
) {
    val focusManager = LocalFocusManager.current
    // Checked starts true only for a selected option with a price. For example, selected with 0.5
    // gives checked true and text "0.5", while unselected gives false and "0". Both states are
    // rebuilt when selected or price changes.
    val checked = rememberSaveable(selected, price) { mutableStateOf(selected && price != null) }
    val text = rememberSaveable(selected, price) {
        mutableStateOf(if (selected && price != null) price.toString() else "0")
    }
    val hasPriceError = rememberSaveable(inputErrors) { inputErrors.contains(ErrorType.USER_NOT_ENTERED_OR_ENTERED_INVALID_PRICE) }

    // Selecting through the row sends the typed text only if the checkbox is checked; otherwise it
    // sends "0".
    Column(
        Modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = {
                    onOptionSelected(DevicePricePlanType.VARIABLE)
                    onPriceChange(if (checked.value) text.value else "0")
                }
            )
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The radio button sends the current text without looking at the checkbox.
            RadioButton(
                selected = selected,
                onClick = {
                    onOptionSelected(DevicePricePlanType.VARIABLE)
                    onPriceChange(text.value)
                },
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = stringResource(id = R.string.nik_425),
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
            )
        }
        Text(
            text = stringResource(id = 2132017566),
            modifier = Modifier.padding(start = 24.dp, top = 4.dp, end = 24.dp),
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Light)
        )

        Row(
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both the row's toggleable and the Checkbox's own handler carry the same logic, so
            // tapping the label or the box gives the same result. The price is sent only while
            // this option is selected.
            Row(
                modifier = Modifier.toggleable(
                    value = checked.value,
                    role = Role.Checkbox,
                    onValueChange = { isChecked ->
                        checked.value = isChecked
                        if (selected) {
                            onPriceChange(if (isChecked) text.value else "0")
                        }
                    }
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = checked.value,
                    onCheckedChange = { isChecked ->
                        checked.value = isChecked
                        if (selected) {
                            onPriceChange(if (isChecked) text.value else "0")
                        }
                    }
                )
                Text(
                    text = stringResource(id = R.string.nik_360),
                    modifier = Modifier.padding(start = 10.dp),
                    style = MaterialTheme.typography.body1.merge()
                )
            }

            val isZeroWithoutAddition = !checked.value && text.value == "0"

            // Typing sends the new text while this option is selected, whatever the checkbox
            // state. The error outline needs selection, a checked box and the shared price error
            // together.
            WattsDecimalWithErrorField(
                value = text.value,
                onValueChange = { newValue ->
                    text.value = newValue
                    if (selected) {
                        onPriceChange(newValue)
                    }
                },
                modifier = Modifier
                    .padding(start = 16.dp)
                    .requiredWidth(width = 140.dp),
                textStyle = MaterialTheme.typography.body1.copy(textAlign = TextAlign.End),
                trailingIcon = { Text(text = "kr/kWh") },
                isError = selected && checked.value && hasPriceError,
                errorText = stringResource(id = 2132017693),
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                keyboardActions =
                    KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true
            )
        }
        // Closing description below the price row, shown whether or not the option is selected.
        Text(
            text = stringResource(id = R.string.nik_381),
            modifier = Modifier.padding(start = 24.dp, top = 4.dp, end = 24.dp),
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Light)
        )
    }
}
