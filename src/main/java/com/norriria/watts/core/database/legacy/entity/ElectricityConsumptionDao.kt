/*
 * Stores and reads electricity consumption rows for devices through Room, where each row is found
 * by deviceId plus startDate and carries four readings: value, forecastValue, alwaysOnValue and
 * alwaysOnForecastValue. Reads return plain lists, Flows that Room re-emits when the queried
 * tables change, rows joined to the price of the device's location, or per-device summaries over a
 * period. Writes go through four batch methods that share one pattern: build full entities, insert
 * them all, then update one column for every row whose insert result is -1. A reading of -1.0
 * means "no value", and the queries filter it out with value > -1.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.norriria.watts.core.type.device.UtilityType

import java.time.Instant

import kotlinx.coroutines.flow.Flow

/**
 * Room generates the implementation; the insert used by the batch writers comes from BaseDao,
 * which returns one result per entity in input order.
 */
@Dao
abstract class ElectricityConsumptionDao : BaseDao<ElectricityConsumptionEntity>() {

    /**
     * Holds every row of the device in startDate order, whether or not a reading is -1.
     */
    @Query("SELECT * FROM electricityConsumptions WHERE deviceId = :deviceId ORDER by startDate")
    abstract fun getElectricityConsumptionForDeviceAsFlow(deviceId: String): Flow<List<ElectricityConsumptionEntity>>

    /**
     * Keeps only rows lying wholly inside the bounds, both inclusive, so a row that starts before
     * startDate or ends after endDate is dropped; -1 readings are not filtered.
     */
    @Query("SELECT * FROM electricityConsumptions WHERE deviceId = :deviceId AND startDate >= :startDate AND endDate <= :endDate ORDER by startDate")
    abstract suspend fun getDeviceElectricityConsumptionsForPeriod(deviceId: String, startDate: Instant, endDate: Instant): List<ElectricityConsumptionEntity>?

    @Query("SELECT * FROM electricityConsumptions WHERE deviceId = :deviceId AND startDate = :startDate")
    abstract suspend fun getElectricityConsumptionsAtDate(deviceId: String, startDate: Instant): ElectricityConsumptionEntity?

    @Query("SELECT * FROM electricityConsumptions WHERE deviceId = :deviceId ORDER BY startDate ASC LIMIT 1")
    abstract suspend fun getFirstConsumption(deviceId: String): ElectricityConsumptionEntity?

    @Query("SELECT * FROM electricityConsumptions WHERE deviceId = :deviceId ORDER BY startDate ASC LIMIT 1")
    abstract fun observeElectricityConsumption(deviceId: String): Flow<ElectricityConsumptionEntity>

    /**
     * Rows with value -1 are excluded from count, sum and max, and forecast is summed only over
     * hours that have both a real value and a forecast. The LEFT JOIN still yields the device row when it has no
     * data in the period, with consumption, forecast and the summary columns null. syncDateTime
     * ignores the period and is the latest real endDate of the device overall. No row is produced
     * when the device is missing or not of the electricity type.
     */
    @Query("\n        WITH _electricityConsumptionSummary as (\n            SELECT deviceId,\n              count(*) AS 'consumptionCount',\n              max(endDate) AS 'consumptionMaxEndDate'\n            FROM electricityConsumptions\n            WHERE electricityConsumptions.deviceId = :deviceId\n              AND startDate >= :fromDate AND endDate <= :toDate\n              AND electricityConsumptions.value > -1 \n            GROUP BY deviceId \n        )\n        SELECT devices.deviceId,\n          devices.isProducing,\n          (SELECT sum(electricityConsumptions.value) FROM electricityConsumptions WHERE electricityConsumptions.deviceId = :deviceId AND value > -1 AND startDate >=:fromDate AND endDate <= :toDate) AS 'consumption',\n          (SELECT sum(electricityConsumptions.forecastValue) FROM electricityConsumptions WHERE electricityConsumptions.deviceId = :deviceId AND value > -1 AND forecastValue > -1 AND startDate >= :fromDate AND endDate <= :toDate) AS 'forecast',\n          _electricityConsumptionSummary.consumptionMaxEndDate AS 'maxConsumptionInPeriodDate',\n          (SELECT max(endDate) FROM electricityConsumptions WHERE electricityConsumptions.deviceId = devices.deviceId AND electricityConsumptions.value > -1) AS 'syncDateTime',\n          _electricityConsumptionSummary.consumptionCount AS 'consumptionItemCountUsedInCalculation'\n        FROM devices\n        LEFT JOIN _electricityConsumptionSummary ON _electricityConsumptionSummary.deviceId = devices.deviceId\n        WHERE devices.deviceId = :deviceId\n          AND devices.type = :utilityTypeElectricity\n            ")
    /**
     * Only deviceId and the period need to be passed, since the type filter defaults to
     * ELECTRICITY. Both period bounds are inclusive. The Flow is nullable because the query yields
     * no row for an unknown or non-electricity device.
     */
    abstract fun observeConsumptionOutlookInPeriodForDevice(deviceId: String, fromDate: Instant, toDate: Instant, utilityTypeElectricity: UtilityType = UtilityType.ELECTRICITY): Flow<DeviceConsumptionOutlookInPeriodDto?>

    /**
     * Despite its name this returns every row of the device, not only the last one. Each row is
     * matched to prices of the device's location whose fromUtc equals the row's startDate. Price
     * columns are null when nothing matches or the device has no location. A second price row with
     * the same fromUtc repeats the consumption row.
     */
    @Query("SELECT electricityConsumptions.*, priceData.priceElectricity as 'priceElectricity', priceData.priceTransport as 'priceTransport', priceData.priceTaxes as 'priceTaxes', priceData.priceInTotal as 'priceInTotal' FROM electricityConsumptions LEFT JOIN (SELECT  * FROM electricityPrice where electricityPrice.locationId = (SELECT locationId from devices where deviceId = :deviceId))  as priceData ON priceData.fromUtc = electricityConsumptions.startDate WHERE electricityConsumptions.deviceId = :deviceId ORDER BY startDate")
    abstract suspend fun getLastElectricityConsumptionForDevice(deviceId: String): List<ElectricityConsumptionWithPricingEntity>

    /**
     * Same query as the suspend variant, but observed; it re-emits when electricityConsumptions,
     * electricityPrice or devices change.
     */
    @Query("SELECT electricityConsumptions.*, priceData.priceElectricity as 'priceElectricity', priceData.priceTransport as 'priceTransport', priceData.priceTaxes as 'priceTaxes', priceData.priceInTotal as 'priceInTotal' FROM electricityConsumptions LEFT JOIN (SELECT * FROM electricityPrice where electricityPrice.locationId = (SELECT locationId from devices where deviceId = :deviceId)) as priceData ON priceData.fromUtc = electricityConsumptions.startDate WHERE electricityConsumptions.deviceId = :deviceId ORDER BY startDate")
    abstract fun observeLastElectricityConsumptionForDevice(deviceId: String): Flow<List<ElectricityConsumptionWithPricingEntity>>

    /**
     * Unlike the period query above, this filters on startDate only, half-open [fromDate, toDate).
     * It is not suspend, so it runs synchronously on the calling thread.
     */
    @Query("SELECT electricityConsumptions.*, priceData.priceElectricity as 'priceElectricity', priceData.priceTransport as 'priceTransport', priceData.priceTaxes as 'priceTaxes', priceData.priceInTotal as 'priceInTotal' FROM electricityConsumptions LEFT JOIN (SELECT * FROM electricityPrice where electricityPrice.locationId = (SELECT locationId from devices where deviceId = :deviceId)) as priceData ON priceData.fromUtc = electricityConsumptions.startDate WHERE electricityConsumptions.deviceId = :deviceId AND electricityConsumptions.startDate >= :fromDate AND electricityConsumptions.startDate < :toDate ORDER BY startDate")
    abstract fun getElectricityConsumptionsWithPricing(deviceId: String, fromDate: Instant, toDate: Instant): List<ElectricityConsumptionWithPricingEntity>

    /**
     * Runs the batch insert and all fallback updates as one transaction, so a failure leaves none
     * of the batch applied.
     */
    @Transaction
    open suspend fun insertOrUpdateDataChanges(data: List<ElectricityConsumptionEntity>) {
        // Copies the seven listed columns of each incoming row into a new entity that is handed to
        // insert.
        data.map {
            ElectricityConsumptionEntity(
                deviceId = it.deviceId,
                alwaysOnValue = it.alwaysOnValue,
                alwaysOnForecastValue = it.alwaysOnForecastValue,
                startDate = it.startDate,
                endDate = it.endDate,
                forecastValue = it.forecastValue,
                value = it.value
            )
        }.let {
            // Results line up by position with data, which is what lets the index below find the
            // incoming row for each -1.
            insert(it)
        }.let { insertResults ->
            insertResults.mapIndexedNotNull { index, insertResult ->
                if (insertResult != -1L) {
                    null
                } else {
                    // Keeps the original input row, not the rebuilt one, for the per-column
                    // updates.
                    data[index]
                }
            }
        }.also { failedInsertions ->
            if (failedInsertions.isEmpty()) return

            // Each of the four readings is updated only if it is not -1.0, so a sentinel never
            // overwrites a stored value. For example, an incoming row with value 5.2 and the rest
            // -1.0 changes only value. A null reading passes the check and is written as -1.0.
            failedInsertions.forEach {
                // rows the insert reported as -1 get their set values updated instead
                if (it.alwaysOnValue != -1.0)
                    // Always-on reading of an existing row.
                    updateBaseConsumptionValue(
                        deviceId = it.deviceId,
                        startDate = it.startDate,
                        alwaysOnValue = it.alwaysOnValue ?: -1.0
                    )
                if (it.alwaysOnForecastValue != -1.0)
                    // Always-on forecast of an existing row.
                    updateBaseConsumptionForecastValue(
                        deviceId = it.deviceId,
                        startDate = it.startDate,
                        alwaysOnForecastValue = it.alwaysOnForecastValue ?: -1.0
                    )
                if (it.value != -1.0)
                    // Measured value of an existing row.
                    updateConsumptionValue(
                        deviceId = it.deviceId,
                        startDate = it.startDate,
                        value = it.value ?: -1.0
                    )
                if (it.forecastValue != -1.0)
                    // Forecast of an existing row.
                    updateConsumptionForecastValue(
                        deviceId = it.deviceId,
                        startDate = it.startDate,
                        forecastValue = it.forecastValue ?: -1.0
                    )
            }

            // Ends the method from inside the chain; nothing follows the also block.
            return
        }
    }

    /**
     * Sets value on every row sharing deviceId and startDate; a row with no match is left as is
     * and no error is raised.
     */
    @Query("UPDATE electricityConsumptions SET value = :value WHERE deviceId = :deviceId AND startDate = :startDate")
    @Transaction
    abstract suspend fun updateConsumptionValue(deviceId: String, startDate: Instant, value: Double)

    /**
     * Upserts measured values only. installationId becomes deviceId and the *DateTime fields
     * become the row's dates. A new row gets -1.0 in the other three readings. An existing row
     * keeps them and only its value is replaced, even when the incoming value is -1.0.
     */
    @Transaction
    open suspend fun updateConsumptionOrInsertNew(data: List<ElectricityConsumptionUpdateEntity>) {
        data.map {
            ElectricityConsumptionEntity(
                deviceId = it.installationId,
                alwaysOnValue = -1.0,
                alwaysOnForecastValue = -1.0,
                startDate = it.startDateTime,
                endDate = it.endDateTime,
                forecastValue = -1.0,
                value = it.value
            )
        }.let {
            // A -1 result marks an entity that was not inserted; that input row falls through to
            // the update below.
            insert(it)
        }.let { insertResults ->
            insertResults.mapIndexedNotNull { index, insertResult ->
                if (insertResult != -1L) {
                    null
                } else {
                    // Keeps the update-entity, which still holds installationId and startDateTime
                    // for the key.
                    data[index]
                }
            }
        }.also { failedInsertions ->
            if (failedInsertions.isEmpty()) return

            // Existing rows get only value overwritten, unconditionally.
            failedInsertions.forEach {
                // rows the insert reported as -1 get their value updated instead
                updateConsumptionValue(
                    deviceId = it.installationId,
                    startDate = it.startDateTime,
                    value = it.value
                )
            }

            return
        }
    }

    /**
     * Same key rule as updateConsumptionValue, applied to forecastValue.
     */
    @Query("UPDATE electricityConsumptions SET forecastValue = :forecastValue WHERE deviceId = :deviceId AND startDate = :startDate")
    @Transaction
    abstract suspend fun updateConsumptionForecastValue(deviceId: String, startDate: Instant, forecastValue: Double)

    /**
     * Forecast counterpart of updateConsumptionOrInsertNew. A new row gets the forecast and -1.0
     * for value and both always-on readings. An existing row gets only forecastValue replaced.
     */
    @Transaction
    open suspend fun updateConsumptionForecastOrInsertNew(data: List<ElectricityConsumptionForecastUpdateEntity>) {
        data.map {
            ElectricityConsumptionEntity(
                deviceId = it.installationId,
                alwaysOnValue = -1.0,
                alwaysOnForecastValue = -1.0,
                startDate = it.startDateTime,
                endDate = it.endDateTime,
                forecastValue = it.value,
                value = -1.0
            )
        }.let {
            insert(it)
        }.let { insertResults ->
            insertResults.mapIndexedNotNull { index, insertResult ->
                if (insertResult != -1L) {
                    null
                } else {
                    // Keeps the forecast update-entity whose key drives the update below.
                    data[index]
                }
            }
        }.also { failedInsertions ->
            if (failedInsertions.isEmpty()) return

            // Overwrites forecastValue even if the incoming value is -1.0.
            failedInsertions.forEach {
                // rows the insert reported as -1 get their forecast updated instead
                updateConsumptionForecastValue(
                    deviceId = it.installationId,
                    startDate = it.startDateTime,
                    forecastValue = it.value
                )
            }

            return
        }
    }

    /**
     * Same key rule as the other single-column updates, applied to alwaysOnValue.
     */
    @Query("UPDATE electricityConsumptions SET alwaysOnValue = :alwaysOnValue WHERE deviceId = :deviceId AND startDate = :startDate")
    @Transaction
    abstract suspend fun updateBaseConsumptionValue(deviceId: String, startDate: Instant, alwaysOnValue: Double)

    /**
     * Always-on counterpart of the upserts. A new row holds only alwaysOnValue and -1.0 elsewhere.
     * An existing row changes only alwaysOnValue.
     */
    @Transaction
    open suspend fun updateBaseConsumptionOrInsertNew(data: List<BaseEnergyUpdateEntity>) {
        data.map {
            ElectricityConsumptionEntity(
                deviceId = it.installationId,
                alwaysOnValue = it.value,
                alwaysOnForecastValue = -1.0,
                startDate = it.startDateTime,
                endDate = it.endDateTime,
                forecastValue = -1.0,
                value = -1.0
            )
        }.let {
            insert(it)
        }.let { insertResults ->
            insertResults.mapIndexedNotNull { index, insertResult ->
                if (insertResult != -1L) {
                    null
                } else {
                    data[index]
                }
            }
        }.also { failedInsertions ->
            if (failedInsertions.isEmpty()) return

            // Rows the insert reported as -1 keep their other readings.
            failedInsertions.forEach {
                // rows the insert reported as -1 get their always-on value updated instead
                updateBaseConsumptionValue(
                    deviceId = it.installationId,
                    startDate = it.startDateTime,
                    alwaysOnValue = it.value
                )
            }

            return
        }
    }

    /**
     * Same key rule as the other single-column updates, applied to alwaysOnForecastValue.
     */
    @Query("UPDATE electricityConsumptions SET alwaysOnForecastValue = :alwaysOnForecastValue WHERE deviceId = :deviceId AND startDate = :startDate")
    @Transaction
    abstract suspend fun updateBaseConsumptionForecastValue(deviceId: String, startDate: Instant, alwaysOnForecastValue: Double)

    /**
     * Always-on forecast counterpart. A new row holds only alwaysOnForecastValue. An existing row
     * changes only that column.
     */
    @Transaction
    open suspend fun updateBaseConsumptionForecastOrInsertNew(data: List<BaseEnergyForecastUpdateEntity>) {
        data.map {
            ElectricityConsumptionEntity(
                deviceId = it.installationId,
                alwaysOnValue = -1.0,
                alwaysOnForecastValue = it.value,
                startDate = it.startDateTime,
                endDate = it.endDateTime,
                forecastValue = -1.0,
                value = -1.0
            )
        }.let {
            insert(it)
        }.let { insertResults ->
            insertResults.mapIndexedNotNull { index, insertResult ->
                if (insertResult != -1L) {
                    null
                } else {
                    data[index]
                }
            }
        }.also { failedInsertions ->
            if (failedInsertions.isEmpty()) return

            // Overwrites alwaysOnForecastValue even if the incoming value is -1.0.
            failedInsertions.forEach {
                // rows the insert reported as -1 get their always-on forecast updated instead
                updateBaseConsumptionForecastValue(
                    deviceId = it.installationId,
                    startDate = it.startDateTime,
                    alwaysOnForecastValue = it.value
                )
            }

            return
        }
    }

    /**
     * Observes consumption of all devices in period with a summary of consumption calculation
     * _electricityConsumptionSummary CTE is client side per-device aggregation of consumption calculation params
     * consumptionMaxEndDate is needed to properly calculate forecast as device might lack consumptions
     * in the period requested, so as consumptionMaxEndDate is the last point where consumption values last
     */
    @Query(
            """
        WITH _electricityConsumptionSummary as (
            SELECT deviceId,
              count(*) AS 'consumptionCount',
              max(endDate) AS 'consumptionMaxEndDate'
            FROM electricityConsumptions
            WHERE electricityConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = :locationId)
              AND startDate >= :fromDate AND endDate <= :toDate
              AND electricityConsumptions.value > -1 
            GROUP BY deviceId 
        )

        SELECT devices.deviceId,
          devices.isProducing,
          elConsumptions.sumConsumption AS 'consumption',
          elConsumptionsForecast.sumForecast AS 'forecast',
          _electricityConsumptionSummary.consumptionMaxEndDate AS 'maxConsumptionInPeriodDate',
          (SELECT max(endDate) FROM electricityConsumptions WHERE electricityConsumptions.deviceId = devices.deviceId AND electricityConsumptions.value > -1) AS 'syncDateTime',
          _electricityConsumptionSummary.consumptionCount AS 'consumptionItemCountUsedInCalculation'
        FROM devices

        LEFT JOIN _electricityConsumptionSummary ON _electricityConsumptionSummary.deviceId = devices.deviceId

        LEFT JOIN (
            SELECT sum(value) AS 'sumConsumption',
              deviceId
            FROM electricityConsumptions
            WHERE electricityConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = :locationId)
            AND value > -1 AND startDate >= :fromDate AND endDate <= :toDate
            GROUP BY deviceId
        ) AS elConsumptions ON elConsumptions.deviceId = devices.deviceId

         LEFT JOIN (
             SELECT sum(forecastValue) AS 'sumForecast',
               deviceId
             FROM electricityConsumptions
             WHERE electricityConsumptions.deviceId IN (SELECT deviceId FROM devices LEFT JOIN location ON location.id = devices.locationId WHERE location.id = :locationId)
               AND forecastValue > -1
               AND startDate >= :fromDate
               AND endDate <= (SELECT _electricityConsumptionSummary.consumptionMaxEndDate FROM _electricityConsumptionSummary WHERE _electricityConsumptionSummary.deviceId = electricityConsumptions.deviceId)
             GROUP BY deviceId
         ) AS elConsumptionsForecast ON elConsumptionsForecast.deviceId = devices.deviceId

         LEFT JOIN location ON devices.locationId = location.id

         WHERE location.id = :locationId
           AND devices.type = :utilityTypeElectricity
            """
    )
    /**
     * Yields one summary per electricity device of the location, since the WHERE on location.id
     * drops devices without a matching location. Unlike the per-device query, forecast is summed
     * over rows whose endDate is no later than that device's consumptionMaxEndDate, whether or not
     * their own value is real. For example, with a 00:00–24:00 period and real values ending at
     * 14:00, forecast counts only rows ending by 14:00. A device with no real value in the period
     * has a null max, so both consumption and forecast come out null.
     */
    abstract fun observeConsumptionOutlookInPeriod(locationId: String, fromDate: Instant, toDate: Instant, utilityTypeElectricity: UtilityType = UtilityType.ELECTRICITY): Flow<List<DeviceConsumptionOutlookInPeriodDto>>
}
