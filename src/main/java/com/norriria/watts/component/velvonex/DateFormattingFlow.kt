/*
 * Presents an upstream date flow as a String flow. Collecting it collects the upstream through
 * DateFormatCollector, so every date is formatted before it reaches the caller.
 */
package com.norriria.watts.component.velvonex

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DateFormattingFlow(private val upstream: Flow<LocalDate>, private val formatter: DateTimeFormatter): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(DateFormatCollector(collector, formatter))
    }

}
