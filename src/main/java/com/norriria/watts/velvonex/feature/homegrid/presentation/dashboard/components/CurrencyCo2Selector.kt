/*
 * Offers a two-way choice between currency and CO2 views of daily performance. Each Dimension
 * value is paired with a localized label, the pairs go to VelvoNexSelector, and taps are passed
 * straight back to the caller, which owns the selected dimension.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.Selection
import com.norriria.watts.core.ui.components.SelectorWidth
import com.norriria.watts.core.ui.components.VelvoNexSelector
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import kotlinx.collections.immutable.toImmutableSet

@Composable
fun CurrencyCo2Selector(
    selectorWidth: SelectorWidth,
    dimension: DailyPerformance.Dimension,
    onDimensionSelected: (DailyPerformance.Dimension) -> Unit,
) {
    val context = LocalContext.current
    // Built once and reused on recomposition, because remember has no keys, so labels are read
    // through the Context captured on that first pass. The when is an expression over the enum, so
    // a new Dimension entry will not compile until it gets a label here.
    val selectionsMap = remember {
        buildMap {
            DailyPerformance.Dimension.entries.forEach {
                val type = when (it) {
                    DailyPerformance.Dimension.CURRENCY -> context.resources.getString(
                        R.string.velvonex_home_overview_selector_currency
                    )

                    DailyPerformance.Dimension.CO2 -> context.resources.getString(
                        R.string.velvonex_home_overview_selector_co2
                    )
                }
                put(it, Selection(type, it))
            }
        }
    }
    // Keyed on the map, which never changes after the first pass, so the set is also made only
    // once and holds one Selection per Dimension.
    val selections = remember(selectionsMap) { selectionsMap.values.toImmutableSet() }

    // Nothing is stored here: the highlight follows the dimension parameter, so it moves only
    // after the caller updates that value in response to onDimensionSelected.
    VelvoNexSelector(
        availableSelections = selections,
        selectedValue = dimension,
        selectorWidth = selectorWidth,
        containerBackgroundColor = VelvoNexTheme.colors.surfaceSecondary,
        indicatorBackgroundColor = VelvoNexTheme.colors.surfaceCard,
        onSelected = { onDimensionSelected(it) }
    )
}
