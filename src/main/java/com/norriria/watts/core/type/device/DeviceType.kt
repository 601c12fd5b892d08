/*
 * Kinds of device: meter, homegrid, battery, EV charger or tracker.
 */
package com.norriria.watts.core.type.device

enum class DeviceType {
    METER,
    HOMEGRID,
    BATTERY,
    EV_CHARGER,
    TRACKER,
}
