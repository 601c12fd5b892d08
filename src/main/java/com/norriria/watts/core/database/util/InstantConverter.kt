/*
 * Room type converters that store Instant as ISO-8601 UTC text and read it back, with null staying
 * null.
 */
package com.norriria.watts.core.database.util

import androidx.room.TypeConverter
import java.time.Instant

object InstantConverter {
    @TypeConverter
    fun fromString(value: String?): Instant? {
        // Malformed text throws DateTimeParseException.
        return value?.let { Instant.parse(it) }
    }

    @TypeConverter
    fun instantToString(instant: Instant?):String? {
        return instant?.toString()
    }
}
