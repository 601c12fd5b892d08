/*
 * Observes one device with its subscriptions by delegating to
 * DeviceRepository.observeDeviceWithSubscriptions.
 */
package com.norriria.watts.velvonex.feature.user.domain

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

class ObserveDeviceWithSubscriptionsUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository
) {
    /**
     * Returns the repository's pair untouched, so the device and the subscription list may each be
     * null independently.
     */
    operator fun invoke(deviceId: DeviceId): Flow<Pair<Device?, ImmutableList<Subscription>?>> =
        deviceRepository.observeDeviceWithSubscriptions(deviceId)
}
