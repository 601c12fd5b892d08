/*
 * Declares a read of every distribution row and a bulk insert in which a conflicting row replaces
 * the existing one.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DistributionDao {
    @Query("SELECT * FROM distribution")
    suspend fun getDistribution(): List<DistributionEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDistrbution(distribution: List<DistributionEntity>)
}
