/*
 * Composables that render a LocalDate as a single-line label by year, month, week or day, all in
 * the theme's body style and primary text colour. The week label reuses the day formatter for both
 * ends of its range, and the empty label shows no text but still takes up one line.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * These patterns carry no locale, so weekday and month names follow the device's default locale,
 * not the locale passed to the week label.
 */
private val dayLabelFormatter = DateTimeFormatter.ofPattern("EEEE dd MMM")
private val monthLabelFormatter = DateTimeFormatter.ofPattern("MMMM")

@Composable
fun ConsumptionYearLabel(date: LocalDate, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = date.year.toString(),
        style = VelvoNexTheme.typography.body,
        color = VelvoNexTheme.colors.textPrimary,
        minLines = 1,
    )
}

@Composable
fun ConsumptionMonthLabel(date: LocalDate, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = date.format(monthLabelFormatter),
        style = VelvoNexTheme.typography.body,
        color = VelvoNexTheme.colors.textPrimary,
        minLines = 1,
    )
}

@Composable
fun ConsumptionWeekLabel(date: LocalDate, locale: Locale, modifier: Modifier = Modifier) {
    // First day of the week containing the date, according to the locale
    val weekStartDay = remember(date, locale) {
        // For a Wednesday in a Monday-first locale, previousOrSame steps back to that Monday. A
        // date already on the first day is kept as it is. remember recomputes this only when the
        // date or the locale changes.
        date.with(
            TemporalAdjusters.previousOrSame(WeekFields.of(locale).firstDayOfWeek)
        )
    }
    // Six more days gives an inclusive seven-day range.
    val weekEndDay = weekStartDay.plusDays(6)
    val weekDateString = "%s %s %s".format(
        weekStartDay.format(dayLabelFormatter),
        stringResource(R.string.date_range_to),
        weekEndDay.format(dayLabelFormatter)
    )
    Text(
        modifier = modifier,
        text = weekDateString,
        style = VelvoNexTheme.typography.body,
        color = VelvoNexTheme.colors.textPrimary,
        minLines = 1,
    )
}

@Composable
fun ConsumptionDayLabel(date: LocalDate, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = date.format(dayLabelFormatter),
        style = VelvoNexTheme.typography.body,
        color = VelvoNexTheme.colors.textPrimary,
        minLines = 1,
    )
}

@Composable
fun ConsumptionEmptyLabel(modifier: Modifier = Modifier) {
    // Empty text with minLines = 1 still reserves one line's height, so the slot keeps its size
    // when no date is shown.
    Text(
        modifier = modifier,
        text = "",
        style = VelvoNexTheme.typography.body.copy(
            platformStyle = PlatformTextStyle(includeFontPadding = true)
        ),
        color = VelvoNexTheme.colors.textPrimary,
        minLines = 1,
    )
}
