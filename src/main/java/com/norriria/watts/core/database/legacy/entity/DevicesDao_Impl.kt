/*
 * Implements the device DAO over Room's SQLiteConnection API. Writes go through an insert adapter
 * and an update adapter that share one column binder. Reads first build DeviceEntity rows, then
 * attach their subscriptions with a second, batched query through fetchSubscriptions. Single-row
 * and list writes run as write transactions in performSuspending, and the upserts wrap the base
 * class's logic in performInTransactionSuspending. The observe methods return Flows that
 * createFlow re-runs when the subscriptions or devices tables change. Enum columns hold constant
 * names, so the writing and reading helpers must agree on those names.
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
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.lambdas.AllDevicesQuery
import app.database.lambdas.DeviceEntityLambda
import app.database.lambdas.DeviceListLambda
import app.database.lambdas.DeviceQuery
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room data-access implementation of DevicesDao for the `devices` table; the reads with their
 * subscriptions run through the query lambda classes.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class DevicesDao_Impl(
  __db: RoomDatabase,
) : DevicesDao() {
  /**
   * Every operation reaches the database through __db(), which returns this field.
   */
  public val database: RoomDatabase = __db

  /**
   * With INSERT OR IGNORE, a row whose deviceId already exists is left untouched, and the insert
   * reports -1 for it instead of failing.
   */
  public val __insertAdapterOfDeviceEntity: EntityInsertAdapter<DeviceEntity> =
      object : EntityInsertAdapter<DeviceEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `devices` (`deviceId`,`name`,`createdAt`,`locationId`,`type`,`unit`,`isProducing`,`unitPrice`,`allowM3`) VALUES (?,?,?,?,?,?,?,?,?)"

    // All nine columns are bound by bindRow in the order the INSERT lists them.
    protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
      bindRow(statement, entity)
    }
  }

  /**
   * The row is matched by deviceId. With UPDATE OR ABORT, a constraint violation aborts the
   * statement and raises an error.
   */
  public val __updateAdapterOfDeviceEntity: EntityDeleteOrUpdateAdapter<DeviceEntity> =
      object : EntityDeleteOrUpdateAdapter<DeviceEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `devices` SET `deviceId` = ?,`name` = ?,`createdAt` = ?,`locationId` = ?,`type` = ?,`unit` = ?,`isProducing` = ?,`unitPrice` = ?,`allowM3` = ? WHERE `deviceId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
      bindRow(statement, entity)
      // The tenth parameter is the WHERE key. It is the same deviceId bound as parameter 1, so an
      // update never changes a device's id.
      statement.bindText(10, entity.deviceId)
    }
  }

  // A null createdAt or unitPrice conversion is stored as SQL NULL.
  private fun bindRow(statement: SQLiteStatement, entity: DeviceEntity) {
    // Parameter indexes follow the column order of both the INSERT and the UPDATE statements,
    // which is why the two adapters can share this binder. Adding a column means changing both
    // queries and these indexes together.
    statement.bindText(1, entity.deviceId)
    statement.bindText(2, entity.name)
    val _tmp: String? = InstantConverter.instantToString(entity.createdAt)
    if (_tmp == null) statement.bindNull(3) else statement.bindText(3, _tmp)
    statement.bindText(4, entity.locationId)
    // Enums are written by constant name and read back with valueOf in the companion.
    statement.bindText(5, __UtilityType_enumToString(entity.type))
    statement.bindText(6, __DeviceUnit_enumToString(entity.unit))
    // Booleans are stored as 1 or 0. readDevice treats any nonzero value as true.
    statement.bindLong(7, if (entity.isProducing) 1L else 0L)
    val _tmp_1: String? = BigDecimalConverter.fromBigDecimal(entity.unitPrice)
    if (_tmp_1 == null) statement.bindNull(8) else statement.bindText(8, _tmp_1)
    statement.bindLong(9, if (entity.allowM3) 1L else 0L)
  }

  /**
   * Runs as a write inside a transaction. The result is the new row id, or -1 when the ignore rule
   * skipped an existing device.
   */
  public override suspend fun insert(obj: DeviceEntity): Long =
      performSuspending(__db(), false, true, DeviceEntityLambda(this, obj, 0) as Function1<SQLiteConnection, Long>)

  /**
   * The list insert runs in one write transaction, so all the inserts commit or roll back
   * together.
   */
  public override suspend fun insert(obj: List<DeviceEntity>): List<Long> =
      performSuspending(__db(), false, true, DeviceListLambda(this, obj, 1) as Function1<SQLiteConnection, List<Long>>)

  public override suspend fun update(obj: DeviceEntity) {
    performSuspending(__db(), false, true, DeviceEntityLambda(this, obj, 1))
  }

  public override suspend fun update(obj: List<DeviceEntity>) {
    performSuspending(__db(), false, true, DeviceListLambda(this, obj, 0))
  }

  /**
   * Runs the base class's insertOrUpdate inside one transaction, so its steps commit or fail
   * together.
   */
  public override suspend fun insertOrUpdate(obj: DeviceEntity): Unit =
      performInTransactionSuspending(__db()) {
    super@DevicesDao_Impl.insertOrUpdate(obj)
  }

  public override suspend fun insertOrUpdate(objList: List<DeviceEntity>): Unit =
      performInTransactionSuspending(__db()) {
    super@DevicesDao_Impl.insertOrUpdate(objList)
  }

  /**
   * Deletes every device of the location whose id is not in the array. With three ids, the SQL
   * ends in NOT IN (?,?,?): locationId is bound at index 1 and the ids at indexes 2 to 4. With an
   * empty array, no placeholders are added, and SQLite treats NOT IN () as true for all rows.
   */
  public override suspend fun deleteDevicesNotIn(locationId: String, deviceIds: Array<String>): Unit =
      performSuspending(__db(), false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM devices WHERE locationId = ? AND deviceId NOT IN (")
    appendPlaceholders(_stringBuilder, deviceIds.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    try {
      _stmt.bindText(1, locationId)
      var _argIndex: Int = 2
      for (_item: String in deviceIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // A DELETE returns no rows, so a single step executes it.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs read-only but inside a transaction, so everything the query lambda reads comes from one
   * consistent snapshot.
   */
  public override suspend fun getDevices(): List<DeviceWithSubscriptionsEntity> =
      performSuspending(__db(), true, true, AllDevicesQuery(this, 0))

  public override suspend fun getDevices(locationId: String): List<DeviceWithSubscriptionsEntity> =
      performSuspending(__db(), true, true,
      DeviceQuery(locationId, this, 2) as Function1<SQLiteConnection, List<DeviceWithSubscriptionsEntity>>)

  /** Throws when no device has this id, as the non-null return type promises a row. */
  public override suspend fun getDevice(deviceId: String): DeviceWithSubscriptionsEntity =
      performSuspending(__db(), true, true,
      DeviceQuery(deviceId, this, 1) as Function1<SQLiteConnection, DeviceWithSubscriptionsEntity?>)
      ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.norriria.watts.core.database.legacy.entity.DeviceWithSubscriptionsEntity>.")

  /**
   * DISTINCT keeps one row per device even when several of its subscriptions match the filter.
   */
  public override fun observeBySubscriptionForLocation(subscriptionId: String, locationId: String,
      onlyActive: Boolean): Flow<List<DeviceWithSubscriptionsEntity>> =
      createFlow(__db(), true, arrayOf("subscriptions", "devices")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
        "SELECT DISTINCT d.* FROM devices d INNER JOIN subscriptions s ON s.deviceId = d.deviceId WHERE s.subscriptionId = ? AND d.locationId = ? AND (s.isActive = ? OR 0 = ?)")
    val _devices: MutableList<DeviceEntity> = mutableListOf()
    try {
      _stmt.bindText(1, subscriptionId)
      _stmt.bindText(2, locationId)
      // The same flag fills both of the last two parameters: 0 matches every subscription.
      val _active: Long = if (onlyActive) 1L else 0L
      // With onlyActive true, both parameters are 1, so 0 = 1 fails and only subscriptions with
      // isActive = 1 let a device through.
      _stmt.bindLong(3, _active)
      _stmt.bindLong(4, _active)
      while (_stmt.step()) {
        _devices.add(readDevice(_stmt))
      }
    } finally {
      _stmt.close()
    }
    // Each device gets an empty list first. A device with no subscriptions then still maps to an
    // empty list, and getValue below cannot miss.
    val _subscriptions: ArrayMap<String, MutableList<SubscriptionEntity>> = ArrayMap()
    for (_device in _devices) {
      _subscriptions[_device.deviceId] = mutableListOf()
    }
    // The second query loads all subscriptions of each matched device, not only the subscription
    // that passed the filter.
    fetchSubscriptions(_connection, _subscriptions)
    _devices.map { _device -> DeviceWithSubscriptionsEntity(_device, _subscriptions.getValue(_device.deviceId)) }
  }

  // A NULL createdAt or unitPrice throws, because the entity requires both.
  internal fun readDevice(_stmt: SQLiteStatement): DeviceEntity {
    // Columns are found by name, so any SELECT that returns the device columns works here. A
    // missing column makes getColumnIndexOrThrow throw.
    val _createdAtIndex: Int = getColumnIndexOrThrow(_stmt, "createdAt")
    val _unitPriceIndex: Int = getColumnIndexOrThrow(_stmt, "unitPrice")
    return DeviceEntity(
        deviceId = _stmt.getText(getColumnIndexOrThrow(_stmt, "deviceId")),
        name = _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
        createdAt = InstantConverter.fromString(if (_stmt.isNull(_createdAtIndex)) null else _stmt.getText(_createdAtIndex))
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
        locationId = _stmt.getText(getColumnIndexOrThrow(_stmt, "locationId")),
        type = stringToUtilityType(_stmt.getText(getColumnIndexOrThrow(_stmt, "type"))),
        unit = stringToDeviceUnit(_stmt.getText(getColumnIndexOrThrow(_stmt, "unit"))),
        isProducing = _stmt.getLong(getColumnIndexOrThrow(_stmt, "isProducing")) != 0L,
        unitPrice = BigDecimalConverter.toBigDecimal(if (_stmt.isNull(_unitPriceIndex)) null else _stmt.getText(_unitPriceIndex))
            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL."),
        allowM3 = _stmt.getLong(getColumnIndexOrThrow(_stmt, "allowM3")) != 0L)
  }

  public override fun observe(): Flow<List<DeviceWithSubscriptionsEntity>> =
      createFlow(__db(), true, arrayOf("subscriptions", "devices"), AllDevicesQuery(this, 1))

  public override fun observe(deviceId: String): Flow<DeviceWithSubscriptionsEntity> =
      createFlow(__db(), true, arrayOf("subscriptions", "devices"),
      DeviceQuery(deviceId, this, 0) as Function1<SQLiteConnection, DeviceWithSubscriptionsEntity>)

  /**
   * Reads without a transaction and returns the first row SQLite yields, or null when the users
   * table is empty. surname and email may be NULL, but date must not be.
   */
  public override suspend fun getUser(): UserEntity? =
      performSuspending(__db(), true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM users LIMIT 1")
    try {
      if (_stmt.step()) {
        val _surnameIndex: Int = getColumnIndexOrThrow(_stmt, "surname")
        val _emailIndex: Int = getColumnIndexOrThrow(_stmt, "email")
        val _dateIndex: Int = getColumnIndexOrThrow(_stmt, "date")
        UserEntity(_stmt.getText(getColumnIndexOrThrow(_stmt, "userId")), _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
            if (_stmt.isNull(_surnameIndex)) null else _stmt.getText(_surnameIndex),
            if (_stmt.isNull(_emailIndex)) null else _stmt.getText(_emailIndex),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "authenticationProvider")).toInt(),
            InstantConverter.fromString(if (_stmt.isNull(_dateIndex)) null else _stmt.getText(_dateIndex))
                ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."))
      } else {
        null
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __db(): RoomDatabase = database

  /**
   * Fills each list in the map with the subscriptions stored for its device id; maps over 999
   * keys are fetched in chunks.
   */
  public fun fetchSubscriptions(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<SubscriptionEntity>>) {
    // The map's keys are device ids. Its values are lists the caller reads afterwards, so rows are
    // added into them in place.
    val _keySet: Set<String> = _map.keys
    // An empty map needs no query and leaves nothing to fill.
    if (_keySet.isEmpty()) {
      return
    }
    // 999 matches SQLite's long-standing default limit on bound parameters. recursiveFetchArrayMap
    // splits the map into smaller chunks and calls this method again for each one.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> fetchSubscriptions(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder(
        "SELECT `subscriptionId`,`deviceId`,`provider`,`isActive`,`tag`,`activeFrom`,`activeTo`,`validFrom`,`validTo` FROM `subscriptions` WHERE `deviceId` IN (")
    appendPlaceholders(_stringBuilder, _keySet.size)
    _stringBuilder.append(")")
    // One placeholder is added per key, in the same order as the binding loop below, so parameter
    // n holds the nth key.
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the result has no deviceId column, rows cannot be matched to devices. The method then
      // returns with every list still empty, and finally still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "deviceId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // A row whose deviceId is not a key in the map is skipped rather than added.
        val _tmpRelation: MutableList<SubscriptionEntity> = _map.get(_stmt.getText(_itemKeyIndex)) ?: continue
        // Indexes 5 to 8 follow the explicit SELECT list: activeFrom, activeTo, validFrom and
        // validTo. A NULL in any of them throws.
        val _instants: List<Instant> = (5..8).map { _index ->
          InstantConverter.fromString(if (_stmt.isNull(_index)) null else _stmt.getText(_index))
              ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        }
        // Column 4 is tag, the only nullable column in this row.
        val _tmpTag: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
        // The provider is parsed by constant name, so unknown text throws. isActive is true for
        // any nonzero value.
        _tmpRelation.add(SubscriptionEntity(_stmt.getText(0), _stmt.getText(1),
            SubscriptionProvider.valueOf(_stmt.getText(2)), _stmt.getLong(3).toInt() != 0, _tmpTag,
            _instants[0], _instants[1], _instants[2], _instants[3]))
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The constant name is what gets stored, matching stringToUtilityType on the read side.
   */
  public fun __UtilityType_enumToString(_value: UtilityType): String = _value.name

  public fun __DeviceUnit_enumToString(_value: DeviceUnit): String = _value.name

  /**
   * The companion holds the text-to-enum parsers used by readDevice.
   */
  public companion object {
    /** Unknown stored text throws IllegalArgumentException rather than falling back to a default. */
    @JvmStatic
    public fun stringToUtilityType(_value: String): UtilityType = UtilityType.valueOf(_value)

    @JvmStatic
    public fun stringToDeviceUnit(_value: String): DeviceUnit = DeviceUnit.valueOf(_value)

    /**
     * Returns an empty list because no converter has to be supplied to the database:
     * InstantConverter and BigDecimalConverter are called directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
