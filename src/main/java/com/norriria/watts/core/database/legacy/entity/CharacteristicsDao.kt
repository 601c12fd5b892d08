/*
 * Declares Room access to the characteristics table: a suspend read that returns all rows, and a
 * suspend insert that replaces any row with the same key.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CharacteristicsDao {
    @Query("SELECT * FROM characteristics")
    suspend fun getCharacteristics(): List<CharacteristicsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCharacteristics(characteristics: CharacteristicsEntity)
}
