/*
 * Forwards notification queries to a NotificationCenterRepository passed in on each call, and
 * fills in defaults so callers can leave out the subscriber and the time filter.
 */
package app.notification

import com.norriria.watts.velvonex.feature.notificationcenter.domain.NotificationCenterRepository
import java.time.Instant

object NotificationCenterRepositoryDefaults {

    suspend fun fetchNotifications(
        notificationCenterRepository: NotificationCenterRepository,
        subscriberId: String? = null
    ) = notificationCenterRepository.fetchNotifications(subscriberId)

    /**
     * Instant.MIN is the earliest representable Instant, so the default updatedSince is the lowest
     * cutoff possible; the flow variant below uses the same default.
     */
    suspend fun getNotifications(
        notificationCenterRepository: NotificationCenterRepository,
        subscriberId: String? = null,
        updatedSince: Instant = Instant.MIN
    ) = notificationCenterRepository.getNotifications(subscriberId, updatedSince)

    fun observeNotificationsAsFlow(
        notificationCenterRepository: NotificationCenterRepository,
        subscriberId: String? = null,
        updatedSince: Instant = Instant.MIN
    ) = notificationCenterRepository.observeNotificationsAsFlow(subscriberId, updatedSince)
}
