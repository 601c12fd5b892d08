/*
 * Records the moment the notification center was opened. The time goes to the settings store,
 * which the unseen-count use case reads, and to the repository.
 */
package com.norriria.watts.feature.notificationcenter.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.Result
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveInstantSettingValueUseCase
import com.norriria.watts.util.time.Calendar
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class UpdateNotificationCenterLastOpenedDateUseCase @Inject constructor(
    private val notificationCenterRepository: NotificationCenterRepository,
    private val saveInstantSettingValueUseCase: SaveInstantSettingValueUseCase,
    private val calendar: Calendar,
) {
    suspend operator fun invoke(): Result<Unit> {
        // Reading the clock once gives both stores the same instant.
        val now = calendar.now().toInstant()
        // The setting is written first, and this call's result is not used.
        saveInstantSettingValueUseCase(SettingKey.NOTIFICATION_CENTER_SCREEN_OPENED_DATE, now)

        // The returned Result reflects only the repository update.
        return notificationCenterRepository.updateNotificationCenterLastOpenedDate(now)
    }
}
