/*
 * Turns the repository's notification stream into a Unit signal that fires each time the list
 * changes. The first list only sets a baseline, and each new collection starts with its own
 * baseline.
 */
package com.norriria.watts.feature.notificationcenter.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository
import com.norriria.watts.feature.notificationcenter.domain.model.Notification
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

@StabilityInferred(parameters = 0)
class ObserveNotificationsUpdatedUseCase @Inject constructor(
    private val notificationCenterRepository: NotificationCenterRepository,
) {
    operator fun invoke(): Flow<Unit> {
        // The flow builder defers all work until collection, which keeps the state below local to
        // each collector.
        return flow {
        // Created once per collection, so each collection of the returned flow has its own
        // value.
        var previousNotifications: List<Notification>? = null

        // Emits only when the list changes after the first received value
        emitAll(notificationCenterRepository.observeNotificationsAsFlow(lastNotificationId = null, lastNotificationCenterOpenDate = Instant.MIN)
            .distinctUntilChanged()
            .transform {
                // The finally block stores the latest list even when emit throws, such as on
                // cancellation, so the baseline never lags behind.
                try {
                    // Given lists A, A, B, the first A only sets the baseline and the repeated A
                    // is dropped upstream. B then differs from A and emits once.
                    if (previousNotifications != null && previousNotifications != it) {
                        emit(Unit)
                    }
                } finally {
                    previousNotifications = it
                }
            })
        }
    }
}
