/*
 * Immutable state for choosing a notification trigger type, holding the offered rules, three show
 * flags and a loading flag.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.selecttype

import com.norriria.watts.feature.notification.domain.model.BaseNotificationTriggerType

/**
 * Defaults start loading, with no rules and all three flags true.
 */
data class SelectNotificationTypeUiState(
    val availableRules: List<BaseNotificationTriggerType> = emptyList(),
    val showBurstNotifications: Boolean = true,
    val showLeakageNotifications: Boolean = true,
    val showFlowNotification: Boolean = true,
    val isLoading: Boolean = true,
)
