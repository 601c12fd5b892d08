/*
 * Row of the settings table: one text value stored per SettingKey, which is the primary key.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norriria.watts.core.type.settings.SettingKey

@Entity(tableName = "settings")
data class SettingEntity(
    @PrimaryKey
    val key: SettingKey,
    val value: String
)
