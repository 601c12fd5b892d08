/*
 * Observes one device by id by passing straight through to DeviceRepository.observeDevice,
 * returning its nullable flow unchanged.
 */
package com.norriria.watts.velvonex.feature.user.domain

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.user.domain.model.Device

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ObserveDeviceUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository
) {
    operator fun invoke(deviceId: DeviceId): Flow<Device?> = deviceRepository.observeDevice(deviceId)
}
