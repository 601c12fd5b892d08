package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Device
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class EditDeviceUseCase @Inject constructor(private val locationsRepository: LocationsRepository) {
    fun invokeAsFlow(device: Device, unitPrice: BigDecimal?): Flow<Unit> = flow {
        // Checked before any repository call, so a null provider fails the flow with
        // IllegalStateException and nothing is updated.
        if (device.provider == null) {
            error("provider cannot be null when editing device")
        }

        locationsRepository.updateDevice(
            locationId = device.locationId,
            deviceId = device.deviceId,
            deviceName = device.deviceName,
            deviceType = device.deviceType,
            provider = device.provider,
            address = device.address,
            additionalAttributes = device.additionalAttributes
        ).also {
            // The unit price update starts only after updateDevice returns; its emissions alone
            // reach the collector, and updateDevice's return value is dropped.
            emitAll(
                locationsRepository.updateDeviceUnitPrice(
                    device.deviceId,
                    unitPrice
                )
            )
        }
    }
}
