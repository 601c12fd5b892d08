/*
 * Defines one weather observation per postal code and instant, stored as a row of
 * locationWeatherHistory.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import java.time.Instant

/**
 * The key pair lets one postal code hold many dated rows. Each postalCode must exist in the
 * synchronisation-date table, and deleting that parent row cascades to its history.
 */
@Entity(
    tableName = "locationWeatherHistory",
    primaryKeys = ["postalCode", "observationDate"],
    foreignKeys = [
        ForeignKey(
            entity = LocationWeatherSynchronisationDateEntity::class,
            parentColumns = ["postalCode"], // attribute in entity that should be referenced
            childColumns = ["postalCode"], // attribute in this entity we want to map
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class LocationWeatherHistoryEntity(

    val postalCode: String,

    val maximalTemperature: Double?,
    val minimalTemperature: Double?,
    val windDirection: Double?,
    val windSpeed: Double?,
    val sunshineDuration: Double?,
    val observationDate: Instant
)
