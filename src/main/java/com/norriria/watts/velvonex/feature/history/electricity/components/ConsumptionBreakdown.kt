/*
 * Renders an electricity consumption split as two stacked, tappable rows, variable first and base
 * second. Each row shows a percentage label, a value with its unit and a bar fraction. The
 * component holds no selection state: the caller passes the highlighted type in and learns of taps
 * through the callback. Value precision comes from valueDecimals and the unit suffix from
 * electricityUnitLabel. When every field of the nullable ConsumptionBreakdown is null, the column
 * is drawn fully transparent.
 */
package com.norriria.watts.velvonex.feature.history.electricity.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexBreakdownItem
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType.ElectricityConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension

@Composable
fun ConsumptionBreakdown(
    dataDimension: DataDimension,
    consumptionBreakdown: ConsumptionBreakdown,
    granularity: Granularity,
    type: ConsumptionBreakdownType.ElectricityConsumptionBreakdownType?,
    onChangeConsumptionBreakdown: (ConsumptionBreakdownType.ElectricityConsumptionBreakdownType) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null percentage is passed as an empty format argument, so the string resource still
    // resolves instead of receiving null.
    val variablePercentageText = stringResource(R.string.history_insights_consumption_variable_percentage, consumptionBreakdown.variableConsumptionPercentage?.toString() ?: "")
    val basePercentageText = stringResource(R.string.history_insights_consumption_base_percentage, consumptionBreakdown.baseConsumptionPercentage?.toString() ?: "")

    // A null value is shown as "0". Precision follows granularity, so YEAR asks for 1 decimal and
    // every other granularity asks for 2.
    val baseTextValue = consumptionBreakdown.baseConsumption?.roundToString(valueDecimals(granularity)) ?: "0"
    val variableTextValue = consumptionBreakdown.variableConsumption?.roundToString(valueDecimals(granularity)) ?: "0"

    // Alpha 0 hides the rows but keeps their layout space, so surrounding content does not shift
    // when data arrives.
    Column(
        modifier = modifier
            .alpha(if(consumptionBreakdown.areAllValuesNull()) 0f else 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar fraction is the integer percentage over 100, so 65 gives 0.65 and null gives 0.
        VelvoNexBreakdownItem(
            icon = null,
            label = variablePercentageText,
            value = variableTextValue + " " + electricityUnitLabel(dataDimension),
            fraction = (consumptionBreakdown.variableConsumptionPercentage ?:0) / 100f,
            backgroundColor = when (type) {
                // A row is highlighted only when the passed type matches it, so a null type leaves
                // both rows in the neutral colours.
                ElectricityConsumptionBreakdownType.VARIABLE -> VelvoNexTheme.colors.focus
                else -> VelvoNexTheme.colors.surfaceSecondary
            },
            textColor = when (type) {
                ElectricityConsumptionBreakdownType.VARIABLE -> VelvoNexTheme.colors.textInvert
                else -> VelvoNexTheme.colors.text
            },
            labelTestTag = "history_consumption_variable_total_percentage",
            valueTestTag = "history_consumption_variable_total_value",
            modifier = Modifier
                .clickable {
                    // This only reports the tapped row. The highlight changes only once the caller
                    // passes the new value back as type.
                    onChangeConsumptionBreakdown(ElectricityConsumptionBreakdownType.VARIABLE)
                }
                .testTag("history_consumption_variable")
        )
        // This gap is the only spacing between the two rows.
        Spacer(modifier = Modifier.height(6.dp))
        // The base row mirrors the variable row, with its own percentage, value, colour condition
        // and test tags.
        VelvoNexBreakdownItem(
            icon = null,
            label = basePercentageText,
            value = baseTextValue + " " + electricityUnitLabel(dataDimension),
            fraction = (consumptionBreakdown.baseConsumptionPercentage ?:0) / 100f,
            backgroundColor = when (type) {
                ElectricityConsumptionBreakdownType.BASE -> VelvoNexTheme.colors.focus
                else -> VelvoNexTheme.colors.surfaceSecondary
            },
            textColor = when (type) {
                ElectricityConsumptionBreakdownType.BASE -> VelvoNexTheme.colors.textInvert
                else -> VelvoNexTheme.colors.text
            },
            labelTestTag = "history_consumption_base_total_percentage",
            valueTestTag = "history_consumption_base_total_value",
            modifier = Modifier
                .clickable {
                    onChangeConsumptionBreakdown(ElectricityConsumptionBreakdownType.BASE)
                }
                .testTag("history_consumption_base")
        )
    }
}

@Composable
fun electricityUnitLabel(dimension: DataDimension): String {
        // The when is exhaustive over DataDimension subtypes. A new subtype must be handled here,
        // and the currency case always uses the single DKK resource string.
        return when (dimension) {
            is DataDimension.Unit -> dimension.unit.label()
            is DataDimension.Currency -> stringResource(R.string.currency_code_dkk)
        }
}

/**
 * Each Granularity maps to a fixed decimal count with no else branch, so adding a granularity
 * requires a new case here.
 */
@Composable
fun valueDecimals(granularity: Granularity) = when (granularity) {
    Granularity.WEEK -> 2
    Granularity.MONTH -> 2
    Granularity.YEAR -> 1
    Granularity.DAY -> 2
}

/**
 * All fields default to null, so an empty instance counts as all-null and renders invisibly.
 */
@Immutable
data class ConsumptionBreakdown(
    val baseConsumption: Double? = null,
    val variableConsumption: Double? = null,
    val baseConsumptionPercentage: Int? = null,
    val variableConsumptionPercentage: Int? = null,
) {
    /**
     * This is true only when all four fields are null. A zero value or percentage counts as
     * present and keeps the rows visible.
     */
    fun areAllValuesNull() =
        baseConsumption == null &&
                variableConsumption == null &&
                baseConsumptionPercentage == null &&
                variableConsumptionPercentage == null
}
