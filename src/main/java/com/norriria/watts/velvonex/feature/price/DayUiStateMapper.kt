/*
 * Wraps the day-level toUiState conversion as an invocable object. It turns a result, the selected
 * hour price, the day and a zone into a non-null PriceUiState.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.toUiState
import java.time.ZoneId

class DayUiStateMapper {
    suspend operator fun invoke(
        result: Result,
        price: ChartDataItem.Hour.Price?,
        day: ChartDataItem.Day?,
        zone: ZoneId
    ): PriceUiState {
        return toUiState(result, price, day, zone)
    }
}
