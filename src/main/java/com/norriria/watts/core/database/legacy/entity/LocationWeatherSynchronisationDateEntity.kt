/*
 * Room table holding one sync instant per postal code; postalCode is supplied by the caller and is
 * never generated.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "locationWeatherSynchronisationDate")
data class LocationWeatherSynchronisationDateEntity(
    @PrimaryKey(autoGenerate = false) val postalCode: String,
    val syncDateTime:Instant
)
