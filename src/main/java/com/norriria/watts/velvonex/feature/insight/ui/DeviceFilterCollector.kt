/*
 * Reduces each upstream pair to a single device, ignoring the pair's first part and the map's
 * values, so only the map's keys are searched.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.SubscriptionKind
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.FlowCollector

class DeviceFilterCollector(
    private val collector: FlowCollector<Device?>,
    private val model: BaseInsightViewModel,
) : FlowCollector<Pair<*, ImmutableMap<Device, *>>> {
    // Emits the first consumption meter matching the model's utility type, or null if none exists.
    override suspend fun emit(value: Pair<*, ImmutableMap<Device, *>>) {
        collector.emit(
            value.second.keys.firstOrNull {
                // All three checks must hold; among several matches the first key in the map's
                // iteration order wins, and an empty map emits null.
                it.deviceType == DeviceType.METER && it.utilityType == model.utilityType && it.subscriptionKind == SubscriptionKind.CONSUMPTION
            }
        )
    }
}
