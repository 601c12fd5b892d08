/*
 * Names a card and location whose WiFi name and strength are reset.
 */
package com.norriria.watts.core.database.legacy.entity

data class ResetWiFiUpdateValues(
    val cardId: String,
    val locationId: String
) {
    var updatedWifiName: String? = null
        /**
         * Only this class can assign these, and nothing here does, so both stay null.
         */
        private set

    var updatedWifiStrength: Int? = null
        private set
}
