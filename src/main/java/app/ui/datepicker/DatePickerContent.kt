package app.ui.datepicker

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.norriria.watts.core.ui.datepicker.datePickerColors

/**
 * Content of a date picker dialog: a [DatePicker] with the app's colors, the given title
 * and no input mode toggle.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
public fun ColumnScope.DatePickerContent(
    datePickerState: DatePickerState,
    title: @Composable () -> Unit
) {

    // With the toggle hidden, the picker keeps the display mode set in datePickerState, and users
    // cannot switch between calendar and text input.
    DatePicker(
        state = datePickerState,
        title = title,
        showModeToggle = false,
        colors = datePickerColors()
    )
}
