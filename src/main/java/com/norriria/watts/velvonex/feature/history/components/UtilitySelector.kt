/*
 * Builds one Selection per HistoryUtility entry, each with a localized name, an icon and a test
 * tag. These are shown in a full-width VelvoNexSelector with the current utility marked. Picking
 * an entry forwards its value to onDeviceTypeUiSelected. The map is built once and kept across
 * recompositions.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.norriria.watts.R.drawable
import com.norriria.watts.R.string
import com.norriria.watts.core.ui.components.Selection
import com.norriria.watts.core.ui.components.SelectorWidth
import com.norriria.watts.core.ui.components.VelvoNexSelector
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import kotlinx.collections.immutable.toImmutableSet

@Composable
fun UtilitySelector(
    utility: HistoryUtility,
    onDeviceTypeUiSelected: (HistoryUtility?) -> Unit
) {
    val context = LocalContext.current
    val utilitySelectionMap = remember {
        // The when is used as an expression over the enum, so it must be exhaustive: adding a
        // HistoryUtility entry will not compile until a branch is added here.
        HistoryUtility.entries.associateWith { value ->
            when (value) {
                HistoryUtility.ELECTRICITY -> {
                    Selection(
                        name = context.getString(string.history_utility_selection_electricity_label),
                        value = HistoryUtility.ELECTRICITY,
                        iconId = drawable.velvonex_electricity,
                        testTag = "history_utilitySection_electricity"
                    )
                }
                HistoryUtility.HEATING -> {
                    Selection(
                        name = context.getString(string.history_utility_selection_heating_label),
                        value = HistoryUtility.HEATING,
                        iconId = drawable.velvonex_heating,
                        testTag = "history_utilitySection_heat"
                    )
                }
                HistoryUtility.WATER -> {
                    Selection(
                        name = context.getString(string.history_utility_selection_hot_water_label),
                        value = HistoryUtility.WATER,
                        iconId = drawable.velvonex_water_icon_droplet,
                        testTag = "history_utilitySection_water"
                    )
                }
            }
        }
    }
    VelvoNexSelector(
        availableSelections = remember(utilitySelectionMap) {
            utilitySelectionMap.values.toImmutableSet()
        },
        selectedValue = utility,
        selectorWidth = SelectorWidth.FillMaxWidth,
        containerBackgroundColor = VelvoNexTheme.colors.surfaceSecondary,
        indicatorBackgroundColor = VelvoNexTheme.colors.surfaceCard,
        onSelected = { onDeviceTypeUiSelected(it) }
    )
}
