/*
 * Pricing schemes of a device price plan: variable, fixed or flat rate.
 */
package com.norriria.watts.core.type.priceplan

enum class DevicePricePlanType {
    VARIABLE,
    FIXED,
    FLAT_RATE,
}
