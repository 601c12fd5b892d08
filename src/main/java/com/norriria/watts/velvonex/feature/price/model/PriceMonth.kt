/*
 * Ready state for the monthly chart. It passes currentValuesIndex as both target and current
 * index, so both always hold the same value.
 */
package com.norriria.watts.velvonex.feature.price.model

import androidx.compose.runtime.Immutable

@Immutable
data class PriceMonth(
    val months: List<MonthPrices>,
    val focusedMonth: MonthPrices,
    override val currentValuesIndex: Int,
    val currentDayPrices: ChartDataItem.Day?,
    override val selectedValue: PriceScreenUiState.Ready.SelectedValue?
) : PriceScreenUiState.Ready(currentValuesIndex, currentValuesIndex, selectedValue)
