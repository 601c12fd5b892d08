/*
 * Picks which exception the price screen reports from two nullable loading results, or null if
 * neither is an error.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem

class FirstErrorSelector {
    suspend operator fun invoke(
        monthPrices15Min: Result<List<ChartDataItem.Day>>?,
        monthPricesLoadingState: Result<List<ChartDataItem.Day>>?
    ): Throwable? = when {
        // The order sets priority: when both are errors, the loading-state exception wins. Null or
        // non-error values in both give null.
        monthPricesLoadingState is Result.Error -> monthPricesLoadingState.exception
        monthPrices15Min is Result.Error -> monthPrices15Min.exception
        else -> null
    }
}
