/*
 * Room DAO that reads and writes locations and marks which one is the default. Every isDefault
 * column is computed by comparing the location id with the value stored in the settings table
 * under a key, "CURRENT_LOCATION" unless another is passed. setLocationAsDefault writes that row,
 * and the read queries read it back through the _defaultLocationId common table expression.
 * Because settings is part of each query, Room re-emits the observing Flows when the default
 * changes. LocationEntity queries left join address to flatten its fields, and
 * LocationWithDevicesEntity queries let Room load the related rows. Provider queries reach
 * locations through their devices and subscriptions.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norriria.watts.core.type.device.SubscriptionProvider
import kotlinx.coroutines.flow.Flow

/**
 * Abstract rather than an interface so that observeLocationsWithConsumptionDevices can have a body
 * next to the generated queries.
 */
@Dao
abstract class LocationDao : BaseDao<LocationEntity>() {

    /**
     * Partial update: Room finds the LocationEntity row by the primary key carried in
     * UpdateLocationEntity and writes only the columns that type declares.
     */
    @Update(entity = LocationEntity::class)
    abstract fun updateLocation(location: UpdateLocationEntity)

    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT *, location.id IN _defaultLocationId AS 'isDefault'
        FROM location
        WHERE id = :id
    """
    )
    /**
     * Returns null when no location has this id; isDefault is 1 only when the id equals the stored
     * settings value.
     */
    abstract suspend fun getLocationWithDevices(
        id: String,
        currentLocationSettingKey: String = "CURRENT_LOCATION"
    ): LocationWithDevicesEntity?

    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT
          location.id AS 'locationId',
          address.streetName AS 'streetName',
          address.houseNumber AS 'houseNumber',
          address.floor AS 'floor',
          address.door AS 'door',
          address.city AS 'city',
          address.postalCode AS 'postalCode',
          location.*,
          location.id IN _defaultLocationId AS 'isDefault'
        FROM location
        LEFT JOIN address ON address.externalId = location.addressId
        WHERE id = :locationId
    """
    )
    /**
     * The LEFT JOIN keeps locations that have no address, leaving the aliased address columns
     * null; location.id is also returned as locationId to fill that field.
     */
    abstract suspend fun getLocationById(
        locationId: String,
        currentLocationSettingKey: String = "CURRENT_LOCATION"
    ): LocationEntity?

    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT
          location.id AS 'locationId',
          address.streetName AS 'streetName',
          address.houseNumber AS 'houseNumber',
          address.floor AS 'floor',
          address.door AS 'door',
          address.city AS 'city',
          address.postalCode AS 'postalCode',
          location.*,
          location.id IN _defaultLocationId AS 'isDefault'
        FROM location
        LEFT JOIN address ON address.externalId = location.addressId
        WHERE name = :locationName
        LIMIT 1
    """
    )
    /**
     * If several locations share the name, only one row comes back, and no ORDER BY decides which.
     */
    abstract suspend fun getLocationByName(
        locationName: String,
        currentLocationSettingKey: String = "CURRENT_LOCATION"
    ): LocationEntity?

    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT
          location.id AS 'locationId',
          address.streetName AS 'streetName',
          address.houseNumber AS 'houseNumber',
          address.floor AS 'floor',
          address.door AS 'door',
          address.city AS 'city',
          address.postalCode AS 'postalCode',
          location.*,
          location.id IN _defaultLocationId AS 'isDefault'
        FROM location
        LEFT JOIN address ON address.externalId = location.addressId
    """
    )
    /**
     * Emits the whole list again whenever the location, address or settings tables change.
     */
    abstract fun observeAllLocations(
        currentLocationSettingKey: String = "CURRENT_LOCATION"
    ): Flow<List<LocationEntity>>

    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT *, location.id IN _defaultLocationId AS 'isDefault'
        FROM location
    """
    )
    @Transaction
    abstract fun observeLocationsWithDevices(
        currentLocationSettingKey: String = "CURRENT_LOCATION"
    ): Flow<List<LocationWithDevicesEntity>>

    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT *, location.id IN _defaultLocationId AS 'isDefault'
        FROM location
    """
    )
    /**
     * One-shot counterpart of observeLocationsWithDevices; returns an empty list when there are no
     * locations.
     */
    abstract suspend fun getAllLocationsWithDevices(
        currentLocationSettingKey: String = "CURRENT_LOCATION"
    ): List<LocationWithDevicesEntity>

    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT DISTINCT l.*, l.id IN _defaultLocationId as 'isDefault'
        FROM location l
        INNER JOIN devices d ON l.id = d.locationId
        INNER JOIN subscriptions s ON d.deviceId = s.deviceId
        WHERE s.provider = :provider AND (isActive = :onlyActiveSubscriptions OR 0 = :onlyActiveSubscriptions)
    """
    )
    /**
     * Filters locations through device and subscription rows. With onlyActiveSubscriptions true
     * (bound as 1), only rows with isActive = 1 pass. With false, 0 = 0 holds, so every
     * subscription of the provider passes. DISTINCT gives a location with two matching devices
     * only one row.
     */
    @Transaction
    abstract suspend fun getBySubscriptionProvider(
        provider: SubscriptionProvider,
        onlyActiveSubscriptions: Boolean,
        currentLocationSettingKey: String = "CURRENT_LOCATION"
    ): List<LocationWithDevicesEntity>

    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT DISTINCT l.*, l.id IN _defaultLocationId AS 'isDefault'
        FROM location l
        INNER JOIN devices d ON l.id = d.locationId
        INNER JOIN subscriptions s ON d.deviceId = s.deviceId
        WHERE s.provider = :provider AND (isActive = :onlyActiveSubscriptions OR 0 = :onlyActiveSubscriptions)
    """
    )
    /**
     * Filters by subscription provider, not by name; it runs the same SQL as
     * getBySubscriptionProvider but as an observed Flow.
     */
    @Transaction
    abstract fun observeByName(
        provider: SubscriptionProvider,
        onlyActiveSubscriptions: Boolean,
        currentLocationSettingKey: String = "CURRENT_LOCATION"
    ): Flow<List<LocationWithDevicesEntity>>

    /**
     * Does nothing if the id is absent. The settings row is left in place, so deleting the default
     * location makes the default queries return null.
     */
    @Query("DELETE FROM location WHERE id = :locationId")
    abstract suspend fun deleteLocation(locationId: String)

    /**
     * Targets the separate locations table, which is keyed by locationId rather than id.
     */
    @Query("DELETE FROM locations WHERE locationId = :locationId")
    abstract suspend fun deleteLegacyLocation(locationId: String)

    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT *, location.id IN _defaultLocationId AS 'isDefault'
        FROM location
        WHERE id IN _defaultLocationId
    """
    )
    /**
     * Returns null when the setting is missing or names a location that does not exist.
     */
    abstract suspend fun getDefaultLocationWithDevices(
        currentLocationSettingKey: String = "CURRENT_LOCATION"
    ): LocationWithDevicesEntity?

    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT
          location.id AS 'locationId',
          address.streetName AS 'streetName',
          address.houseNumber AS 'houseNumber',
          address.floor AS 'floor',
          address.door AS 'door',
          address.city AS 'city',
          address.postalCode AS 'postalCode',
          location.*,
          location.id IN _defaultLocationId AS 'isDefault'
        FROM location
        LEFT JOIN address ON address.externalId = location.addressId
        WHERE location.id IN _defaultLocationId
    """
    )
    /**
     * Emits null under the same conditions, and emits again when the default setting or that
     * location changes.
     */
    abstract fun observeDefaultLocation(
        currentLocationSettingKey: String = "CURRENT_LOCATION"
    ): Flow<LocationEntity?>

    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT *, location.id IN _defaultLocationId AS 'isDefault'
        FROM location
        WHERE id IN _defaultLocationId
    """
    )
    /**
     * Same selection as getDefaultLocationWithDevices, observed as a Flow.
     */
    abstract fun observeDefaultLocationWithDevices(
        currentLocationSettingKey: String = "CURRENT_LOCATION"
    ): Flow<LocationWithDevicesEntity?>

    /**
     * The old default is overwritten only if a uniqueness constraint on key makes the insert
     * conflict. The location id is not checked against the location table.
     */
    @Query("INSERT OR REPLACE INTO settings (`key`, value) VALUES (:currentLocationSettingKey, :locationId)")
    abstract suspend fun setLocationAsDefault(
        locationId: String,
        currentLocationSettingKey: String = "CURRENT_LOCATION"
    )

    /**
     * Hides the provider argument so callers always exclude HOME_GRID subscriptions.
     */
    fun observeLocationsWithConsumptionDevices(): Flow<Map<LocationDetailsEntity, List<DeviceConfigurationEntity>>> {
        return internalObserveLocationsWithConsumptionDevices()
    }

    /**
     * The first branch returns one row per non-producing device whose subscription provider
     * differs from the argument. Its WHERE tests columns from d and s, so devices without a
     * subscription drop out. The second branch adds one row per location with null device columns,
     * so a location with no qualifying devices still appears as a key. Example: location A has
     * consumption device D1 on provider X and producing device D2, which yields rows (A, D1) and
     * (A, null). GROUP BY collapses duplicate location/device pairs.
     */
    @Query(
        """
         SELECT * FROM (
                            SELECT l.name as locationName,
                                   l.id AS 'locationId',
                                   address.streetName AS 'streetName',
                                   address.houseNumber AS 'houseNumber',
                                   address.city AS 'city',
                                   address.postalCode AS 'postalCode',
                                   d.deviceId, 
                                   d.type AS utilityType,
                                   d.unit AS deviceUnit
                              FROM location l
                         LEFT JOIN address ON address.externalId = l.addressId
                         LEFT JOIN devices d ON d.locationId = l.id
                         LEFT JOIN subscriptions s ON s.deviceId = d.deviceId
                             WHERE d.isProducing = 0 AND s.provider != :homegridSubscriptionProvider
                    UNION
                            SELECT l.name AS locationName,
                                   l.id AS 'locationId',
                                   address.streetName AS 'streetName',
                                   address.houseNumber AS 'houseNumber',
                                   address.city AS 'city',
                                   address.postalCode AS 'postalCode',
                                   NULL AS deviceId, 
                                   NULL AS utilityType,
                                   NULL AS deviceUnit
                              FROM location l
                              LEFT JOIN address ON address.externalId = l.addressId
         )
               GROUP BY locationId, deviceId
    """
    )
    abstract fun internalObserveLocationsWithConsumptionDevices(
        homegridSubscriptionProvider: SubscriptionProvider = SubscriptionProvider.HOME_GRID
    ): Flow<Map<LocationDetailsEntity, List<DeviceConfigurationEntity>>>

    /**
     * Emits true once at least one location row exists, and emits again on every change to the
     * table.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM location)")
    abstract fun observeIsAnyLocationCreated(): Flow<Boolean>

    /**
     * Compares names case-insensitively. A null id counts every location, as when creating one.
     * When editing, the row's own id is excluded: renaming location a1 to "Home" while only a1 is
     * named "home" counts 0 rows, so the result is true.
     */
    @Query("SELECT COUNT(*) < 1 FROM location WHERE name = :name COLLATE NOCASE AND (:id IS NULL OR id != :id)")
    abstract fun isNameAvailable(name: String, id: String?): Flow<Boolean>

    /**
     * Reads the id from the location table, so it returns null when the setting points to a
     * location that no longer exists.
     */
    @Query("SELECT id FROM location WHERE id = (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)")
    abstract suspend fun getDefaultLocationId(currentLocationSettingKey: String = "CURRENT_LOCATION"): String?

    @Query(
        """
        WITH
        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = :currentLocationSettingKey)
        
        SELECT *, location.id IN _defaultLocationId AS 'isDefault'
        FROM location
        WHERE id = :locationId
    """
    )
    @Transaction
    abstract fun observeLocationWithDevices(
        locationId: String,
        currentLocationSettingKey: String = "CURRENT_LOCATION"
    ): Flow<LocationWithDevicesEntity?>
}
