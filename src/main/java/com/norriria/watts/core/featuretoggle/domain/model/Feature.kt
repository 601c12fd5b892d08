/*
 * Fixed set of enum constants; ordinals follow declaration order, so inserting or reordering
 * entries shifts the ordinals of later constants.
 */
package com.norriria.watts.core.featuretoggle.domain.model

enum class Feature {
    BETA,
    ENERGY_PRODUCTS,
    AALBORG_WATER_ONBOARDING,
    HELSINGOR_ONBOARDING,
    NOVAFOS_ONBOARDING,
    HASSELAGER_KOLT_ONBOARDING,
    GREJS_ONBOARDING,
    SOENDERSOE_ONBOARDING,
    HILLEROED_ONBOARDING,
    PRICE_HISTORY,
    HEATING_UTILISATION,
    INLET_OUTLET_TEMPERATURES,
    IN_APP_NOTIFICATIONS,
    HOME_GRID,
    WATTS_ON,
}
