/*
 * Fetches the device list once from DevicesRepository in a suspend call, passing its Result back
 * unchanged so callers handle success and failure themselves.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.feature.user.domain.DevicesRepository
import com.norriria.watts.feature.user.domain.model.Device
import javax.inject.Inject

class GetDevicesUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
){
    suspend operator fun invoke(): Result<List<Device>> {
        return devicesRepository.getDevices()
    }
}
