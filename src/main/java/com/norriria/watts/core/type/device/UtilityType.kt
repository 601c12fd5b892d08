/*
 * Kinds of utility handled: electricity, gas, water and district heating.
 */
package com.norriria.watts.core.type.device

enum class UtilityType {
    ELECTRICITY,
    GAS,
    WATER,
    DISTRICT_HEATING,
}
