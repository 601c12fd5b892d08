package com.norriria.watts.velvonex.feature.price.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState.Ready
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState.Ready.SelectedValue

/**
 * As in Co2Day, one currentValuesIndex fills both Ready index arguments, and fields must not
 * change after construction.
 */
@Immutable
data class Co2Month(
    val months: List<MonthCo2>,
    val focusedMonth: MonthCo2,
    override val currentValuesIndex: Int,
    val currentDayCo2: ChartDataItem.Day?,
    override val selectedValue: SelectedValue?
) : Ready(currentValuesIndex, currentValuesIndex, selectedValue)
