/*
 * Adapts a Flow<RemoteDevice> into a Flow<List<RemoteDevice>>, and each collect call collects the
 * upstream again through a new ProvisioningSyncDevicesCollector.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Converts a single [RemoteDevice] emission to a one-element list. */
internal class ProvisioningSyncDevicesFlow(
    private val flow: Flow<RemoteDevice>,
) : Flow<List<RemoteDevice>> {
    override suspend fun collect(collector: FlowCollector<List<RemoteDevice>>) {
        // An empty upstream yields no lists at all, not an empty list.
        flow.collect(ProvisioningSyncDevicesCollector(collector))
    }
}
