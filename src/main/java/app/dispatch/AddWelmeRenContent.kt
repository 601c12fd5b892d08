/*
 * Renders the manual meter setup form and, while a sheet type is set, a modal bottom sheet on top
 * of it. Three MutableStates shared with the caller and the sheet content drive the sheets:
 * sheetType, showMeterTypeSheet and showUnitSheet. Form rows open a sheet by writing a type into
 * sheetType, and dismissing the sheet clears all three. Field values come in through the
 * constructor, and user choices go back out only through the callbacks, so a choice appears on
 * screen only once the caller passes the new value back in. Save is enabled only when every
 * required field holds a valid value.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.dispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.ui.components.VelvoNexSettingRow
import com.norriria.watts.core.ui.components.VelvoNexSwitch
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.velvonex.feature.addmeter.manual.CategoryCard
import com.norriria.watts.velvonex.feature.addmeter.manual.meterTypeTranslation
import com.norriria.watts.velvonex.feature.addmeter.manual.meterUnitTranslation

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

import kotlin.math.absoluteValue

/**
 * The form's values and callbacks are held as constructor properties so that invoke can read them.
 * Plain values such as meterName, category and unitPrice stay as given for the life of the
 * instance. Only the MutableState and State properties can change between recompositions of the
 * same instance. Writes to those states here are seen by the caller and by the sheet content,
 * because they share the same objects.
 */
internal class AddWelmeRenContent(
    private val onDismissSheet: (MeterSheetType?) -> Unit,
    private val onSheetAction: (WelmeRenSheetAction) -> Unit,
    private val sheetState: SheetState,
    private val sheetType: MutableState<MeterSheetType?>,
    private val showMeterTypeSheet: MutableState<Boolean>,
    private val showUnitSheet: MutableState<Boolean>,
    private val meterType: MeterTypeModel?,
    private val meterTypes: ImmutableList<MeterTypeModel>,
    private val meterUnit: MeterUnitModel?,
    private val meterUnits: ImmutableList<MeterUnitModel>,
    private val saveState: State<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val onMeterTypeSelected: (MeterTypeModel) -> Unit,
    private val onMeterUnitSelected: (MeterUnitModel) -> Unit,
    private val meterName: String,
    private val category: MeterCategoryModel?,
    private val unitPrice: Double?,
    private val onSave: Action,
    private val onCategorySelected: (MeterCategoryModel) -> Unit,
    private val isChecked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit
) {
    /**
     * The given padding is applied first and the theme's xl spacing after it. The sheet block
     * comes before the form column, so the sheet is emitted only when sheetType holds a value.
     */
    @Composable
    operator fun invoke(
        padding: PaddingValues
    ) {
        // A null sheetType shows no sheet. Any row that writes a type into sheetType recomposes
        // this block and opens the matching sheet.
        sheetType.value?.let { modalSheetType ->
            val sheetContainerColor = VelvoNexTheme.colors.surfacePrimary
            // Meter type and unit sheets can't be dismissed with the back button
            val sheetProperties = when (modalSheetType) {
                MeterSheetType.MeterType, MeterSheetType.MeterUnit -> {
                    ModalBottomSheetProperties(shouldDismissOnBackPress = false)
                }

                else -> {
                    // Every sheet type other than MeterType and MeterUnit uses the default
                    // properties, so a back press can dismiss it and run deselectSheetTypeAction.
                    ModalBottomSheetDefaults.properties
                }
            }
            // The lambda is rebuilt only when one of the two callbacks changes. It reads
            // sheetType.value when it runs rather than when it is created, so it always sees the
            // sheet that is open at that moment.
            val deselectSheetTypeAction = remember(onDismissSheet, onSheetAction) {
                {
                    val dismissedSheetType = sheetType.value

                    // The caller is told to clear its own sheet selection before the local states
                    // are reset.
                    onDismissSheet(null)

                    sheetType.value = null
                    // Both flags are reset whatever sheet was open, so no nested type or unit
                    // sheet is still flagged the next time a sheet opens.
                    showMeterTypeSheet.value = false
                    showUnitSheet.value = false

                    // Only the Category and UnitPrice sheets report their dismissal. For example,
                    // closing the UnitPrice sheet sends DismissUnitPriceSheet, while closing
                    // Title, MeterType or MeterUnit sends nothing.
                    when (dismissedSheetType) {
                        MeterSheetType.Category -> {
                            onSheetAction(WelmeRenSheetAction.DismissCategorySheet)
                        }
                        MeterSheetType.UnitPrice -> {
                            onSheetAction(WelmeRenSheetAction.DismissUnitPriceSheet)
                        }
                        else ->{}
                    }
                }
            }

            // The sheet content receives the same shared states and callbacks, so code inside the
            // sheet can also change sheetType and the two flags.
            ModalBottomSheet(
                onDismissRequest = deselectSheetTypeAction,
                sheetState = sheetState,
                containerColor = sheetContainerColor,
                properties = sheetProperties,
                content = welmeRenSheetsLambda(
                    meterType = meterType,
                    meterTypes = meterTypes,
                    meterUnit = meterUnit,
                    meterUnits = meterUnits,
                    sheetType = sheetType,
                    saveState = saveState,
                    coroutineScope = coroutineScope,
                    sheetState = sheetState,
                    showMeterTypeSheet = showMeterTypeSheet,
                    onDismissSheet = onDismissSheet,
                    onMeterTypeSelected = onMeterTypeSelected,
                    onMeterUnitSelected = onMeterUnitSelected,
                    showUnitSheet = showUnitSheet,
                    onSheetAction = onSheetAction
                )
            )
        }

        Column(
            modifier = Modifier
                .padding(padding)
                .padding(VelvoNexTheme.spacing.xl)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Writing Title into the shared sheetType triggers the sheet block above on the next
            // recomposition.
            val selectTitleSettingRowAction = remember {
                {
                    sheetType.value = MeterSheetType.Title
                }
            }

            VelvoNexSettingRow(
                text = stringResource(
                    id = R.string.onboarding_manual_meter_settings_name
                ),
                onSettingRowClick = selectTitleSettingRowAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(
                        tag = "onboarding_welmeRen_titleAndCategory_settingRow_title"
                    ),
                trailingText = meterName.ifBlank {
                    // A name that is empty or only whitespace shows the "required" text in place
                    // of the name.
                    stringResource(R.string.onboarding_manual_meter_settings_required)
                },
                trailingTextColor = VelvoNexTheme.colors.textSecondary
            )

            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))

            Row(
                modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.m),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.onboarding_manual_meter_settings_category),
                    style = VelvoNexTheme.typography.body,
                    color = VelvoNexTheme.colors.textPrimary
                )
            }

            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xs))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Each card is selected only when it equals the current category, so a null
                // category leaves all three unselected. A tap only reports the choice, and the
                // highlight moves once the caller supplies the new category.
                CategoryCard(
                    category = MeterCategoryModel.Electricity,
                    isSelected = category == MeterCategoryModel.Electricity,
                    onClick = remember(onCategorySelected) {
                        {
                            onCategorySelected(MeterCategoryModel.Electricity)
                        }
                    },
                    modifier = Modifier.testTag(
                        tag = "onboarding_selectDevice_utilityType_electricity"
                    )
                )

                CategoryCard(
                    category = MeterCategoryModel.Water,
                    isSelected = category == MeterCategoryModel.Water,
                    onClick = remember(onCategorySelected) {
                        {
                            onCategorySelected(MeterCategoryModel.Water)
                        }
                    },
                    modifier = Modifier.testTag(
                        tag = "onboarding_selectDevice_utilityType_water"
                    )
                )

                CategoryCard(
                    category = MeterCategoryModel.Heating,
                    isSelected = category == MeterCategoryModel.Heating,
                    onClick = remember(onCategorySelected) {
                        {
                            onCategorySelected(MeterCategoryModel.Heating)
                        }
                    },
                    modifier = Modifier.testTag(
                        tag = "onboarding_selectDevice_utilityType_heat"
                    )
                )
            }

            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))

            Row(
                modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.m),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.onboarding_manual_meter_settings_type),
                    style = VelvoNexTheme.typography.body,
                    color = VelvoNexTheme.colors.textPrimary
                )
            }

            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxs))

            // The meter type row stays disabled until a category is chosen, and it shows
            // "required" while meterType is null.
            VelvoNexSettingRow(
                text = stringResource(
                    id = R.string.onboarding_manual_meter_settings_type
                ),
                onSettingRowClick = remember {
                    { sheetType.value = MeterSheetType.MeterType }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "onboarding_welmeRen_settingRow_meterType_list"),
                isEnabled = category != null,
                trailingText = meterType?.meterTypeTranslation() ?: stringResource(
                    id = R.string.onboarding_manual_meter_settings_required
                ),
                trailingTextColor = VelvoNexTheme.colors.textSecondary
            )

            Spacer(modifier = Modifier.settingRowSpacing())

            // The unit row needs both a category and a meter type. For example, with a category
            // set but no meter type, the row is still disabled.
            VelvoNexSettingRow(
                text = stringResource(
                    id = R.string.onboarding_manual_meter_settings_unit_type
                ),
                onSettingRowClick = remember {
                    { sheetType.value = MeterSheetType.MeterUnit }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "onboarding_welmeRen_settingRow_unitType_list"),
                isEnabled = category != null && meterType != null,
                trailingText = meterUnit?.meterUnitTranslation() ?: stringResource(
                    id = R.string.onboarding_manual_meter_settings_required
                ),
                trailingTextColor = VelvoNexTheme.colors.textSecondary
            )

            Spacer(modifier = Modifier.settingRowSpacing())

            // Like the type row, the unit price row needs only a category. Its trailing text is
            // the raw Double string, for example 0.25 shows as "0.25".
            VelvoNexSettingRow(
                text = stringResource(
                    id = R.string.onboarding_manual_meter_settings_unit_price
                ),
                onSettingRowClick = remember {
                    {
                        sheetType.value = MeterSheetType.UnitPrice
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(
                        tag = "onboarding_welmeRen_titleAndCategory_settingRow_unitPrice"
                    ),
                isEnabled = category != null,
                trailingText = unitPrice?.toString() ?: stringResource(
                    id = R.string.onboarding_manual_meter_settings_required
                ),
                trailingTextColor = VelvoNexTheme.colors.textSecondary
            )

            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The callback always sends the negation of the isChecked given at construction.
                // For example, false sends true. Keying remember on isChecked rebuilds the lambda
                // whenever that value changes, so the callback never sends a stale negation.
                VelvoNexSwitch(
                    checked = isChecked,
                    onCheckedChange = remember(onCheckedChange, isChecked) {
                        { onCheckedChange(isChecked.not()) }
                    }
                )

                Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xs))

                Text(
                    text = stringResource(
                        id = R.string.onboarding_manual_meter_settings_synthetic_switch
                    ),
                    style = VelvoNexTheme.typography.bodySmall,
                    color = VelvoNexTheme.colors.textSecondary
                )
            }

            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))

            Text(
                text = stringResource(
                    id = R.string.onboarding_manual_meter_settings_synthetic_info
                ),
                style = VelvoNexTheme.typography.bodySmall,
                color = VelvoNexTheme.colors.textSecondary
            )

            // Inside the Column, a weight of 1f takes all remaining height, which pushes the save
            // button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            val buttonText = stringResource(id = R.string.velvonex_save)
            // Every field must be filled in and the unit price must be finite and positive
            val isSaveButtonEnabled: Boolean = remember(
                meterName,
                category,
                meterType,
                meterUnit,
                unitPrice
            ) {
                // The absoluteValue check rejects both infinities, and NaN fails every comparison.
                // So 0.25 passes, while 0.0, -1.0, NaN and Infinity all keep the button disabled.
                // This is recomputed only when one of the five keys changes, so the switch state
                // has no effect on it.
                meterName.isNotBlank()
                        && category != null
                        && meterType != null
                        && meterUnit != null
                        && unitPrice != null
                        && unitPrice.absoluteValue <= Double.MAX_VALUE
                        && unitPrice > 0.0
            }
            // onSave is passed through unchanged. The button is disabled whenever
            // isSaveButtonEnabled is false.
            VelvoNexButton(
                text = buttonText,
                onClick = onSave,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "onboarding_welmeRen_units_button_save"),
                isEnabled = isSaveButtonEnabled,
            )
        }
    }
}
