/*
 * Emits the registration ID from homegridBleDeviceRepository once per collection, so each
 * collector triggers a fresh read.
 */
package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetDeviceIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegistrationIdFlow @Inject constructor(
    private val getDeviceIdUseCase: HomegridGetDeviceIdUseCase
) {
    operator fun invoke(): Flow<String> = flow {
        emit(getDeviceIdUseCase.homegridBleDeviceRepository.getRegistrationId())
    }
}
