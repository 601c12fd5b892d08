/*
 * Derives from each device list a boolean that the notification type screen uses to gate
 * navigation after a type is picked.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.selecttype

import com.norriria.watts.feature.user.domain.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether any non-producing device has at least one active subscription.
class NonProducingActiveFlow(private val upstream: Flow<List<Device>>): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Example: a producing device with an active subscription plus a non-producing device with
        // none emits false, because producing devices are dropped before subscriptions are
        // checked; an empty list also emits false.
        upstream.collect { upstreamValue: List<Device> ->
            val filteredAnyWithMeterMeasurements = upstreamValue
                .filter { !it.isProducing }
                .any { device: Device ->
                    device.subscriptions.any {
                        it.isActive
                    }
                }
            collector.emit(filteredAnyWithMeterMeasurements)
        }
    }
}
