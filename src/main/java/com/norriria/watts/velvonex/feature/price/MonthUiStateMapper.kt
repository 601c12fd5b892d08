/*
 * Wraps the month-level toUiState conversion as an invocable object. Unlike the day mapper, its
 * result may be null, so callers must handle a missing state.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.MonthPrices
import com.norriria.watts.velvonex.feature.price.model.toUiState
import java.time.ZoneId

class MonthUiStateMapper {
    suspend operator fun invoke(
        result: Result,
        day: ChartDataItem.Day?,
        prices: MonthPrices?,
        zone: ZoneId
    ): PriceUiState? {
        return toUiState(result, day, prices, zone)
    }
}
