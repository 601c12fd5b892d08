/*
 * Room type converters that store LocalDate as ISO yyyy-MM-dd text and read it back, with null
 * staying null.
 */
package com.norriria.watts.core.database.util

import androidx.room.TypeConverter
import java.time.LocalDate

object LocalDateConverter {
    @TypeConverter
    fun fromString(value: String?): LocalDate? {
        // Malformed text throws DateTimeParseException.
        return value?.let { LocalDate.parse(it) }
    }

    @TypeConverter
    fun localDateToString(localDate: LocalDate?): String? {
        return localDate?.toString()
    }
}
