package com.norriria.watts.velvonex.feature.welmeren.addreading.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletonLambda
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

// Cached composable lambda instance, keyed by its composition key.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ReadingDatePickerKt` {

    /**
     * Built once and reused on every composition. Only the type arguments go unchecked in this
     * cast.
     */
    internal val `lambda$1483676764`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1483676764, false, ComposableSingletonLambda(18)) as Function2<Composer, Int, Unit>
}

@Composable
internal fun ReadingDatePicker(
    date: LocalDate?,
    disabledDates: ImmutableList<LocalDate>?,
    onDismissRequest: () -> Unit,
    onSelectDate: (LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {

    // Dates become UTC-midnight epoch millis, the same form the picker passes to isSelectableDate,
    // so an exact contains() check matches a whole day. Keying on a list copy recomputes only when
    // the dates' contents change.
    val disabledDatesAsMilli = remember(disabledDates?.toList()) { disabledDates?.map { it.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() } }

    var showPicker by remember { mutableStateOf(false) }

    // The dialog is held back until this effect runs, so the first composition shows nothing.
    LaunchedEffect(disabledDatesAsMilli) {
        showPicker = true
    }

    if (showPicker) {
        // A null date opens the picker with no preselected day.
        val initialSelectedDateMillis = date?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = initialSelectedDateMillis,
            selectableDates = object : SelectableDates {

                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    val isInDisabledDatesList = disabledDatesAsMilli?.contains(utcTimeMillis) ?: false
                    // Today counts as selectable; only days after the current UTC date are
                    // blocked.
                    val isNotAfterTodaysDate = LocalDate.ofInstant(Instant.ofEpochMilli(utcTimeMillis), ZoneOffset.UTC) <= LocalDate.now(ZoneOffset.UTC)
                    return !isInDisabledDatesList && isNotAfterTodaysDate
                }

                override fun isSelectableYear(year: Int): Boolean {
                    // Years after the current UTC year are not offered.
                    return year <= LocalDate.now(ZoneOffset.UTC).year
                }
            }
        )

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
