/*
 * Turns each Unit signal into today's date in the location's time zone. The date is read with
 * LocalDate.now when the signal arrives and is then forwarded to the wrapped collector.
 */
package com.norriria.watts.component.velvonex

import com.norriria.watts.feature.user.domain.model.LocationWithDevices
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class LocationDateCollector(private val collector: FlowCollector<LocalDate>, private val devices: LocationWithDevices): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collector.emit(LocalDate.now(devices.locationTimeZone))
    }
}
