/*
 * Key row type pairing a location's name with its flattened address fields.
 */
package com.norriria.watts.core.database.legacy.entity

data class LocationDetailsEntity(
    val locationId: String,
    val locationName: String,
    val streetName: String,
    val houseNumber: String?,
    val city: String?,
    val postalCode: Int
)
