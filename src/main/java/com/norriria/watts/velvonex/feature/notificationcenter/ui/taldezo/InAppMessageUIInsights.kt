package com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo

import androidx.compose.runtime.Immutable
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.velvonex.feature.user.domain.model.Location

/**
 * Location is the velvonex user model type here, and is never null.
 */
@Immutable
data class InAppMessageUIInsights(
    val message: InAppMessage,
    val location: Location,
)
