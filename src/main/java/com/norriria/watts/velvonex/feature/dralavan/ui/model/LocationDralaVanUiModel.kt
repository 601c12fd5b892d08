/*
 * Immutable UI model that pairs a location name with its notification trigger models.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class LocationDralaVanUiModel(
    val locationName: String,
    val dralaVan: List<NotificationTriggerUiModel>
)
