/*
 * Stores hourly water consumption and forecast rows, and reads per-device summaries from them for
 * a period. Writes go through insertOrUpdate or insertOrUpdateForecasts, which try an ignoring
 * insert and then update only the rows that already existed. The two outlook queries return Flows
 * that Room re-emits whenever the tables they read change. In every query, a value or
 * forecastValue of -1 marks a missing reading, so it is filtered out before any sum, count or max.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norriria.watts.core.type.device.UtilityType
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
abstract class WaterConsumptionDao {

    /**
     * Upsert in two steps inside one transaction, so other readers never see the inserted rows
     * without the matching updates. Room returns one row id per input, in the same order, and -1
     * where IGNORE skipped a row because of a conflict. For example, ids [7, -1, 9] mean only
     * objList[1] is sent to update.
     */
    @Transaction
    open suspend fun insertOrUpdate(objList: List<UpdateWaterConsumptionEntity>) {
        val insertIds = insert(objList)
        val updateList: MutableList<UpdateWaterConsumptionEntity> = mutableListOf()
        for (i in insertIds.indices){
            if (insertIds[i] == -1L){
                updateList.add(objList[i])
            }
        }

        // Skips the update call when every row was new.
        if (updateList.isEmpty()) return
        update(updateList)
    }

    /**
     * Same two-step upsert for forecast-only rows, so writing a forecast leaves columns outside
     * that partial entity unchanged on existing rows.
     */
    @Transaction
    open suspend fun insertOrUpdateForecasts(objList: List<UpdateWaterConsumptionForecastEntity>) {
        val insertIds = insertForecasts(objList)
        val updateList: MutableList<UpdateWaterConsumptionForecastEntity> = mutableListOf()
        for (i in insertIds.indices){
            if (insertIds[i] == -1L){
                updateList.add(objList[i])
            }
        }

        if (updateList.isEmpty()) return
        updateForecasts(updateList)
    }

    /**
     * Uses the partial UpdateWaterConsumptionEntity mapped onto the waterConsumptions table.
     * IGNORE makes a conflicting row come back as -1 instead of failing the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE, entity = WaterConsumptionEntity::class)
    abstract suspend fun insert(obj: List<UpdateWaterConsumptionEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE, entity = WaterConsumptionEntity::class)
    abstract suspend fun insertForecasts(obj: List<UpdateWaterConsumptionForecastEntity>): List<Long>

    /**
     * Matches rows by the primary key of WaterConsumptionEntity and writes only the columns the
     * partial entity has.
     */
    @Update(entity = WaterConsumptionEntity::class)
    abstract suspend fun update(obj: List<UpdateWaterConsumptionEntity>)

    @Update(entity = WaterConsumptionEntity::class)
    abstract suspend fun updateForecasts(obj: List<UpdateWaterConsumptionForecastEntity>)

    /**
     * Earliest row by startDate for the device, or null if it has none.
     */
    @Query("SELECT * FROM waterConsumptions WHERE deviceId = :deviceId ORDER BY startDate ASC LIMIT 1")
    abstract suspend fun getFirstConsumption(deviceId: String): WaterConsumptionEntity?

    @Query("SELECT * FROM waterConsumptions WHERE deviceId = :deviceId ORDER BY startDate ASC LIMIT 1")
    abstract fun observeFirstConsumption(deviceId: String): Flow<WaterConsumptionEntity?>

    /**
     * The CTE counts the valid rows in the period for each device of the location and finds the
     * last endDate among them. The forecast sum is limited to rows that end by that date. For
     * example, with valid hours 00–01 and 01–02 and an hour 02–03 that has value -1 but forecast
     * 5, the end is 02:00 and the 5 is left out. Unlike the per-device query, this forecast
     * subquery does not filter on value. syncDateTime ignores the period and takes the latest
     * valid endDate overall. The LEFT JOINs keep devices that have no rows, and their sums come
     * back null.
     */
    @Query(
        """
        WITH _waterConsumptionSummary as (
            SELECT deviceId,
              count(*) AS 'consumptionCount',
              max(endDate) AS 'consumptionMaxEndDate'
            FROM waterConsumptions
            WHERE waterConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = :locationId)
              AND startDate >= :fromDate AND endDate <= :toDate
              AND waterConsumptions.value > -1 
            GROUP BY deviceId 
        )

        SELECT devices.deviceId,
          devices.isProducing,
          filtWaterConsumptions.sumConsumption AS 'consumption',
          filtWaterForecasts.sumForecast AS 'forecast',
          _waterConsumptionSummary.consumptionMaxEndDate AS 'maxConsumptionInPeriodDate',
          (SELECT max(endDate) FROM waterConsumptions WHERE waterConsumptions.deviceId = devices.deviceId AND waterConsumptions.value > -1) AS 'syncDateTime',
          _waterConsumptionSummary.consumptionCount AS 'consumptionItemCountUsedInCalculation'
        FROM devices

        LEFT JOIN _waterConsumptionSummary ON _waterConsumptionSummary.deviceId = devices.deviceId

        LEFT JOIN (
            SELECT sum(value) AS 'sumConsumption',
              deviceId
            FROM waterConsumptions
            WHERE waterConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = :locationId)
              AND value > -1 AND startDate >= :fromDate AND endDate <= :toDate
            GROUP BY deviceId
        ) AS filtWaterConsumptions ON filtWaterConsumptions.deviceId = devices.deviceId

        LEFT JOIN (
            SELECT sum(forecastValue) AS 'sumForecast',
              deviceId
            FROM waterConsumptions
            WHERE waterConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = :locationId)
              AND forecastValue > -1
              AND startDate >= :fromDate
              AND endDate <= (SELECT _waterConsumptionSummary.consumptionMaxEndDate FROM _waterConsumptionSummary WHERE _waterConsumptionSummary.deviceId = waterConsumptions.deviceId)
              GROUP BY deviceId
        ) AS filtWaterForecasts ON filtWaterForecasts.deviceId = devices.deviceId

        LEFT JOIN location ON devices.locationId = location.id

        WHERE location.id = :locationId
          AND devices.type = :utilityTypeWater
            """
    )
    /**
     * Emits one DTO per water device at the location. utilityTypeWater is a parameter only so the
     * enum can be bound in the SQL.
     */
    abstract fun observeConsumptionOutlookInPeriod(
        locationId: String,
        fromDate: Instant,
        toDate: Instant,
        utilityTypeWater: UtilityType = UtilityType.WATER,
    ): Flow<List<DeviceConsumptionOutlookInPeriodDto>>

    /**
     * The forecast sum uses the same rows as the consumption sum, less the hours without a forecast
     * (-1).
     */
    @Query(
        """
        WITH _waterConsumptionSummary as (
            SELECT deviceId,
              count(*) AS 'consumptionCount',
              max(endDate) AS 'consumptionMaxEndDate'
            FROM waterConsumptions
            WHERE waterConsumptions.deviceId = :deviceId
              AND startDate >= :fromDate AND endDate <= :toDate
              AND waterConsumptions.value > -1 
            GROUP BY deviceId 
        )
        SELECT devices.deviceId,
          devices.isProducing,
          (SELECT sum(waterConsumptions.value) FROM waterConsumptions WHERE waterConsumptions.deviceId = :deviceId AND value > -1 AND startDate >=:fromDate AND endDate <= :toDate) AS 'consumption',
          (SELECT sum(waterConsumptions.forecastValue) FROM waterConsumptions WHERE waterConsumptions.deviceId = :deviceId AND value > -1 AND forecastValue > -1 AND startDate >= :fromDate AND endDate <= :toDate) AS 'forecast',
          _waterConsumptionSummary.consumptionMaxEndDate AS 'maxConsumptionInPeriodDate',
          (SELECT max(endDate) FROM waterConsumptions WHERE waterConsumptions.deviceId = devices.deviceId AND waterConsumptions.value > -1) AS 'syncDateTime',
          _waterConsumptionSummary.consumptionCount AS 'consumptionItemCountUsedInCalculation'
        FROM devices
        LEFT JOIN _waterConsumptionSummary ON _waterConsumptionSummary.deviceId = devices.deviceId
        WHERE devices.deviceId = :deviceId
        AND devices.type = :utilityTypeWater
            """
    )
    /**
     * Single-device form, with the consumption and forecast sums as inline subqueries over the
     * same filtered rows. It emits null when no device row matches both the id and the water type.
     */
    abstract fun observeConsumptionOutlookInPeriodForDevice(
        deviceId: String,
        fromDate: Instant,
        toDate: Instant,
        utilityTypeWater: UtilityType = UtilityType.WATER,
    ): Flow<DeviceConsumptionOutlookInPeriodDto?>
}
