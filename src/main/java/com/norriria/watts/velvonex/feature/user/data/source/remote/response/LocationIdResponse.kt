/*
 * Holds a single location identifier, decoded from a remote response with kotlinx.serialization.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class LocationIdResponse(
    val locationId: String
)
