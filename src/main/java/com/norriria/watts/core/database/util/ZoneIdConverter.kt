/*
 * Room type converters that store ZoneId as its id text and read it back, with null staying null.
 */
package com.norriria.watts.core.database.util

import androidx.room.TypeConverter
import java.time.ZoneId

object ZoneIdConverter {
    @TypeConverter
    fun fromString(value:String?): ZoneId? {
        // Unknown or malformed ids throw DateTimeException.
        return value?.let { ZoneId.of(it) }
    }

    @TypeConverter
    fun zoneIdToString(zoneId: ZoneId?):String? {
        return zoneId?.toString()
    }
}
