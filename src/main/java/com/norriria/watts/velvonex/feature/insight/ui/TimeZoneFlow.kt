/*
 * Cold flow of time zones: each collection reads the source once and emits the zone of each pair's
 * location, ignoring the pair's second part.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import com.norriria.watts.velvonex.feature.user.domain.model.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.ZoneId

class TimeZoneFlow(private val flow: Flow<Pair<Location, *>>) : Flow<ZoneId> {
    override suspend fun collect(collector: FlowCollector<ZoneId>) {
        flow.collect(TimeZoneFlowCollector(collector))
    }
}
