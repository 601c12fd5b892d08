/*
 * Serializable address payload for creating a location: floor and door may be null, while every
 * other field is non-nullable and has no default.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateLocationAddress(
    val externalId: String,
    val streetName: String,
    val houseNumber: String,
    val floor: String?,
    val door: String?,
    val city: String,
    val postalCode: String,
    val longitude: Double,
    val latitude: Double
)
