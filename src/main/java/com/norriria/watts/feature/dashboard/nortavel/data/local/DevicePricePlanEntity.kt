/*
 * Converts device price plans between the stored entity and the domain model, wrapping raw ids in
 * typed id classes on read and unwrapping them on write.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.local

import com.norriria.watts.core.database.legacy.entity.DevicePricePlanEntity
import com.norriria.watts.core.database.util.EnumHolder
import com.norriria.watts.feature.dashboard.nortavel.data.remote.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlan
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import com.norriria.watts.feature.user.domain.model.DeviceId

fun DevicePricePlanEntity.toDomainModel() = DevicePricePlan(
    id = DevicePricePlanId(id),
    deviceId = DeviceId(deviceId),
    from = fromUtc,
    name = name,
    type = type.getAs(DevicePricePlanType::valueOf),
    price = price
)

fun DevicePricePlan.toEntity() = DevicePricePlanEntity(
    id = id.id,
    deviceId = deviceId.id,
    fromUtc = from,
    name = name ?: "",
    type = EnumHolder(type),
    price = price
)
