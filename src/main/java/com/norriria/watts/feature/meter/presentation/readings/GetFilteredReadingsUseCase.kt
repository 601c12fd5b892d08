package com.norriria.watts.feature.meter.presentation.readings

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.domain.model.manual.getReadingListItems
import org.threeten.bp.LocalDate
import javax.inject.Inject

class GetFilteredReadingsUseCase @Inject constructor() {

    operator fun invoke(
        meter: WelmeRenWithReadings?,
        selectedYear: LocalDate?,
        filterUserSelected: Boolean?
    ): List<ReadingListItem> {
        // A null meter gives an empty list. The order is reversed; a true flag keeps only
        // user-entered readings, and null counts as false.
        return meter?.getReadingListItems(selectedYear)?.reversed()?.filter {
            !((filterUserSelected ?: false) && it !is ReadingListItem.UserEntered)
        } ?: emptyList()
    }

    /**
     * Filters a list already built the same way: a true flag keeps only the user-entered readings,
     * and null counts as false.
     */
    operator fun invoke(readings: List<ReadingListItem>, filterUserSelected: Boolean?): List<ReadingListItem> =
        readings.filter { !((filterUserSelected ?: false) && it !is ReadingListItem.UserEntered) }
}
