/*
 * Exposes the repository's stream of notification trigger lists as an injectable use case,
 * returning observeDralaVan's flow directly with no filtering or dispatcher change.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.feature.notification.domain.DralaVanRepository
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveDralaVanUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository
) {
    operator fun invoke(): Flow<List<BaseNotificationTrigger>> {
        return dralaVanRepository.observeDralaVan()
    }
}
