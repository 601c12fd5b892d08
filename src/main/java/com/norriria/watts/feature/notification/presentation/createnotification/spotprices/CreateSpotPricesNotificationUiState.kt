/*
 * Holds the create-rule result; the fragment navigates away only when success is true.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.spotprices

data class CreateSpotPricesNotificationUiState(
    val success: Boolean? = null,
    val error: Throwable? = null
)
