/*
 * Room DAO for eventSynchronisations, keyed by userId. It has a suspend insert that replaces a
 * user's existing row and a suspend read of that row.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSynchronisationEvent(eventEntity: EventSynchronisationEntity)

    /**
     * No ordering or MAX is applied. userId is the primary key, so this returns the single stored
     * row, or null when there is none.
     */
    @Query("SELECT * FROM eventSynchronisations WHERE userId = :userId")
    suspend fun getLatestSynchronisation(userId: String): EventSynchronisationEntity?
}
