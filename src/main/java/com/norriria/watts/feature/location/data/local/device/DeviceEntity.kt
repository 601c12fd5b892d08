/*
 * Converts between the legacy device database row and two domain shapes: DeviceDomainModel in both
 * directions, and Device into the row only. DeviceDomainModel has no creation time, so callers
 * must supply createdAt when building a row from it. A Device brings its own createdAt, but its
 * unit price must be supplied by the caller.
 */
package com.norriria.watts.feature.location.data.local.device

import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.user.domain.model.Device
import java.math.BigDecimal
import java.time.Instant

/**
 * This mapping drops createdAt, so a round trip through toEntity needs the original timestamp
 * passed back in.
 */
@Deprecated("Use DeviceWithSubscriptions.toDomainModel")
fun DeviceEntity.toDomainModel() =
    DeviceDomainModel(
        locationId,
        deviceId,
        name,
        type,
        unit,
        isProducing,
        unitPrice
    )

fun DeviceDomainModel.toEntity(createdAt: Instant) =
    DeviceEntity(
        deviceId = deviceId,
        name = name,
        createdAt = createdAt,
        locationId = locationId,
        type = utilityType,
        unit = unit,
        isProducing = isProducing,
        unitPrice = unitPrice
    )

/**
 * The stored location id is taken from the id property of the Device's locationId.
 */
fun Device.toEntity(unitPrice: BigDecimal): DeviceEntity {
    return DeviceEntity(
        deviceId = id,
        name = name,
        createdAt = createdAt,
        locationId = locationId.id,
        type = type,
        unit = unit,
        isProducing = isProducing,
        unitPrice = unitPrice
    )
}
