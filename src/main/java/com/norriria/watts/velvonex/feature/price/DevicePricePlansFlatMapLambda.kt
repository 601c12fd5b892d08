/*
 * Picks the price-plan flow to follow for the selected device: the use case's flow for the
 * device's ID, or a one-shot empty list when the device is null or the use case returns null.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase
import com.norriria.watts.feature.user.domain.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * flatMapLatest body: re-subscribes to the price plan list when the selected device changes.
 */
class DevicePricePlansFlatMapLambda(private val useCase: ObserveDevicePricePlansUseCase) {
    suspend operator fun invoke(`$this$flatMapLatest`: FlowCollector<Any?>, device: Device?) {
        val inner: Flow<List<ActivePricePlanModel>> = if (device != null) {
            useCase.invoke(DeviceId(device.id)) ?: flowOf(emptyList<ActivePricePlanModel>())
        } else {
            flowOf(emptyList<ActivePricePlanModel>())
        }
        // Suspends until the inner flow ends, and flatMapLatest cancels it when the next device
        // arrives.
        `$this$flatMapLatest`.emitAll(inner)
    }
}
