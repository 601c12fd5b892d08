/*
 * Room data access for heating consumption rows. It reads each device's earliest row, stores
 * batches of measured values and forecasts, and exposes observable period summaries. Each batch
 * goes through a transactional upsert: an insert that ignores conflicts runs first, and every row
 * it skipped is then sent as an update. The summary queries choose the volume and volumeForecast
 * columns for devices whose unit is CUBIC_METER or LITER, and the value and forecastValue columns
 * for any other unit. Negative amounts count as zero in the sums, and rows holding -1 in the
 * chosen column are left out of counts and end dates.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import kotlinx.coroutines.flow.Flow
import java.time.Instant

@Dao
abstract class HeatingConsumptionDao {
    /**
     * Emits the device's row with the earliest startDate and emits again whenever the
     * heatingConsumptions table changes.
     */
    @Query("SELECT * FROM heatingConsumptions WHERE deviceId = :deviceId ORDER BY startDate ASC LIMIT 1")
    abstract fun observeFirstConsumption(deviceId: String): Flow<HeatingConsumptionEntity>

    /**
     * Gives a one-shot read with the same ordering, returning null when the device has no rows.
     */
    @Query("SELECT * FROM heatingConsumptions WHERE deviceId = :deviceId ORDER BY startDate ASC LIMIT 1")
    abstract suspend fun getFirstConsumption(deviceId: String): HeatingConsumptionEntity?

    @Insert(entity = HeatingConsumptionEntity::class, onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(obj: List<UpdateHeatingConsumptionEntity>): List<Long>

    /**
     * Room matches rows by the entity's primary key and writes only the columns of the partial
     * UpdateHeatingConsumptionEntity.
     */
    @Update(entity = HeatingConsumptionEntity::class)
    abstract suspend fun update(obj: List<UpdateHeatingConsumptionEntity>)

    /**
     * The insert and the follow-up update commit together, so an observer never sees half of a
     * batch. Room requires the method to be open so it can wrap it in the transaction.
     */
    @Transaction
    open suspend fun insertOrUpdate(objList: List<UpdateHeatingConsumptionEntity>) {
        // Room returns one row id per input, in input order, and uses -1 for each row that IGNORE
        // skipped because its key already exists. For example, three items where only the second
        // exists give [5, -1, 6], so only objList[1] is updated.
        val resultList = insert(objList)
        val updatedList = arrayListOf<UpdateHeatingConsumptionEntity>()
        resultList.indices.forEach {
            if (resultList[it] == -1L) {
                updatedList.add(objList[it])
            }
        }
        // Skips the update call when every row was newly inserted.
        if (updatedList.isEmpty()) return
        update(updatedList)
    }

    @Insert(entity = HeatingConsumptionEntity::class, onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertForecasts(obj: List<UpdateHeatingConsumptionForecastEntity>): List<Long>

    @Update(entity = HeatingConsumptionEntity::class)
    abstract suspend fun updateForecasts(obj: List<UpdateHeatingConsumptionForecastEntity>)

    /**
     * Applies the same insert-then-update scheme to the forecast projection, which is mapped onto
     * the same heatingConsumptions table.
     */
    @Transaction
    open suspend fun insertOrUpdateForecasts(objList: List<UpdateHeatingConsumptionForecastEntity>) {
        val resultList = insertForecasts(objList)
        val updatedList = arrayListOf<UpdateHeatingConsumptionForecastEntity>()
        resultList.indices.forEach {
            if (resultList[it] == -1L) {
                updatedList.add(objList[it])
            }
        }
        if (updatedList.isEmpty()) return
        updateForecasts(updatedList)
    }

    /**
     * The CTE counts the device's rows that lie wholly inside the range and have a non-negative
     * chosen column, and records their latest endDate. The consumption and forecast sums include
     * every row in the range and clamp negatives with MAX(x, 0). syncDateTime ignores the range
     * and takes the latest valid endDate ever stored. The LEFT JOIN keeps the device row even when
     * it has no data in the period; in that case the count and maxConsumptionInPeriodDate are
     * null.
     */
    @Query("""
        WITH _heatingConsumptionSummary as (
            SELECT deviceId,
              (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) AS 'unit',
              count(*) AS 'consumptionCount',
              max(endDate) AS 'consumptionMaxEndDate'
            FROM heatingConsumptions
            WHERE heatingConsumptions.deviceId = :deviceId
              AND startDate >= :fromDate AND endDate <= :toDate
              AND CASE WHEN (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) NOT IN (:unitCubicMeter, :unitLiter) THEN heatingConsumptions.value > -1 ELSE heatingConsumptions.volume > -1 END
            GROUP BY deviceId 
        )
        SELECT devices.deviceId,
          devices.isProducing,
          (SELECT sum(CASE WHEN (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) NOT IN (:unitCubicMeter, :unitLiter) THEN MAX(heatingConsumptions.value, 0) ELSE MAX(heatingConsumptions.volume, 0) END) FROM heatingConsumptions WHERE heatingConsumptions.deviceId = :deviceId AND startDate >=:fromDate AND endDate <= :toDate) AS 'consumption',
          (SELECT sum(CASE WHEN (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) NOT IN (:unitCubicMeter, :unitLiter) THEN MAX(heatingConsumptions.forecastValue, 0) ELSE MAX(heatingConsumptions.volumeForecast, 0) END) FROM heatingConsumptions WHERE heatingConsumptions.deviceId = :deviceId AND startDate >= :fromDate AND endDate <= :toDate) AS 'forecast',
          _heatingConsumptionSummary.consumptionMaxEndDate AS 'maxConsumptionInPeriodDate',
          (SELECT max(endDate) FROM heatingConsumptions WHERE heatingConsumptions.deviceId = devices.deviceId AND CASE WHEN (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) NOT IN (:unitCubicMeter, :unitLiter) THEN heatingConsumptions.value > -1 ELSE heatingConsumptions.volume > -1 END) AS 'syncDateTime',
          _heatingConsumptionSummary.consumptionCount AS 'consumptionItemCountUsedInCalculation'
        FROM devices
        LEFT JOIN _heatingConsumptionSummary ON _heatingConsumptionSummary.deviceId = devices.deviceId
        WHERE devices.deviceId = :deviceId
          AND devices.type = :utilityTypeHeating
        """
    )
    /**
     * The enum parameters have defaults, so callers pass only the device and the range. A device
     * whose type is not DISTRICT_HEATING produces no row.
     */
    abstract fun observeConsumptionOutlookInPeriodForDevice(
        deviceId: String,
        fromDate: Instant,
        toDate: Instant,
        utilityTypeHeating: UtilityType = UtilityType.DISTRICT_HEATING,
        unitCubicMeter: DeviceUnit = DeviceUnit.CUBIC_METER,
        unitLiter: DeviceUnit = DeviceUnit.LITER
    ): Flow<DeviceConsumptionOutlookInPeriodDto>

    /**
     * Builds the same summary per device for a whole location. The consumption sum is bounded by
     * fromDate and toDate. The forecast sum keeps fromDate but ends at each device's
     * consumptionMaxEndDate from the CTE, so it covers only the stretch that has valid
     * measurements. A device with no CTE row therefore gets a null forecast, because comparing
     * against a missing end date matches nothing.
     */
    @Query("""
        WITH _heatingConsumptionSummary as (
            SELECT deviceId,
              (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) AS 'unit',
              count(*) AS 'consumptionCount',
              max(endDate) AS 'consumptionMaxEndDate'
            FROM heatingConsumptions
            WHERE heatingConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = :locationId)
              AND startDate >= :fromDate AND endDate <= :toDate
              AND CASE WHEN (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) NOT IN (:unitCubicMeter, :unitLiter) THEN heatingConsumptions.value > -1 ELSE heatingConsumptions.volume > -1 END
            GROUP BY deviceId 
        )

        SELECT devices.deviceId,
          devices.isProducing,
          filtHeatingConsumptions.sumConsumption AS 'consumption',
          filtHeatingForecasts.sumForecast AS 'forecast',
          _heatingConsumptionSummary.consumptionMaxEndDate AS 'maxConsumptionInPeriodDate',
          (SELECT max(endDate) FROM heatingConsumptions WHERE heatingConsumptions.deviceId = devices.deviceId AND CASE WHEN (SELECT unit FROM devices WHERE devices.deviceId = heatingConsumptions.deviceId) NOT IN (:unitCubicMeter, :unitLiter) THEN heatingConsumptions.value > -1 ELSE heatingConsumptions.volume > -1 END) AS 'syncDateTime',
          _heatingConsumptionSummary.consumptionCount AS 'consumptionItemCountUsedInCalculation'
        FROM devices
            
        LEFT JOIN _heatingConsumptionSummary ON _heatingConsumptionSummary.deviceId = devices.deviceId

        LEFT JOIN (
            SELECT sum(CASE WHEN (SELECT unit FROM _heatingConsumptionSummary WHERE _heatingConsumptionSummary.deviceId = heatingConsumptions.deviceId) NOT IN (:unitCubicMeter, :unitLiter) THEN MAX(value, 0) ELSE MAX(volume, 0) END) AS 'sumConsumption',
              deviceId
            FROM heatingConsumptions
            WHERE heatingConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = :locationId)
              AND startDate >= :fromDate AND endDate <= :toDate
            GROUP BY deviceId
        ) AS filtHeatingConsumptions ON filtHeatingConsumptions.deviceId = devices.deviceId

        LEFT JOIN (
            SELECT sum(CASE WHEN (SELECT unit FROM _heatingConsumptionSummary WHERE _heatingConsumptionSummary.deviceId = heatingConsumptions.deviceId) NOT IN (:unitCubicMeter, :unitLiter) THEN MAX(forecastValue, 0) ELSE MAX(volumeForecast, 0) END) AS 'sumForecast',
              deviceId
            FROM heatingConsumptions
            WHERE heatingConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = :locationId)
              AND startDate >= :fromDate
              AND endDate <= (SELECT _heatingConsumptionSummary.consumptionMaxEndDate FROM _heatingConsumptionSummary WHERE _heatingConsumptionSummary.deviceId = heatingConsumptions.deviceId)
            GROUP BY deviceId
        ) AS filtHeatingForecasts ON filtHeatingForecasts.deviceId = devices.deviceId

        LEFT JOIN location ON devices.locationId = location.id

        WHERE location.id = :locationId
          AND devices.type = :utilityTypeHeating
                """
    )
    /**
     * Returns one DTO for each DISTRICT_HEATING device whose locationId equals locationId. The
     * final WHERE on location.id drops any device not linked to that location, even though the
     * join is a LEFT JOIN.
     */
    abstract fun observeConsumptionOutlookInPeriod(
        locationId: String,
        fromDate: Instant,
        toDate: Instant,
        utilityTypeHeating: UtilityType = UtilityType.DISTRICT_HEATING,
        unitCubicMeter: DeviceUnit = DeviceUnit.CUBIC_METER,
        unitLiter: DeviceUnit = DeviceUnit.LITER
    ): Flow<List<DeviceConsumptionOutlookInPeriodDto>>

}
