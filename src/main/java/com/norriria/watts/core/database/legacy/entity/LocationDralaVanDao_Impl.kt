/*
 * Implements LocationDralaVanDao on the dralaVanLocations table. Three SQL statement adapters are
 * built once in init and reused by the write methods. Each read prepares its own SELECT, binds
 * arguments, steps through the rows and maps each row to a LocationNotificationTriggerEntity.
 * One-off reads run through performSuspending as read-only calls without a transaction, writes run
 * as write transactions, and the observe methods go through createFlow. Every path converts
 * triggerType to and from text with the two companion functions, so those functions must cover the
 * same enum constants.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for table dralaVanLocations. Rows are found, updated and deleted by
 * locationId plus triggerType, isActive is stored as 0/1, and triggerType is stored as the enum
 * constant's name.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class LocationDralaVanDao_Impl(
  __db: RoomDatabase,
) : LocationDralaVanDao() {
  /**
   * The RoomDatabase that every adapter call, query and flow runs against; init sets it from __db.
   */
  private val database: RoomDatabase

  /**
   * Adds one row; OR IGNORE skips a row that would break a constraint such as a duplicate key and
   * leaves the stored row unchanged, so insert cannot flip an existing rule's isActive.
   */
  public val __insertAdapterOfLocationNotificationTriggerEntity:
      EntityInsertAdapter<LocationNotificationTriggerEntity>

  /**
   * Deletes by the two key columns only, so the isActive value of the entity passed in plays no
   * part in which row goes.
   */
  public val __deleteAdapterOfLocationNotificationTriggerEntity:
      EntityDeleteOrUpdateAdapter<LocationNotificationTriggerEntity>

  /**
   * Writes all three columns of the row whose locationId and triggerType match the entity's own.
   */
  public val __updateAdapterOfLocationNotificationTriggerEntity:
      EntityDeleteOrUpdateAdapter<LocationNotificationTriggerEntity>

  /**
   * Each adapter binds its parameters in the order of the ? marks in its SQL, counting from 1; the
   * adapters are created once here and reused for every call.
   */
  init {
    database = __db
    this.__insertAdapterOfLocationNotificationTriggerEntity = object :
        EntityInsertAdapter<LocationNotificationTriggerEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `dralaVanLocations` (`locationId`,`isActive`,`triggerType`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: LocationNotificationTriggerEntity) {
        statement.bindText(1, entity.locationId)
        // Booleans are stored as integers: true binds 1 and false binds 0.
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        // The enum is bound as text from the companion converter, the same form the reads expect
        // when they parse it back.
        statement.bindText(3,
            LocationDralaVanDao_Impl.notificationTriggerTypeToString(entity.triggerType))
      }
    }
    this.__deleteAdapterOfLocationNotificationTriggerEntity = object :
        EntityDeleteOrUpdateAdapter<LocationNotificationTriggerEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `dralaVanLocations` WHERE `locationId` = ? AND `triggerType` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: LocationNotificationTriggerEntity) {
        // For example, an entity with locationId "loc1", isActive false and WATER_BURST deletes
        // the row ("loc1", "WATER_BURST") whatever isActive that row holds.
        statement.bindText(1, entity.locationId)
        statement.bindText(2,
            LocationDralaVanDao_Impl.notificationTriggerTypeToString(entity.triggerType))
      }
    }
    this.__updateAdapterOfLocationNotificationTriggerEntity = object :
        EntityDeleteOrUpdateAdapter<LocationNotificationTriggerEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `dralaVanLocations` SET `locationId` = ?,`isActive` = ?,`triggerType` = ? WHERE `locationId` = ? AND `triggerType` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: LocationNotificationTriggerEntity) {
        // Parameters 1 to 3 are the new values and 4 to 5 the WHERE key, all from the same entity.
        // The key columns are therefore set to the values they already hold and only isActive can
        // really change. An entity whose key matches no row changes nothing.
        statement.bindText(1, entity.locationId)
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3,
            LocationDralaVanDao_Impl.notificationTriggerTypeToString(entity.triggerType))
        statement.bindText(4, entity.locationId)
        statement.bindText(5,
            LocationDralaVanDao_Impl.notificationTriggerTypeToString(entity.triggerType))
      }
    }
  }

  /**
   * Runs as a write (isReadOnly false) inside a transaction; deleting a rule that does not exist
   * matches no row and is not an error.
   */
  public override suspend fun deleteNotificationRule(notificationRuleEntity:
      LocationNotificationTriggerEntity): Unit = performSuspending(database, false, true) { _connection ->
    __deleteAdapterOfLocationNotificationTriggerEntity.handle(_connection, notificationRuleEntity)
  }

  /**
   * Returns the row whether or not it is active.
   */
  public override suspend fun findNotificationRule(
    locationId: String,
    triggerType: NotificationTriggerType,
  ): LocationNotificationTriggerEntity? {
    // Both arguments are bound as text, with triggerType turned into its enum name.
    val _sql: String =
        "SELECT * FROM dralaVanLocations WHERE locationId = ? AND triggerType = ?"
    // Read-only and without a transaction, since a single SELECT needs none.
    return performSuspending(database, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, locationId)
        _argIndex = 2
        _stmt.bindText(_argIndex,
            notificationTriggerTypeToString(triggerType))
        // Columns are found by name in the SELECT * result, and the call throws if one is missing,
        // so a schema without any of the three columns fails here instead of mapping the wrong
        // fields.
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
        // Only the first row that step() returns is read; if more rows matched, the rest are
        // ignored and null comes back only when there is none.
        val _result: LocationNotificationTriggerEntity?
        if (_stmt.step()) {
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpIsActive: Boolean
          val _tmp: Int
          // Any non-zero stored value counts as active: 1 gives true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpTriggerType: NotificationTriggerType
          // Throws IllegalArgumentException if the stored text is not one of the names listed in
          // stringToNotificationTriggerType.
          _tmpTriggerType = stringToNotificationTriggerType(_stmt.getText(_columnIndexOfTriggerType))
          _result =
              LocationNotificationTriggerEntity(_tmpLocationId,_tmpIsActive,_tmpTriggerType)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null when no row exists; an inactive rule is returned too.
   */
  public override suspend fun getNotificationRule(
    locationId: String,
    triggerType: NotificationTriggerType,
  ): LocationNotificationTriggerEntity? {
    // Same SQL and row mapping as findNotificationRule, so both return the same entity or null for
    // the same arguments.
    val _sql: String =
        "SELECT * FROM dralaVanLocations WHERE locationId = ? AND triggerType = ?"
    return performSuspending(database, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, locationId)
        _argIndex = 2
        _stmt.bindText(_argIndex,
            notificationTriggerTypeToString(triggerType))
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
        val _result: LocationNotificationTriggerEntity?
        if (_stmt.step()) {
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpTriggerType: NotificationTriggerType
          _tmpTriggerType = stringToNotificationTriggerType(_stmt.getText(_columnIndexOfTriggerType))
          _result =
              LocationNotificationTriggerEntity(_tmpLocationId,_tmpIsActive,_tmpTriggerType)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Active and inactive rules; an unknown location gives an empty list, not null.
   */
  public override suspend fun getNotificationRulesForLocation(locationId: String):
      List<LocationNotificationTriggerEntity> {
    // Matches on locationId only, so one entity comes back per stored trigger type of that
    // location.
    val _sql: String =
        "SELECT * FROM dralaVanLocations WHERE locationId = ?"
    return performSuspending(database, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, locationId)
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
        // The list starts empty and stays empty when step() finds no row.
        val _result: MutableList<LocationNotificationTriggerEntity> = mutableListOf()
        // There is no ORDER BY, so the order of the list is whatever SQLite returns.
        while (_stmt.step()) {
          val _item: LocationNotificationTriggerEntity
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpTriggerType: NotificationTriggerType
          _tmpTriggerType = stringToNotificationTriggerType(_stmt.getText(_columnIndexOfTriggerType))
          _item =
              LocationNotificationTriggerEntity(_tmpLocationId,_tmpIsActive,_tmpTriggerType)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The flow re-runs the query on any change to the table, not just this row, so it can emit the
   * same value again. It emits null while the rule is missing.
   */
  public override fun observeNotificationRule(
    locationId: String,
    triggerType: NotificationTriggerType,
  ): Flow<LocationNotificationTriggerEntity?> {
    val _sql: String =
        "SELECT * FROM dralaVanLocations WHERE locationId = ? AND triggerType = ?"
    // Passing false runs the query outside a transaction. The array names the only table watched,
    // so changes to other tables do not re-run this query.
    return createFlow(database, false, arrayOf("dralaVanLocations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, locationId)
        _argIndex = 2
        _stmt.bindText(_argIndex,
            notificationTriggerTypeToString(triggerType))
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
        val _result: LocationNotificationTriggerEntity?
        if (_stmt.step()) {
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpTriggerType: NotificationTriggerType
          _tmpTriggerType = stringToNotificationTriggerType(_stmt.getText(_columnIndexOfTriggerType))
          _result =
              LocationNotificationTriggerEntity(_tmpLocationId,_tmpIsActive,_tmpTriggerType)
        } else {
          _result = null
        }
        // The value of this block is what the flow emits; an exception thrown above, such as an
        // unknown trigger text, ends the flow with that exception for the collector.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rules of every location and type, active or not.
   */
  public override fun observeNotificationRules(): Flow<List<LocationNotificationTriggerEntity>> {
    // No WHERE clause, so every emission holds the whole table.
    val _sql: String = "SELECT * FROM dralaVanLocations"
    // Watches the same single table, so any insert, update or delete in it produces a new full
    // list.
    return createFlow(database, false, arrayOf("dralaVanLocations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
        // An empty table emits an empty list, not null.
        val _result: MutableList<LocationNotificationTriggerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LocationNotificationTriggerEntity
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpTriggerType: NotificationTriggerType
          _tmpTriggerType = stringToNotificationTriggerType(_stmt.getText(_columnIndexOfTriggerType))
          _item =
              LocationNotificationTriggerEntity(_tmpLocationId,_tmpIsActive,_tmpTriggerType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rules of one type across all locations, active or not.
   */
  public override fun observeDralaVan(triggerType: NotificationTriggerType):
      Flow<List<LocationNotificationTriggerEntity>> {
    // Filters on triggerType alone, so the list holds one entity for each location that has this
    // type stored.
    val _sql: String =
        "SELECT * FROM dralaVanLocations WHERE triggerType = ?"
    return createFlow(database, false, arrayOf("dralaVanLocations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single parameter is the enum's name, the same text the write adapters store.
        _stmt.bindText(_argIndex,
            notificationTriggerTypeToString(triggerType))
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
        val _result: MutableList<LocationNotificationTriggerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LocationNotificationTriggerEntity
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpTriggerType: NotificationTriggerType
          _tmpTriggerType = stringToNotificationTriggerType(_stmt.getText(_columnIndexOfTriggerType))
          _item =
              LocationNotificationTriggerEntity(_tmpLocationId,_tmpIsActive,_tmpTriggerType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the insert adapter as a write inside a transaction and returns the id that
   * insertAndReturnId reports; a row skipped by OR IGNORE inserts nothing.
   */
  public override suspend fun insert(obj: LocationNotificationTriggerEntity): Long =
      performSuspending(database, false, true) { _connection ->
    __insertAdapterOfLocationNotificationTriggerEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Runs the superclass insertOrUpdate inside one transaction, so all the statements it issues are
   * committed together, or rolled back if it throws.
   */
  public override suspend fun insertOrUpdate(obj: LocationNotificationTriggerEntity): Unit {
    performInTransactionSuspending(database) {
      super@LocationDralaVanDao_Impl.insertOrUpdate(obj)
    }
  }

  /**
   * Runs the update adapter as a write inside a transaction. The count of changed rows that handle
   * reports is dropped, so a missing row is not signalled to the caller.
   */
  public override suspend fun update(obj: LocationNotificationTriggerEntity): Unit = performSuspending(database, false, true) { _connection ->
    __updateAdapterOfLocationNotificationTriggerEntity.handle(_connection, obj)
  }

  /**
   * Inserts the whole list in one transaction and returns one id per entity in list order. Rows
   * that conflict are skipped by OR IGNORE without failing the rest.
   */
  public override suspend fun insert(obj: List<LocationNotificationTriggerEntity>): List<Long> =
      performSuspending(database, false, true) { _connection ->
    __insertAdapterOfLocationNotificationTriggerEntity.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * The list overload of the superclass logic, also wrapped in a single transaction so a failure
   * part-way rolls back the rows it already wrote.
   */
  public override suspend fun insertOrUpdate(objList: List<LocationNotificationTriggerEntity>):
      Unit {
    performInTransactionSuspending(database) {
      super@LocationDralaVanDao_Impl.insertOrUpdate(objList)
    }
  }

  /**
   * handleMultiple runs the update statement once for each entity, all within one transaction.
   */
  public override suspend fun update(obj: List<LocationNotificationTriggerEntity>): Unit = performSuspending(database, false, true) { _connection ->
    __updateAdapterOfLocationNotificationTriggerEntity.handleMultiple(_connection, obj)
  }

  /**
   * Converters shared by the adapters in init and by every query, so stored text and the enum stay
   * in one mapping.
   */
  public companion object {
    /**
     * The when has no else branch, so it has to name every constant. Adding a constant to
     * NotificationTriggerType stops compilation here until it is mapped. Each constant maps to its
     * own name, for example WATER_BURST to "WATER_BURST".
     */
    public fun notificationTriggerTypeToString(value: NotificationTriggerType): String {
      return when (value) {
          NotificationTriggerType.DAILY_PERCENT_OVERRUN -> "DAILY_PERCENT_OVERRUN"
          NotificationTriggerType.QUARTERLY_PERCENT_OVERRUN -> "QUARTERLY_PERCENT_OVERRUN"
          NotificationTriggerType.STATUS_CHANGED_FROM_GREEN_TO_YELLOW ->
              "STATUS_CHANGED_FROM_GREEN_TO_YELLOW"
          NotificationTriggerType.STATUS_CHANGED_FROM_YELLOW_TO_RED ->
              "STATUS_CHANGED_FROM_YELLOW_TO_RED"
          NotificationTriggerType.WATER_BURST -> "WATER_BURST"
          NotificationTriggerType.WATER_LEAKAGE -> "WATER_LEAKAGE"
          NotificationTriggerType.WATER_24_HOURS_OF_CONTINUOUS_FLOW ->
              "WATER_24_HOURS_OF_CONTINUOUS_FLOW"
          NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED ->
              "HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED"
          NotificationTriggerType.DAILY_CONSUMPTION_THRESHOLD_EXCEEDED ->
              "DAILY_CONSUMPTION_THRESHOLD_EXCEEDED"
          NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE -> "SPOT_PRICES_DAILY_UPDATE"
          NotificationTriggerType.HEATING_OPERATIONAL_DAILY_STATUS ->
              "HEATING_OPERATIONAL_DAILY_STATUS"
      }
    }

    /**
     * Inverse of notificationTriggerTypeToString, matched by exact text. Anything not listed,
     * including another case such as "water_burst", throws IllegalArgumentException, so a new
     * constant has to be added here too or reading its rows fails.
     */
    public fun stringToNotificationTriggerType(value: String): NotificationTriggerType =
        when (value) {
          "DAILY_PERCENT_OVERRUN" -> NotificationTriggerType.DAILY_PERCENT_OVERRUN
          "QUARTERLY_PERCENT_OVERRUN" -> NotificationTriggerType.QUARTERLY_PERCENT_OVERRUN
          "STATUS_CHANGED_FROM_GREEN_TO_YELLOW" ->
              NotificationTriggerType.STATUS_CHANGED_FROM_GREEN_TO_YELLOW
          "STATUS_CHANGED_FROM_YELLOW_TO_RED" ->
              NotificationTriggerType.STATUS_CHANGED_FROM_YELLOW_TO_RED
          "WATER_BURST" -> NotificationTriggerType.WATER_BURST
          "WATER_LEAKAGE" -> NotificationTriggerType.WATER_LEAKAGE
          "WATER_24_HOURS_OF_CONTINUOUS_FLOW" ->
              NotificationTriggerType.WATER_24_HOURS_OF_CONTINUOUS_FLOW
          "HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED" ->
              NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED
          "DAILY_CONSUMPTION_THRESHOLD_EXCEEDED" ->
              NotificationTriggerType.DAILY_CONSUMPTION_THRESHOLD_EXCEEDED
          "SPOT_PRICES_DAILY_UPDATE" -> NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE
          "HEATING_OPERATIONAL_DAILY_STATUS" ->
              NotificationTriggerType.HEATING_OPERATIONAL_DAILY_STATUS
          else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
              value)
        }

    /**
     * Reports no required type converter classes; the enum is converted by the two functions above
     * instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
