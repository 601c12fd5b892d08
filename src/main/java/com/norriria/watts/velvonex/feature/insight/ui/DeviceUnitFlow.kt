/*
 * Maps a flow of devices to their units: each collection reads the source once and re-emits the
 * unit of every device in order.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceUnitFlow(private val flow: Flow<Device>) : Flow<DeviceUnit?> {
    override suspend fun collect(collector: FlowCollector<DeviceUnit?>) {
        flow.collect(DeviceUnitFlowCollector(collector))
    }
}
