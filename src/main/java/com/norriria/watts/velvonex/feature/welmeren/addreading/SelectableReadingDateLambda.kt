package com.norriria.watts.velvonex.feature.welmeren.addreading

import com.norriria.watts.core.common.result.Result
import java.time.LocalDate
import java.time.ZoneId

// Keeps the selected date unless it is unavailable; without a selection, today is
// offered once the meter has loaded and today is still free.
private fun SelectableReadingDateLambda(
    it: Result<AddWelmeRenReadingViewModel.MeterItem>,
    selectedDate: LocalDate?,
    zoneId: ZoneId,
): LocalDate? {
    val today = LocalDate.now(zoneId)
    val unavailableDates =
        ((it as? Result.Success)?.data)?.unavailableReadingDates

    return when {
        // While loading or failed, the selection is kept; today is offered only on Success.
        unavailableDates == null -> {
            selectedDate ?: if (it is Result.Success) today else null
        }
        // A selected date that became unavailable is cleared, not replaced by today.
        selectedDate != null && unavailableDates.contains(selectedDate) -> null
        selectedDate != null -> selectedDate
        unavailableDates.contains(today) -> null
        it is Result.Success -> today
        else -> null
    }
}
