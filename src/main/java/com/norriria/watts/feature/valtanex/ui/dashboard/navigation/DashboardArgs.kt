/*
 * Holds the dashboard's typed navigation arguments and can rebuild them from a SavedStateHandle by
 * decoding the stored strings.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard.navigation

import androidx.lifecycle.SavedStateHandle

import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId

data class DashboardArgs(
    val location: LocationId,
    val subscription: SubscriptionId
) {
    /**
     * Both keys must be present, because checkNotNull throws IllegalStateException when a value is
     * absent. Each value is then decoded and wrapped in its ID type.
     */
    constructor(
        savedStateHandle: SavedStateHandle,
        stringDecoder: StringDecoder
    ) : this(
        location = LocationId(
            stringDecoder.decodeString(checkNotNull(savedStateHandle[locationIdArg]))
        ),
        subscription = SubscriptionId(
            stringDecoder.decodeString(checkNotNull(savedStateHandle[subscriptionIdArg]))
        )
    )
}
