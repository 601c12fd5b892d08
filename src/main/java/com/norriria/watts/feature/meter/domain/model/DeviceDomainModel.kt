/*
 * Deprecated parcelable description of a utility device at a location, with derived values for its
 * unit code string, meter connection and whether a price is set. unitIsoCode gives explicit codes
 * for four units and uses the companion's utility-type mapper for any other unit. The companion
 * also maps every device unit, including liters, to a code of its own.
 */
package com.norriria.watts.feature.meter.domain.model

import android.os.Parcelable
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@Deprecated("Use com.norriria.watts.feature.user.domain.model.Device")
@Parcelize
data class DeviceDomainModel(
    val locationId: String,
    val deviceId: String,
    val name: String,
    val utilityType: UtilityType,
    val unit: DeviceUnit,
    val isProducing: Boolean,
    val unitPrice: BigDecimal,
) : Parcelable {
    // Units without their own code (liters) fall back to the utility type's unit
    val unitIsoCode get() = when (unit) {
        DeviceUnit.CUBIC_METER -> "CubicMeter"
        DeviceUnit.KWH -> "KWh"
        DeviceUnit.MWH -> "MWh"
        DeviceUnit.GJ -> "GJ"
        else -> mapDeviceTypeToUnitIsoCode(utilityType)
    }

    // This model carries no meter connection, so no device counts as having one.
    val hasMeterConnected get() = false

    /**
     * signum() treats zero and negative prices alike as unset and ignores scale. For example, 0.00
     * gives 0, so the result is false, while 0.01 gives 1, so it is true.
     */
    val hasUnitPriceSet get() = unitPrice.signum() > 0

    companion object {
        fun mapDeviceTypeToUnitIsoCode(utilityType: UtilityType): String {
            return when (utilityType) {
                UtilityType.ELECTRICITY -> "KWh"
                UtilityType.DISTRICT_HEATING -> "CubicMeter"
                UtilityType.GAS -> "CubicMeter"
                UtilityType.WATER -> "CubicMeter"
            }
        }

        /**
         * Unlike unitIsoCode, this gives LITER its own code instead of falling back to the utility
         * type's unit.
         */
        fun mapDeviceUnitToUnitIsoCode(deviceUnitType: DeviceUnit): String {
            return when (deviceUnitType) {
                DeviceUnit.CUBIC_METER -> "CubicMeter"
                DeviceUnit.KWH -> "KWh"
                DeviceUnit.MWH -> "MWh"
                DeviceUnit.LITER -> "Liter"
                DeviceUnit.GJ -> "GJ"
            }
        }
    }
}
