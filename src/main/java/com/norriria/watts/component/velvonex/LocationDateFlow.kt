/*
 * Maps each Unit tick from the upstream to the current date in the location's time zone through
 * LocationDateCollector. The date is computed fresh on every tick, not when the flow is built.
 */
package com.norriria.watts.component.velvonex

import com.norriria.watts.feature.user.domain.model.LocationWithDevices
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationDateFlow(private val upstream: Flow<Unit>, private val devices: LocationWithDevices): Flow<LocalDate> {
    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        upstream.collect(LocationDateCollector(collector, devices))
    }
}
