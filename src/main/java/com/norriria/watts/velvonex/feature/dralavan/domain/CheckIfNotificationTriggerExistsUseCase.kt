/*
 * Answers whether a notification trigger already exists, as a stream of Boolean values taken
 * straight from the repository's observe call for that trigger kind. The base overload only
 * dispatches to the overload for the trigger's concrete type.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain

import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CheckIfNotificationTriggerExistsUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository
) {
    /**
     * Inside each branch the smart cast selects the more specific overload rather than recursing
     * into this one. The when has no else branch, so a new subtype of BaseNotificationTrigger
     * stops this from compiling until a branch is added.
     */
    operator fun invoke(trigger: BaseNotificationTrigger): Flow<Boolean> = when(trigger) {
        is DeviceNotificationTrigger -> invoke(trigger)
        is LocationNotificationTrigger -> invoke(trigger)
    }

    operator fun invoke(trigger: DeviceNotificationTrigger): Flow<Boolean> =
        dralaVanRepository.observeIfNotificationTriggerExists(trigger)

    operator fun invoke(trigger: LocationNotificationTrigger): Flow<Boolean> =
        dralaVanRepository.observeIfNotificationTriggerExists(trigger)
}
