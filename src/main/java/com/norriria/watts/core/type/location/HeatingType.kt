/*
 * Heating sources a location can have, one constant per kind of heating.
 */
package com.norriria.watts.core.type.location

enum class HeatingType {
    WOOD_STOVE,
    ELECTRICITY,
    DISTRICT_HEATING,
    GAS,
    OIL,
    PELLETS,
    HEAT_PUMP,
    LOCAL_HEAT_DISTRIBUTION,
    GEOTHERMAL_HEATING,
}
