/*
 * Converts a database CardEntity into a Card. Pending WiFi name and strength take precedence over
 * the confirmed ones. The serial number must pass SerialNumber.create; otherwise this throws
 * IllegalArgumentException with the original cause, which observeCards turns into a Result.Error.
 */
package com.norriria.watts.feature.valtanex.data.source.local.entity

import com.norriria.watts.core.database.legacy.entity.CardEntity
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber

internal fun CardEntity.toDomainModel(): Card =
    Card(
        cardId = SubscriptionId(cardId),
        locationId = LocationId(locationId),
        meterType = meterType,
        isConnected = isConnected,
        wifiName = updatedWifiName ?: wifiName,
        wifiStrength = updatedWifiStrength ?: wifiStrength,
        serialNumber = SerialNumber.create(serialNumber)
            .getOrElse { throw IllegalArgumentException("Serial number not supported", it) },
        firmware = firmware,
    )
