/*
 * Holds one address suggestion that Gson parses using the property names as JSON keys; floor and
 * door may be null, and the coordinates arrive as strings.
 */
package com.norriria.watts.feature.location.data.remote.location.model

import androidx.annotation.Keep

@Keep
data class AutocompleteResponse(
    val id: String,
    val displayName: String,
    val address: String,
    val houseNumber: String,
    val floor: String?,
    val door: String?,
    val city: String,
    val postalCode: String,
    val longitude: String,
    val latitude: String,
)
