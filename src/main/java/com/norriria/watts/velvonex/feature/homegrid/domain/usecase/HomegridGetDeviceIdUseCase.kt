/*
 * Wraps the BLE repository's registration id in a cold flow of one value.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridBleDeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridGetDeviceIdUseCase @Inject constructor(
    internal val homegridBleDeviceRepository: HomegridBleDeviceRepository
) {
    operator fun invoke(): Flow<String> = flow {
        // The suspend call runs only when the flow is collected, once per collection.
        emit(homegridBleDeviceRepository.getRegistrationId())
    }
}
