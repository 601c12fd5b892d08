/*
 * Location data that can be synchronised; the sole target is CO2_AND_ORIGIN.
 */
package com.norriria.watts.core.type.synchronisationstate

enum class LocationSynchronisationTarget {
    CO2_AND_ORIGIN,
}
