/*
 * Room DAO over the devices table that reads devices and their consumption series for the location
 * whose id is stored in settings, and runs a few lookups, deletes and single-column updates. Each
 * public per-utility getter fixes a UtilityType and calls an underscore-prefixed query. That query
 * resolves the current location id through a WITH clause reading settings, joins the devices to
 * their readings, and returns a map from each device to its rows in ascending startDate order. If
 * the settings key has no row, these location-scoped queries return nothing.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import com.norriria.watts.core.type.device.UtilityType
import java.math.BigDecimal
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
abstract class LegacyDeviceDao : BaseDao<DeviceEntity>() {
    /**
     * Returns all devices, with the devices of the current location first.
     */
    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT devices.*
        FROM devices, location
        WHERE devices.locationId = location.id
        ORDER BY location.id IN _defaultLocationId DESC
    """,
    )
    abstract suspend fun getDevices(
        currentLocationSettingKey: String = "CURRENT_LOCATION",
    ): List<DeviceEntity>

    /**
     * A null from removes the lower date bound, so all readings are returned.
     */
    fun getElectricityDevicesForDefaultLocation(from: Instant?): Flow<Map<ElectricityDeviceWithPricePlansEntity, List<ElectricityConsumptionWithPricingEntity>>> {
        return _getElectricityDevicesForDefaultLocation(type = UtilityType.ELECTRICITY, from = from)
    }

    /**
     * The WHERE test on ec.startDate runs after the LEFT JOIN. When from is given, a device with
     * no readings on or after it yields no row. A price row attaches only when its fromUtc equals
     * the reading's startDate exactly; otherwise the four aliased price columns are null.
     */
    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT d.*,
          ec.*,
          ep.priceElectricity as 'priceElectricity',
          ep.priceTransport as 'priceTransport',
          ep.priceTaxes as 'priceTaxes',
          ep.priceInTotal as 'priceInTotal'
        FROM devices d, location l
        LEFT JOIN electricityConsumptions ec ON d.deviceId = ec.deviceId
        LEFT JOIN electricityPrice ep ON ep.locationId = l.id AND ep.fromUtc = ec.startDate
        WHERE d.locationId = l.id
        AND l.id IN _defaultLocationId
        AND d.type = :type
        AND(:from IS NULL OR ec.startDate >= :from)
        ORDER BY ec.startDate ASC
    """,
    )
    /**
     * The currentLocationSettingKey default lets the public wrapper pass only type and from.
     */
    abstract fun _getElectricityDevicesForDefaultLocation(
        type: UtilityType,
        currentLocationSettingKey: String = "CURRENT_LOCATION",
        from: Instant?,
    ): Flow<Map<ElectricityDeviceWithPricePlansEntity, List<ElectricityConsumptionWithPricingEntity>>>

    /**
     * This wrapper has the same shape as the electricity path, but its query has no price join, so
     * the rows carry consumption columns only.
     */
    fun getHeatingDevicesForDefaultLocation(from: Instant?): Flow<Map<HeatingDeviceWithPricePlansEntity, List<HeatingConsumptionEntity>>> {
        return _getHeatingDevicesForDefaultLocation(type = UtilityType.DISTRICT_HEATING, from = from)
    }

    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT devices.*, hc.*
        FROM devices, location
        LEFT JOIN heatingConsumptions hc ON devices.deviceId = hc.deviceId
        WHERE devices.locationId = location.id
        AND location.id IN _defaultLocationId
        AND devices.type = :type
        AND(:from IS NULL OR hc.startDate >= :from)
        ORDER BY hc.startDate ASC
    """,
    )
    abstract fun _getHeatingDevicesForDefaultLocation(
        type: UtilityType,
        currentLocationSettingKey: String = "CURRENT_LOCATION",
        from: java.time.Instant?,
    ): Flow<Map<HeatingDeviceWithPricePlansEntity, List<HeatingConsumptionEntity>>>

    /**
     * The water query mirrors heating, including the from filter applied after the LEFT JOIN.
     */
    fun getWaterDevicesForDefaultLocation(from: Instant?): Flow<Map<WaterDeviceWithPricePlansEntity, List<WaterConsumptionEntity>>> {
        return _getWaterDevicesForDefaultLocation(type = UtilityType.WATER, from = from)
    }

    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT devices.*, wc.*
        FROM devices, location
        LEFT JOIN waterConsumptions wc ON devices.deviceId = wc.deviceId
        WHERE devices.locationId = location.id
        AND location.id IN _defaultLocationId
        AND devices.type = :type
        AND(:from IS NULL OR wc.startDate >= :from)
        ORDER BY wc.startDate ASC
    """,
    )
    abstract fun _getWaterDevicesForDefaultLocation(
        type: UtilityType,
        currentLocationSettingKey: String = "CURRENT_LOCATION",
        from: java.time.Instant?,
    ): Flow<Map<WaterDeviceWithPricePlansEntity, List<WaterConsumptionEntity>>>

    /**
     * If no device has this deviceId, the update changes nothing and does not fail.
     */
    @Query("UPDATE devices SET unitPrice = :unitPrice WHERE deviceId = :deviceId")
    abstract suspend fun updateDeviceUnitPrice(deviceId: String, unitPrice: BigDecimal)

    @Query("UPDATE devices SET allowM3 = :allow WHERE deviceId = :deviceId")
    abstract suspend fun updateAllowM3Toggle(deviceId: String, allow: Boolean)

    /**
     * As a Flow, this query re-emits when the devices table changes, while getDevicesForLocation
     * below reads once.
     */
    @Query("SELECT * FROM devices WHERE locationId = :locationId")
    abstract fun getDevicesForLocationFlow(
        locationId: String
    ): Flow<List<DeviceEntity>>

    @Query("SELECT * FROM devices WHERE locationId = :locationId")
    abstract suspend fun getDevicesForLocation(
        locationId: String,
    ): List<DeviceEntity>

    /**
     * Matches devices of this utility type across all locations, unlike the location-scoped
     * queries above.
     */
    @Query("SELECT * FROM devices WHERE type = :utilityType")
    abstract suspend fun getDevicesByType(utilityType: UtilityType): List<DeviceEntity>

    @Query("DELETE FROM devices WHERE deviceId = :deviceId")
    abstract suspend fun deleteDevice(deviceId: String)

    @Query("SELECT * FROM devices WHERE deviceId = :deviceId")
    abstract suspend fun getDeviceById(deviceId: String): DeviceEntity
}
