/*
 * Carries a new Wi-Fi name and signal strength for one cardId within one locationId.
 */
package com.norriria.watts.core.database.legacy.entity

data class UpdateWiFiObject(
    val cardId: String,
    val locationId: String,
    val updatedWifiName: String,
    val updatedWifiStrength: Int
)
