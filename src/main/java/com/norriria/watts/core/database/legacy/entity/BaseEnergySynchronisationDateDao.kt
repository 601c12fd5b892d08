/*
 * Declares access to the baseEnergySynchronisationDate table: an insert that replaces any row with
 * the same deviceId, and a lookup that returns that device's row or null.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class BaseEnergySynchronisationDateDao: BaseDao<BaseEnergySynchronisationDateEntity>() {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertBaseEnergySynchronisationDate(baseEnergySynchronisationDateEntity: BaseEnergySynchronisationDateEntity)

    @Query("SELECT * FROM baseEnergySynchronisationDate WHERE deviceId = :deviceId")
    abstract suspend fun getBaseEnergySynchronisationDate(deviceId: String): BaseEnergySynchronisationDateEntity?

}
