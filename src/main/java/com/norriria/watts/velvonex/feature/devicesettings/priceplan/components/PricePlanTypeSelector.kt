/*
 * Shows the price plan types as a full-width segmented selector. It highlights the type the caller
 * passes and reports the type the user taps. Each type in pricePlans is mapped to a Selection with
 * its localized label, a shared info icon and a fixed test tag. The map's values become the
 * selector's options.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.norriria.watts.R
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.components.Selection
import com.norriria.watts.core.ui.components.SelectorWidth
import com.norriria.watts.core.ui.components.VelvoNexSelector
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toImmutableSet

@Composable
fun PricePlanTypeSelector(
    pricePlans: PersistentList<DevicePricePlanType>,
    selectedPricePlanType: DevicePricePlanType,
    onPricePlanTypeSelected: (DevicePricePlanType) -> Unit,
    modifier: Modifier = Modifier
) {
    // Every type uses this same info icon.
    val iconId = R.drawable.ic_info

    val context = LocalContext.current
    // Built once from the price plans of the first composition
    val selectionMap = remember {
        pricePlans.associateWith { type ->
            when (type) {
                DevicePricePlanType.VARIABLE -> Selection(
                    value = DevicePricePlanType.VARIABLE,
                    name = context.getString(R.string.pricePlanType_variable),
                    iconId = iconId,
                    testTag = "settings_pricePlan_createUpdate_types_variable"
                )
                DevicePricePlanType.FIXED -> Selection(
                    value = DevicePricePlanType.FIXED,
                    name = context.getString(R.string.pricePlanType_fixed),
                    iconId = iconId,
                    testTag = "settings_pricePlan_createUpdate_types_fixedDescription"
                )
                DevicePricePlanType.FLAT_RATE -> Selection(
                    value = DevicePricePlanType.FLAT_RATE,
                    name = context.getString(R.string.pricePlanType_flatRate),
                    iconId = iconId,
                    testTag = "settings_pricePlan_createUpdate_types_flat"
                )
            }
        }
    }
    // Keyed on the map, which itself never changes, so the option set is also built only once.
    val selectionOptions = remember(selectionMap) { selectionMap.values.toImmutableSet() }

    // The remembered onSelected lambda is rebuilt only when onPricePlanTypeSelected changes. It
    // forwards the tapped value unchanged.
    VelvoNexSelector(
        availableSelections = selectionOptions,
        selectedValue = selectedPricePlanType,
        selectorWidth = SelectorWidth.FillMaxWidth,
        containerBackgroundColor = VelvoNexTheme.colors.surfaceSecondary,
        indicatorBackgroundColor = VelvoNexTheme.colors.surfaceButtonPrimary,
        selectedTextColor = VelvoNexTheme.colors.textInvert,
        unselectedTextColor = VelvoNexTheme.colors.textSecondary,
        contentPadding = PaddingValues(vertical = VelvoNexTheme.spacing.m),
        onSelected = remember(onPricePlanTypeSelected) { { onPricePlanTypeSelected(it) } },
        modifier = modifier
    )
}
