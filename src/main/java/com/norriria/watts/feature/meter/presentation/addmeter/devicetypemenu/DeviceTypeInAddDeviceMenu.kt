/*
 * The add-device menu's utility tabs, each mapped to the domain DeviceType.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.devicetypemenu

import com.norriria.watts.feature.user.domain.model.DeviceType

/** The utility tabs of the add-device menu. */
enum class DeviceTypeInAddDeviceMenu {
    Electricity, Water, Heat;

    /**
     * Heat maps to DISTRICT_HEATING. The when is exhaustive, so a new tab won't compile until it
     * is mapped here.
     */
    fun asDeviceType(): DeviceType = when (this) {
        Electricity -> DeviceType.ELECTRICITY
        Water -> DeviceType.WATER
        Heat -> DeviceType.DISTRICT_HEATING
    }
}
