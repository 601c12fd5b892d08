/*
 * Declares read-only lookups that return one row per call: the earliest or latest row for a device
 * from the electricity, heating and water consumption tables, and the newest CO2 row for a
 * location. The queries come in first/last pairs. Each pair shares one filter and differs only in
 * the sort direction on startDate, and every query is capped by LIMIT 1, so a caller gets a single
 * entity, or null when no row passes the filter. DiagnosticsDao_Impl supplies the bodies by
 * overriding each abstract method.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query

import com.norriria.watts.core.database.entity.environment.Co2Entity

@Deprecated("This class was made for debugging purposes only and shouldn't be used for other than debugging")
@Dao
abstract class DiagnosticsDao {

    /**
     * Both SQL NULL and -1 in value count as no reading, so this returns the earliest row holding
     * a real measurement, not merely the first row stored for the device. Rows that share the
     * lowest startDate have no further ordering, so which of them comes back is not fixed. The
     * electricity adapters write startDate as text from InstantConverter, so the sort follows that
     * text.
     */
    @Query(
        """
        SELECT * 
        FROM electricityConsumptions
        WHERE deviceId = :deviceId AND value is not null AND value != -1
        ORDER BY startDate
        LIMIT 1
        """
    )
    abstract suspend fun getFirstElectricityConsumption(deviceId: String): ElectricityConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM electricityConsumptions
        WHERE deviceId = :deviceId AND value is not null AND value != -1
        ORDER BY startDate DESC
        LIMIT 1
        """
    )
    /**
     * Uses the same filter as the first-consumption query but sorts descending; when a device has
     * only one valid row, first and last both return that row.
     */
    abstract suspend fun getLastElectricityConsumption(deviceId: String): ElectricityConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM electricityConsumptions
        WHERE deviceId = :deviceId AND forecastValue is not null AND forecastValue != -1
        ORDER BY startDate
        LIMIT 1
        """
    )
    /**
     * Filters on forecastValue alone, so a row can count as a forecast while its value is NULL or
     * -1, and the reverse.
     */
    abstract suspend fun getFirstElectricityForecast(deviceId: String): ElectricityConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM electricityConsumptions
        WHERE deviceId = :deviceId AND forecastValue is not null AND forecastValue != -1
        ORDER BY startDate DESC
        LIMIT 1
        """
    )
    abstract suspend fun getLastElectricityForecast(deviceId: String): ElectricityConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM heatingConsumptions
        WHERE deviceId = :deviceId AND volume is not null AND volume != -1
        ORDER BY startDate
        LIMIT 1
        """
    )
    /**
     * Heating rows carry volume and value, each with its own forecast column. The four pairs below
     * differ only in which column must be neither NULL nor -1, so the first row by volume can
     * differ from the first row by value.
     */
    abstract suspend fun getFirstHeatingConsumptionInVolume(deviceId: String): HeatingConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM heatingConsumptions
        WHERE deviceId = :deviceId AND volume is not null AND volume != -1
        ORDER BY startDate DESC
        LIMIT 1
        """
    )
    abstract suspend fun getLastHeatingConsumptionInVolume(deviceId: String): HeatingConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM heatingConsumptions
        WHERE deviceId = :deviceId AND volumeForecast is not null AND volumeForecast != -1
        ORDER BY startDate
        LIMIT 1
        """
    )
    abstract suspend fun getFirstHeatingForecastInVolume(deviceId: String): HeatingConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM heatingConsumptions
        WHERE deviceId = :deviceId AND volumeForecast is not null AND volumeForecast != -1
        ORDER BY startDate DESC
        LIMIT 1
        """
    )
    abstract suspend fun getLastHeatingForecastInVolume(deviceId: String): HeatingConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM heatingConsumptions
        WHERE deviceId = :deviceId AND value is not null AND value != -1
        ORDER BY startDate
        LIMIT 1
        """
    )
    abstract suspend fun getFirstHeatingConsumptionInValue(deviceId: String): HeatingConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM heatingConsumptions
        WHERE deviceId = :deviceId AND value is not null AND value != -1
        ORDER BY startDate DESC
        LIMIT 1
        """
    )
    abstract suspend fun getLastHeatingConsumptionInValue(deviceId: String): HeatingConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM heatingConsumptions
        WHERE deviceId = :deviceId AND forecastValue is not null AND forecastValue != -1
        ORDER BY startDate
        LIMIT 1
        """
    )
    abstract suspend fun getFirstHeatingForecastInValue(deviceId: String): HeatingConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM heatingConsumptions
        WHERE deviceId = :deviceId AND forecastValue is not null AND forecastValue != -1
        ORDER BY startDate DESC
        LIMIT 1
        """
    )
    abstract suspend fun getLastHeatingForecastInValue(deviceId: String): HeatingConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM waterConsumptions
        WHERE deviceId = :deviceId AND value is not null AND value != -1
        ORDER BY startDate ASC
        LIMIT 1
        """
    )
    /**
     * ASC is the SQL default, so this orders the same way as the electricity and heating queries
     * that state no direction.
     */
    abstract suspend fun getFirstWaterConsumption(deviceId: String): WaterConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM waterConsumptions
        WHERE deviceId = :deviceId AND value is not null AND value != -1
        ORDER BY startDate DESC
        LIMIT 1
        """
    )
    abstract suspend fun getLastWaterConsumption(deviceId: String): WaterConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM waterConsumptions
        WHERE deviceId = :deviceId AND forecastValue is not null AND forecastValue != -1
        ORDER BY startDate ASC
        LIMIT 1
        """
    )
    abstract suspend fun getFirstWaterForecast(deviceId: String): WaterConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM waterConsumptions
        WHERE deviceId = :deviceId AND forecastValue is not null AND forecastValue != -1
        ORDER BY startDate DESC
        LIMIT 1
        """
    )
    abstract suspend fun getLastWaterForecast(deviceId: String): WaterConsumptionEntity?

    @Query(
        """
        SELECT * 
        FROM co2
        WHERE locationId = :locationId
        ORDER BY co2.fromUtc DESC
        LIMIT 1
        """
    )
    /**
     * Unlike the consumption queries, this keys on locationId, sorts on fromUtc and has no NULL or
     * -1 filter, so the newest row is returned whatever it holds; the result is null only when the
     * location has no rows.
     */
    abstract suspend fun getLastCo2(locationId: String): Co2Entity?
}
