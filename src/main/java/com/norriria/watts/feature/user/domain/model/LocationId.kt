/*
 * Wraps a location id string and rejects blank values at construction with
 * IllegalArgumentException.
 */
package com.norriria.watts.feature.user.domain.model

import java.io.Serializable

@JvmInline
value class LocationId(
    val id: String
) : Serializable {
    init {
        require(id.isNotBlank()) { "Location id can not be bland" }
    }
}
