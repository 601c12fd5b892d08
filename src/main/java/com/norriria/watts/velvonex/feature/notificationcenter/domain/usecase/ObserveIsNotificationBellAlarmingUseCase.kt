/*
 * Produces a stream that is true while either of two things holds: notifications exist that have
 * not been seen since the stored opening time of the notification center, or in-app messages with
 * status NOT_HIDDEN exist. The stored instant arrives as a setting flow, and null values are
 * dropped. Each new instant restarts the unseen-notification query, and that result is OR-combined
 * with the in-app message flow.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase

import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository
import com.norriria.watts.feature.settingsdb.domain.usecase.GetInstantSettingValueFlowUseCase
import com.norriria.watts.velvonex.feature.notificationcenter.domain.NotificationCenterRepository
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

/**
 * Combines the existence of notifications unseen since the notification center was last opened
 * with the existence of non-hidden in-app messages.
 */
class ObserveIsNotificationBellAlarmingUseCase @Inject constructor(
    private val observeInstantSettingValueUseCase: GetInstantSettingValueFlowUseCase,
    private val notificationCenterRepository: NotificationCenterRepository,
    private val inAppMessageRepository: InAppMessageRepository
) {
    /**
     * This is the same key that UpdateNotificationCenterLastOpenedDateUseCase writes, so opening
     * the screen moves the cutoff used here.
     */
    private val screenOpenedDateKey = SettingKey.NOTIFICATION_CENTER_SCREEN_OPENED_DATE
    /**
     * transformLatest cancels the query for the previous date when a new date arrives. combine
     * emits only after both sides have emitted once, then again on every change of either side;
     * for example, unseen false and messages true gives true.
     */
    operator fun invoke(): Flow<Boolean> = observeInstantSettingValueUseCase.invoke(
        screenOpenedDateKey,
        Instant.MIN
    )
        .filterNotNull()
        .transformLatest { lastOpenedDate -> emitAll(notificationCenterRepository.observeExistUnseenNotifications(lastOpenedDate)) }
        .combine(inAppMessageRepository.observeExistTaldeZo(listOf(InAppMessageHiddenStatus.NOT_HIDDEN)), Boolean::or)
}
