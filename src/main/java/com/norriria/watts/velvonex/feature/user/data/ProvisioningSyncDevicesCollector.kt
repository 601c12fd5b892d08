/*
 * Wraps each RemoteDevice from upstream in its own one-element list, so downstream gets one list
 * per device and never a batch.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteDevice
import kotlinx.coroutines.flow.FlowCollector

internal class ProvisioningSyncDevicesCollector(
    private val collector: FlowCollector<List<RemoteDevice>>,
) : FlowCollector<RemoteDevice> {
    override suspend fun emit(value: RemoteDevice) {
        collector.emit(listOf(value))
    }
}
