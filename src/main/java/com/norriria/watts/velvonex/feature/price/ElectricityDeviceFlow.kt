/*
 * Adapts a location flow into a flow of optional devices; upstream work starts only when collect
 * is called.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ElectricityDeviceFlow(
    private val upstream: Flow<Location>
) : Flow<Device?> {
    override suspend fun collect(collector: FlowCollector<Device?>) {
        // Each collect starts a fresh upstream collection.
        upstream.collect(ElectricityDeviceCollector(collector))
    }
}
