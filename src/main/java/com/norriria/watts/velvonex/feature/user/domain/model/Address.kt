/*
 * Value type holding a street address with its coordinates; floor and door may be null, and every
 * other field is required.
 */
package com.norriria.watts.velvonex.feature.user.domain.model

import com.norriria.watts.core.type.address.PostalCode

data class Address(
    val streetName: String,
    val houseNumber: String,
    val floor: String?,
    val door: String?,
    val city: String,
    val postalCode: PostalCode,
    val longitude: Double,
    val latitude: Double
)
