/*
 * Room DAO for the per-device consumption synchronisation date, adding a single-device lookup and
 * a replacing insert to the operations inherited from BaseDao.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class ElectricityConsumptionSynchronisationDateDao : BaseDao<ElectricityConsumptionSynchronisationDateEntity>() {

    /**
     * Returns null when the device has no stored date; deviceId is the primary key, so at most one
     * row can match.
     */
    @Query("SELECT * FROM electricityConsumptionSynchronisationDate WHERE deviceId = :deviceId")
    abstract suspend fun getElectricityConsumptionSynchronisationDate(deviceId: String): ElectricityConsumptionSynchronisationDateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertElectricityConsumptionSynchronisationDate(electricityConsumptionSynchronisationDateEntity: ElectricityConsumptionSynchronisationDateEntity)
}
