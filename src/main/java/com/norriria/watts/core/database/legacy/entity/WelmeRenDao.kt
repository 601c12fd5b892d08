/*
 * Room DAO over the manualMeters table. Its Flow queries re-emit whenever the tables they read
 * change, and its suspend queries read or write once. upsertMeter relies on insertOrUpdate
 * inherited from BaseDao.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class WelmeRenDao : BaseDao<WelmeRenEntity>() {

    @Query("SELECT * FROM manualMeters WHERE locationId = :locationId")
    abstract fun observeMetersByLocationId(locationId: String): Flow<List<WelmeRenEntity>>

    @Query(
        "SELECT * " +
        "FROM manualMeters " +
        "WHERE manualMeters.meterId = :meterId"
    )
    /**
     * Emits null once the meter is gone, as observeMeterWithReadingsFlow does.
     */
    abstract fun observeMeter(meterId: String): Flow<WelmeRenEntity?>

    /**
     * Selects only manualMeters columns; Room fills the rest of each MeterWithReadingsEntity from
     * that class's own annotations.
     */
    @Query(
        "SELECT manualMeters.* " +
        "FROM manualMeters " +
        "WHERE manualMeters.locationId = :locationId")
    abstract fun observeMeters(locationId: String): Flow<List<MeterWithReadingsEntity>>

    @Query(
        "SELECT manualMeters.* " +
        "FROM manualMeters " +
        "WHERE manualMeters.meterId = :meterId"
    )
    abstract fun observeMeterWithReadingsFlow(meterId: String): Flow<MeterWithReadingsEntity?>

    /**
     * isActive = 1 matches true because Room stores Boolean as an integer. This is the same filter
     * as getActiveMetersByLocationId below, but observed as a Flow.
     */
    @Query("SELECT * FROM manualMeters WHERE locationId = :locationId AND isActive = 1")
    abstract fun getActiveMetersByLocationIdFlow(locationId: String): Flow<List<MeterWithReadingsEntity>>

    /**
     * Deletes by id with no entity needed; an unknown id deletes nothing.
     */
    @Query("DELETE FROM manualMeters WHERE meterId = :meterId")
    abstract suspend fun deleteMeter(meterId: String)

    /**
     * Deletes the row whose primary key matches the entity's, whatever its other fields hold.
     */
    @Delete
    abstract suspend fun deleteMeter(meterEntity: WelmeRenEntity)

    @Query("SELECT * FROM manualMeters WHERE locationId = :locationId AND isActive = 1")
    abstract suspend fun getActiveMetersByLocationId(locationId: String): List<WelmeRenEntity>

    /**
     * Returns null when no meter has this id.
     */
    @Query("SELECT * FROM manualMeters WHERE meterId = :meterId")
    abstract suspend fun getMeterById(meterId: String): WelmeRenEntity?

    /**
     * Inserts the meter, or updates the row with the same id.
     */
    open suspend fun upsertMeter(meterEntity: WelmeRenEntity) = insertOrUpdate(meterEntity)
}
