/*
 * Serializable inline location id whose constructor throws IllegalArgumentException on a blank
 * string.
 */
package com.norriria.watts.core.type.location

@kotlin.jvm.JvmInline
value class LocationId(val id: String) : java.io.Serializable {
    init {
        require(id.isNotBlank()) { "Location id can not be bland" }
    }
}
