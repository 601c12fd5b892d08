/*
 * Room converters store EnumHolder as its string and rebuild it on read; null stays null both
 * ways.
 */
package com.norriria.watts.core.database.util

import androidx.room.TypeConverter

class EnumConverterHolder {

    @TypeConverter
    fun enumHolderToString(agentType: EnumHolder?): String? = agentType?.stringValue

    @TypeConverter
    fun fromString(value: String?): EnumHolder? = value?.let(::EnumHolder)
}
