/*
 * Renders a toggle between the CO2 and price views of a data dimension using the shared selector
 * component. Each enum entry is paired once with a localized label and a test tag, those
 * selections are turned into an immutable set, and a pick is reported back through the callback
 * while the caller supplies the current value.
 */
package com.norriria.watts.velvonex.feature.price.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.Selection
import com.norriria.watts.core.ui.components.SelectorWidth
import com.norriria.watts.core.ui.components.VelvoNexSelector
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.price.DataDimension
import kotlinx.collections.immutable.toImmutableSet

@Composable
internal fun CurrencyCo2Selector(
    dataDimension: DataDimension,
    onDimensionSelected: (DataDimension) -> Unit,
) {
    val context = LocalContext.current
    // With no keys, the map is built once per composition, so labels are read from resources only
    // the first time.
    val items = remember {
        // The two when blocks have no else branch, so adding a DataDimension entry forces both to
        // be extended.
        DataDimension.entries.associateWith { dataType ->
            val text = when (dataType) {
                DataDimension.CO2 -> context.resources.getString(R.string.common_co2_text)
                DataDimension.PRICE -> context.resources.getString(R.string.price_graph_currency)
            }
            val testTag = when (dataType) {
                DataDimension.CO2 -> "price_utilitySection_unit"
                DataDimension.PRICE -> "price_utilitySection_price"
            }
            Selection(
                value = dataType,
                name = text,
                testTag = testTag
            )
        }
    }
    // Keyed on items, which stays the same, so the set is built once.
    val measureUnitItems = remember(items) { items.values.toImmutableSet() }

    // The caller owns the selection: the current dimension is passed in, and a pick is only
    // forwarded to onDimensionSelected.
    VelvoNexSelector(
        measureUnitItems,
        dataDimension,
        SelectorWidth.WrapContent,
        containerBackgroundColor = VelvoNexTheme.colors.surfaceSecondary,
        indicatorBackgroundColor = VelvoNexTheme.colors.surfaceCard,
        onSelected = { onDimensionSelected(it) }
    )
}
