/*
 * Serializable request body whose only field is a location identifier string.
 */
package com.norriria.watts.velvonex.feature.utility.data.source.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class LocationIdBody(val locationId: String)
