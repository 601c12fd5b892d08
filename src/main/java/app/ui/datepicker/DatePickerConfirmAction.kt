/*
 * When invoked, reads the picker's selected epoch milliseconds as a UTC date and passes it to
 * onDateSelected; with no selection, nothing is called.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.datepicker

import androidx.compose.material3.DatePickerState
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

class DatePickerConfirmAction(
    private val state: DatePickerState,
    private val onDateSelected: (LocalDate) -> Unit,
    private val kind: Int
): Function0<Unit> {
    override fun invoke() {
        // Reading in UTC keeps the calendar day independent of the device zone, for example
        // 86400000 ms gives 1970-01-02.
        state.selectedDateMillis?.let { selectedMillis ->
            val selectedDate = Instant.ofEpochMilli(selectedMillis)
                .atZone(ZoneOffset.UTC)
                .toLocalDate()
            onDateSelected(selectedDate)
        }
    }
}
