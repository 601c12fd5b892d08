/*
 * Takes the Location from each pair and emits its timeZone downstream; one zone is emitted per
 * pair, repeats included.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import com.norriria.watts.velvonex.feature.user.domain.model.Location
import kotlinx.coroutines.flow.FlowCollector
import java.time.ZoneId

class TimeZoneFlowCollector(private val collector: FlowCollector<ZoneId>) :
    FlowCollector<Pair<Location, *>> {
    override suspend fun emit(value: Pair<Location, *>) {
        collector.emit(value.first.timeZone)
    }
}
