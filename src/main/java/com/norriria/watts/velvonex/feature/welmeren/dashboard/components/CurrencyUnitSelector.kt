/*
 * Shows a selector that switches readings between the meter's unit and currency. Each view mode
 * gets a label and a test tag. The built selections are remembered across recompositions, and the
 * picked mode is passed back through the callback.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.Selection
import com.norriria.watts.core.ui.components.SelectorWidth
import com.norriria.watts.core.ui.components.VelvoNexSelector
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel.ViewMode
import kotlinx.collections.immutable.toImmutableSet

@Composable
fun CurrencyUnitSelector(
    unit: String,
    viewMode: ViewMode,
    onSelectDataDimension: (ViewMode) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on unit only, so the labels are rebuilt when the unit text changes. The currency label
    // comes from resources through the current context.
    val selectionValues = remember(unit) {
        // associateWith keeps enum order, giving one Selection per ViewMode with the mode as its
        // value.
        ViewMode.entries.associateWith { mode ->
            val label = when (mode) {
                ViewMode.UNIT -> unit
                ViewMode.CURRENCY -> context.getString(R.string.common_measure_currency)
            }
            val testTag = when (mode) {
                ViewMode.UNIT -> "welmeRen_readings_unit"
                ViewMode.CURRENCY -> "welmeRen_readings_price"
            }
            Selection(name = label, value = mode, testTag = testTag)
        }
    }

    // Rebuilt only when the selection map changes, so the selector gets the same set instance
    // otherwise.
    val selections = remember(selectionValues) { selectionValues.values.toImmutableSet() }

    VelvoNexSelector(
        availableSelections = selections,
        selectedValue = viewMode,
        selectorWidth = SelectorWidth.WrapContent,
        containerBackgroundColor = VelvoNexTheme.colors.surfaceSecondary,
        indicatorBackgroundColor = VelvoNexTheme.colors.surfaceCard,
        onSelected = { onSelectDataDimension(it) },
    )
}
