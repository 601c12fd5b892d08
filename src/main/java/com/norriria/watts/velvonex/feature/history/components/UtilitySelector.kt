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
    // Keyless remember builds the map once while this composable stays in composition, so the
    // labels are read from context once, not on every recomposition.
    val utilitySelectionMap = remember {
        // The when covers every HistoryUtility entry, so adding an entry without a branch here
        // fails to compile. Each entry maps to its own Selection.
        HistoryUtility.entries.associateWith { value ->
            when (value) {
                HistoryUtility.ELECTRICITY -> {
                    Selection(
                        selectedValue = HistoryUtility.ELECTRICITY,
                        selectionLabel = context.getString(string.history_utility_selection_electricity_label),
                        selectorIcon = drawable.velvonex_electricity,
                        testTag = "history_utilitySection_electricity"
                    )
                }
                HistoryUtility.HEATING -> {
                    Selection(
                        selectedValue = HistoryUtility.HEATING,
                        selectionLabel = context.getString(string.history_utility_selection_heating_label),
                        selectorIcon = drawable.velvonex_heating,
                        testTag = "history_utilitySection_heat"
                    )
                }
                HistoryUtility.WATER -> {
                    Selection(
                        selectedValue = HistoryUtility.WATER,
                        selectionLabel = context.getString(string.history_utility_selection_hot_water_label),
                        selectorIcon = drawable.velvonex_water_icon_droplet,
                        testTag = "history_utilitySection_water"
                    )
                }
            }
        }
    }
    VelvoNexSelector(
        options = remember(utilitySelectionMap) {
            utilitySelectionMap.values.toImmutableSet()
        },
        selectedOption = utility,
        selectorWidth = SelectorWidth.FillMaxWidth,
        containerColor = VelvoNexTheme.colors.surfaceSecondary,
        iconBackgroundColor = VelvoNexTheme.colors.surfaceCard,
        onChange = { onDeviceTypeUiSelected(it) }
    )
}
