/*
 * Supplies a default unit price for each utility type; for district heating the price also depends
 * on the device unit.
 */
package com.norriria.watts.feature.meter.data.remote.model

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType

import java.math.BigDecimal

object DefaultDeviceUnitPrice {
    fun get(utilityType: UtilityType, deviceUnit: DeviceUnit): BigDecimal {
        // Building the BigDecimal from a string keeps the decimal as written. For example, 0.57
        // stays exactly 0.57 instead of a long binary expansion. The whens have no else, so a new
        // enum constant must be added here before the code compiles.
        return BigDecimal(when (utilityType) {
            UtilityType.WATER -> 60.0.toString()
            UtilityType.DISTRICT_HEATING -> when (deviceUnit) {
                DeviceUnit.LITER -> BigDecimal.ZERO.toString()
                DeviceUnit.CUBIC_METER -> BigDecimal.ZERO.toString()
                DeviceUnit.KWH -> 0.57.toString()
                DeviceUnit.MWH -> 570.0.toString()
                DeviceUnit.GJ -> 158.33.toString()
            }
            UtilityType.GAS -> 8.5.toString()
            UtilityType.ELECTRICITY -> 2.35.toString()
        })
    }
}
