/*
 * Builds weekday and month-day labels for a LocalDateTime, choosing patterns by the Compose
 * locale's language; unrecognized languages fall back to English.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.intl.Locale

import com.norriria.watts.core.common.wattslocale.WattsLocale

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Composable
@ReadOnlyComposable
internal fun LocalDateTime.dayOfWeekText(): String = when (WattsLocale.getWattsLocaleOrNull(Locale.current.language)) {
    // Without a locale argument, names come from the JVM default locale rather than a fixed Danish
    // one.
    WattsLocale.DANISH -> DateTimeFormatter.ofPattern("EEEE").format(this)
    null -> DateTimeFormatter.ofPattern("EEEE", java.util.Locale.ENGLISH).format(this)
}

@Composable
@ReadOnlyComposable
internal fun LocalDateTime.monthAndDayText(): String = when (WattsLocale.getWattsLocaleOrNull(Locale.current.language)) {
    WattsLocale.DANISH -> DateTimeFormatter.ofPattern("d. MMMM").format(this)
    // English puts the month first, giving e.g. "March 5" instead of "5. March".
    null -> DateTimeFormatter.ofPattern("MMMM d", java.util.Locale.ENGLISH).format(this)
}
