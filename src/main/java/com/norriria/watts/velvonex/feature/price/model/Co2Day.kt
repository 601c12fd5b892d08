/*
 * Ready UI state for the daily CO2 view: each day's hourly CO2 series, the day in focus, the
 * reading for the current hour today, an optional selected value and the energy-source breakdown
 * to display.
 */
package com.norriria.watts.velvonex.feature.price.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.price.components.Co2BreakdownData
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState.Ready
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState.Ready.SelectedValue

/**
 * Passes currentValuesIndex for both index parameters of Ready.
 */
@Immutable
data class Co2Day(
    val hourlyCo2: List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>,
    val focusedDay: ChartDataItem.Day,
    override val currentValuesIndex: Int,
    val currentHourCo2: ChartDataItem.Hour?,
    override val selectedValue: SelectedValue?,
    val energySourceBreakdownData: Co2BreakdownData?
) : Ready(currentValuesIndex, currentValuesIndex, selectedValue)
