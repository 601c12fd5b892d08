/*
 * Implements DeviceDao on a RoomDatabase. It prepares SQL statements, binds ids and enum constant
 * names as text, and turns result rows back into entities. Writes run through performSuspending in
 * a writable transaction. Reads are wrapped in createFlow, which reruns the query block whenever
 * Room reports a write to the listed tables. Instant columns pass through InstantConverter in both
 * directions, and enum columns are parsed back by the private to* functions. The two joined
 * observers fold flat LEFT JOIN rows into a map from each device to its subscriptions.
 */
package com.norriria.watts.core.database.dao.device

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DevicePlacement
import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.device.SubscriptionKind
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId

import java.time.Instant

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Every query method and the upsert adapter share the one database passed in here.
 */
public class DeviceDao_Impl(
  __db: RoomDatabase,
) : DeviceDao {
  /**
   * Source of connections for all calls: writes borrow one through performSuspending and observers
   * through createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an INSERT adapter with an UPDATE adapter. An upsert tries the insert first and, when
   * that hits a unique-key conflict, runs the update keyed by the same id instead.
   */
  private val __upsertAdapterOfDeviceEntity: EntityUpsertAdapter<DeviceEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfDeviceEntity = EntityUpsertAdapter<DeviceEntity>(object : EntityInsertAdapter<DeviceEntity>() {
      // The column order in this statement fixes bind positions 1 to 9 in bind below, so
      // reordering one requires reordering the other.
      protected override fun createQuery(): String =
          "INSERT INTO `device` (`id`,`locationId`,`name`,`utilityType`,`unit`,`subscriptionKind`,`deviceType`,`devicePlacement`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
        // checkNotNull throws IllegalStateException before anything is bound if the wrapped id is
        // null, so no partially bound row is executed.
        val _data: String = checkNotNull(entity.id.id) { "Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column." }
        statement.bindText(1, _data)
        val _data_1: String = checkNotNull(entity.locationId.id) { "Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column." }
        statement.bindText(2, _data_1)
        statement.bindText(3, entity.name)
        // Enums are stored as their constant names, which is the same text the to* functions match
        // on read. A constant whose name changes on one side only would make existing rows fail to
        // load.
        statement.bindText(4,
            when (entity.utilityType) {
              com.norriria.watts.core.type.device.UtilityType.WATER -> "WATER"
              com.norriria.watts.core.type.device.UtilityType.ELECTRICITY -> "ELECTRICITY"
              com.norriria.watts.core.type.device.UtilityType.GAS -> "GAS"
              com.norriria.watts.core.type.device.UtilityType.DISTRICT_HEATING -> "DISTRICT_HEATING"
            }
        )
        statement.bindText(5,
            when (entity.unit) {
              com.norriria.watts.core.type.device.DeviceUnit.LITER -> "LITER"
              com.norriria.watts.core.type.device.DeviceUnit.CUBIC_METER -> "CUBIC_METER"
              com.norriria.watts.core.type.device.DeviceUnit.KWH -> "KWH"
              com.norriria.watts.core.type.device.DeviceUnit.MWH -> "MWH"
              com.norriria.watts.core.type.device.DeviceUnit.GJ -> "GJ"
            }
        )
        statement.bindText(6,
            when (entity.subscriptionKind) {
              com.norriria.watts.core.type.device.SubscriptionKind.CONSUMPTION -> "CONSUMPTION"
              com.norriria.watts.core.type.device.SubscriptionKind.PRODUCTION -> "PRODUCTION"
              com.norriria.watts.core.type.device.SubscriptionKind.BOTH -> "BOTH"
            }
        )
        statement.bindText(7,
            when (entity.deviceType) {
              com.norriria.watts.core.type.device.DeviceType.METER -> "METER"
              com.norriria.watts.core.type.device.DeviceType.HOMEGRID -> "HOMEGRID"
              com.norriria.watts.core.type.device.DeviceType.BATTERY -> "BATTERY"
              com.norriria.watts.core.type.device.DeviceType.EV_CHARGER -> "EV_CHARGER"
              com.norriria.watts.core.type.device.DeviceType.TRACKER -> "TRACKER"
            }
        )
        statement.bindText(8,
            when (entity.devicePlacement) {
              com.norriria.watts.core.type.device.DevicePlacement.IN_FRONT -> "IN_FRONT"
              com.norriria.watts.core.type.device.DevicePlacement.ON_SITE -> "ON_SITE"
            }
        )
        // The converter may return null, and that case is bound as SQL NULL instead of text.
        val _tmp: String? = InstantConverter.instantToString(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<DeviceEntity>() {
      // Sets the same nine columns as the insert and adds a tenth placeholder for the WHERE
      // clause. The row is found by the entity's own id, so the id column is written back with its
      // current value.
      protected override fun createQuery(): String =
          "UPDATE `device` SET `id` = ?,`locationId` = ?,`name` = ?,`utilityType` = ?,`unit` = ?,`subscriptionKind` = ?,`deviceType` = ?,`devicePlacement` = ?,`createdAt` = ? WHERE `id` = ?"

      // Binds positions 1 to 9 exactly as the insert binder does, including the null-id checks, so
      // both adapters reject the same bad entities.
      protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
        val _data: String = checkNotNull(entity.id.id) { "Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column." }
        statement.bindText(1, _data)
        val _data_1: String = checkNotNull(entity.locationId.id) { "Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column." }
        statement.bindText(2, _data_1)
        statement.bindText(3, entity.name)
        statement.bindText(4,
            when (entity.utilityType) {
              com.norriria.watts.core.type.device.UtilityType.WATER -> "WATER"
              com.norriria.watts.core.type.device.UtilityType.ELECTRICITY -> "ELECTRICITY"
              com.norriria.watts.core.type.device.UtilityType.GAS -> "GAS"
              com.norriria.watts.core.type.device.UtilityType.DISTRICT_HEATING -> "DISTRICT_HEATING"
            }
        )
        statement.bindText(5,
            when (entity.unit) {
              com.norriria.watts.core.type.device.DeviceUnit.LITER -> "LITER"
              com.norriria.watts.core.type.device.DeviceUnit.CUBIC_METER -> "CUBIC_METER"
              com.norriria.watts.core.type.device.DeviceUnit.KWH -> "KWH"
              com.norriria.watts.core.type.device.DeviceUnit.MWH -> "MWH"
              com.norriria.watts.core.type.device.DeviceUnit.GJ -> "GJ"
            }
        )
        statement.bindText(6,
            when (entity.subscriptionKind) {
              com.norriria.watts.core.type.device.SubscriptionKind.CONSUMPTION -> "CONSUMPTION"
              com.norriria.watts.core.type.device.SubscriptionKind.PRODUCTION -> "PRODUCTION"
              com.norriria.watts.core.type.device.SubscriptionKind.BOTH -> "BOTH"
            }
        )
        statement.bindText(7,
            when (entity.deviceType) {
              com.norriria.watts.core.type.device.DeviceType.METER -> "METER"
              com.norriria.watts.core.type.device.DeviceType.HOMEGRID -> "HOMEGRID"
              com.norriria.watts.core.type.device.DeviceType.BATTERY -> "BATTERY"
              com.norriria.watts.core.type.device.DeviceType.EV_CHARGER -> "EV_CHARGER"
              com.norriria.watts.core.type.device.DeviceType.TRACKER -> "TRACKER"
            }
        )
        statement.bindText(8,
            when (entity.devicePlacement) {
              com.norriria.watts.core.type.device.DevicePlacement.IN_FRONT -> "IN_FRONT"
              com.norriria.watts.core.type.device.DevicePlacement.ON_SITE -> "ON_SITE"
            }
        )
        val _tmp: String? = InstantConverter.instantToString(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp)
        }
        // Position 10 fills WHERE id = ? with the same id bound at position 1.
        val _data_2: String = checkNotNull(entity.id.id) { "Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column." }
        statement.bindText(10, _data_2)
      }
    })
  }

  /**
   * performSuspending is called with isReadOnly false and inTransaction true. The caller suspends
   * until the adapter's insert or fallback update has finished.
   */
  public override suspend fun upsertDevice(device: DeviceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDeviceEntity.upsert(_connection, device)
  }

  /**
   * An id with no matching row is not an error: the statement simply deletes nothing.
   */
  public override suspend fun deleteDevice(deviceId: DeviceId): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM device WHERE id = ?"
    // use closes the prepared statement even if binding or stepping throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, deviceId.id)
      _stmt.step()
    }
  }

  /**
   * The SQL is built at call time because NOT IN needs one placeholder per id in devices. The text
   * must stay in step with the bind order further down.
   */
  public override suspend fun deleteDevicesNotIn(location: LocationId?, devices: List<DeviceId>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        DELETE FROM device WHERE id IN (\n")
    _stringBuilder.append("            SELECT id \n")
    _stringBuilder.append("              FROM device\n")
    // The location parameter appears twice in this line, so it occupies two bind slots, 1 and 2.
    _stringBuilder.append("             WHERE (locationId = ? OR ? is NULL)\n")
    _stringBuilder.append("               AND id NOT IN (")
    // Writes devices.size comma-separated question marks. An empty list writes none, and SQLite
    // treats NOT IN () as true, so every device in the location is deleted, or every device at all
    // when location is also null.
    appendPlaceholders(_stringBuilder, devices.size)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("        )")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      val _location: String? = location?.id
      var _argIndex: Int = 1
      // A null location binds NULL in both slots. The first test then never matches, but the
      // second (? is NULL) is true for every row.
      if (_location == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _location)
      }
      _argIndex = 2
      if (_location == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _location)
      }
      // Device ids start at slot 3. For location L and devices [a, b], slots 1 to 4 receive L, L,
      // a, b.
      _argIndex = 3
      for (_item: DeviceId in devices) {
        _stmt.bindText(_argIndex, _item.id)
        _argIndex++
      }
      // One step executes the whole DELETE, including its subquery.
      _stmt.step()
    }
  }

  /**
   * Emits the whole device table as a list and reruns after any write to device. An empty table
   * emits an empty list.
   */
  public override fun observeDevices(): Flow<List<DeviceEntity>> {
    val _sql: String = "SELECT * FROM device"
    return createFlow(__db, false, arrayOf("device")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUtilityType: Int = getColumnIndexOrThrow(_stmt, "utilityType")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfSubscriptionKind: Int = getColumnIndexOrThrow(_stmt, "subscriptionKind")
        val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
        val _columnIndexOfDevicePlacement: Int = getColumnIndexOrThrow(_stmt, "devicePlacement")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        // Rows are added in the order SQLite returns them. The query has no ORDER BY, so that
        // order is not guaranteed.
        val _result: MutableList<DeviceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeviceEntity
          val _tmpId: DeviceId
          _tmpId = DeviceId(_stmt.getText(_columnIndexOfId))
          val _tmpLocationId: LocationId
          _tmpLocationId = LocationId(_stmt.getText(_columnIndexOfLocationId))
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpUtilityType: UtilityType
          _tmpUtilityType = toUtilityType(_stmt.getText(_columnIndexOfUtilityType))
          val _tmpUnit: DeviceUnit
          _tmpUnit = toDeviceUnit(_stmt.getText(_columnIndexOfUnit))
          val _tmpSubscriptionKind: SubscriptionKind
          _tmpSubscriptionKind = toSubscriptionKind(_stmt.getText(_columnIndexOfSubscriptionKind))
          val _tmpDeviceType: DeviceType
          _tmpDeviceType = toDeviceType(_stmt.getText(_columnIndexOfDeviceType))
          val _tmpDevicePlacement: DevicePlacement
          _tmpDevicePlacement = toDevicePlacement(_stmt.getText(_columnIndexOfDevicePlacement))
          // createdAt must decode to a non-null Instant. A NULL cell, or a converter that returns
          // null, throws from the query block, and the error reaches whoever collects the flow.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt = InstantConverter.fromString(_tmp)
              ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          _item = DeviceEntity(_tmpId,_tmpLocationId,_tmpName,_tmpUtilityType,_tmpUnit,_tmpSubscriptionKind,_tmpDeviceType,_tmpDevicePlacement,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Watches both tables, so a write to either reruns the join. The flat rows are grouped into one
   * map entry per device.
   */
  public override fun observeDevicesWithSubscriptions(): Flow<Map<DeviceEntity, List<SubscriptionEntity>>> {
    val _sql: String = "\n        SELECT * \n          FROM device d\n        LEFT JOIN subscription s on d.id = s.deviceId\n    "
    return createFlow(__db, false, arrayOf("device",
        "subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfLocationId: Int = getColumnIndex(_stmt, "locationId")
        val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
        val _columnIndexOfUtilityType: Int = getColumnIndex(_stmt, "utilityType")
        val _columnIndexOfUnit: Int = getColumnIndex(_stmt, "unit")
        val _columnIndexOfSubscriptionKind: Int = getColumnIndex(_stmt, "subscriptionKind")
        val _columnIndexOfDeviceType: Int = getColumnIndex(_stmt, "deviceType")
        val _columnIndexOfDevicePlacement: Int = getColumnIndex(_stmt, "devicePlacement")
        val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "createdAt")
        // device and subscription both have an id column; the subscription's is the later one.
        val _columnIndexOfId_1: Int = (0 until _stmt.getColumnCount()).lastOrNull { _stmt.getColumnName(it) == "id" } ?: -1
        // None of the remaining subscription column names clash with the device names looked up
        // above, so plain lookups find them.
        val _columnIndexOfDeviceId: Int = getColumnIndex(_stmt, "deviceId")
        val _columnIndexOfTag: Int = getColumnIndex(_stmt, "tag")
        val _columnIndexOfActiveFrom: Int = getColumnIndex(_stmt, "activeFrom")
        val _columnIndexOfActiveTo: Int = getColumnIndex(_stmt, "activeTo")
        val _columnIndexOfValidFrom: Int = getColumnIndex(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndex(_stmt, "validTo")
        val _columnIndexOfIsActive: Int = getColumnIndex(_stmt, "isActive")
        val _columnIndexOfProvider: Int = getColumnIndex(_stmt, "provider")
        // Without a device id column no key can be built, so an empty map is returned for this
        // run.
        if (_columnIndexOfId == -1) {
          return@use mutableMapOf()
        }
        // Worked example: device A with subscriptions s1 and s2, plus device B with none, gives
        // rows (A,s1), (A,s2), (B,NULLs). Those rows become the map {A: [s1, s2], B: []}.
        val _map: MutableMap<DeviceEntity, MutableList<SubscriptionEntity>> = mutableMapOf()
        while (_stmt.step()) {
          val k: DeviceEntity
          val _tmpId: DeviceId
          // The device fields are rebuilt from every row, including repeated ones, and the map
          // lookup below merges the duplicates.
          _tmpId = DeviceId(_stmt.getText(_columnIndexOfId))
          val _tmpLocationId: LocationId
          _tmpLocationId = LocationId(_stmt.getText(_columnIndexOfLocationId))
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpUtilityType: UtilityType
          _tmpUtilityType = toUtilityType(_stmt.getText(_columnIndexOfUtilityType))
          val _tmpUnit: DeviceUnit
          _tmpUnit = toDeviceUnit(_stmt.getText(_columnIndexOfUnit))
          val _tmpSubscriptionKind: SubscriptionKind
          _tmpSubscriptionKind = toSubscriptionKind(_stmt.getText(_columnIndexOfSubscriptionKind))
          val _tmpDeviceType: DeviceType
          _tmpDeviceType = toDeviceType(_stmt.getText(_columnIndexOfDeviceType))
          val _tmpDevicePlacement: DevicePlacement
          _tmpDevicePlacement = toDevicePlacement(_stmt.getText(_columnIndexOfDevicePlacement))
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt = InstantConverter.fromString(_tmp)
              ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          k = DeviceEntity(_tmpId,_tmpLocationId,_tmpName,_tmpUtilityType,_tmpUnit,_tmpSubscriptionKind,_tmpDeviceType,_tmpDevicePlacement,_tmpCreatedAt)
          val tmpKey: DeviceEntity = k
          val _tmpKey: SubscriptionEntity?
          if (!(_columnIndexOfId_1 != -1 && _stmt.isNull(_columnIndexOfId_1))) {
            val tmpId_1: SubscriptionId
            tmpId_1 = SubscriptionId(_stmt.getText(_columnIndexOfId_1))
            val tmpDeviceId: DeviceId
            tmpDeviceId = DeviceId(_stmt.getText(_columnIndexOfDeviceId))
            val tmpTag: String = _stmt.getText(_columnIndexOfTag)
            // Each of the four period instants must decode; a null from InstantConverter makes
            // checkNotNull throw IllegalStateException with the message shown.
            val tmpActiveFrom: Instant = checkNotNull(InstantConverter.fromString(_stmt.getText(_columnIndexOfActiveFrom))) { "Expected NON-NULL 'java.time.Instant', but it was NULL." }
            val tmpActiveTo: Instant = checkNotNull(InstantConverter.fromString(_stmt.getText(_columnIndexOfActiveTo))) { "Expected NON-NULL 'java.time.Instant', but it was NULL." }
            val tmpValidFrom: Instant = checkNotNull(InstantConverter.fromString(_stmt.getText(_columnIndexOfValidFrom))) { "Expected NON-NULL 'java.time.Instant', but it was NULL." }
            val tmpValidTo: Instant = checkNotNull(InstantConverter.fromString(_stmt.getText(_columnIndexOfValidTo))) { "Expected NON-NULL 'java.time.Instant', but it was NULL." }
            // isActive is stored as an integer: 0 reads as false, and any other value, such as 1,
            // reads as true.
            val tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
            val tmpProvider: String = _stmt.getText(_columnIndexOfProvider)
            _tmpKey = SubscriptionEntity(tmpId_1,tmpDeviceId,tmpTag,tmpActiveFrom,tmpActiveTo,tmpValidFrom,tmpValidTo,tmpIsActive,tmpProvider)
          } else {
            _tmpKey = null
          }
          val _tmpKey_1: DeviceEntity = tmpKey
          // Grouping relies on DeviceEntity equals and hashCode, so rows for the same device must
          // build equal entities to share one list. The key is added before the null check, which
          // lets devices without subscriptions appear with an empty list.
          if (!_map.containsKey(_tmpKey_1)) {
            _map.put(_tmpKey_1, mutableListOf())
          }
          if (_tmpKey != null) {
            _map.get(_tmpKey_1)!!.add(_tmpKey)
          }
        }
        _map
      }
    }
  }

  /**
   * Uses the same join, column lookups and grouping as the all-devices observer, narrowed to one
   * bound id. An id with no row emits an empty map.
   */
  public override fun observeDeviceWithSubscriptions(deviceId: DeviceId): Flow<Map<DeviceEntity, List<SubscriptionEntity>>> {
    val _sql: String = "\n        SELECT * \n          FROM device d\n    LEFT JOIN subscription s on d.id = s.deviceId \n         WHERE d.id = ?\n    "
    return createFlow(__db, false, arrayOf("device",
        "subscription")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The id is bound before the column lookups, and both happen before the first step.
        _stmt.bindText(_argIndex, deviceId.id)
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfLocationId: Int = getColumnIndex(_stmt, "locationId")
        val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
        val _columnIndexOfUtilityType: Int = getColumnIndex(_stmt, "utilityType")
        val _columnIndexOfUnit: Int = getColumnIndex(_stmt, "unit")
        val _columnIndexOfSubscriptionKind: Int = getColumnIndex(_stmt, "subscriptionKind")
        val _columnIndexOfDeviceType: Int = getColumnIndex(_stmt, "deviceType")
        val _columnIndexOfDevicePlacement: Int = getColumnIndex(_stmt, "devicePlacement")
        val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "createdAt")
        // device and subscription both have an id column; the subscription's is the later one.
        val _columnIndexOfId_1: Int = (0 until _stmt.getColumnCount()).lastOrNull { _stmt.getColumnName(it) == "id" } ?: -1
        val _columnIndexOfDeviceId: Int = getColumnIndex(_stmt, "deviceId")
        val _columnIndexOfTag: Int = getColumnIndex(_stmt, "tag")
        val _columnIndexOfActiveFrom: Int = getColumnIndex(_stmt, "activeFrom")
        val _columnIndexOfActiveTo: Int = getColumnIndex(_stmt, "activeTo")
        val _columnIndexOfValidFrom: Int = getColumnIndex(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndex(_stmt, "validTo")
        val _columnIndexOfIsActive: Int = getColumnIndex(_stmt, "isActive")
        val _columnIndexOfProvider: Int = getColumnIndex(_stmt, "provider")
        if (_columnIndexOfId == -1) {
          return@use mutableMapOf()
        }
        val _map: MutableMap<DeviceEntity, MutableList<SubscriptionEntity>> = mutableMapOf()
        while (_stmt.step()) {
          val k: DeviceEntity
          val _tmpId: DeviceId
          _tmpId = DeviceId(_stmt.getText(_columnIndexOfId))
          val _tmpLocationId: LocationId
          _tmpLocationId = LocationId(_stmt.getText(_columnIndexOfLocationId))
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpUtilityType: UtilityType
          _tmpUtilityType = toUtilityType(_stmt.getText(_columnIndexOfUtilityType))
          val _tmpUnit: DeviceUnit
          _tmpUnit = toDeviceUnit(_stmt.getText(_columnIndexOfUnit))
          val _tmpSubscriptionKind: SubscriptionKind
          _tmpSubscriptionKind = toSubscriptionKind(_stmt.getText(_columnIndexOfSubscriptionKind))
          val _tmpDeviceType: DeviceType
          _tmpDeviceType = toDeviceType(_stmt.getText(_columnIndexOfDeviceType))
          val _tmpDevicePlacement: DevicePlacement
          _tmpDevicePlacement = toDevicePlacement(_stmt.getText(_columnIndexOfDevicePlacement))
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt = InstantConverter.fromString(_tmp)
              ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          k = DeviceEntity(_tmpId,_tmpLocationId,_tmpName,_tmpUtilityType,_tmpUnit,_tmpSubscriptionKind,_tmpDeviceType,_tmpDevicePlacement,_tmpCreatedAt)
          val tmpKey: DeviceEntity = k
          val _tmpKey: SubscriptionEntity?
          if (!(_columnIndexOfId_1 != -1 && _stmt.isNull(_columnIndexOfId_1))) {
            val tmpId_1: SubscriptionId
            tmpId_1 = SubscriptionId(_stmt.getText(_columnIndexOfId_1))
            val tmpDeviceId: DeviceId
            tmpDeviceId = DeviceId(_stmt.getText(_columnIndexOfDeviceId))
            val tmpTag: String = _stmt.getText(_columnIndexOfTag)
            val tmpActiveFrom: Instant = checkNotNull(InstantConverter.fromString(_stmt.getText(_columnIndexOfActiveFrom))) { "Expected NON-NULL 'java.time.Instant', but it was NULL." }
            val tmpActiveTo: Instant = checkNotNull(InstantConverter.fromString(_stmt.getText(_columnIndexOfActiveTo))) { "Expected NON-NULL 'java.time.Instant', but it was NULL." }
            val tmpValidFrom: Instant = checkNotNull(InstantConverter.fromString(_stmt.getText(_columnIndexOfValidFrom))) { "Expected NON-NULL 'java.time.Instant', but it was NULL." }
            val tmpValidTo: Instant = checkNotNull(InstantConverter.fromString(_stmt.getText(_columnIndexOfValidTo))) { "Expected NON-NULL 'java.time.Instant', but it was NULL." }
            val tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
            val tmpProvider: String = _stmt.getText(_columnIndexOfProvider)
            _tmpKey = SubscriptionEntity(tmpId_1,tmpDeviceId,tmpTag,tmpActiveFrom,tmpActiveTo,tmpValidFrom,tmpValidTo,tmpIsActive,tmpProvider)
          } else {
            _tmpKey = null
          }
          val _tmpKey_1: DeviceEntity = tmpKey
          if (!_map.containsKey(_tmpKey_1)) {
            _map.put(_tmpKey_1, mutableListOf())
          }
          if (_tmpKey != null) {
            _map.get(_tmpKey_1)!!.add(_tmpKey)
          }
        }
        _map
      }
    }
  }

  /**
   * Reads only the first matching row, and emits null when none matches. The query reruns after
   * every write to the device table, including writes to other devices.
   */
  public override fun observeDevice(deviceId: DeviceId): Flow<DeviceEntity?> {
    val _sql: String = "SELECT * FROM device WHERE id = ?"
    return createFlow(__db, false, arrayOf("device")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId.id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUtilityType: Int = getColumnIndexOrThrow(_stmt, "utilityType")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfSubscriptionKind: Int = getColumnIndexOrThrow(_stmt, "subscriptionKind")
        val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
        val _columnIndexOfDevicePlacement: Int = getColumnIndexOrThrow(_stmt, "devicePlacement")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: DeviceEntity?
        if (_stmt.step()) {
          val _tmpId: DeviceId
          _tmpId = DeviceId(_stmt.getText(_columnIndexOfId))
          val _tmpLocationId: LocationId
          _tmpLocationId = LocationId(_stmt.getText(_columnIndexOfLocationId))
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpUtilityType: UtilityType
          _tmpUtilityType = toUtilityType(_stmt.getText(_columnIndexOfUtilityType))
          val _tmpUnit: DeviceUnit
          _tmpUnit = toDeviceUnit(_stmt.getText(_columnIndexOfUnit))
          val _tmpSubscriptionKind: SubscriptionKind
          _tmpSubscriptionKind = toSubscriptionKind(_stmt.getText(_columnIndexOfSubscriptionKind))
          val _tmpDeviceType: DeviceType
          _tmpDeviceType = toDeviceType(_stmt.getText(_columnIndexOfDeviceType))
          val _tmpDevicePlacement: DevicePlacement
          _tmpDevicePlacement = toDevicePlacement(_stmt.getText(_columnIndexOfDevicePlacement))
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt = InstantConverter.fromString(_tmp)
              ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          _result = DeviceEntity(_tmpId,_tmpLocationId,_tmpName,_tmpUtilityType,_tmpUnit,_tmpSubscriptionKind,_tmpDeviceType,_tmpDevicePlacement,_tmpCreatedAt)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Selects a single column, so the value is read by position 0 rather than by name.
   */
  public override fun observeDeviceLocation(deviceId: DeviceId): Flow<LocationId?> {
    val _sql: String = "SELECT locationId FROM device WHERE id = ?"
    return createFlow(__db, false, arrayOf("device")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId.id)
        // The result is null in two cases: when the id has no row, and when the stored locationId
        // is NULL.
        val _result: LocationId?
        if (_stmt.step()) {
          val _tmpLocationId: LocationId?
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          // let wraps only non-null text, so a NULL cell stays null instead of becoming a
          // LocationId.
          _tmpLocationId = _tmp?.let { LocationId(it) }
          _result = _tmpLocationId
        } else {
          _result = null
        }
        _result
      }
    }
  }

  // Map stored enum names back to their enum values.
  private fun toDevicePlacement(_value: String): DevicePlacement = when (_value) {
    "IN_FRONT" -> DevicePlacement.IN_FRONT
    "ON_SITE" -> DevicePlacement.ON_SITE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Like every to* mapper here, any text outside the listed names throws IllegalArgumentException.
   * That aborts the query block for that run.
   */
  private fun toDeviceType(_value: String): DeviceType = when (_value) {
    "METER" -> DeviceType.METER
    "HOMEGRID" -> DeviceType.HOMEGRID
    "BATTERY" -> DeviceType.BATTERY
    "EV_CHARGER" -> DeviceType.EV_CHARGER
    "TRACKER" -> DeviceType.TRACKER
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * This must list exactly the names the adapters bind for DeviceUnit, because these two when
   * blocks are the only link between the stored text and the enum.
   */
  private fun toDeviceUnit(_value: String): DeviceUnit = when (_value) {
    "LITER" -> DeviceUnit.LITER
    "CUBIC_METER" -> DeviceUnit.CUBIC_METER
    "KWH" -> DeviceUnit.KWH
    "MWH" -> DeviceUnit.MWH
    "GJ" -> DeviceUnit.GJ
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Matching is exact and case-sensitive, so consumption in lower case would throw instead of
   * mapping to CONSUMPTION.
   */
  private fun toSubscriptionKind(_value: String): SubscriptionKind = when (_value) {
    "CONSUMPTION" -> SubscriptionKind.CONSUMPTION
    "PRODUCTION" -> SubscriptionKind.PRODUCTION
    "BOTH" -> SubscriptionKind.BOTH
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The branch order differs from the binder's but has no effect, since each name can match only
   * one branch.
   */
  private fun toUtilityType(_value: String): UtilityType = when (_value) {
    "WATER" -> UtilityType.WATER
    "DISTRICT_HEATING" -> UtilityType.DISTRICT_HEATING
    "GAS" -> UtilityType.GAS
    "ELECTRICITY" -> UtilityType.ELECTRICITY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns an empty list, so no converter classes are declared as required; InstantConverter is
     * called directly by name instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf()
  }
}
