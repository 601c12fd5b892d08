/*
 * Ignores each upstream value and emits the current time with hours, minutes and seconds,
 * formatted for the default locale in the Copenhagen zone.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard

import android.text.format.DateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

internal class FormattedTimeCollector<T>(
    private val collector: FlowCollector<String>,
    private val viewModel: DashboardViewModel
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The pattern is rebuilt on every emission, so a locale change shows up at the next value.
        val pattern = DateFormat.getBestDateTimePattern(
            Locale.getDefault(),
            "Hmmss"
        )
        val formatterDate = DateTimeFormatter.ofPattern(pattern)

        val formattedTime = Instant.now(viewModel.clock).atZone(
            ZoneId.of("Europe/Copenhagen")
        ).format(formatterDate)

        collector.emit(formattedTime)
    }
}
