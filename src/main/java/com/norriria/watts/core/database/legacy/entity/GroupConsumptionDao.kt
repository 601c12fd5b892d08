/*
 * Room DAO for the groupConsumption table that reads all rows, clears the table and upserts single
 * rows.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface GroupConsumptionDao{
    /**
     * The Flow emits the full list again whenever the table changes.
     */
    @Query("SELECT * FROM groupConsumption")
    fun getGroupConsumptionFlow(): Flow<List<GroupConsumptionEntity>>

    /**
     * This method does not suspend, so it runs on the calling thread.
     */
    @Query("SELECT * FROM groupConsumption")
    fun getGroupConsumption(): List<GroupConsumptionEntity>

    @Query("DELETE from groupConsumption")
    suspend fun deleteAllGroupConsumptions()

    /**
     * REPLACE deletes any row that clashes on a key or unique constraint, then inserts the new
     * one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroupConsumption(groupConsumption: GroupConsumptionEntity)
}
