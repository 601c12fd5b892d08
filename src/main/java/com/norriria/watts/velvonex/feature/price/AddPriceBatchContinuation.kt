/*
 * Invoked with a fetched batch of day prices: it records the start-to-end range as fetched on the
 * view model, then merges the batch.
 */
package com.norriria.watts.velvonex.feature.price

import daterange.DateTimeRanges
import java.time.Instant

internal class AddPriceBatchContinuation(
    private val viewModel: Prices15minViewModel,
    private val rangeStart: Instant,
    private val rangeEnd: Instant
) : suspend (List<DayPrices>) -> Unit {
    override suspend fun invoke(dayPricesBatch: List<DayPrices>) {
        // The range is recorded before merging, even when the batch is empty.
        viewModel.alreadyFetchedDataRanges.add(
            DateTimeRanges.rangeTo(
                rangeStart,
                rangeEnd
            )
        )
        viewModel.updateDayPricesWithNewBatch(dayPricesBatch)
    }
}
