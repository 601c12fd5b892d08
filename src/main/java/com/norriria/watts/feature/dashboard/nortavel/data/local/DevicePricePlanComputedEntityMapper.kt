package com.norriria.watts.feature.dashboard.nortavel.data.local

import com.norriria.watts.core.database.legacy.entity.DevicePricePlanComputedEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId

/**
 * fromUtc is copied to from unchanged, and no time zone conversion happens here.
 */
fun DevicePricePlanComputedEntity.toDomainModel(): DevicePricePlanComputed {
    return DevicePricePlanComputed(
        id = DevicePricePlanId(this.id),
        deviceId = DeviceId(this.deviceId),
        from = this.fromUtc,
        name = this.name,
        type = this.type,
        price = this.price,
        created = this.created,
        isUtilityDefault = this.isUtilityDefault,
        isDisabled = this.isDisabled
    )
}

/**
 * A null name is stored as an empty string, so reading the entity back yields "" rather than null.
 * Both ids are unwrapped to their raw values.
 */
fun DevicePricePlanComputed.toEntity(): DevicePricePlanComputedEntity {
    return DevicePricePlanComputedEntity(
        id = this.id.id,
        deviceId = this.deviceId.id,
        fromUtc = this.from,
        name = this.name ?: "",
        type = this.type,
        price = this.price,
        created = this.created,
        isUtilityDefault = this.isUtilityDefault,
        isDisabled = this.isDisabled,
    )
}
