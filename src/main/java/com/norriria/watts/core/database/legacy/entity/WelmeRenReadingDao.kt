package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * This is an abstract class so that replaceReadingList can have a body that Room runs inside a
 * transaction.
 */
@Dao
abstract class WelmeRenReadingDao {

    /**
     * Retrieves the first reading for a given meter.
     *
     * @param meterId The ID of the meter.
     * @return The first reading for the meter or null if not found.
     */
    @Query("SELECT * FROM meterReadings WHERE welmeRenId = :meterId ORDER BY createdDate LIMIT 1")
    abstract suspend fun getFirstReading(meterId: String): WelmeRenReadingEntity?

    /**
     * Retrieves the last reading for a given meter.
     *
     * @param meterId The ID of the meter.
     * @return The last reading for the meter or null if not found.
     */
    @Query("SELECT * FROM meterReadings WHERE welmeRenId = :meterId ORDER BY createdDate DESC LIMIT 1")
    abstract suspend fun getLastReading(meterId: String): WelmeRenReadingEntity?

    /**
     * Inserts a list of readings. Conflicting entries are replaced.
     *
     * @param readingEntityList List of readings to insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertReadingList(readingEntityList: List<WelmeRenReadingEntity>)

    /**
     * Inserts a single reading. A conflicting entry is replaced.
     *
     * @param readingEntity The reading to insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertReading(readingEntity: WelmeRenReadingEntity)

    /**
     * Deletes a specific reading by its ID.
     *
     * @param readingId The ID of the reading to delete.
     */
    @Query("DELETE FROM meterReadings WHERE id = :readingId")
    abstract suspend fun deleteReading(readingId: String)

    /**
     * Deletes all readings for a given meter.
     *
     * @param meterId The ID of the meter.
     */
    @Query("DELETE FROM meterReadings WHERE welmeRenId = :meterId")
    abstract suspend fun deleteReadingsForMeter(meterId: String)

    /**
     * Deletes all readings for a given meter.
     *
     * @param meterId The ID of the meter.
     */
    @Query("DELETE FROM meterReadings WHERE welmeRenId = :meterId")
    abstract suspend fun deleteAllReadingsForMeter(meterId: String)

    /**
     * Replaces all readings for a meter with a new list of readings.
     *
     * @param meterId the ID of the meter
     * @param readingEntityList  List of readings to replace the existing readings with.
     */
    @Transaction
    open suspend fun replaceReadingList(
        meterId: String,
        readingEntityList: List<WelmeRenReadingEntity>
    ) {
        // The delete must come before the insert, and both run in one transaction. Readers never
        // see the meter half-replaced, and a failed insert rolls back the delete. An empty list
        // leaves the meter with no readings. Only rows whose welmeRenId equals meterId are
        // removed. Listed entities are inserted whatever their welmeRenId is.
        deleteAllReadingsForMeter(meterId)
        // With REPLACE, an entity whose id already exists overwrites that row, even if the row
        // belonged to another meter.
        insertReadingList(readingEntityList)
    }
}
