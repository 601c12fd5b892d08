/*
 * Turns a meter and its readings into an immutable yearly data list, picking one of three helpers
 * by reading count and meter kind, with the price passed as a Double.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

public suspend fun AggregateWelmeRenWithReadingsUseCase.AggregateYearlyReadingsFlow(
    meter: WelmeRen,
    readings: List<WelmeRenReading>
) : ImmutableList<Any> {
    if (readings.isEmpty()) {
        return persistentListOf()
    }
    // A lone reading on a regular meter gets its own path, since there is nothing to group.
    if (readings.size == 1 && !meter.isAdditionalType()) {
        return singleReadingRegularMeterData(readings[0])
    }
    if (meter.isAdditionalType()) {
        return groupAdditiveReadingsToYearlyData(readings, meter.price.toDouble())
    }
    // Only regular readings are sorted by date; additive readings keep their given order.
    return groupRegularReadingsToYearlyData(readings.sortedBy { it.date }, meter.price.toDouble())
}
