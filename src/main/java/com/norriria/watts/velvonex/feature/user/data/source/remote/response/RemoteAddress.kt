/*
 * Carries one address decoded from a remote response; floor and door may be null or absent, while
 * every other field is required and postalCode must be numeric.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class RemoteAddress(
    val externalId: String,
    val streetName: String,
    val houseNumber: String,
    val floor: String?,
    val door: String?,
    val city: String,
    val postalCode: Int,
    val longitude: Double,
    val latitude: Double
)
