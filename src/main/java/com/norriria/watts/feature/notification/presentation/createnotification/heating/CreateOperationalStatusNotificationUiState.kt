/*
 * Holds the creation outcome: a success flag and an optional error to show.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.heating

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class CreateOperationalStatusNotificationUiState(val success: Boolean = false, val error: Throwable? = null)
