/*
 * Bundles a card's location, meter type, connection state, WiFi details, serial number and
 * firmware for saving.
 */
package com.norriria.watts.core.database.legacy.entity

import com.norriria.watts.core.type.valtanex.MeterType

data class SaveCardObject(
    val cardId: String,
    val locationId: String,
    val meterType: MeterType,
    val isConnected: Boolean,
    val wifiName: String?,
    val wifiStrength: Int?,
    val serialNumber: String,
    val firmware: String
)
