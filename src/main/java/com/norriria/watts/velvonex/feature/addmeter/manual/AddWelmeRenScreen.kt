/*
 * Renders a form for adding a meter by hand and sends each edit to a view model. The view-model
 * overload of AddWelmeRenScreen collects the view model's flows into plain values. It passes them,
 * with view model method references, to the stateless overload, which draws option rows, category
 * cards, a sub-meter switch and a save button. Tapping the title, type, unit or price row sets a
 * shared openSheet state, and that state shows one modal bottom sheet. Each sheet reports its
 * value upward and then calls launchSheetDismiss, which hides the sheet and clears openSheet. When
 * the create action yields a success, its string data is passed to onFinish.
 */
package com.norriria.watts.velvonex.feature.addmeter.manual

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.keyboardAsState
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.velvonex.error.VelvoNexErrorHandler
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.toUnitPriceOrNull
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Binds the stateless screen to the view model. Each flow becomes Compose state collected with the
 * lifecycle, so values stop updating while the lifecycle is below the started state.
 */
@Composable
fun AddWelmeRenScreen(
    viewModel: AddWelmeRenViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onFinish: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val meterTitle by viewModel.meterTitle.collectAsStateWithLifecycle()
    val selectedCategory by viewModel.meterCategory.collectAsStateWithLifecycle()
    val selectedMeterType by viewModel.meterType.collectAsStateWithLifecycle()
    val selectedMeterUnit by viewModel.meterUnit.collectAsStateWithLifecycle()
    val unitPrice by viewModel.unitPrice.collectAsStateWithLifecycle()
    val isSubMeter by viewModel.isSubMeter.collectAsStateWithLifecycle()
    // Types and units are collected with an empty persistent list as the initial value, so both
    // sheets show no rows until the first emission arrives.
    val supportedMeterTypes by viewModel.supportedTypes.collectAsStateWithLifecycle(persistentListOf())
    val supportedMeterUnits by viewModel.supportedUnits.collectAsStateWithLifecycle(persistentListOf())

    // The collected result is null until the create action emits. The effect below restarts each
    // time the collected result changes to a different value.
    val result by viewModel.actionCreateMeter.collectAsStateWithLifecycle(null)
    LaunchedEffect(result) {
        // Only a success is acted on, and any other result, including null, does nothing. The
        // explicit cast repeats the type check because result is a delegated property, and Kotlin
        // cannot smart-cast delegated properties.
        if (result is Result.Success<String>) {
            onFinish((result as Result.Success<String>).data)
        }
    }

    // Errors from the same create action are shown through the shared error handler, with messages
    // chosen by generalErrorMessageMapper. Dismissing the error does nothing more here.
    com.norriria.watts.velvonex.error.VelvoNexErrorHandler(viewModel.actionCreateMeter, onDismiss = {}) { generalErrorMessageMapper(it) }

    // Hands rendering to the stateless overload with plain values and method references, so that
    // overload can run without a view model, as the preview below does.
    AddWelmeRenScreen(
        actionSave = viewModel.actionCreateMeter,
        onSetTitle = viewModel::onUpdateTitle,
        onMeterSelect = viewModel::onSelectMeterCategory,
        onSetType = viewModel::onUpdateType,
        onSetUnit = viewModel::onUpdateUnit,
        onSetPrice = viewModel::onUpdateUnitPrice,
        onSetIsSubMeter = viewModel::onSetIsSubMeter,
        onBack = onBack,
        onClose = onClose,
        meterTitle = meterTitle,
        selectedCategory = selectedCategory,
        selectedMeterType = selectedMeterType,
        selectedMeterUnit = selectedMeterUnit,
        unitPrice = unitPrice,
        isSubMeter = isSubMeter,
        supportedMeterTypes = supportedMeterTypes,
        supportedMeterUnits = supportedMeterUnits,
        modifier = modifier
    )
}

/**
 * Draws the form from the given values and reports every edit through callbacks. It keeps only
 * UI-local state: which sheet is open, the sheet animation state, and the draft title and price
 * text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddWelmeRenScreen(
    actionSave: Action<String>,
    onSetTitle: (String) -> Unit,
    onMeterSelect: (MeterCategoryModel) -> Unit,
    onSetType: (MeterTypeModel) -> Unit,
    onSetUnit: (MeterUnitModel) -> Unit,
    onSetPrice: (Double?) -> Unit,
    onSetIsSubMeter: (Boolean) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    meterTitle: String,
    selectedCategory: MeterCategoryModel?,
    selectedMeterType: MeterTypeModel?,
    selectedMeterUnit: MeterUnitModel?,
    unitPrice: Double?,
    isSubMeter: Boolean,
    supportedMeterTypes: ImmutableList<MeterTypeModel>,
    supportedMeterUnits: ImmutableList<MeterUnitModel>,
    modifier: Modifier = Modifier
) {
    // Holds the sheet that is shown, where null means none. The option rows set it. It is cleared
    // at once by an outside dismiss, or by launchSheetDismiss after the sheet has been hidden.
    val openSheet = remember { mutableStateOf<EditSheet?>(null) }
    // With skipPartiallyExpanded the sheet opens straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Read each time dismissSheet runs, to decide whether hiding waits for the keyboard.
    val isKeyboardOpen by keyboardAsState()
    // Draft title edited inside the title sheet. It is seeded from meterTitle on first composition
    // only, so later changes to meterTitle do not replace the draft.
    val titleText = remember { mutableStateOf(meterTitle) }
    // Draft price text. A null price starts as an empty string, and 12.5 starts as "12.5". The
    // text is turned back into a number only when the price sheet's done action runs.
    val priceText = remember { mutableStateOf(unitPrice?.toString() ?: "") }

    // Gives an open keyboard time to close before the sheet is hidden
    val dismissSheet: () -> Unit = {
        scope.launchSheetDismiss(sheetState, openSheet, if (isKeyboardOpen) 300L else null)
    }

    VelvoNexScaffold(
        modifier = modifier,
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Back and close are passed straight through to the caller. Neither icon has a
                // content description.
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                IconButton(onClick = onClose) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(VelvoNexTheme.spacing.xl)
                .testTag(AddWelmeRenScreenTag.MAIN_SCREEN),
            verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.m)
        ) {
            // The title row shows meterTitle from the caller, not the draft. It changes only after
            // onSetTitle has gone through the view model and come back as a new meterTitle.
            SelectableOption(
                text = meterTitle,
                selected = false,
                onClick = { openSheet.value = EditSheet.Title },
                testTag = AddWelmeRenScreenTag.TitleAndCategoryTab.TEXT_FIELD_TITLE
            )
            // The whole category row carries one test tag, and the individual cards carry none.
            // Tapping a card reports it through onMeterSelect and opens no sheet.
            Row(
                modifier = Modifier.testTag(AddWelmeRenScreenTag.TitleAndCategoryTab.TEXT_FIELD_CATEGORY),
                horizontalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.s)
            ) {
                // One card for each selectable category. The card equal to selectedCategory is
                // highlighted.
                listOf(
                    MeterCategoryModel.Electricity,
                    MeterCategoryModel.Water,
                    MeterCategoryModel.Heating
                ).forEach { category ->
                    CategoryCard(
                        category = category,
                        selected = category == selectedCategory,
                        onClick = { onMeterSelect(category) },
                        modifier = Modifier
                    )
                }
            }
            // Empty when no type is chosen; otherwise it shows the localized name from
            // meterTypeTranslation.
            SelectableOption(
                text = selectedMeterType?.let { meterTypeTranslation(it) }.orEmpty(),
                selected = false,
                onClick = { openSheet.value = EditSheet.Type },
                testTag = AddWelmeRenScreenTag.TypeAndUnitTab.TEXT_FIELD_TYPE
            )
            // Empty when no unit is chosen; otherwise it shows the localized name from
            // meterUnitTranslation.
            SelectableOption(
                text = selectedMeterUnit?.let { meterUnitTranslation(it) }.orEmpty(),
                selected = false,
                onClick = { openSheet.value = EditSheet.Unit },
                testTag = AddWelmeRenScreenTag.TypeAndUnitTab.TEXT_FIELD_UNIT
            )
            // Shows the Double in its default string form, so 12.5 shows as "12.5" and 3.0 as
            // "3.0". It shows nothing when the price is null.
            SelectableOption(
                text = unitPrice?.toString().orEmpty(),
                selected = false,
                onClick = { openSheet.value = EditSheet.Price },
                testTag = AddWelmeRenScreenTag.TypeAndUnitTab.TEXT_FIELD_UNIT_PRICE
            )
            // The sub-meter switch writes straight through onSetIsSubMeter, with no sheet and no
            // draft state.
            Switch(
                checked = isSubMeter,
                onCheckedChange = onSetIsSubMeter,
                modifier = Modifier.testTag(AddWelmeRenScreenTag.TitleAndCategoryTab.TEXT_FIELD_SUB_METER)
            )
            // The save action is the click handler itself. Its result is watched by the view-model
            // overload, which calls onFinish on success.
            VelvoNexButton(
                text = stringResource(R.string.velvonex_save),
                onClick = actionSave,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // At most one sheet exists at a time, because openSheet holds a single value. A swipe or
        // tap outside clears openSheet at once and does not report the draft, but the draft text
        // stays for the next opening.
        openSheet.value?.let { sheet ->
            ModalBottomSheet(
                onDismissRequest = { openSheet.value = null },
                sheetState = sheetState
            ) {
                when (sheet) {
                    // Each keystroke updates titleText. onSetTitle runs only on the keyboard's
                    // done action, and only then does the dismissal start.
                    EditSheet.Title -> EditTitleSheet(
                        title = titleText.value,
                        onChange = { titleText.value = it },
                        onDone = {
                            onSetTitle(titleText.value)
                            dismissSheet()
                        }
                    )
                    // toUnitPriceOrNull turns the draft text into a Double or null. The result is
                    // reported either way, so an entry that cannot be parsed reaches onSetPrice as
                    // null.
                    EditSheet.Price -> EditPriceSheet(
                        price = priceText.value,
                        onChange = { priceText.value = it },
                        onDone = {
                            onSetPrice(priceText.value.toUnitPriceOrNull())
                            dismissSheet()
                        }
                    )
                    // A single tap on a type reports it and starts closing the sheet; there is no
                    // separate confirm step.
                    EditSheet.Type -> EditTypeSheet(
                        selectedMeterType = selectedMeterType,
                        meterTypes = supportedMeterTypes,
                        onChange = {
                            onSetType(it)
                            dismissSheet()
                        }
                    )
                    // Mirrors the type sheet: a tap on a unit reports it and starts closing the
                    // sheet.
                    EditSheet.Unit -> EditUnitSheet(
                        selectedMeterUnit = selectedMeterUnit,
                        meterUnits = supportedMeterUnits,
                        onChange = {
                            onSetUnit(it)
                            dismissSheet()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Preview with fixed sample values and no-op callbacks. It needs its own coroutine scope because
 * no view model supplies the save action.
 */
@Preview
@Composable
fun AddWelmeRenScreenPreview() {
    // A plain scope from EmptyCoroutineContext, used only to build the preview's Action.
    val scope = CoroutineScope(EmptyCoroutineContext)
    AddWelmeRenScreen(
        actionSave = Action(scope) {},
        onSetTitle = {},
        onMeterSelect = {},
        onSetType = {},
        onSetUnit = {},
        onSetPrice = {},
        onSetIsSubMeter = {},
        onBack = {},
        onClose = {},
        meterTitle = "Custom meter",
        selectedCategory = null,
        selectedMeterType = null,
        selectedMeterUnit = null,
        unitPrice = null,
        supportedMeterTypes = persistentListOf(MeterTypeModel.ElectricityMeter),
        supportedMeterUnits = persistentListOf(MeterUnitModel.KWh),
        isSubMeter = false
    )
}

/**
 * Names the sheets the form can open. Each entry matches exactly one branch of the sheet
 * when-block in the stateless screen.
 */
private enum class EditSheet {
    Title,
    Type,
    Unit,
    Price
}

/**
 * UI test tags for the screen, grouped per form section in the nested objects.
 */
private object AddWelmeRenScreenTag {
    const val MAIN_SCREEN = "onboarding_welmeRen_main_screen"

    object TitleAndCategoryTab {
        const val TEXT_FIELD_TITLE = "onboarding_welmeRen_titleAndCategory_textField_title"
        /**
         * Resolves to "onboarding_welmeRen_titleAndCategory_textField_title_input".
         */
        const val TEXT_FIELD_TITLE_INPUT = "${TEXT_FIELD_TITLE}_input"
        const val TEXT_FIELD_CATEGORY = "onboarding_welmeRen_titleAndCategory_textField_category"
        /**
         * Built from the title tag, so it resolves to
         * "onboarding_welmeRen_titleAndCategory_textField_title_subMeter".
         */
        const val TEXT_FIELD_SUB_METER = "${TEXT_FIELD_TITLE}_subMeter"
    }
    /**
     * Tags for the type, unit and unit-price rows, plus the price sheet's input.
     */
    object TypeAndUnitTab {
        const val TEXT_FIELD_TYPE = "onboarding_welmeRen_units_textField_type"
        const val TEXT_FIELD_UNIT = "onboarding_welmeRen_units_textField_unit"
        const val TEXT_FIELD_UNIT_PRICE = "onboarding_welmeRen_units_textField_unitPrice"
        /**
         * Built from the row tag, so renaming TEXT_FIELD_UNIT_PRICE also renames this input tag.
         */
        const val TEXT_FIELD_UNIT_PRICE_INPUT = "${TEXT_FIELD_UNIT_PRICE}_input"
    }
}

/**
 * Hides the sheet in a new coroutine, after an optional pause, and then clears openSheet. The
 * clearing runs in invokeOnCompletion, so it runs whether hide() finished, failed or was
 * cancelled. It still clears openSheet only when the sheet is no longer visible, so a hide that
 * was cut off while the sheet still shows leaves openSheet set.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun CoroutineScope.launchSheetDismiss(
    omitSheetState: SheetState,
    openSheet: MutableState<EditSheet?>,
    delayTime: Long?,
) {
    launch {
        // dismissSheet passes 300 ms while the keyboard is open and null otherwise. With null,
        // hiding starts at once.
        delayTime?.let { delay(it) }
        // hide() suspends until the hide animation has ended.
        omitSheetState.hide()
    }.invokeOnCompletion {
        // Clearing only after the sheet is invisible keeps the ModalBottomSheet in composition for
        // its whole hide animation.
        if (!omitSheetState.isVisible) {
            openSheet.value = null
        }
    }
}

/**
 * Draws a fixed 100 dp square card. Selection swaps the surface and text colors for their inverted
 * theme variants. The label is the category's toString() value rather than a string resource.
 */
@Composable
private fun CategoryCard(
    category: MeterCategoryModel,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val color = if (selected) VelvoNexTheme.colors.surfaceInvert else VelvoNexTheme.colors.surfaceCard
    Card(
        modifier = modifier
            .clip(VelvoNexTheme.shapes.radiusM)
            .size(100.dp)
            .clickable {
                onClick()
            },
        shape = VelvoNexTheme.shapes.radiusM,
        colors = CardDefaults.cardColors(containerColor = color)
    ) {
        Text(text = category.toString(), color = if (selected) VelvoNexTheme.colors.textInvert else VelvoNexTheme.colors.textPrimary)
    }
}

/**
 * Single-line title input that takes focus when the sheet opens and finishes through the
 * keyboard's done action.
 */
@Composable
private fun EditTitleSheet(
    title: String,
    onChange: (String) -> Unit,
    onDone: () -> Unit
) {
    // Matches two whitespace characters in a row, a newline, or a tab. Every match is removed: "a
    // b" becomes "ab", "a   b" becomes "a b", and a single space in "a b" is kept. It is
    // remembered so the pattern is compiled only once.
    val invalid = remember { Regex(pattern = "(\\s\\s|\\n|\\t)") }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on the remembered requester, so focus is requested once, when the sheet enters
    // composition, and not on every recomposition.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }
    Column(
        modifier = Modifier.padding(VelvoNexTheme.spacing.xl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each new value is filtered before it reaches onChange, so typed or pasted tabs, newlines
        // and doubled whitespace never reach the draft. The done key hides the keyboard first and
        // then runs onDone, which reports the title and starts the dismissal.
        VelvoNexTextField(
            value = title,
            onValueChange = {
                onChange(it.replace(invalid, ""))
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp)
                .focusRequester(focusRequester)
                .semantics {}
                .testTag(AddWelmeRenScreenTag.TitleAndCategoryTab.TEXT_FIELD_TITLE_INPUT),
            label = { Text(stringResource(R.string.common_title)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    onDone()
                }
            )
        )
    }
}

/**
 * Works like the title sheet but asks for a number keyboard and does no filtering. The raw text
 * goes to onChange, and only the caller parses it, on done.
 */
@Composable
private fun EditPriceSheet(
    price: String,
    onChange: (String) -> Unit,
    onDone: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Requests focus once, when the sheet enters composition.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }
    Column(
        modifier = Modifier.padding(VelvoNexTheme.spacing.xl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VelvoNexTextField(
            value = price,
            onValueChange = {
                onChange(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp)
                .focusRequester(focusRequester)
                .semantics {}
                .testTag(AddWelmeRenScreenTag.TypeAndUnitTab.TEXT_FIELD_UNIT_PRICE_INPUT),
            label = { Text(stringResource(R.string.addMeter_manual_unitPrice_textField_description)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    onDone()
                }
            )
        )
    }
}

/**
 * Lists the supported types as option rows and highlights the one equal to selectedMeterType. A
 * tap reports the type. With an empty list, only the heading and an empty box are shown.
 */
@Composable
private fun EditTypeSheet(
    selectedMeterType: MeterTypeModel?,
    meterTypes: ImmutableList<MeterTypeModel>,
    onChange: (MeterTypeModel) -> Unit
) {
    Column(
        modifier = Modifier.padding(VelvoNexTheme.spacing.xl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.addMeter_manual_sheet_type),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.body
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
        LazyColumn(
            modifier = Modifier
                .clip(VelvoNexTheme.shapes.radiusS)
                .background(VelvoNexTheme.colors.surfaceSecondary)
                .semantics {},
            contentPadding = PaddingValues(VelvoNexTheme.spacing.s),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The rows get no explicit key, so the lazy list keys them by position.
            items(meterTypes) { type ->
                SelectableOption(
                    text = meterTypeTranslation(type),
                    selected = selectedMeterType == type,
                    onClick = {
                        onChange(type)
                    },
                    testTag = meterTypeTestTag(type)
                )
            }
        }
    }
}

/**
 * Lists the supported units as option rows and highlights the one equal to selectedMeterUnit. A
 * tap reports the unit through onChange.
 */
@Composable
private fun EditUnitSheet(
    selectedMeterUnit: MeterUnitModel?,
    meterUnits: ImmutableList<MeterUnitModel>,
    onChange: (MeterUnitModel) -> Unit
) {
    Column(
        modifier = Modifier.padding(VelvoNexTheme.spacing.xl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.addMeter_manual_sheet_unit),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.body
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
        LazyColumn(
            modifier = Modifier
                .clip(VelvoNexTheme.shapes.radiusS)
                .background(VelvoNexTheme.colors.surfaceSecondary)
                .semantics {},

            contentPadding = PaddingValues(VelvoNexTheme.spacing.s),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The rows are keyed by position, and each row's test tag comes from meterUnitTestTag.
            items(meterUnits) { unit ->
                SelectableOption(
                    text = meterUnitTranslation(unit),
                    selected = selectedMeterUnit == unit,
                    onClick = { onChange(unit) },
                    testTag = meterUnitTestTag(unit)
                )
            }
        }
    }
}

/**
 * Draws the full-width 42 dp clickable card used both for the main form rows and for sheet
 * choices. Selection inverts the colors, and the test tag goes on the card itself. The clip comes
 * before clickable so that the touch ripple stays inside the rounded shape.
 */
@Composable
private fun SelectableOption(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    testTag: String
) {
    val color = if (selected) VelvoNexTheme.colors.surfaceInvert else VelvoNexTheme.colors.surfaceCard
    Card(
        modifier = Modifier
            .clip(VelvoNexTheme.shapes.radiusXS)
            .clickable {
                onClick()
            }
            .height(42.dp)
            .fillMaxWidth()
            .testTag(testTag),
        shape = VelvoNexTheme.shapes.radiusXS,
        colors = CardDefaults.cardColors(containerColor = color),
    ) {
        Text(text = text, color = if (selected) VelvoNexTheme.colors.textInvert else VelvoNexTheme.colors.textPrimary)
    }
}

/**
 * Maps each unit to a fixed UI test tag. GJ, CustomUnit, Gram, None and Ton all return an empty
 * tag, so their rows share the same tag.
 */
@Composable
private fun meterUnitTestTag(meterUnit: MeterUnitModel): String {
    // Remembered per unit so the lookup does not run again on recomposition. The when lists every
    // unit with no else branch, so a new unit must be added here before the code compiles.
    return remember(meterUnit) {
        when (meterUnit) {
            MeterUnitModel.CubicMeter -> "onboarding_welmeRen_meterType_waterUnit_cubeMeter"
            MeterUnitModel.Liter -> "onboarding_welmeRen_meterType_waterUnit_liter"
            MeterUnitModel.Bag -> "onboarding_welmeRen_meterType_heating_woodPellets_unit_bag"
            MeterUnitModel.KWh -> "onboarding_welmeRen_meterType_districtHeating_unit_kWh"
            MeterUnitModel.Kilo -> "onboarding_welmeRen_meterType_heating_woodPellets_unit_kilo"
            MeterUnitModel.MWh -> "onboarding_welmeRen_meterType_heating_districtHeating_unit_mWh"
            MeterUnitModel.GJ,
            MeterUnitModel.CustomUnit,
            MeterUnitModel.Gram,
            MeterUnitModel.None,
            MeterUnitModel.Ton -> ""
        }
    }
}

/**
 * Maps each meter type to a fixed UI test tag, remembered per type. None and Water return an empty
 * tag. The when lists every type with no else branch, so a new type must be added here before the
 * code compiles.
 */
@Composable
private fun meterTypeTestTag(meterType: MeterTypeModel): String {
    return remember(meterType) {
        when (meterType) {
            MeterTypeModel.DistrictHeating -> "onboarding_welmeRen_meterType_heating_districtHeating"
            MeterTypeModel.ElectricCar -> "onboarding_welmeRen_meterType_electricity_electricCar"
            MeterTypeModel.ElectricHeating -> "onboarding_welmeRen_meterType_heating_electricalHeating"
            MeterTypeModel.ElectricityMeter -> "onboarding_welmeRen_meterType_electricity_electricityMeter"
            MeterTypeModel.ElectricityProductionMeter -> "onboarding_welmeRen_meterType_electricity_electricityProductionMeter"
            MeterTypeModel.Gas -> "onboarding_welmeRen_meterType_heating_gas"
            MeterTypeModel.Geothermal -> "onboarding_welmeRen_meterType_heating_geothermal"
            MeterTypeModel.HeatPump -> "onboarding_welmeRen_meterType_heating_heatingPump"
            MeterTypeModel.LocalDistributedHeating -> "onboarding_welmeRen_meterType_heating_localDistribution"
            MeterTypeModel.Oil -> "onboarding_welmeRen_meterType_heating_oil"
            MeterTypeModel.Wood -> "onboarding_welmeRen_meterType_heating_woodStove"
            MeterTypeModel.WoodPellets -> "onboarding_welmeRen_meterType_heating_woodPellets"
            MeterTypeModel.None,
            MeterTypeModel.Water -> ""
        }
    }
}

/**
 * Returns the localized name of a meter type for the type row and the type sheet. Every type has
 * its own string resource, and the when has no else branch.
 */
@Composable
private fun meterTypeTranslation(type: MeterTypeModel): String {
    return when (type) {
        MeterTypeModel.ElectricityMeter -> stringResource(R.string.meter_type_electricityMeter)
        MeterTypeModel.ElectricityProductionMeter -> stringResource(R.string.meter_type_electricityProductionMeter)
        MeterTypeModel.ElectricCar -> stringResource(R.string.meter_type_electricCar)
        MeterTypeModel.DistrictHeating -> stringResource(R.string.meter_type_districtHeating)
        MeterTypeModel.Wood -> stringResource(R.string.meter_type_wood)
        MeterTypeModel.WoodPellets -> stringResource(R.string.meter_type_woodPellets)
        MeterTypeModel.Gas -> stringResource(R.string.meter_type_gas)
        MeterTypeModel.Geothermal -> stringResource(R.string.meter_type_geothermal)
        MeterTypeModel.Oil -> stringResource(R.string.meter_type_oil)
        MeterTypeModel.ElectricHeating -> stringResource(R.string.meter_type_electricHeating)
        MeterTypeModel.HeatPump -> stringResource(R.string.meter_type_heatPump)
        MeterTypeModel.LocalDistributedHeating -> stringResource(R.string.meter_type_localDistributedHeating)
        MeterTypeModel.Water -> stringResource(R.string.meter_type_water)
        MeterTypeModel.None -> stringResource(R.string.meter_type_none)
    }
}

/**
 * Returns the localized name of a unit. It only reads resources through stringResource and is
 * marked ReadOnlyComposable, so Compose creates no group for it. Every unit has its own string
 * resource.
 */
@Composable
@ReadOnlyComposable
fun meterUnitTranslation(unit: MeterUnitModel): String {
    return when (unit) {
        MeterUnitModel.KWh -> stringResource(R.string.meter_unit_kWh)
        MeterUnitModel.MWh -> stringResource(R.string.meter_unit_mWh)
        MeterUnitModel.CubicMeter -> stringResource(R.string.meter_unit_cubicMeter)
        MeterUnitModel.Liter -> stringResource(R.string.meter_unit_liter)
        MeterUnitModel.Kilo -> stringResource(R.string.meter_unit_kilo)
        MeterUnitModel.Gram -> stringResource(R.string.meter_unit_gram)
        MeterUnitModel.Ton -> stringResource(R.string.meter_unit_ton)
        MeterUnitModel.GJ -> stringResource(R.string.meter_unit_gj)
        MeterUnitModel.Bag -> stringResource(R.string.meter_unit_bag)
        MeterUnitModel.CustomUnit -> stringResource(R.string.meter_unit_customUnit)
        MeterUnitModel.None -> stringResource(R.string.meter_unit_none)
    }
}
