/*
 * Maps the wire response to a DevicePricePlanUtility, turning the backend's integer utility and
 * unit codes into enums and filling null dates. An unknown code throws IllegalArgumentException
 * rather than yielding a partial plan.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.type

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DevicePricePlanUtility

@Suppress("LongMethod")
fun DevicePricePlanDefaultResponse.toDomainModel(): DevicePricePlanUtility {
    // A null from becomes the app's minimum date in the app time zone, and a null created becomes
    // that minimum instant, so both are always set.
    return DevicePricePlanUtility(
        id = id,
        provider = provider,
        // Numeric utility codes as sent by the backend; gas has no code
        utilityType = UtilityType.entries
            .firstOrNull {
                // The when is exhaustive, so a new UtilityType entry needs a branch here; for
                // example, code 2 picks ELECTRICITY and code 4 matches nothing and throws.
                when (it) {
                    UtilityType.DISTRICT_HEATING -> utilityType == 1
                    UtilityType.ELECTRICITY -> utilityType == 2
                    UtilityType.WATER -> utilityType == 3
                    UtilityType.GAS -> false
                }
            }
            ?: throw IllegalArgumentException("Unsupported utility type: [$utilityType] for default device price plan [$id]"),
        from = from ?: DateTimeUtils.minDate().atZone(DateTimeUtils.appTimeZoneId()).toLocalDate(),
        price = price,
        // Numeric unit codes as sent by the backend
        unitType = DeviceUnit.entries
            .firstOrNull {
                // A null unitType, or a code such as 6, matches no entry and throws.
                when (it) {
                    DeviceUnit.LITER -> unitType == 1
                    DeviceUnit.CUBIC_METER -> unitType == 2
                    DeviceUnit.KWH -> unitType == 3
                    DeviceUnit.MWH -> unitType == 4
                    DeviceUnit.GJ -> unitType == 5
                }
            }
            ?: throw IllegalArgumentException("Unsupported device unit type: [$this] for default device price plan [$id]"),
        created = created ?: DateTimeUtils.minDate()
    )
}
