/*
 * Defines the immutable row model for a card in a settings list, and a mapper that builds one by
 * joining a domain Card with its Location.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.Card

@Immutable
data class ValtaNexCardListItemUi(
    val subscriptionId: String,
    val locationId: String,
    val locationName: String,
    val city: String,
    val wifiStrength: Int?,
)

/**
 * Falls back to an empty city when the location's address has none.
 */
fun Card.toUiModel(location: Location): ValtaNexCardListItemUi {
    /**
     * The subscription ID comes from the card's ID and the Wi-Fi strength comes from the card,
     * kept null if absent; name, ID and city come from the location.
     */
    return ValtaNexCardListItemUi(
        subscriptionId = cardId.value,
        locationName = location.name,
        locationId = location.id.id,
        city = location.address.city ?: "",
        wifiStrength = wifiStrength,
    )
}
