/*
 * Builds the form for creating a price plan. The public screen collects the view model's flows
 * into state, reacts to the outcome of the create action, and passes plain values and view model
 * callbacks to a stateless content composable. The content shows the type selector, description,
 * name, price and date inputs and the save button only once a type is selected. Each input hides
 * its validation message until the user first edits that field.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.components.VelvoNexTopBar
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.components.DateSelectionRow
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.components.PricePlanTypeSelector
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.collections.immutable.PersistentList

/**
 * The same createPricePlanAction property is collected here as a flow of results and is also
 * passed down as the invokable Action that the save button calls. Each flow's initial value
 * applies until its first emission.
 */
@Composable
fun AddPricePlanScreen(
    viewModel: AddPricePlanViewModel,
    onPricePlanCreated: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Starting at Loading keeps the type selector hidden until the supported types arrive as
    // Success.
    val supportedPricePlanTypes by viewModel.supportedPricePlanTypes.collectAsStateWithLifecycle(initialValue = Result.Loading)
    val name by viewModel.name.collectAsStateWithLifecycle(initialValue = null)
    val priceUserInputString by viewModel.priceUserInputString.collectAsStateWithLifecycle(initialValue = null)
    val startDate by viewModel.startDate.collectAsStateWithLifecycle(initialValue = null)
    val selectedPricePlanType by viewModel.selectedPricePlanType.collectAsStateWithLifecycle(initialValue = null)
    val nameError by viewModel.nameError.collectAsStateWithLifecycle(initialValue = null)
    val priceError by viewModel.priceError.collectAsStateWithLifecycle(initialValue = null)
    val dateError by viewModel.dateError.collectAsStateWithLifecycle(initialValue = null)
    // Starting at false keeps the save button disabled until the view model reports that the form
    // is valid.
    val allRequirementsMet by viewModel.allRequirementsMet.collectAsStateWithLifecycle(initialValue = false)
    val createPricePlanAction by viewModel.createPricePlanAction.collectAsStateWithLifecycle(initialValue = null)

    // onPricePlanCreated runs in an effect keyed on the action, so recomposition does not call it
    // again while the action stays Success.
    when (createPricePlanAction) {
        is Result.Success -> {
            LaunchedEffect(createPricePlanAction) {
                onPricePlanCreated()
            }
        }
        is Result.Error -> {
            // The dialog stays on screen while the action is an Error. Dismissing it asks the view
            // model to reset the action, and the dialog goes away once the flow emits a value that
            // is not an Error.
            VelvoNexErrorDialog(
                message = generalErrorMessageMapper((createPricePlanAction as Result.Error).exception),
                onDismiss = { viewModel.resetAddPricePlanAction() }
            )
        }
        else -> Unit
    }

    // Once the plan is created, the form no longer shows the date or any validation errors
    val isSuccess = createPricePlanAction is Result.Success
    // Name and price are passed through unchanged after success. Only the date and the three
    // errors are cleared.
    AddPricePlanContent(
        pricePlanTypes = supportedPricePlanTypes,
        selectedType = selectedPricePlanType,
        onTypeSelected = viewModel::changeSelectedPricePlanType,
        onNameChange = viewModel::changeName,
        onPriceChange = viewModel::changePrice,
        onDateChange = viewModel::changeStartDate,
        name = name,
        price = priceUserInputString,
        date = startDate.takeIf { !isSuccess },
        nameError = nameError.takeIf { !isSuccess },
        priceError = priceError.takeIf { !isSuccess },
        dateError = dateError.takeIf { !isSuccess },
        allRequirementsMet = allRequirementsMet,
        createPricePlanAction = viewModel.createPricePlanAction,
        onBack = onBack,
        onClose = onClose
    )
}

/**
 * Holds no state of its own: every value and callback comes from the caller, so the view model can
 * be replaced in previews or tests.
 */
@Composable
private fun AddPricePlanContent(
    pricePlanTypes: Result<PersistentList<DevicePricePlanType>>,
    selectedType: DevicePricePlanType?,
    onTypeSelected: (DevicePricePlanType) -> Unit,
    onNameChange: (String) -> Unit,
    onPriceChange: (String) -> Unit,
    onDateChange: (LocalDate) -> Unit,
    name: String?,
    price: String?,
    date: LocalDate?,
    nameError: NameErrorType?,
    priceError: PriceErrorType?,
    dateError: DateErrorType?,
    allRequirementsMet: Boolean,
    createPricePlanAction: Action<*>,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    VelvoNexScaffold(
        topBar = {
            VelvoNexTopBar(
                title = stringResource(R.string.pp_addPricePlan_title),
                onClose = onClose,
                onBack = onBack
            )
        },
        content = { paddingValues ->
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                TypeTabSelectorWithLabel(
                    pricePlanTypes = pricePlanTypes,
                    selectedType = selectedType,
                    onTypeSelected = onTypeSelected
                )

                // While no type is selected, only the top bar and possibly the selector are shown.
                // The selector also needs a selected type, so in practice only the top bar
                // appears.
                if (selectedType != null) {
                    Description(type = selectedType)
                    NameInput(name = name, onChange = onNameChange, error = nameError)
                    PriceInput(type = selectedType, price = price, onChange = onPriceChange, error = priceError)
                    DateInput(date = date, onChange = onDateChange, error = dateError)
                    Spacer(Modifier.height(VelvoNexTheme.spacing.m))
                    // Clicking runs the create action. The result does not come back through this
                    // composable; it arrives through the flow that the screen observes.
                    Button(
                        onClick = { createPricePlanAction() },
                        enabled = allRequirementsMet,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("settings_pricePlan_createUpdate_button")
                    ) {
                        Text(text = stringResource(R.string.general_button_save))
                    }
                }
            }
        }
    )
}

@Composable
private fun TypeTabSelectorWithLabel(
    pricePlanTypes: Result<PersistentList<DevicePricePlanType>>,
    selectedType:  DevicePricePlanType?,
    onTypeSelected: (DevicePricePlanType) -> Unit,
    modifier: Modifier = Modifier
) {
    // The selector is only worth showing when there is more than one type to pick from
    if (selectedType != null && pricePlanTypes is Result.Success && pricePlanTypes.value.size > 1) {
        // The modifier parameter goes to the selector itself, not to this column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(top = VelvoNexTheme.spacing.m)
        ) {
            Label(
                stringResource(R.string.pp_addPricePlan_pricePlanType_label),
                Modifier.padding(vertical = VelvoNexTheme.spacing.xxs)
            )
            // The outer check has already ensured that selectedType is not null at this point.
            PricePlanTypeSelector(
                pricePlans = pricePlanTypes.value,
                selectedPricePlanType = selectedType!!,
                onPricePlanTypeSelected = onTypeSelected,
                modifier = modifier
            )
        }
    }
}

/**
 * Hiding the message until the first edit is handled by TextFieldWithLabel, so a blank initial
 * name shows no error.
 */
@Composable
private fun NameInput(
    name: String?,
    onChange: (name: String) -> Unit,
    error: NameErrorType?
) {
    val nameFieldLabel = stringResource(R.string.pp_addPricePlan_name_label)

    // This when is an expression with no else branch, so adding a value to NameErrorType will not
    // compile until a branch for it is added here.
    val errorMsg = when (error) {
        NameErrorType.Blank -> stringResource(R.string.pp_addPricePlan_name_error_blank)
        null -> null
    }

    TextFieldWithLabel(
        label = nameFieldLabel,
        value = name,
        onValueChange = onChange,
        supportingText = errorMsg,
        testTag = "settings_pricePlan_createUpdate_name_input"
    )
}

@Composable
private fun PriceInput(
    type: DevicePricePlanType,
    price: String?,
    onChange: (price: String) -> Unit,
    error: PriceErrorType?
) {
    // The currency string is passed as a format argument, so each type's label text must contain a
    // placeholder for it.
    val markupFieldLabel = stringResource(
        id = when (type) {
            DevicePricePlanType.FIXED -> R.string.pp_addPricePlan_fixed_price_label
            DevicePricePlanType.FLAT_RATE -> R.string.pp_addPricePlan_flatRate_price_label
            DevicePricePlanType.VARIABLE -> R.string.pp_addPricePlan_variable_price_label
        },
        stringResource(R.string.pp_currency)
    )

    // All three price errors show the same message, so the user cannot tell a bad format from too
    // many decimals or a value that is too large.
    val errorMsg = when (error) {
        PriceErrorType.FractionDigitsLengthExceeded -> stringResource(R.string.pp_addPricePlan_price_error)
        PriceErrorType.MaxValueExceeded -> stringResource(R.string.pp_addPricePlan_price_error)
        PriceErrorType.BlankOrInvalid -> stringResource(R.string.pp_addPricePlan_price_error)
        null -> null
    }

    // Copies the shared options so the Done action is kept and only the keyboard is switched to
    // decimal input.
    TextFieldWithLabel(
        label = markupFieldLabel,
        value = price,
        onValueChange = onChange,
        options = textDoneKeyboardOptions.copy(keyboardType = KeyboardType.Decimal),
        supportingText = errorMsg,
        testTag = "settings_pricePlan_createUpdate_markup_input"
    )
}

/**
 * The visibility flag is remembered locally, so it survives recomposition but resets when this
 * composable leaves the composition, for example when the type is cleared.
 */
@Composable
private fun DateInput(date: LocalDate?, onChange: (date: LocalDate) -> Unit, error: DateErrorType?) {
    // The error stays hidden until the user has picked a date
    var errorVisible by remember { mutableStateOf(false) }

    // A Blank error therefore never shows before the first pick. After the first pick the message
    // follows whatever error the view model currently reports.
    val errorMsg = if (errorVisible) {
        when (error) {
            DateErrorType.Blank -> stringResource(R.string.pp_addPricePlan_date_error)
            DateErrorType.Conflict -> stringResource(R.string.pp_addPricePlan_date_error_conflict)
            // The message embeds the earliest start date allowed for this plan type, formatted
            // with dayDateFormatter.
            DateErrorType.VariablePlanTypeWithThisDateUnsupported -> stringResource(R.string.pp_addPricePlan_date_error_variable, dayDateFormatter.format(MIN_DATE_FOR_SPOT_PRICE_PRICE_PLANS))
            null -> null
        }
    } else { null }

    Label(stringResource(R.string.pp_addPricePlan_startDate_label), Modifier.padding(vertical = VelvoNexTheme.spacing.xxs))
    // The flag is set before forwarding the date, so any error the view model computes for the new
    // date is shown on the next composition.
    DateSelectionRow(date = date, onPickDate = {
        errorVisible = true
        onChange(it)
    }, modifier = Modifier.testTag("settings_pricePlan_createUpdate_date_picker"))
    if (errorMsg != null) {
        // The start and end padding reuse the text field's content padding for the current layout
        // direction. This lines the message up with the text of the fields above it.
        Text(
            text = errorMsg,
            modifier = Modifier
                .padding(start = TextFieldDefaults.contentPaddingWithoutLabel().calculateStartPadding(LocalLayoutDirection.current), top = 4.dp, end = TextFieldDefaults.contentPaddingWithoutLabel().calculateEndPadding(LocalLayoutDirection.current)),
            color = VelvoNexTheme.colors.textErrorAlt,
            style = VelvoNexTheme.typography.bodySmall
        )
    }
}

/**
 * Produces a two-digit day, an abbreviated month name in the default locale, and a four-digit
 * year, joined by hyphens. It is public, so code outside this file can use it too.
 */
val dayDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy")

/**
 * Crossfade animates the change whenever the label string changes, such as the price label and
 * description when the type switches. animateContentSize smooths the height change. The modifier
 * parameter applies to the inner Text, not the animated container.
 */
@Composable
private fun Label(label: String, modifier: Modifier) {
    Crossfade(
        label,
        modifier = Modifier.animateContentSize(),
        label = "label crossfade"
    ) {
        androidx.compose.material3.Text(
            text = it,
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.bodyRegular,
            modifier = modifier
        )
    }
}

/**
 * There is one description string per type. Because the when has no else branch, a new
 * DevicePricePlanType needs a branch here, in PriceInput, and wherever else the type is matched
 * exhaustively.
 */
@Composable
private fun Description(type: DevicePricePlanType) {
    Label(
        label = stringResource(
            id = when (type) {
                DevicePricePlanType.FLAT_RATE -> R.string.pp_description_flatRate
                DevicePricePlanType.VARIABLE -> R.string.pp_description_variable
                DevicePricePlanType.FIXED -> R.string.pp_description_fixed
            }
        ), modifier = Modifier
            .padding(vertical = VelvoNexTheme.spacing.xs)
            .padding(bottom = VelvoNexTheme.spacing.m)
    )
}

/**
 * The validation message is shown through the field's label slot, not a separate text line, and
 * only after the user has typed at least once.
 */
@Composable
private fun TextFieldWithLabel(
    value: String?,
    onValueChange: (newValue: String) -> Unit,
    label: String,
    options: KeyboardOptions = textDoneKeyboardOptions,
    supportingText: String?,
    testTag: String,
    modifier: Modifier = Modifier
) {
    // The supporting text stays hidden until the user has edited the value
    var errorVisible by remember { mutableStateOf(false) }
    // Every edit sets the flag before forwarding, so the first keystroke makes the view model's
    // current message visible.
    fun handleOnValueChange(value: String) {
        errorVisible = true
        onValueChange(value)
    }
    // Before the first edit, supportingText is ignored even when it is not null.
    val textErrorSupport = if (errorVisible) { supportingText } else { null }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
    ) {
        Label(label, Modifier.padding(vertical = VelvoNexTheme.spacing.xxs))
        val focusManager = LocalFocusManager.current
        // A null value is shown as an empty field. Edits are always reported as non-null strings.
        VelvoNexTextField(
            value = value ?: "",
            onValueChange = { handleOnValueChange(it) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag(testTag),
            label = textErrorSupport,
            keyboardOptions = options,
            keyboardActions = remember {
                // The actions are remembered without keys, so the Done handler keeps the focus
                // manager captured on first composition. Pressing Done clears focus from the
                // field.
                KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                )
            }
        )
    }
}

/**
 * This is the default for every field. Its Done action is what triggers the onDone focus clearing
 * in TextFieldWithLabel.
 */
private val textDoneKeyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
