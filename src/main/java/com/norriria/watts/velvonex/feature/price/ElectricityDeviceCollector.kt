/*
 * Turns each received location into exactly one emission: a device picked from its list, or null
 * when none qualifies.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.isHomegridDevice

import kotlinx.coroutines.flow.FlowCollector

// Emits the first consuming, non-Homegrid electricity device of the location, or null
internal class ElectricityDeviceCollector(
    private val downstream: FlowCollector<Device?>
) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        downstream.emit(
            value.devices
                .firstOrNull {
                    // Devices are checked in list order and the first one meeting all three
                    // conditions wins; an empty list yields null.
                    it.type == UtilityType.ELECTRICITY && !it.isProducing && !it.isHomegridDevice()
                }
        )
    }
}
