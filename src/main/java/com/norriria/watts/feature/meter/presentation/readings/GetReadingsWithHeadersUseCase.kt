package com.norriria.watts.feature.meter.presentation.readings

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.domain.model.manual.getReadingListItems
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.YearMonth
import javax.inject.Inject

class GetReadingsWithHeadersUseCase @Inject constructor() {

    /**
     * The meter's readings of every year, newest first, with their month headers; no meter gives an
     * empty list.
     */
    operator fun invoke(meter: WelmeRenWithReadings?): List<ReadingListItem> =
        meter?.let { invoke(it.getReadingListItems(null).reversed(), it) }.orEmpty()

    /**
     * Transforms a list of meter readings by adding month headers.
     * Each header represents a month, followed by all readings that occurred in that month.
     */
    operator fun invoke(readings: List<ReadingListItem>, meter: WelmeRenWithReadings): List<ReadingListItem> {
        // Returning early keeps first() below from throwing on an empty list.
        if (readings.isEmpty()) return emptyList()

        val allReadingsSorted = readings.sortedByDescending { it.date }

        // The first header uses the newest reading, whatever order the input arrives in.
        val latestReadingDate = allReadingsSorted.first().date
        val latestReadingMonth = YearMonth.of(
            latestReadingDate.year,
            latestReadingDate.month,
        )
        // Months without consumption show 0.0 in their header.
        val latestMonthlyConsumption = meter.getMonthlyConsumption(latestReadingMonth)

        val latestMonthWithHeader = mutableListOf<ReadingListItem>(
            ReadingListItem.Header(
                date = latestReadingDate,
                consumption = latestMonthlyConsumption ?: 0.0
            )
        )

        // Sorting keeps each month contiguous, so comparing with the last entry suffices. For
        // example, 12 Mar, 3 Mar, 20 Feb gives Header Mar, 12 Mar, 3 Mar, Header Feb, 20 Feb.
        allReadingsSorted.forEach { readingListItem ->
            // Start a new month header when the reading falls in another month than the last added entry
            if (!latestMonthWithHeader.last().date.isSameMonthAs(readingListItem.date)) {
                latestMonthWithHeader.add(
                    ReadingListItem.Header(
                        date = readingListItem.date,
                        consumption = meter.getMonthlyConsumption(
                            YearMonth.of(
                                readingListItem.date.year,
                                readingListItem.date.month
                            )
                        ) ?: 0.0
                    )
                )
            }

            latestMonthWithHeader.add(readingListItem)
        }

        return latestMonthWithHeader
    }
}

private fun OffsetDateTime.isSameMonthAs(other: OffsetDateTime): Boolean =
    year == other.year && month == other.month
