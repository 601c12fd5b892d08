/*
 * Declares Room access to the per-device synchronisation date of forecast updates, on top of the
 * generic BaseDao writes. It offers an insert that overwrites any conflicting row, and a lookup by
 * deviceId that returns null when nothing is stored.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class ElectricityConsumptionForecastUpdateSynchronisationDateDao :
    BaseDao<ElectricityConsumptionForecastUpdateSynchronisationDateEntity>() {

    /**
     * REPLACE means a second insert for the same key overwrites the stored date instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertElectricityConsumptionForecastUpdateSynchronisationDate(
        electricityConsumptionForecastSynchronisationDateEntity: ElectricityConsumptionForecastUpdateSynchronisationDateEntity
    )

    @Query("SELECT * FROM electricityConsumptionForecastUpdateSynchronisationDate WHERE deviceId = :deviceId")
    abstract suspend fun getElectricityConsumptionForecastSynchronisationDate(
        deviceId: String
    ): ElectricityConsumptionForecastUpdateSynchronisationDateEntity?
}
