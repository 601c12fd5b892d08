package com.norriria.watts.core.type.device

enum class DeviceUnit {
    LITER,
    CUBIC_METER,
    KWH,
    MWH,
    GJ,
}
