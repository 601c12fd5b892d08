/*
 * Renders a selector that switches history values between a measured unit and currency. It builds
 * one labelled Selection per DataDimension, picks the shown Selection from the current dimension,
 * and turns the user's pick back into a DataDimension for onSelectDataDimension.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.norriria.watts.core.ui.components.Selection
import com.norriria.watts.core.ui.components.Selections
import com.norriria.watts.core.ui.components.SelectorWidth
import com.norriria.watts.core.ui.components.VelvoNexSelector
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.measure.presentation.UnitIsoCodeMapper
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility

@Composable
fun CurrencyUnitSelector(
    dataDimension: DataDimension,
    selectedUtility: HistoryUtility,
    deviceUnitIsoCode: String,
    onSelectDataDimension: (DataDimension) -> Unit,
) {
    val context = LocalContext.current
    // The map is rebuilt only when the utility or unit code changes. associateWith keeps enum
    // declaration order, which sets the order of options on screen and what first() returns below.
    val data = remember(selectedUtility, deviceUnitIsoCode) {
        DataDimension.entries.associateWith {
            val text = when (it) {
                DataDimension.UNIT -> {
                    // A recognised ISO code yields a unit label resource; otherwise the label
                    // depends on the utility.
                    val unitDescription = UnitIsoCodeMapper.getUnitDescription(deviceUnitIsoCode)
                    if (unitDescription != null) {
                        context.getString(unitDescription)
                    } else {
                        // No known unit for the device, use the utility's default unit label
                        when (selectedUtility) {
                            HistoryUtility.WATER -> context.getString(2131952267)
                            HistoryUtility.HEATING, HistoryUtility.ELECTRICITY -> context.getString(
                                2131952266,
                            )
                        }
                    }
                }
                DataDimension.CURRENCY -> context.getString(2131952265)
            }
            val id = when (it) {
                // Fixed test tags let UI tests find each option whatever the localized text.
                DataDimension.UNIT -> "history_utilitySection_unit"
                DataDimension.CURRENCY -> "history_utilitySection_price"
            }
            Selection(text, testTag = id)
        }
    }
    // Falls back to the first dimension when the current one is not available
    val selected = remember(data, dataDimension) {
        // The map keeps insertion order, so the first key and the first value belong to the same
        // entry, and the caller is told the same dimension that gets displayed.
        data[dataDimension] ?: data.keys.first().also { onSelectDataDimension(it) }.let {
            data.values.first()
        }
    }

    VelvoNexSelector(
        selections = remember(data) { Selections(data.values.toList()) },
        selected = selected,
        width = SelectorWidth.WrapContent,
        backgroundColor = VelvoNexTheme.colors.surfaceSecondary,
        selectorColor = VelvoNexTheme.colors.surfaceCard,
        onSelectionChanged = { selection ->
            onSelectDataDimension(data.entries.first { it.value == selection }.key)
        },
    )
}
