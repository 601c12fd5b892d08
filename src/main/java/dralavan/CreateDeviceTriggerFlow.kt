/*
 * Builds a cold flow that, when collected, looks up the trigger's device, creates the trigger
 * using that device's unit, and then either emits the creation result or throws its exception.
 */
package dralavan

import com.norriria.watts.common.Result
import com.norriria.watts.velvonex.feature.dralavan.domain.CreateNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.UnableToCreateNotificationTriggerException
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

internal fun CreateDeviceTriggerFlow(
    useCase: CreateNotificationTriggerUseCase,
    commandFrom: DeviceNotificationTrigger,
): Flow<Unit> {
    return flow {
        // Only the first value of the device stream is read, and an empty stream gives null, which
        // aborts creation with an exception.
        val device = useCase.deviceRepository.observeDevice(commandFrom.device).firstOrNull() ?: throw UnableToCreateNotificationTriggerException("Can not find a device to create notification trigger for")
        // A failed creation is rethrown, so collectors receive it as a flow exception rather than
        // as an emitted value.
        when (val createResult = useCase.triggersRepository.create(commandFrom, device.unit)) {
            is Result.Success -> emit(createResult.data)
            is Result.Error -> throw createResult.exception
        }
    }
}
