/*
 * Reads, watches and updates per-device rows that hold four synchronisation states, consumption
 * and forecast for base and variable energy, each in its own column. The setters only UPDATE, so a
 * row must already exist for the device or they change nothing. Temporary devices' rows are
 * cleared per location.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ElectricityConsumptionSynchronisationStateDao : BaseDao<ElectricityConsumptionSynchronisationStateEntity>() {

    /**
     * Same query as observeElectricityConsumptionForDevice below; this one reads once, while the
     * Flow version emits again whenever the table changes.
     */
    @Query("SELECT * FROM electricityConsumptionSynchronisationState WHERE deviceId = :deviceId")
    abstract suspend fun getElectricityConsumptionForDevice(deviceId: String): ElectricityConsumptionSynchronisationStateEntity?

    @Query("SELECT * FROM electricityConsumptionSynchronisationState WHERE deviceId = :deviceId")
    abstract fun observeElectricityConsumptionForDevice(deviceId: String): Flow<ElectricityConsumptionSynchronisationStateEntity?>

    @Transaction
    @Query("UPDATE electricityConsumptionSynchronisationState SET consumptionState = :state WHERE deviceId = :deviceId")
    abstract suspend fun setBaseEnergyConsumptionSynchronisationState(
        deviceId: String,
        state: DeviceSynchronisationState
    )

    @Transaction
    @Query("UPDATE electricityConsumptionSynchronisationState SET forecastState = :state WHERE deviceId = :deviceId")
    abstract suspend fun setBaseEnergyForecastSynchronisationState(
        deviceId: String,
        state: DeviceSynchronisationState
    )

    /**
     * The only setter that returns the number of updated rows; 0 means the device had no row.
     */
    @Transaction
    @Query("UPDATE electricityConsumptionSynchronisationState SET variableConsumptionState = :state WHERE deviceId = :deviceId")
    abstract suspend fun setVariableEnergyConsumptionSynchronisationState(
        deviceId: String,
        state: DeviceSynchronisationState
    ): Int

    @Transaction
    @Query("UPDATE electricityConsumptionSynchronisationState SET variableForecastState = :state WHERE deviceId = :deviceId")
    abstract suspend fun setVariableEnergyForecastSynchronisationState(
        deviceId: String,
        state: DeviceSynchronisationState
    )

    /**
     * Removes state rows for the location's devices whose id matches the LIKE pattern
     * DEVICE_TEMPORARY_ID_PREFIX followed by %; the constant is written into the SQL at compile
     * time.
     */
    @Query("DELETE FROM electricityConsumptionSynchronisationState WHERE deviceId IN (SELECT deviceId FROM devices where locationId = :locationId) AND deviceId LIKE '$DEVICE_TEMPORARY_ID_PREFIX%'")
    abstract suspend fun deleteSynchronisationStatusesForTemporaryDevices(locationId: String)
}
