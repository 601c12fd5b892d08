/*
 * Implements the Room DAO for notification triggers in the dralaVanDevices table. Every write path
 * binds columns through bindRow, so the insert, update and upsert statements agree on column order
 * and on how each value is stored. The update and delete statements then bind the key again in
 * their WHERE slots. Every read goes through the private query helper, which binds the optional
 * device and trigger arguments and maps each row back. Reads run either once, through
 * performSuspending, or again on each table change, through createFlow.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.lambdas.DeviceDralaVanListUpsertAction
import app.database.lambdas.DeviceNotificationTriggerUpsertAction
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import java.math.BigDecimal
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Trigger types are stored by constant name, so renaming a NotificationTriggerType constant makes
 * existing rows unreadable. Rows are keyed by (deviceId, triggerType).
 */
@Suppress("UNCHECKED_CAST")
public class DeviceDralaVanDao_Impl(
  __db: RoomDatabase,
) : DeviceDralaVanDao() {
  private val __db: RoomDatabase = __db

  /** INSERT OR IGNORE, used by BaseDao's inserts, which report -1 for a row that exists. */
  public val insertAdapter: EntityInsertAdapter<DeviceNotificationTriggerEntity> =
      object : EntityInsertAdapter<DeviceNotificationTriggerEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `dralaVanDevices` (`deviceId`,`isActive`,`threshold`,`triggerType`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DeviceNotificationTriggerEntity) {
      bindRow(statement, entity)
    }
  }

  /**
   * Only the key is bound, deviceId first and then the triggerType name, so isActive and threshold
   * play no part in choosing which row is removed.
   */
  public val deleteAdapter: EntityDeleteOrUpdateAdapter<DeviceNotificationTriggerEntity> =
      object : EntityDeleteOrUpdateAdapter<DeviceNotificationTriggerEntity>() {
    protected override fun createQuery(): String =
        "DELETE FROM `dralaVanDevices` WHERE `deviceId` = ? AND `triggerType` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DeviceNotificationTriggerEntity) {
      statement.bindText(1, entity.deviceId)
      statement.bindText(2, __NotificationTriggerType_enumToString(entity.triggerType))
    }
  }

  /**
   * The SET clause takes slots 1 to 4 from bindRow, and slots 5 and 6 repeat the entity's own key.
   * The key columns are therefore rewritten to the values they already hold, and only isActive and
   * threshold change; an entity with no stored row updates nothing.
   */
  public val updateAdapter: EntityDeleteOrUpdateAdapter<DeviceNotificationTriggerEntity> =
      object : EntityDeleteOrUpdateAdapter<DeviceNotificationTriggerEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `dralaVanDevices` SET `deviceId` = ?,`isActive` = ?,`threshold` = ?,`triggerType` = ? WHERE `deviceId` = ? AND `triggerType` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DeviceNotificationTriggerEntity) {
      bindRow(statement, entity)
      statement.bindText(5, entity.deviceId)
      statement.bindText(6, __NotificationTriggerType_enumToString(entity.triggerType))
    }
  }

  /** @Upsert: tries the insert and, on a key conflict, updates the existing row. */
  public val upsertAdapter: EntityUpsertAdapter<DeviceNotificationTriggerEntity> =
      EntityUpsertAdapter<DeviceNotificationTriggerEntity>(
      object : EntityInsertAdapter<DeviceNotificationTriggerEntity>() {
        // This is a plain INSERT with no OR clause, so a duplicate key raises the conflict that
        // sends the upsert on to its update statement.
        protected override fun createQuery(): String =
            "INSERT INTO `dralaVanDevices` (`deviceId`,`isActive`,`threshold`,`triggerType`) VALUES (?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: DeviceNotificationTriggerEntity) {
          bindRow(statement, entity)
        }
      },
      object : EntityDeleteOrUpdateAdapter<DeviceNotificationTriggerEntity>() {
        // This binds exactly as updateAdapter does, but the statement has no OR ABORT clause.
        protected override fun createQuery(): String =
            "UPDATE `dralaVanDevices` SET `deviceId` = ?,`isActive` = ?,`threshold` = ?,`triggerType` = ? WHERE `deviceId` = ? AND `triggerType` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DeviceNotificationTriggerEntity) {
          bindRow(statement, entity)
          statement.bindText(5, entity.deviceId)
          statement.bindText(6, __NotificationTriggerType_enumToString(entity.triggerType))
        }
      })

  // threshold is stored as text through BigDecimalConverter; null binds SQL NULL.
  private fun bindRow(statement: SQLiteStatement, entity: DeviceNotificationTriggerEntity) {
    // Slot numbers follow the INSERT column list of deviceId, isActive, threshold and triggerType,
    // and isActive binds 1 for true and 0 for false.
    statement.bindText(1, entity.deviceId)
    statement.bindLong(2, if (entity.isActive) 1L else 0L)
    val _tmp: String? = BigDecimalConverter.fromBigDecimal(entity.threshold)
    if (_tmp == null) statement.bindNull(3) else statement.bindText(3, _tmp)
    statement.bindText(4, __NotificationTriggerType_enumToString(entity.triggerType))
  }

  public override suspend fun insert(obj: DeviceNotificationTriggerEntity): Long =
      performSuspending(__db, false, true) { _connection -> insertAdapter.insertAndReturnId(_connection, obj) }

  public override suspend fun insert(obj: List<DeviceNotificationTriggerEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection -> insertAdapter.insertAndReturnIdsList(_connection, obj) }

  public override suspend fun update(obj: DeviceNotificationTriggerEntity): Unit =
      performSuspending(__db, false, true) { _connection -> updateAdapter.handle(_connection, obj) }

  public override suspend fun update(obj: List<DeviceNotificationTriggerEntity>): Unit =
      performSuspending(__db, false, true) { _connection -> updateAdapter.handleMultiple(_connection, obj) }

  /**
   * The superclass's insert-then-update runs through the DeviceNotificationTriggerUpsertAction
   * object inside one transaction.
   */
  public override suspend fun insertOrUpdate(obj: DeviceNotificationTriggerEntity): Unit =
      performInTransactionSuspending(__db, DeviceNotificationTriggerUpsertAction(this, obj))

  public override suspend fun insertOrUpdate(objList: List<DeviceNotificationTriggerEntity>): Unit =
      performInTransactionSuspending(__db, DeviceDralaVanListUpsertAction(this, objList))

  /**
   * The upsert adapter handles the whole list in one write transaction: each trigger is inserted,
   * or overwritten when its deviceId and triggerType are already stored.
   */
  public override suspend fun insertNotificationTrigger(deviceNotificationRuleEntity: List<DeviceNotificationTriggerEntity>): Unit =
      performSuspending(__db, false, true) { _connection -> upsertAdapter.upsert(_connection, deviceNotificationRuleEntity) }

  /**
   * This removes by key only, and a trigger that is not stored deletes nothing.
   */
  public override suspend fun deleteNotificationTrigger(deviceNotificationRuleEntity: DeviceNotificationTriggerEntity): Unit =
      performSuspending(__db, false, true) { _connection -> deleteAdapter.handle(_connection, deviceNotificationRuleEntity) }

  /**
   * One statement empties the table, and flows created on dralaVanDevices re-emit afterwards.
   */
  public override suspend fun deleteAllDralaVan(): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM dralaVanDevices")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * COUNT returns one row even when nothing matches, so a missing trigger gives 0. COUNT(deviceId)
   * counts the matching rows whose deviceId is not NULL.
   */
  public override suspend fun dralaVanCountForDevice(deviceId: String, triggerType: NotificationTriggerType): Int =
      performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
        "SELECT COUNT(deviceId) FROM dralaVanDevices WHERE deviceId = ? AND triggerType = ?")
    try {
      _stmt.bindText(1, deviceId)
      _stmt.bindText(2, __NotificationTriggerType_enumToString(triggerType))
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  /**
   * This observes every trigger: createFlow re-runs the query in a transaction whenever
   * dralaVanDevices changes and emits the whole list.
   */
  public override fun observeDralaVan(): Flow<List<DeviceNotificationTriggerEntity>> =
      createFlow(__db, true, arrayOf("dralaVanDevices")) { _connection ->
    query(_connection, "SELECT * FROM dralaVanDevices", null, null)
  }

  /**
   * The LIMIT 1 in SELECT_ONE reads at most one row, and firstOrNull gives null when nothing
   * matches.
   */
  public override suspend fun findDralaVan(deviceId: String, triggerType: NotificationTriggerType): DeviceNotificationTriggerEntity? =
      performSuspending(__db, true, false) { _connection ->
    query(_connection, SELECT_ONE, deviceId, triggerType).firstOrNull()
  }

  /**
   * Unlike the observeDralaVan overloads, this flow is created with inTransaction false, and it
   * emits the device's triggers of every type.
   */
  public override fun getAllDralaVanForDevice(deviceId: String): Flow<List<DeviceNotificationTriggerEntity>> =
      createFlow(__db, false, arrayOf("dralaVanDevices")) { _connection ->
    query(_connection, "SELECT * FROM dralaVanDevices WHERE deviceId = ?", deviceId, null)
  }

  /**
   * This is the one-shot, read-only form of getAllDralaVanForDevice.
   */
  public override suspend fun getDralaVanForDevice(deviceId: String): List<DeviceNotificationTriggerEntity> =
      performSuspending(__db, true, false) { _connection ->
    query(_connection, "SELECT * FROM dralaVanDevices WHERE deviceId = ?", deviceId, null)
  }

  /**
   * deviceId is passed as null so that query binds triggerType to slot 1, the only placeholder in
   * this SQL.
   */
  public override fun observeDralaVan(triggerType: NotificationTriggerType): Flow<List<DeviceNotificationTriggerEntity>> =
      createFlow(__db, true, arrayOf("dralaVanDevices")) { _connection ->
    query(_connection, "SELECT * FROM dralaVanDevices WHERE triggerType = ?", null, triggerType)
  }

  /** Emits null when no trigger matches. */
  public override fun observeDralaVan(deviceId: String, triggerType: NotificationTriggerType): Flow<DeviceNotificationTriggerEntity?> =
      createFlow(__db, true, arrayOf("dralaVanDevices")) { _connection ->
    query(_connection, SELECT_ONE, deviceId, triggerType).firstOrNull()
  }

  /**
   * This is the same SELECT_ONE read as findDralaVan, but wrapped in
   * performInTransactionSuspending, so the read-only query runs inside a transaction.
   */
  public override suspend fun getNotificationTrigger(deviceId: String, triggerType: NotificationTriggerType): DeviceNotificationTriggerEntity? =
      performInTransactionSuspending(__db) {
    performSuspending(__db, true, false) { _connection ->
      query(_connection, SELECT_ONE, deviceId, triggerType).firstOrNull()
    }
  }

  // Binds deviceId first and triggerType second, each only when given.
  private fun query(_connection: SQLiteConnection, sql: String, deviceId: String?,
      triggerType: NotificationTriggerType?): List<DeviceNotificationTriggerEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Placeholders are numbered from 1. For example, SELECT_ONE with both arguments binds
      // deviceId at 1 and triggerType at 2, while the triggerType-only query in observeDralaVan
      // binds triggerType at 1.
      var _argIndex: Int = 1
      if (deviceId != null) {
        _stmt.bindText(_argIndex, deviceId)
        _argIndex++
      }
      if (triggerType != null) {
        _stmt.bindText(_argIndex, __NotificationTriggerType_enumToString(triggerType))
      }
      // Columns are found by name, so the column order of SELECT * does not matter.
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
      val _columnIndexOfThreshold: Int = getColumnIndexOrThrow(_stmt, "threshold")
      val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
      val _result: MutableList<DeviceNotificationTriggerEntity> = mutableListOf()
      while (_stmt.step()) {
        // A NULL threshold column is handed to the converter as null instead of being read as
        // text.
        val _tmpThreshold: BigDecimal? = BigDecimalConverter.toBigDecimal(
            if (_stmt.isNull(_columnIndexOfThreshold)) null else _stmt.getText(_columnIndexOfThreshold))
        // isActive reads as true for any nonzero stored value, the reverse of bindRow's 1 or 0.
        _result.add(DeviceNotificationTriggerEntity(_stmt.getText(_columnIndexOfDeviceId),
            _stmt.getLong(_columnIndexOfIsActive).toInt() != 0, _tmpThreshold,
            parseNotificationTriggerType(_stmt.getText(_columnIndexOfTriggerType))))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The enum is stored by constant name, exactly as the companion's
   * notificationTriggerTypeToString does it.
   */
  public fun __NotificationTriggerType_enumToString(_value: NotificationTriggerType): String = _value.name

  /**
   * These private bridges to the superclass's insertOrUpdate exist for the companion's static
   * access functions.
   */
  private suspend fun superInsertOrUpdate(obj: DeviceNotificationTriggerEntity) = super.insertOrUpdate(obj)

  private suspend fun superInsertOrUpdate(objList: List<DeviceNotificationTriggerEntity>) = super.insertOrUpdate(objList)

  public companion object {
    // SELECT_ONE has two placeholders, so callers must pass query both deviceId and triggerType as
    // non-null.
    private const val SELECT_ONE: String =
        "SELECT * FROM dralaVanDevices WHERE deviceId = ? AND triggerType = ? LIMIT 1"

    /** BaseDao's insert-then-update for one trigger, for the transaction block. */
    @JvmStatic
    public suspend fun `_access$insertOrUpdate$s_446864746`(dao: DeviceDralaVanDao_Impl,
        obj: DeviceNotificationTriggerEntity): Unit = dao.superInsertOrUpdate(obj)

    // This takes a List of Any and casts it unchecked to a trigger list, so an element of another
    // type fails only when it is used.
    @JvmStatic
    public suspend fun `_access$insertOrUpdate$s_446864746_2`(dao: DeviceDralaVanDao_Impl,
        objList: List<Any>): Unit = dao.superInsertOrUpdate(objList as List<DeviceNotificationTriggerEntity>)

    @JvmStatic
    public fun notificationTriggerTypeToString(_value: NotificationTriggerType): String = _value.name

    /** Unknown stored text throws IllegalArgumentException rather than falling back to a default. */
    @JvmStatic
    public fun parseNotificationTriggerType(_value: String): NotificationTriggerType = NotificationTriggerType.valueOf(_value)

    // This is an alias of parseNotificationTriggerType and throws the same exception on unknown
    // text.
    @JvmStatic
    public fun stringToNotificationTriggerType(_value: String): NotificationTriggerType = parseNotificationTriggerType(_value)

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
