/*
 * Declares lookup and write of a location's electricity price sync record; the lookup yields null
 * when no record is stored, and the insert replaces a conflicting row.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ElectricityPriceSyncInfoDao {

    @Query("SELECT * FROM electricityPriceSyncInfo WHERE locationId = :locationId")
    suspend fun getLocalDataSyncInfo(locationId: String): ElectricityPriceSyncInfoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocalDataSyncInfo(syncDateDates: ElectricityPriceSyncInfoEntity)
    
}
