/*
 * Exposes the repository's combined stream of all device and location notification triggers,
 * unchanged, to callers.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain

import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveDralaVanUseCase @Inject constructor(
    private val notificationRulesRepository: DralaVanRepository
) {

    operator fun invoke(): Flow<List<BaseNotificationTrigger>> =
        notificationRulesRepository.observeDralaVan()
}
