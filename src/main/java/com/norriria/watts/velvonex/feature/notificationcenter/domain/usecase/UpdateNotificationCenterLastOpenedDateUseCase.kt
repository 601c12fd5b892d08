/*
 * Records when the notification center was opened, writing one timestamp both to a local setting
 * and to the repository.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveInstantSettingValueUseCase
import com.norriria.watts.util.time.Calendar
import com.norriria.watts.velvonex.feature.notificationcenter.domain.NotificationCenterRepository
import javax.inject.Inject

class UpdateNotificationCenterLastOpenedDateUseCase @Inject constructor(
    private val notificationCenterRepository: NotificationCenterRepository,
    private val saveInstantSettingValueUseCase: SaveInstantSettingValueUseCase,
    private val calendar:Calendar,
) {
    suspend operator fun invoke(): Result<Unit> {
        // A single instant is taken, so both stores receive the same value.
        val timestamp = calendar.now().toInstant()
        // The setting is written first. This changes the cutoff that the bell observer uses for
        // unseen notifications.
        saveInstantSettingValueUseCase(SettingKey.NOTIFICATION_CENTER_SCREEN_OPENED_DATE, timestamp)
        // The caller receives only the repository's result.
        return notificationCenterRepository.updateNotificationCenterLastOpenedDate(timestamp)
    }
}
