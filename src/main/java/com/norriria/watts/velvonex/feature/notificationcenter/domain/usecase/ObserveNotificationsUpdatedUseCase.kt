package com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase

import com.norriria.watts.velvonex.feature.notificationcenter.domain.NotificationCenterRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Emits a Unit event whenever the observed notifications list differs from the previously observed one.
 * The first observed list is not reported.
 */
class ObserveNotificationsUpdatedUseCase @Inject constructor(
    private val notificationCenterRepository: NotificationCenterRepository
) {
    operator fun invoke(): Flow<Unit> = flow {
        // Each collection keeps its own previous list.
        var previous: List<*>? = null

        emitAll(notificationCenterRepository.observeNotificationsAsFlow(null)
            .mapNotNull { current ->
                val shouldEmit = previous != null && current != previous
                previous = current
                // mapNotNull drops the null, so an unchanged list emits nothing.
                if (shouldEmit) Unit else null
            })
    }
}
