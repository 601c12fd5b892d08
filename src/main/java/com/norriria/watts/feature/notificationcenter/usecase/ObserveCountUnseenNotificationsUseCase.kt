/*
 * Counts notifications issued after the notification center was last opened and keeps that count
 * current. It combines the repository's notification stream with the stored opened-date setting,
 * so a change in either recomputes the count.
 */
package com.norriria.watts.feature.notificationcenter.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository
import com.norriria.watts.feature.settingsdb.domain.SettingRepository
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine

@StabilityInferred(parameters = 1)
class ObserveCountUnseenNotificationsUseCase @Inject constructor(
    private val notificationCenterRepository: NotificationCenterRepository,
    private val settingRepository: SettingRepository,
) {
    /**
     * Both sources must emit at least once before combine produces a count.
     */
    operator fun invoke(): Flow<Int> = combine(
        notificationCenterRepository.observeNotificationsAsFlow(lastNotificationId = null, lastNotificationCenterOpenDate = Instant.MIN).distinctUntilChanged(),
        settingRepository.getSettingInstantFlow(SettingKey.NOTIFICATION_CENTER_SCREEN_OPENED_DATE).distinctUntilChanged(),
    ) { notifications, lastOpenedDate ->
        when (lastOpenedDate) {
            // With no saved opened date, every notification counts as unseen. Otherwise, with an
            // opened date of 10:00, items issued at 9:00, 10:00 and 11:00 give 1, because isBefore
            // is strict.
            null -> notifications.size
            else -> notifications.count { lastOpenedDate.isBefore(it.issuedAt) }.toInt()
        }
    }
}
