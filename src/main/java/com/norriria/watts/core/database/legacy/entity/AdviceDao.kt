/*
 * Declares Room access to the advices table: replacing inserts, a live stream of rows whose
 * isDeleted is 0, and a soft delete that sets that flag to 1.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface AdviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAdvices(adviceEntities: List<AdviceEntity>)

    @Query("SELECT * FROM advices WHERE isDeleted = 0")
    fun getAdviceFlow(): Flow<List<AdviceEntity>>

    @Query("UPDATE advices SET isDeleted = 1 WHERE id = :adviceId")
    suspend fun markAdviceDeleted(adviceId: String)
}
