/*
 * Maps an upstream of optional end instants to the last covered local date-time, and collects
 * upstream again on each collection.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastConsumptionDateFlow(
    private val upstream: Flow<Instant?>,
    private val zone: ZoneId
) : Flow<LocalDateTime?> {
    override suspend fun collect(collector: FlowCollector<LocalDateTime?>) =
        upstream.collect(LastConsumptionDateCollector<Instant?>(collector, zone))
}
