/*
 * Immutable snapshot of one meter's identity and status, tying a subscription to a location.
 */
package com.norriria.watts.feature.valtanex.domain.model

import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.valtanex.MeterType

/**
 * wifiName and wifiStrength are nullable, so either may be absent.
 */
data class Card(
    val cardId: SubscriptionId,
    val locationId: LocationId,
    val meterType: MeterType,
    val isConnected: Boolean,
    val wifiName: String?,
    val wifiStrength: Int?,
    val serialNumber: SerialNumber,
    val firmware: String
)
