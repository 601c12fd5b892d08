package com.norriria.watts.core.type.device

enum class DeviceUnit {
    LITER,
    CUBIC_METER,
    KWH,
    MWH,
    GJ;

    /** Volume units (liters, cubic meters) as opposed to energy units. */
    fun isVolume(): Boolean = this == LITER || this == CUBIC_METER
}
