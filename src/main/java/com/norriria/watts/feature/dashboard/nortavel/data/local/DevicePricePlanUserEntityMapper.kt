/*
 * Converts user-defined device price plans between the legacy entity and the domain model. It
 * follows the same field mapping as the computed-plan mapper but has no isUtilityDefault or
 * isDisabled fields.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.local

import com.norriria.watts.core.database.legacy.entity.DevicePricePlanUserEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser

fun DevicePricePlanUserEntity.toDomainModel(): DevicePricePlanUser {
    return DevicePricePlanUser(
        id = DevicePricePlanId(this.id),
        deviceId = DeviceId(this.deviceId),
        from = this.fromUtc,
        name = this.name,
        type = this.type,
        price = this.price,
        created = this.created
    )
}

/**
 * A null name is written as "", so it does not round-trip back to null.
 */
fun DevicePricePlanUser.toEntity(): DevicePricePlanUserEntity {
    return DevicePricePlanUserEntity(
        id = this.id.id,
        deviceId = this.deviceId.id,
        fromUtc = this.from,
        name = this.name ?: "",
        type = this.type,
        price = this.price,
        created = this.created,
    )
}
