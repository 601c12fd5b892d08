/*
 * Adapts a LocalDate collector into a String collector: each date it receives is formatted with
 * the given formatter and passed straight on to the wrapped collector.
 */
package com.norriria.watts.component.velvonex

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class DateFormatCollector(private val collector: FlowCollector<String>, private val formatter: DateTimeFormatter): FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        collector.emit(formatter.format(value))
    }

}
