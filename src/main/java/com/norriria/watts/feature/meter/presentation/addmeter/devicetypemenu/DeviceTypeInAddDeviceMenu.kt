package com.norriria.watts.feature.meter.presentation.addmeter.devicetypemenu

/** The utility tabs of the add-device menu. */
enum class DeviceTypeInAddDeviceMenu {
    Electricity, Water, Heat
}
