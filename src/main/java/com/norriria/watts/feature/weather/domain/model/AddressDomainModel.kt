/*
 * Pairs a user identifier with a postal code as an immutable value.
 */
package com.norriria.watts.feature.weather.domain.model

data class AddressDomainModel (
    val userId: String,
    val postalCode: String
)
