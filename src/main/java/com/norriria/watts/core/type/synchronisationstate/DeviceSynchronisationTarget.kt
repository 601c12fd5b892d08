/*
 * Which device data a synchronisation covers: consumption, forecast or heating utilisation.
 */
package com.norriria.watts.core.type.synchronisationstate

enum class DeviceSynchronisationTarget {
    CONSUMPTION,
    FORECAST,
    HEATING_UTILISATION,
}
