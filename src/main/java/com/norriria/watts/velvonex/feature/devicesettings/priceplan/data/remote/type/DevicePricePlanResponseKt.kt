/*
 * Converts a decoded price plan response into the domain model, and throws when a required field
 * is missing or the numeric type code has no entry in the remote type map.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.type

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.util.time.DateTimeUtils
import java.math.BigDecimal
import java.time.ZoneId

fun DevicePricePlanResponse.toDomainModel(): DevicePricePlanUser {
    // Created is the only optional field, and it falls back to DateTimeUtils.minDate() below.
    if (id == null || name == null || deviceId == null || from == null || type == null || price == null) throw InvalidApiDataException(
        "devicePricePlanResponse=$this"
    )
    val planType: DevicePricePlanType = remoteDevicePricePlanTypeMap[type]
        ?: throw IllegalArgumentException("Unsupported price plan type: [$type]")
    // The start date becomes midnight Copenhagen time, and the price is built from its decimal
    // string, so 0.1 becomes exactly BigDecimal 0.1.
    return DevicePricePlanUser(
        DevicePricePlanId(id),
        DeviceId(deviceId),
        name,
        from.atStartOfDay(ZoneId.of("Europe/Copenhagen")).toInstant(),
        planType,
        BigDecimal(price.toString()),
        created ?: DateTimeUtils.minDate()
    )
}
