/*
 * A cold flow of devices: each collect starts one upstream collection through a new
 * DeviceFilterCollector, so each upstream pair yields exactly one value, possibly null.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import com.norriria.watts.velvonex.feature.user.domain.model.Device
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceFlow(private val flow: Flow<Pair<*, ImmutableMap<Device, *>>>, private val model: BaseInsightViewModel) :
    Flow<Device?> {
    override suspend fun collect(collector: FlowCollector<Device?>) {
        flow.collect(DeviceFilterCollector(collector, model))
    }
}
