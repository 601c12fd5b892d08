/*
 * Shows a date picker dialog for a reading date, blocking future days, future years and every date
 * in an optional list. The blocked dates are turned into UTC-midnight epoch millis so the picker's
 * per-day callbacks can match them by equality. The dialog appears only after a LaunchedEffect
 * sets a flag, so the first composition draws nothing. Confirm is handled by a shared button that
 * reports the chosen LocalDate, while cancel and outside dismissal both call onDismissRequest.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.norriria.watts.velvonex.feature.welmeren.addreading.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexMediumButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.datepicker.datePickerColors
import kotlinx.collections.immutable.ImmutableList
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * showPicker is never reset here, so the dialog stays up until the caller stops composing this
 * function, typically from its dismiss or select callbacks.
 */
@Composable
internal fun ReadingDatePicker(
    date: LocalDate?,
    disabledDates: ImmutableList<LocalDate>?,
    onDismissRequest: () -> Unit,
    onSelectDate: (LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {

    // The key is a plain List, compared by contents, so an equal new list reuses the result; null
    // stays null. Example: 2024-03-05 becomes 1709596800000.
    val disabledDatesAsMilli = remember(disabledDates?.toList()) { disabledDates?.map { it.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() } }

    // Starts false, so the first composition skips the dialog until the effect below runs.
    var showPicker by remember { mutableStateOf(false) }

    // Reruns whenever the converted list changes; setting true again changes nothing once shown.
    LaunchedEffect(disabledDatesAsMilli) {
        showPicker = true
    }

    if (showPicker) {
        // Same UTC-midnight conversion as the blocked list; null leaves no day preselected.
        val initialSelectedDateMillis = date?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = initialSelectedDateMillis,
            selectableDates = object : SelectableDates {

                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    // A false result from the null fallback means no extra days are blocked.
                    val isInDisabledDatesList = disabledDatesAsMilli?.contains(utcTimeMillis) ?: false
                    // Compares whole UTC days, so today stays selectable: with today 2024-03-05,
                    // 1709596800000 passes and 1709683200000 (2024-03-06) fails.
                    val isNotAfterTodaysDate = LocalDate.ofInstant(Instant.ofEpochMilli(utcTimeMillis), ZoneOffset.UTC) <= LocalDate.now(ZoneOffset.UTC)
                    return !isInDisabledDatesList && isNotAfterTodaysDate
                }

                // Allows the current year itself; its later days are still refused by
                // isSelectableDate.
                override fun isSelectableYear(year: Int): Boolean {
                    return year <= LocalDate.now(ZoneOffset.UTC).year
                }
            }
        )

        // Both slots share datePickerState, so the confirm button reads whatever day the content
        // has selected.
        DatePickerDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                DatePickerButtons(
                    datePickerState = datePickerState,
                    onSelectDate = onSelectDate
                )
            },
            modifier = modifier,
            dismissButton = {
                DatePickerDismissButton(onClick = onDismissRequest)
            },
            tonalElevation = 0.dp,
            colors = datePickerColors(),
            content = {
                DatePickerContent(datePickerState = datePickerState)
            }
        )
    }
}

@Composable
private fun DatePickerButtons(datePickerState: DatePickerState, onSelectDate: (LocalDate) -> Unit) {
    // Builds the shared confirm button and invokes it at once inside this composable.
    app.ui.datepicker.DatePickerButtons(datePickerState, onSelectDate, 0).invoke()
}

@Composable
private fun DatePickerDismissButton(onClick: () -> Unit) {
    // The test tag lets UI tests find the cancel button.
    VelvoNexMediumButton(
        text = stringResource(R.string.global_alert_cancel),
        onClick = onClick,
        modifier = Modifier.testTag("global_datePicker_button_cancel"),
        colors = VelvoNexButtonDefaults.textButtonColors()
    )
}

// The picker in the app's colours and title, without the switch to text input.
@Composable
private fun ColumnScope.DatePickerContent(datePickerState: DatePickerState) {
    // Colours repeat those given to the dialog, so the container and the picker use one scheme.
    DatePicker(
        state = datePickerState,
        title = {
            Text(
                text = stringResource(R.string.welmeRen_addReading_datePicker_title),
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 12.dp),
                color = VelvoNexTheme.colors.textSecondary,
                style = VelvoNexTheme.typography.body
            )
        },
        showModeToggle = false,
        colors = datePickerColors()
    )
}
