/*
 * Checks a remote price plan and converts it into the domain DevicePricePlanUser.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.remote

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser

import java.time.ZoneId

/**
 * Fails if any of id, name, deviceId, from, type or price is null. The created field and an
 * unknown type fail later, with IllegalArgumentException instead.
 */
@Throws(InvalidApiDataException::class)
fun DevicePricePlanResponse.toDomainModel(): DevicePricePlanUser =
    if (
        id == null ||
        name == null ||
        deviceId == null ||
        from == null ||
        type == null ||
        price == null
    ) {
        // The message includes the whole response through the data class's generated toString.
        throw InvalidApiDataException("devicePricePlanResponse=${this@toDomainModel}")
    } else {
        // The from field becomes the instant at the start of that day in Europe/Copenhagen, so its
        // UTC value moves with that zone's offset. Type is looked up in
        // remoteDevicePricePlanTypeMap, for example 3 gives FLAT_RATE, and any other number
        // throws.
        DevicePricePlanUser(
            id = DevicePricePlanId(id),
            deviceId = DeviceId(deviceId),
            name = name,
            from = from.atStartOfDay(ZoneId.of("Europe/Copenhagen")).toInstant(),
            type = remoteDevicePricePlanTypeMap[type] ?: throw IllegalArgumentException("Unsupported price plan type: [$type] for devicePricePlan [$id]"),
            price = price,
            created = created ?: throw IllegalArgumentException("created is null for devicePricePlan [${id}]")
        )
    }
