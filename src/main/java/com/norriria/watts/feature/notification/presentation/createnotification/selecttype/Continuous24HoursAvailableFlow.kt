/*
 * Maps each emitted device list to whether any device supports the continuous 24 hours without
 * zero consumption trigger, so the selection screen can show that option.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.selecttype

import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType
import com.norriria.watts.feature.user.domain.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Continuous24HoursAvailableFlow(private val upstream: Flow<List<Device>>): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { upstreamValue: List<Device> ->
            val filteredAnyWithMeterMeasurements = upstreamValue.any { device: Device ->
                WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION.isAvailableFor(device)
            }
            // One value per upstream list, with no de-duplication; an empty list gives false.
            collector.emit(filteredAnyWithMeterMeasurements)
        }
    }
}
