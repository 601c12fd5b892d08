/*
 * Dwelling kinds for a location: apartment, house or summer house.
 */
package com.norriria.watts.core.type.location

enum class HouseType {
    APARTMENT,
    HOUSE,
    SUMMER_HOUSE,
}
