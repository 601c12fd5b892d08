/*
 * Room data-access object for the devices table, offering one-shot suspend lookups, observable
 * Flows, deletion and unit-price updates. The default-location queries join devices to locations
 * and keep only devices whose location has isDefault = 1. Each public wrapper fixes the device
 * type, so callers choose the result class by method name.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import com.norriria.watts.core.database.util.EnumHolder
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DeviceDao : BaseDao<DeviceEntity>() {

    @Query("SELECT * FROM devices WHERE deviceId = :deviceId")
    abstract suspend fun getDeviceById(deviceId: String): DeviceEntity?

    @Query("SELECT devices.* FROM devices, locations WHERE devices.locationId = locations.locationId ORDER BY isDefault DESC")
    abstract suspend fun getDevices(): List<DeviceEntity>?

    @Query("SELECT * FROM devices WHERE locationId = :locationId")
    abstract suspend fun getDevicesForLocation(locationId: String): List<DeviceEntity>?

    @Query("SELECT * FROM devices WHERE type = :deviceType")
    abstract suspend fun getDevicesByType(deviceType: EnumHolder): List<DeviceEntity>?

    @Query("SELECT * FROM devices WHERE locationId = :locationId")
    abstract fun getDevicesForLocationFlow(locationId: String): Flow<List<DeviceEntity>>

    /**
     * The comma join acts as an inner join, so a device whose locationId has no locations row
     * never appears. The SQL is the same for all three types, and each Flow re-emits when either
     * table changes.
     */
    @Query("SELECT devices.* FROM devices, locations WHERE devices.locationId = locations.locationId AND locations.isDefault = 1 AND devices.type = :type")
    abstract fun _getElectricityDevicesForDefaultLocation(type: EnumHolder): Flow<List<ElectricityDeviceWithConsumptionEntity>>

    /**
     * The string must equal the stored type value; otherwise the Flow emits empty lists rather
     * than failing.
     */
    fun getElectricityDevicesForDefaultLocation(): Flow<List<ElectricityDeviceWithConsumptionEntity>> {
        return _getElectricityDevicesForDefaultLocation(EnumHolder("ELECTRICITY"))
    }

    @Query("SELECT devices.* FROM devices, locations WHERE devices.locationId = locations.locationId AND locations.isDefault = 1 AND devices.type = :type")
    abstract fun _getWaterDevicesForDefaultLocation(type: EnumHolder): Flow<List<WaterDeviceWithConsumptionEntity>>

    fun getWaterDevicesForDefaultLocation(): Flow<List<WaterDeviceWithConsumptionEntity>> {
        return _getWaterDevicesForDefaultLocation(EnumHolder("WATER"))
    }

    @Query("SELECT devices.* FROM devices, locations WHERE devices.locationId = locations.locationId AND locations.isDefault = 1 AND devices.type = :type")
    abstract fun _getHeatingDevicesForDefaultLocation(type: EnumHolder): Flow<List<HeatingDeviceWithConsumptionEntity>>

    /**
     * Matches only rows whose type is DISTRICT_HEATING, a value the method name alone does not
     * give.
     */
    fun getHeatingDevicesForDefaultLocation(): Flow<List<HeatingDeviceWithConsumptionEntity>> =
        _getHeatingDevicesForDefaultLocation(EnumHolder("DISTRICT_HEATING"))

    /**
     * Rules and price plans that reference this deviceId cascade on delete. An unknown id deletes
     * nothing.
     */
    @Query("DELETE FROM devices WHERE deviceId = :deviceId")
    abstract suspend fun deleteDevice(deviceId: String)

    /**
     * An unknown deviceId updates no rows and raises no error.
     */
    @Query("UPDATE devices SET unitPrice = :unitPrice WHERE deviceId = :deviceId")
    abstract suspend fun updateDeviceUnitPrice(deviceId: String, unitPrice: BigDecimal)
}
