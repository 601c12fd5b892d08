/*
 * Shows a settings row with the chosen date and lets the user replace it through a Material 3 date
 * picker dialog. A tap on the row clears focus and sets a saved flag, and that flag puts the
 * dialog into composition. Confirming converts the picker's milliseconds to a LocalDate and passes
 * it to onPickDate. Cancel or an outside dismissal only clears the flag. The row never stores the
 * picked date; it shows whatever date the caller passes back in.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexSettingRow
import com.norriria.watts.core.ui.datepicker.datePickerColors
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Locale-dependent medium style, so the same date reads differently per device language.
 */
private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

@Composable
fun DateSelectionRow(
    date: LocalDate?,
    onPickDate: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    manager: FocusManager? = LocalFocusManager.current
) {
    // Saveable, so an open dialog stays open after a configuration change such as rotation.
    var showDatePicker by rememberSaveable { mutableStateOf(false) }

    if (showDatePicker) {
        // Both callbacks close the dialog; only the selection callback may also report a date.
        PricePlanDatePickerDialog(
            remember { { showDatePicker = false } },
            remember { { updatedDate: LocalDate? ->
                    showDatePicker = false
                    // Confirming with no day chosen yields null, which closes the dialog without
                    // calling onPickDate.
                    updatedDate?.let { onPickDate(it) }
                }
            }
        )
    }

    // Clears focus before opening the picker
    val showPickerListener = remember { {
        // Forced, so a focused text field elsewhere on the screen loses focus even if it would
        // refuse, and the keyboard does not stay over the dialog.
        manager?.clearFocus(force = true)
        showDatePicker = true
    } }

    VelvoNexSettingRow(
        onClick = showPickerListener,
        modifier = modifier.fillMaxWidth(),
        content = {
            if (date != null) {
                // Only built for a non-null date; with a null date the row has no trailing date
                // text or chevron.
                Row(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    Text(
                        text = date.format(dateFormatter),
                        style = VelvoNexTheme.typography.bodyDefault,
                        color = VelvoNexTheme.colors.textSecondary,
                        textAlign = TextAlign.End
                    )
                    // The chevron follows the text inside the end-aligned row, so both sit at the
                    // right edge.
                    DropDownIcon()
                }
            }
        }
    )
}

@Composable
private fun DropDownIcon() {
    // Decorative, so it has no content description; the date text carries the meaning.
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_down),
        contentDescription = null,
        modifier = Modifier.size(32.dp),
        tint = VelvoNexTheme.colors.iconSecondary
    )
}

/**
 * Material 3 date picker dialog whose OK button reports the picked day, or null when none is
 * picked, and whose Cancel button and outside dismissal both call onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PricePlanDatePickerDialog(
    onDismiss: () -> Unit,
    onDateSelected: (LocalDate?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // No initial selection, so the picker opens empty each time the dialog enters composition.
    val datePickerState = rememberDatePickerState()

    // The picker reports the chosen day as epoch milliseconds at UTC midnight. Reading them in UTC
    // keeps that calendar day. A zone west of UTC would turn midnight into the previous evening
    // and give the day before.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onDateSelected(datePickerState.selectedDateMillis?.let { selectedDate ->
                    Instant.ofEpochMilli(selectedDate)
                        .atZone(ZoneOffset.UTC)
                        .toLocalDate()
                }
            ) }) {
                Text("OK")
            }
        },
        modifier = modifier,
        dismissButton = { TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        tonalElevation = 0.dp,
        colors = datePickerColors()
    ) {
        // Reads and writes the selection through the shared state that the OK handler converts.
        DatePicker(
            state = datePickerState
        )
    }
}
