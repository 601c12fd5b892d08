package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.user.domain.model.Device
import kotlinx.coroutines.flow.Flow

internal suspend fun ObserveDevicePricePlansUseCase.observeDevicePricePlansForDevice(
   device: Device,
   deviceId: String
): Flow<Any?> {
   val utilityType: UtilityType = device.type;
   // The first consumption is looked up by the device id and the device's utility type.
   val firstConsumption = consumptionRepository.observeFirstConsumption(deviceId, utilityType);
   return mapFirstConsumption(firstConsumption, device);
}
