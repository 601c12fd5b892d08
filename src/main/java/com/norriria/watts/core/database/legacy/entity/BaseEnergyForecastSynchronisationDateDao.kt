/*
 * Room DAO for per-device forecast sync dates, where inserting replaces any conflicting row
 * instead of ignoring it as BaseDao does; the lookup by deviceId returns null when no row exists.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class BaseEnergyForecastSynchronisationDateDao :
    BaseDao<BaseEnergyForecastSynchronisationDateEntity>() {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertBaseEnergyForecastSynchronisationDate(baseEnergyForecastSynchronisationDateEntity: BaseEnergyForecastSynchronisationDateEntity)

    @Query("SELECT * FROM baseEnergyForecastSynchronisationDate WHERE deviceId = :deviceId")
    abstract suspend fun getBaseEnergyForecastSynchronisationDate(deviceId: String): BaseEnergyForecastSynchronisationDateEntity?
}
