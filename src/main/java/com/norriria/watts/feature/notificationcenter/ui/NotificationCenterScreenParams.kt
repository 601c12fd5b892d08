/*
 * Carries the data and the click-action lookup that the notification center screen is drawn from.
 */
package com.norriria.watts.feature.notificationcenter.ui

import androidx.paging.PagingData
import com.norriria.watts.feature.notificationcenter.domain.model.Notification
import com.norriria.watts.feature.user.domain.model.Location
import java.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * onSelectNotification returns the click action for a notification, or null for none; by default
 * every notification gets null.
 */
data class NotificationCenterScreenParams(
    val locations: List<Location>,
    val isLoading: Boolean,
    val notificationPaging: Flow<PagingData<Notification>>,
    val lastScreenOpenedDate: Instant,
    val onSelectNotification: (Notification) -> (() -> Unit)? = { null }
)
