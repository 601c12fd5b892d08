/*
 * Room DAO for electricitySynchronisationDate with two suspend calls: an insert that overwrites
 * any row with the same deviceId, and a lookup of one device's row.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ElectricitySynchronisationDateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addElectricitySynchronisation(electricitySynchronisationDate: ElectricitySynchronisationDateEntity)

    /**
     * deviceId is the primary key, so at most one row matches, and a device with no stored date
     * yields null.
     */
    @Query("SELECT * FROM electricitySynchronisationDate WHERE deviceId = :deviceId")
    suspend fun getSynchronisationDate(deviceId: String): ElectricitySynchronisationDateEntity?
}
