/*
 * Pairs an in-app message with an optional location for display in Compose.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo

import androidx.compose.runtime.Immutable
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.user.domain.model.Location

@Immutable
data class InAppMessageUI(
    val message: InAppMessage,
    val location: Location?,
) {
    /**
     * Computed on each read from location, so it is true only while a location is attached.
     */
    val locationRelated: Boolean
        get() = location != null
}
