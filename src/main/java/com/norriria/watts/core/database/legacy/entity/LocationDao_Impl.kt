/*
 * Implements the location DAO against two schemas. The legacy table receives writes through three
 * adapters and BaseDao. Most reads start from a common table expression that looks up the default
 * location id under a caller-supplied setting key. Plain reads map one joined row to a legacy
 * LocationEntity. Reads with devices first collect location rows with their isDefault flag, then
 * fill devices, subscriptions and addresses through batched IN queries keyed by location and
 * address id. Each statement is prepared, bound from position 1, stepped and closed in finally.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.database.util.ZoneIdConverter
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.address.PostalCode
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.HouseUsageType
import com.norriria.watts.core.type.location.LocationId
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import com.norriria.watts.core.database.entity.location.LocationEntity as LocationTableEntity

/**
 * Room data-access implementation of the legacy LocationDao. BaseDao's writes go to the legacy
 * `locations` table; the reads join the `location`, `address`, `devices`, `subscriptions` and
 * `settings` tables. Enum columns are stored by constant name.
 */
@Suppress("UNCHECKED_CAST")
public class LocationDao_Impl(
  __db: RoomDatabase,
) : LocationDao() {
  /**
   * Shared by every query here and by the DevicesDao_Impl created below.
   */
  private val __db: RoomDatabase = __db

  /**
   * Created on first use over the same database, and used here only to load subscriptions for
   * fetched devices.
   */
  private val devicesDao: DevicesDao_Impl by lazy { DevicesDao_Impl(__db) }

  /** INSERT OR IGNORE, so BaseDao's inserts report -1 for a row that exists. */
  public val locationInsertAdapter: EntityInsertAdapter<LocationEntity> =
      object : EntityInsertAdapter<LocationEntity>() {
    // Fourteen columns, bound at positions 1 to 14 by bindRow in this order.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `locations` (`locationId`,`name`,`squareMeters`,`streetName`,`houseNumber`,`floor`,`door`,`city`,`postalCode`,`numberOfResidents`,`primaryHeatingType`,`obbeLiaType`,`houseType`,`isDefault`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: LocationEntity) {
      bindRow(statement, entity)
    }
  }

  /**
   * UPDATE OR ABORT: on a constraint failure this statement's changes are undone and it throws.
   */
  public val locationDeleteOrUpdateAdapter: EntityDeleteOrUpdateAdapter<LocationEntity> =
      object : EntityDeleteOrUpdateAdapter<LocationEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `locations` SET `locationId` = ?,`name` = ?,`squareMeters` = ?,`streetName` = ?,`houseNumber` = ?,`floor` = ?,`door` = ?,`city` = ?,`postalCode` = ?,`numberOfResidents` = ?,`primaryHeatingType` = ?,`obbeLiaType` = ?,`houseType` = ?,`isDefault` = ? WHERE `locationId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: LocationEntity) {
      bindRow(statement, entity)
      // Position 15 is the WHERE key, the same locationId bound at 1, so an update never moves a
      // row to another key.
      statement.bindText(15, entity.locationId)
    }
  }

  /** Updates only the columns UpdateLocationEntity carries. */
  public val updateLocationAdapter: EntityDeleteOrUpdateAdapter<UpdateLocationEntity> =
      object : EntityDeleteOrUpdateAdapter<UpdateLocationEntity>() {
    // The address columns and isDefault keep their stored values; only these seven SET columns
    // change.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `locations` SET `locationId` = ?,`name` = ?,`squareMeters` = ?,`numberOfResidents` = ?,`primaryHeatingType` = ?,`obbeLiaType` = ?,`houseType` = ? WHERE `locationId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: UpdateLocationEntity) {
      statement.bindText(1, entity.locationId)
      statement.bindText(2, entity.name)
      bindLongOrNull(statement, 3, entity.squareMeters?.toLong())
      bindLongOrNull(statement, 4, entity.numberOfResidents?.toLong())
      bindTextOrNull(statement, 5, entity.primaryHeatingType?.let { __HeatingType_enumToString(it) })
      bindTextOrNull(statement, 6, entity.obbeLiaType?.let { __HeatingType_enumToString(it) })
      statement.bindText(7, __HouseType_enumToString(entity.houseType))
      // Position 8 is the WHERE key and repeats position 1.
      statement.bindText(8, entity.locationId)
    }
  }

  /**
   * Shared by the insert and full update adapters. Optional numbers and enums bind NULL when
   * absent.
   */
  private fun bindRow(statement: SQLiteStatement, entity: LocationEntity) {
    statement.bindText(1, entity.locationId)
    statement.bindText(2, entity.name)
    bindLongOrNull(statement, 3, entity.squareMeters?.toLong())
    statement.bindText(4, entity.streetName)
    bindTextOrNull(statement, 5, entity.houseNumber)
    bindTextOrNull(statement, 6, entity.floor)
    bindTextOrNull(statement, 7, entity.door)
    bindTextOrNull(statement, 8, entity.city)
    statement.bindText(9, entity.postalCode)
    bindLongOrNull(statement, 10, entity.numberOfResidents?.toLong())
    bindTextOrNull(statement, 11, entity.primaryHeatingType?.let { __HeatingType_enumToString(it) })
    bindTextOrNull(statement, 12, entity.obbeLiaType?.let { __HeatingType_enumToString(it) })
    statement.bindText(13, __HouseType_enumToString(entity.houseType))
    // isDefault is stored as 1 or 0.
    statement.bindLong(14, if (entity.isDefault) 1L else 0L)
  }

  private fun bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
  }

  /**
   * Int fields are widened to Long by the callers before they reach this helper.
   */
  private fun bindLongOrNull(statement: SQLiteStatement, index: Int, value: Long?) {
    if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
  }

  /**
   * Runs as a non-read-only transaction; insertAndReturnId gives the new row id.
   */
  public override suspend fun insert(obj: LocationEntity): Long =
      performSuspending(__db, false, true) { _connection -> locationInsertAdapter.insertAndReturnId(_connection, obj) }

  /**
   * Returns one id per entity, in input order.
   */
  public override suspend fun insert(obj: List<LocationEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection -> locationInsertAdapter.insertAndReturnIdsList(_connection, obj) }

  /**
   * The changed-row count from handle is dropped. An entity whose locationId has no row changes
   * nothing and does not fail.
   */
  public override suspend fun update(obj: LocationEntity): Unit =
      performSuspending(__db, false, true) { _connection -> locationDeleteOrUpdateAdapter.handle(_connection, obj) }

  /**
   * Each entity is matched by its own locationId.
   */
  public override suspend fun update(obj: List<LocationEntity>): Unit =
      performSuspending(__db, false, true) { _connection -> locationDeleteOrUpdateAdapter.handleMultiple(_connection, obj) }

  /**
   * Runs the base class logic in one transaction so that its insert and update steps commit or
   * roll back together.
   */
  public override suspend fun insertOrUpdate(obj: LocationEntity): Unit =
      performInTransactionSuspending(__db) {
    super@LocationDao_Impl.insertOrUpdate(obj)
  }

  /**
   * The list form gets the same single-transaction wrapping.
   */
  public override suspend fun insertOrUpdate(objList: List<LocationEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@LocationDao_Impl.insertOrUpdate(objList)
  }

  /**
   * Not a suspending call: performBlocking runs the update on the calling thread and returns when
   * it is done.
   */
  public override fun updateLocation(location: UpdateLocationEntity): Unit =
      performBlocking(__db, false, true) { _connection -> updateLocationAdapter.handle(_connection, location) }

  /**
   * The outer transaction keeps the location query and its device, subscription and address
   * queries on one consistent state. The setting key is bound first for the CTE, and the id
   * second.
   */
  public override suspend fun getLocationWithDevices(id: String, currentLocationSettingKey: String): LocationWithDevicesEntity? =
      performInTransactionSuspending(__db) {
    performSuspending(__db, true, false) { _connection ->
      queryLocationsWithDevices(_connection, "$WITH_DEFAULT SELECT *, location.id IN _defaultLocationId AS 'isDefault' FROM location WHERE id = ?",
          listOf(currentLocationSettingKey, id)).firstOrNull()
    }
  }

  /**
   * Returns null when no location has this id. Arguments follow placeholder order: the setting
   * key, then the id.
   */
  public override suspend fun getLocationById(locationId: String, currentLocationSettingKey: String): LocationEntity? =
      performSuspending(__db, true, false) { _connection ->
    queryLocations(_connection, "$SELECT_LOCATION_WITH_ADDRESS WHERE id = ?", listOf(currentLocationSettingKey, locationId)).firstOrNull()
  }

  /**
   * LIMIT 1 picks one row when several locations share the name; null when none does.
   */
  public override suspend fun getLocationByName(locationName: String, currentLocationSettingKey: String): LocationEntity? =
      performSuspending(__db, true, false) { _connection ->
    queryLocations(_connection, "$SELECT_LOCATION_WITH_ADDRESS WHERE name = ? LIMIT 1",
        listOf(currentLocationSettingKey, locationName)).firstOrNull()
  }

  /**
   * settings is observed as well, because changing the default setting changes each row's
   * isDefault.
   */
  public override fun observeAllLocations(currentLocationSettingKey: String): Flow<List<LocationEntity>> =
      createFlow(__db, false, arrayOf("settings", "location", "address")) { _connection ->
    queryLocations(_connection, SELECT_LOCATION_WITH_ADDRESS, listOf(currentLocationSettingKey))
  }

  /**
   * Runs in a transaction so that the row query and the relation fetches see one state; it
   * re-emits when any of RELATION_TABLES changes.
   */
  public override fun observeLocationsWithDevices(currentLocationSettingKey: String): Flow<List<LocationWithDevicesEntity>> =
      createFlow(__db, true, RELATION_TABLES) { _connection ->
    queryLocationsWithDevices(_connection, "$WITH_DEFAULT SELECT *, location.id IN _defaultLocationId AS 'isDefault' FROM location",
        listOf(currentLocationSettingKey))
  }

  /**
   * One-shot form of observeLocationsWithDevices; with no locations stored it returns an empty
   * list.
   */
  public override suspend fun getAllLocationsWithDevices(currentLocationSettingKey: String): List<LocationWithDevicesEntity> =
      performSuspending(__db, true, true) { _connection ->
    queryLocationsWithDevices(_connection, "$WITH_DEFAULT SELECT *, location.id IN _defaultLocationId AS 'isDefault' FROM location",
        listOf(currentLocationSettingKey))
  }

  /**
   * Returns the locations that have at least one device with a subscription from this provider.
   * With onlyActiveSubscriptions false, inactive subscriptions count too.
   */
  public override suspend fun getBySubscriptionProvider(provider: SubscriptionProvider, onlyActiveSubscriptions: Boolean,
      currentLocationSettingKey: String): List<LocationWithDevicesEntity> =
      performInTransactionSuspending(__db) {
    performSuspending(__db, true, false) { _connection ->
      queryLocationsWithDevices(_connection, BY_PROVIDER, providerArgs(currentLocationSettingKey, provider, onlyActiveSubscriptions))
    }
  }

  /**
   * Uses the same query and arguments as getBySubscriptionProvider, re-run whenever a relation
   * table changes.
   */
  public override fun observeByName(provider: SubscriptionProvider, onlyActiveSubscriptions: Boolean,
      currentLocationSettingKey: String): Flow<List<LocationWithDevicesEntity>> =
      createFlow(__db, true, RELATION_TABLES) { _connection ->
    queryLocationsWithDevices(_connection, BY_PROVIDER, providerArgs(currentLocationSettingKey, provider, onlyActiveSubscriptions))
  }

  /**
   * Deletes from the location table only; the legacy row is removed by deleteLegacyLocation.
   */
  public override suspend fun deleteLocation(locationId: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    execute(_connection, "DELETE FROM location WHERE id = ?", listOf(locationId))
  }

  /**
   * Deletes from the legacy locations table only, matched on its locationId column.
   */
  public override suspend fun deleteLegacyLocation(locationId: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    execute(_connection, "DELETE FROM locations WHERE locationId = ?", listOf(locationId))
  }

  /**
   * Returns null when the setting key has no value or its value matches no location id.
   */
  public override suspend fun getDefaultLocationWithDevices(currentLocationSettingKey: String): LocationWithDevicesEntity? =
      performSuspending(__db, true, true) { _connection ->
    queryLocationsWithDevices(_connection, DEFAULT_WITH_DEVICES, listOf(currentLocationSettingKey)).firstOrNull()
  }

  /** Emits null when no default location is set. */
  public override fun observeDefaultLocation(currentLocationSettingKey: String): Flow<LocationEntity?> =
      createFlow(__db, false, arrayOf("settings", "location", "address")) { _connection ->
    queryLocations(_connection, "$SELECT_LOCATION_WITH_ADDRESS WHERE location.id IN _defaultLocationId",
        listOf(currentLocationSettingKey)).firstOrNull()
  }

  /** Emits null when no default location is set. */
  public override fun observeDefaultLocationWithDevices(currentLocationSettingKey: String): Flow<LocationWithDevicesEntity?> =
      createFlow(__db, true, RELATION_TABLES) { _connection ->
    queryLocationsWithDevices(_connection, DEFAULT_WITH_DEVICES, listOf(currentLocationSettingKey)).firstOrNull()
  }

  /**
   * Stores locationId as the setting's value, and OR REPLACE replaces a conflicting settings row
   * instead of failing. No check is made that the location exists; if it does not, the default
   * lookups return null.
   */
  public override suspend fun setLocationAsDefault(locationId: String, currentLocationSettingKey: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    execute(_connection, "INSERT OR REPLACE INTO settings (`key`, value) VALUES (?, ?)", listOf(currentLocationSettingKey, locationId))
  }

  /**
   * The UNION adds every location once with no device, so a location without consumption devices
   * still maps to an empty list.
   */
  public override fun internalObserveLocationsWithConsumptionDevices(homegridSubscriptionProvider: SubscriptionProvider):
      Flow<Map<LocationDetailsEntity, List<DeviceConfigurationEntity>>> =
      createFlow(__db, false, arrayOf("location", "address", "devices", "subscriptions")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(CONSUMPTION_DEVICES)
    try {
      // The provider name fills the query's only placeholder, in s.provider != ?.
      _stmt.bindText(1, homegridSubscriptionProvider.name)
      // A LinkedHashMap keeps locations in the order the query first returns them.
      val _result: MutableMap<LocationDetailsEntity, MutableList<DeviceConfigurationEntity>> = LinkedHashMap()
      while (_stmt.step()) {
        val _key = LocationDetailsEntity(
            locationId = _stmt.getText(getColumnIndexOrThrow(_stmt, "locationId")),
            locationName = _stmt.getText(getColumnIndexOrThrow(_stmt, "locationName")),
            streetName = _stmt.getText(getColumnIndexOrThrow(_stmt, "streetName")),
            houseNumber = textOrNull(_stmt, getColumnIndexOrThrow(_stmt, "houseNumber")),
            city = textOrNull(_stmt, getColumnIndexOrThrow(_stmt, "city")),
            postalCode = _stmt.getLong(getColumnIndexOrThrow(_stmt, "postalCode")).toInt())
        // getOrPut creates the entry before the device check, so a row without a device still
        // records its location, with an empty list.
        val _values: MutableList<DeviceConfigurationEntity> = _result.getOrPut(_key) { mutableListOf() }
        // The UNION's device-less row for each location has a NULL deviceId and stops here.
        val _deviceId: String = textOrNull(_stmt, getColumnIndexOrThrow(_stmt, "deviceId")) ?: continue
        // utilityType and deviceUnit are parsed by constant name and stay null when NULL.
        _values.add(DeviceConfigurationEntity(_deviceId,
            textOrNull(_stmt, getColumnIndexOrThrow(_stmt, "utilityType"))?.let { UtilityType.valueOf(it) },
            textOrNull(_stmt, getColumnIndexOrThrow(_stmt, "deviceUnit"))?.let { DeviceUnit.valueOf(it) }))
      }
      // Emitted as the flow's value; each change to the four observed tables rebuilds it.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * EXISTS yields 1 or 0, so an empty table emits false.
   */
  public override fun observeIsAnyLocationCreated(): Flow<Boolean> =
      createFlow(__db, false, arrayOf("location")) { _connection ->
    queryBoolean(_connection, "SELECT EXISTS(SELECT 1 FROM location)", emptyList())
  }

  /**
   * A name is available when no other location has it, ignoring ASCII case under NOCASE. id is
   * bound twice. When id is null, (? IS NULL) is true and every location counts; otherwise the
   * location itself is excluded, so keeping its own name stays available. For example, with Home
   * stored for id a, ('home', a) emits true and ('home', null) emits false.
   */
  public override fun isNameAvailable(name: String, id: String?): Flow<Boolean> =
      createFlow(__db, false, arrayOf("location")) { _connection ->
    queryBoolean(_connection, "SELECT COUNT(*) < 1 FROM location WHERE name = ? COLLATE NOCASE AND (? IS NULL OR id != ?)",
        listOf(name, id, id))
  }

  /**
   * Returns the stored default only if it still matches a location id; a missing setting or a
   * deleted location both give null.
   */
  public override suspend fun getDefaultLocationId(currentLocationSettingKey: String): String? =
      performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
        "SELECT id FROM location WHERE id = (SELECT value FROM settings WHERE settings.`key` = ?)")
    try {
      _stmt.bindText(1, currentLocationSettingKey)
      if (_stmt.step()) textOrNull(_stmt, 0) else null
    } finally {
      _stmt.close()
    }
  }

  /** Emits null when the location does not exist. */
  public override fun observeLocationWithDevices(locationId: String, currentLocationSettingKey: String): Flow<LocationWithDevicesEntity?> =
      createFlow(__db, true, RELATION_TABLES) { _connection ->
    queryLocationsWithDevices(_connection, "$WITH_DEFAULT SELECT *, location.id IN _defaultLocationId AS 'isDefault' FROM location WHERE id = ?",
        listOf(currentLocationSettingKey, locationId)).firstOrNull()
  }

  /**
   * Arguments follow BY_PROVIDER's placeholder order: setting key, provider name, then the active
   * flag twice. With onlyActive true, isActive = 1 OR 0 = 1 keeps only active subscriptions. With
   * false, 0 = 0 lets every subscription pass.
   */
  private fun providerArgs(key: String, provider: SubscriptionProvider, onlyActive: Boolean): List<Any?> {
    val _active: Long = if (onlyActive) 1L else 0L
    return listOf(key, provider.name, _active, _active)
  }

  // Binds Strings as text, Longs as integers and nulls as NULL, in order from 1.
  private fun bindAll(_stmt: SQLiteStatement, args: List<Any?>) {
    // Anything other than null or Long is bound as its toString() text, so numeric arguments must
    // be passed as Long.
    for ((_index, _arg) in args.withIndex()) {
      when (_arg) {
        null -> _stmt.bindNull(_index + 1)
        is Long -> _stmt.bindLong(_index + 1, _arg)
        else -> _stmt.bindText(_index + 1, _arg.toString())
      }
    }
  }

  /**
   * Used for statements that return no rows. It steps once and reports nothing about changed rows.
   */
  private fun execute(_connection: SQLiteConnection, sql: String, args: List<Any?>) {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      bindAll(_stmt, args)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns false when the query returns no row or its first column is 0.
   */
  private fun queryBoolean(_connection: SQLiteConnection, sql: String, args: List<Any?>): Boolean {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      bindAll(_stmt, args)
      return _stmt.step() && _stmt.getLong(0) != 0L
    } finally {
      _stmt.close()
    }
  }

  /**
   * getColumnIndex returns -1 for a column the result lacks, and that case maps to null like a
   * NULL value.
   */
  private fun textOrNull(_stmt: SQLiteStatement, index: Int): String? =
      if (index == -1 || _stmt.isNull(index)) null else _stmt.getText(index)

  /**
   * Integer columns are read as Long and narrowed to Int.
   */
  private fun intOrNull(_stmt: SQLiteStatement, index: Int): Int? =
      if (index == -1 || _stmt.isNull(index)) null else _stmt.getLong(index).toInt()

  // The legacy LocationEntity from a location row joined with its address; squareMeters has no
  // column in `location` and stays null.
  private fun queryLocations(_connection: SQLiteConnection, sql: String, args: List<Any?>): List<LocationEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      bindAll(_stmt, args)
      val _result: MutableList<LocationEntity> = mutableListOf()
      // Builds one LocationEntity per row, looking up column indices by name on every row.
      while (_stmt.step()) {
        _result.add(LocationEntity(
            locationId = _stmt.getText(getColumnIndexOrThrow(_stmt, "locationId")),
            name = _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
            squareMeters = intOrNull(_stmt, getColumnIndex(_stmt, "squareMeters")),
            streetName = _stmt.getText(getColumnIndexOrThrow(_stmt, "streetName")),
            houseNumber = textOrNull(_stmt, getColumnIndexOrThrow(_stmt, "houseNumber")),
            floor = textOrNull(_stmt, getColumnIndexOrThrow(_stmt, "floor")),
            door = textOrNull(_stmt, getColumnIndexOrThrow(_stmt, "door")),
            city = textOrNull(_stmt, getColumnIndexOrThrow(_stmt, "city")),
            postalCode = _stmt.getText(getColumnIndexOrThrow(_stmt, "postalCode")),
            numberOfResidents = intOrNull(_stmt, getColumnIndexOrThrow(_stmt, "numberOfResidents")),
            primaryHeatingType = textOrNull(_stmt, getColumnIndexOrThrow(_stmt, "primaryHeatingType"))?.let { stringToHeatingType(it) },
            obbeLiaType = textOrNull(_stmt, getColumnIndexOrThrow(_stmt, "obbeLiaType"))?.let { stringToHeatingType(it) },
            houseType = stringToHouseType(_stmt.getText(getColumnIndexOrThrow(_stmt, "houseType"))),
            isDefault = _stmt.getLong(getColumnIndexOrThrow(_stmt, "isDefault")) != 0L))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Reads the location rows first, then their devices (with subscriptions) and addresses.
  private fun queryLocationsWithDevices(_connection: SQLiteConnection, sql: String, args: List<Any?>): List<LocationWithDevicesEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      bindAll(_stmt, args)
      // Each location row is paired with the query's computed isDefault flag, which the location
      // entity does not carry.
      val _rows: MutableList<Pair<LocationTableEntity, Boolean>> = mutableListOf()
      while (_stmt.step()) {
        // timeZone is required; a value that ZoneIdConverter turns into null throws.
        _rows.add(LocationTableEntity(
            id = LocationId(_stmt.getText(getColumnIndexOrThrow(_stmt, "id"))),
            addressId = AddressId(_stmt.getText(getColumnIndexOrThrow(_stmt, "addressId"))),
            name = _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
            areaInMeter = intOrNull(_stmt, getColumnIndexOrThrow(_stmt, "areaInMeter")),
            numberOfResidents = intOrNull(_stmt, getColumnIndexOrThrow(_stmt, "numberOfResidents")),
            numberOfEVs = intOrNull(_stmt, getColumnIndexOrThrow(_stmt, "numberOfEVs")),
            primaryHeatingType = textOrNull(_stmt, getColumnIndexOrThrow(_stmt, "primaryHeatingType"))?.let { stringToHeatingType(it) },
            obbeLiaType = textOrNull(_stmt, getColumnIndexOrThrow(_stmt, "obbeLiaType"))?.let { stringToHeatingType(it) },
            houseType = stringToHouseType(_stmt.getText(getColumnIndexOrThrow(_stmt, "houseType"))),
            usageType = textOrNull(_stmt, getColumnIndexOrThrow(_stmt, "usageType"))?.let { stringToHouseUsageType(it) },
            timeZone = ZoneIdConverter.fromString(_stmt.getText(getColumnIndexOrThrow(_stmt, "timeZone")))
                ?: error("Expected NON-NULL 'java.time.ZoneId', but it was NULL."),
        ) to (_stmt.getLong(getColumnIndexOrThrow(_stmt, "isDefault")) != 0L))
      }
      // Every location id gets an empty list up front, so a location without devices maps to an
      // empty list and getValue below cannot throw.
      val _devices: ArrayMap<String, MutableList<DeviceWithSubscriptionsEntity>> = ArrayMap()
      // Address ids are seeded with null, and locations sharing an address share one key. Any that
      // are still null after the fetch make the mapping below throw.
      val _addresses: ArrayMap<String, AddressEntity?> = ArrayMap()
      for ((_location, _) in _rows) {
        _devices.getOrPut(_location.id.id) { mutableListOf() }
        _addresses[_location.addressId.value] = null
      }
      // Both fetches run on the same connection while the location statement is still open.
      fetchDevicesRelationship(_connection, _devices)
      fetchAddressRelationship(_connection, _addresses)
      // The result keeps the row order of the location query.
      return _rows.map { (_location, _isDefault) ->
        LocationWithDevicesEntity(_location, _isDefault, _devices.getValue(_location.id.id),
            _addresses[_location.addressId.value]
                ?: error("Relationship item 'address' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'addressId' and entityColumn named 'externalId'."))
      }
    } finally {
      _stmt.close()
    }
  }

  /** Fills each list with the devices of its location id, each with its subscriptions. */
  public fun fetchDevicesRelationship(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DeviceWithSubscriptionsEntity>>) {
    // Nothing to fetch; this also avoids issuing an IN list without placeholders.
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys, the common SQLite host-parameter limit, the map is split into batches and
    // this method runs on each. true marks the values as lists, unlike the address fetch.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> fetchDevicesRelationship(_connection, _tmpMap) }
      return
    }
    // The positions in this SELECT list are the fixed indices 0 to 8 read below.
    val _stringBuilder: StringBuilder = StringBuilder(
        "SELECT `deviceId`,`name`,`createdAt`,`locationId`,`type`,`unit`,`isProducing`,`unitPrice`,`allowM3` FROM `devices` WHERE `locationId` IN (")
    appendPlaceholders(_stringBuilder, _map.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    // Devices are collected first and the statement is closed before the nested subscription query
    // runs.
    val _devices: MutableList<DeviceEntity> = mutableListOf()
    try {
      // Binds one key per placeholder, in the map's key order.
      bindAll(_stmt, _map.keys.toList())
      while (_stmt.step()) {
        // createdAt and unitPrice are required after conversion and throw when they come back
        // null; type and unit are parsed by constant name.
        _devices.add(DeviceEntity(
            deviceId = _stmt.getText(0),
            name = _stmt.getText(1),
            createdAt = InstantConverter.fromString(textOrNull(_stmt, 2))
                ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
            locationId = _stmt.getText(3),
            type = UtilityType.valueOf(_stmt.getText(4)),
            unit = DeviceUnit.valueOf(_stmt.getText(5)),
            isProducing = _stmt.getLong(6) != 0L,
            unitPrice = BigDecimalConverter.toBigDecimal(textOrNull(_stmt, 7))
                ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL."),
            allowM3 = _stmt.getLong(8) != 0L))
      }
    } finally {
      _stmt.close()
    }
    // One empty list per device id, so getValue below finds every device, including those without
    // subscriptions.
    val _subscriptions: ArrayMap<String, MutableList<SubscriptionEntity>> = ArrayMap()
    for (_device in _devices) {
      _subscriptions[_device.deviceId] = mutableListOf()
    }
    // Fills the lists in _subscriptions using the same connection.
    devicesDao.fetchSubscriptions(_connection, _subscriptions)
    for (_device in _devices) {
      // Each device joins the list of its own location id, and every such id is a key here because
      // the IN list was built from these keys.
      _map[_device.locationId]?.add(DeviceWithSubscriptionsEntity(_device, _subscriptions.getValue(_device.deviceId)))
    }
  }

  /** Puts the address stored under each external id into the map. */
  public fun fetchAddressRelationship(_connection: SQLiteConnection, _map: ArrayMap<String, AddressEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    // Same batching as the device fetch; false because each value is a single address, not a list.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> fetchAddressRelationship(_connection, _tmpMap) }
      return
    }
    // Positions 0 to 8 of this list are read below.
    val _stringBuilder: StringBuilder = StringBuilder(
        "SELECT `externalId`,`streetName`,`houseNumber`,`floor`,`door`,`city`,`postalCode`,`longitude`,`latitude` FROM `address` WHERE `externalId` IN (")
    appendPlaceholders(_stringBuilder, _map.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    try {
      bindAll(_stmt, _map.keys.toList())
      while (_stmt.step()) {
        val _key: String = _stmt.getText(0)
        // Only requested keys are filled; a requested id without an address row stays null.
        if (_map.containsKey(_key)) {
          // Constructor arguments follow the SELECT order. floor and door may be NULL, the other
          // text columns are read as present, and longitude and latitude are read as doubles.
          _map[_key] = AddressEntity(AddressId(_key), _stmt.getText(1), _stmt.getText(2), textOrNull(_stmt, 3),
              textOrNull(_stmt, 4), _stmt.getText(5), PostalCode(_stmt.getText(6)), _stmt.getDouble(7), _stmt.getDouble(8))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Used for both heating fields, so both store HeatingType constant names.
   */
  public fun __HeatingType_enumToString(_value: HeatingType): String = _value.name

  /**
   * houseType is required, so its name is always bound as text.
   */
  public fun __HouseType_enumToString(_value: HouseType): String = _value.name

  public companion object {
    /**
     * Yields the setting's value for the bound key; location.id IN _defaultLocationId is then 1
     * for that location and 0 for all others. Its placeholder comes first, so every query built on
     * it takes the setting key as argument 1. For example, a settings row (k, L1) marks only L1 as
     * default.
     */
    private const val WITH_DEFAULT: String =
        "WITH _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)"

    /**
     * The address columns are aliased and come first, and location.id is exposed as locationId for
     * the legacy entity. The LEFT JOIN keeps a location whose address row is missing.
     */
    private const val SELECT_LOCATION_WITH_ADDRESS: String = WITH_DEFAULT +
        " SELECT location.id AS 'locationId', address.streetName AS 'streetName', address.houseNumber AS 'houseNumber', address.floor AS 'floor', address.door AS 'door', address.city AS 'city', address.postalCode AS 'postalCode', location.*, location.id IN _defaultLocationId AS 'isDefault' FROM location LEFT JOIN address ON address.externalId = location.addressId"

    /**
     * The same CTE both filters and flags, so the returned row, if any, has isDefault 1.
     */
    private const val DEFAULT_WITH_DEVICES: String = WITH_DEFAULT +
        " SELECT *, location.id IN _defaultLocationId AS 'isDefault' FROM location WHERE id IN _defaultLocationId"

    /**
     * DISTINCT collapses the duplicate rows produced when several of a location's devices or
     * subscriptions match. The placeholders are the key, the provider and the active flag twice.
     */
    private const val BY_PROVIDER: String = WITH_DEFAULT +
        " SELECT DISTINCT l.*, l.id IN _defaultLocationId AS 'isDefault' FROM location l INNER JOIN devices d ON l.id = d.locationId INNER JOIN subscriptions s ON d.deviceId = s.deviceId WHERE s.provider = ? AND (isActive = ? OR 0 = ?)"

    /**
     * The first branch takes consumption devices (isProducing = 0) joined to subscriptions whose
     * provider differs from the bound one. A device without subscriptions has a NULL provider, for
     * which != is not true, so it is left out. The second branch adds one row per location with
     * NULL device columns. GROUP BY locationId, deviceId then leaves one row per location and
     * device pair, plus that device-less row.
     */
    private const val CONSUMPTION_DEVICES: String =
        "SELECT * FROM (SELECT l.name as locationName, l.id AS 'locationId', address.streetName AS 'streetName', address.houseNumber AS 'houseNumber', address.city AS 'city', address.postalCode AS 'postalCode', d.deviceId, d.type AS utilityType, d.unit AS deviceUnit FROM location l LEFT JOIN address ON address.externalId = l.addressId LEFT JOIN devices d ON d.locationId = l.id LEFT JOIN subscriptions s ON s.deviceId = d.deviceId WHERE d.isProducing = 0 AND s.provider != ? UNION SELECT l.name AS locationName, l.id AS 'locationId', address.streetName AS 'streetName', address.houseNumber AS 'houseNumber', address.city AS 'city', address.postalCode AS 'postalCode', NULL AS deviceId, NULL AS utilityType, NULL AS deviceUnit FROM location l LEFT JOIN address ON address.externalId = l.addressId) GROUP BY locationId, deviceId"

    /**
     * Every table touched by the with-devices reads, including settings for isDefault; a change to
     * any of them re-runs those flows.
     */
    private val RELATION_TABLES: Array<String> = arrayOf("settings", "subscriptions", "devices", "address", "location")

    /** Unknown stored text throws IllegalArgumentException rather than falling back to a default. */
    @JvmStatic
    public fun stringToHeatingType(_value: String): HeatingType = HeatingType.valueOf(_value)

    /**
     * Unknown stored text throws IllegalArgumentException, as for HeatingType.
     */
    @JvmStatic
    public fun stringToHouseType(_value: String): HouseType = HouseType.valueOf(_value)

    /**
     * Only called for non-NULL usageType; NULL stays null.
     */
    @JvmStatic
    public fun stringToHouseUsageType(_value: String): HouseUsageType = HouseUsageType.valueOf(_value)

    /**
     * Returns an empty list; the conversions here call the converter objects directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
