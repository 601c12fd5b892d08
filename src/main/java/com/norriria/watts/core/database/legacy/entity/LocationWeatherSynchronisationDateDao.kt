/*
 * Declares Room queries that keep a sync instant per postal code in
 * locationWeatherSynchronisationDate, the parent table that history rows reference by postalCode.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.Instant

@Dao
abstract class LocationWeatherSynchronisationDateDao : BaseDao<LocationWeatherHistoryEntity>() {
    /**
     * REPLACE overwrites the stored sync row when the new row clashes with an existing key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertLocationWeatherSynchronisationDate(locationWeatherSynchronisationDateEntity: LocationWeatherSynchronisationDateEntity)

    /**
     * Returns null when the postal code has no sync row.
     */
    @Query("SELECT * FROM locationWeatherSynchronisationDate WHERE postalCode = :postalCode")
    abstract suspend fun getLocationWeatherSynchronisationDate(postalCode: String): LocationWeatherSynchronisationDateEntity?

    @Query("UPDATE locationWeatherSynchronisationDate SET syncDateTime = :syncDateTime WHERE postalCode = :postalCode")
    abstract suspend fun changeLocationWeatherSynchronisationDate(
        postalCode: String,
        syncDateTime: Instant
    )

    /**
     * Lists all sync rows; an empty table gives an empty list.
     */
    @Query("SELECT * FROM locationWeatherSynchronisationDate")
    abstract suspend fun getAllLocationWeatherSynchronisationDates(): List<LocationWeatherSynchronisationDateEntity>

    /**
     * Through the cascading foreign key on LocationWeatherHistoryEntity, this also deletes the
     * postal code's history rows.
     */
    @Query("DELETE FROM locationWeatherSynchronisationDate WHERE postalCode = :postalCode")
    abstract suspend fun deleteLocationWeatherSynchronisationDate(postalCode: String)
}
