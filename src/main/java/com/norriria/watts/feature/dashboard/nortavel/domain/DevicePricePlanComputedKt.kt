/*
 * Converts user and utility price plans into the common computed form and finds the earliest plan
 * start.
 */
package com.norriria.watts.feature.dashboard.nortavel.domain

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DevicePricePlanUtility
import java.math.BigDecimal
import java.time.Instant

/**
 * Copies the user plan's fields, marking it as not a utility default; only the disabled flag comes
 * from the caller.
 */
fun DevicePricePlanUser.toComputedPlan(isDisabled: Boolean) =
    DevicePricePlanComputed(
        id,
        deviceId,
        name,
        from,
        type,
        price,
        created,
        isAutomaticallyGeneratedForMissingPeriod,
        isUtilityDefault = false,
        isDisabled = isDisabled
    )

/**
 * The start date becomes midnight in the app time zone, and the price is rebuilt from its string
 * form; the result is always an enabled flat-rate plan.
 */
fun DevicePricePlanUtility.toComputedPlan(
    deviceId: DeviceId,
    subscriptionTag: String
) = DevicePricePlanComputed(
    id = DevicePricePlanId(id),
    deviceId = deviceId,
    name = subscriptionTag,
    from = from.atStartOfDay(DateTimeUtils.appTimeZoneId()).toInstant(),
    type = DevicePricePlanType.FLAT_RATE,
    price = BigDecimal(price.toString()),
    created = created,
    isUtilityDefault = true,
    isDisabled = false
)

/**
 * Returns null for an empty list.
 */
fun List<DevicePricePlanComputed>.firstPricePlanDate(): Instant? =
    minOfOrNull { it.from }
