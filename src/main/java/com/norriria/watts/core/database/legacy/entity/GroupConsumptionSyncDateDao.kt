/*
 * Declares Room access to groupConsumptionSyncDate: an insert replaces any row with a conflicting
 * key, and a read returns the lowest-id row, or null when the table is empty.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
public interface GroupConsumptionSyncDateDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertSyncDate(syncDate: GroupConsumptionSyncDateEntity)

  @Query("SELECT * FROM groupConsumptionSyncDate ORDER BY id ASC LIMIT 1")
  public suspend fun getSyncDate(): GroupConsumptionSyncDateEntity?
}
