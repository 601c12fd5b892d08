/*
 * Removes a notification trigger through the repository and returns the repository's Flow<Unit> as
 * is. The base-type entry point picks one of the two typed overloads by runtime type, and each of
 * those calls the matching remove overload.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class RemoveNotificationTriggerUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository
) {
    operator fun invoke(trigger: BaseNotificationTrigger): Flow<Unit> {
        // With no else branch, this compiles only while these two types are all the subtypes, so
        // adding a subtype needs a branch here.
        return when (trigger) {
            is DeviceNotificationTrigger -> invoke(trigger)
            is LocationNotificationTrigger -> invoke(trigger)
        }
    }

    operator fun invoke(trigger: DeviceNotificationTrigger): Flow<Unit> {
        return dralaVanRepository.remove(trigger)
    }

    operator fun invoke(trigger: LocationNotificationTrigger): Flow<Unit> {
        return dralaVanRepository.remove(trigger)
    }
}
