/*
 * Whether a location is used privately or for business purposes.
 */
package com.norriria.watts.core.type.location

enum class HouseUsageType {
    PRIVATE,
    BUSINESS,
}
