/*
 * Switches a device to the flow of its subscriptions: the model's device id is wrapped in
 * DeviceId, passed to the use case, and every value of the resulting flow is re-emitted to the
 * collector. emitAll suspends until that flow completes.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DeviceWithSubscriptionsFlatMapTransform(private val useCase: ObserveDeviceWithSubscriptionsUseCase) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, device: DeviceWithConsumptionDomainModel) {
        val deviceId = DeviceId(device.device.deviceId)
        collector.emitAll(useCase(deviceId))
    }
}
