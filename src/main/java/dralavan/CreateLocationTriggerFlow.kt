/*
 * Builds a cold flow that creates the location trigger only when collected and emits the unit
 * result, with no device lookup.
 */
package dralavan

import com.norriria.watts.velvonex.feature.dralavan.domain.CreateNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun CreateLocationTriggerFlow(
    useCase: CreateNotificationTriggerUseCase,
    commandFrom: LocationNotificationTrigger,
): Flow<Unit> {
    return flow {
        // getOrThrow turns a failed creation into an exception raised during collection.
        emit(useCase.triggersRepository.create(commandFrom).getOrThrow())
    }
}
