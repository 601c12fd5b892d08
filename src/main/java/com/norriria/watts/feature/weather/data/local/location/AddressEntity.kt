/*
 * Represents a stored location by its postal code alone.
 */
package com.norriria.watts.feature.weather.data.local.location

data class AddressEntity(
    val postalCode: String
)
