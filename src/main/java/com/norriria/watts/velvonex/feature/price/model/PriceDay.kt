/*
 * Ready-state data for the day price view: days paired with hourly points, the focused day,
 * current hour and breakdown.
 */
package com.norriria.watts.velvonex.feature.price.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownData

/**
 * The index and selection values are overridden here and also passed to the Ready constructor.
 */
@Immutable
data class PriceDay(
    val dayWithHourlyPrices: List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>?,
    val focusedDay: ChartDataItem.Day,
    override val targetValuesIndex: Int,
    override val currentValuesIndex: Int,
    val currentPrice: ChartDataItem.Hour?,
    override val selectedValue: PriceScreenUiState.Ready.SelectedValue?,
    val priceBreakdownData: PriceBreakdownData?,
) : PriceScreenUiState.Ready(targetValuesIndex, currentValuesIndex, selectedValue)
