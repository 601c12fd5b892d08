/*
 * Room type converters that store BigDecimal as text and read it back, with null passed through
 * unchanged both ways.
 */
package com.norriria.watts.core.database.util

import androidx.room.TypeConverter
import java.math.BigDecimal

object BigDecimalConverter {
    @TypeConverter
    fun fromBigDecimal(bigDecimal:BigDecimal?):String? {
        return bigDecimal?.toString()
    }

    @TypeConverter
    fun toBigDecimal(string:String?): BigDecimal? {
        // Parsing the toString output restores both the value and its scale.
        return string?.let { BigDecimal(it) }
    }
}
