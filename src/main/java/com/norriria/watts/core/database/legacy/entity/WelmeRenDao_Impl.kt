/*
 * Reads and writes manualMeters rows through Room and pairs meters with their meterReadings rows.
 * Writes go through statement adapters that share bindRow's column order, and every read passes
 * through queryMeters, which maps each result row to a WelmeRenEntity. The readings variants pass
 * those meters to withReadings, which seeds one empty list per meterId and lets the relationship
 * fetcher fill the lists with a single IN query. Flows from createFlow run their query again
 * whenever a table they name changes.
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
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.lambdas.WelmeRenUpsertLambda
import app.database.lambdas.WelmeRenWriteAction
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import java.math.BigDecimal
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room data-access implementation of WelmeRenDao for the manualMeters table; readings come from
 * meterReadings through __fetchRelationship….
 */
@Suppress("UNCHECKED_CAST")
public class WelmeRenDao_Impl(
  __db: RoomDatabase,
) : WelmeRenDao() {
  private val __db: RoomDatabase = __db

  /**
   * INSERT OR IGNORE means a row that conflicts with a constraint changes nothing instead of
   * throwing.
   */
  public val insertAdapter: EntityInsertAdapter<WelmeRenEntity> =
      object : EntityInsertAdapter<WelmeRenEntity>() {
    // The column order here must match placeholders 1 to 9 as bindRow fills them.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `manualMeters` (`meterId`,`locationId`,`name`,`unitPrice`,`category`,`unit`,`type`,`isActive`,`isSubMeter`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: WelmeRenEntity) {
      bindRow(statement, entity)
    }
  }

  public val deleteAdapter: EntityDeleteOrUpdateAdapter<WelmeRenEntity> =
      object : EntityDeleteOrUpdateAdapter<WelmeRenEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `manualMeters` WHERE `meterId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: WelmeRenEntity) {
      statement.bindText(1, entity.meterId)
    }
  }

  /**
   * UPDATE OR ABORT throws on a conflict. meterId is both the WHERE key and a value written back
   * unchanged, so an update never changes a meter's id.
   */
  public val updateAdapter: EntityDeleteOrUpdateAdapter<WelmeRenEntity> =
      object : EntityDeleteOrUpdateAdapter<WelmeRenEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `manualMeters` SET `meterId` = ?,`locationId` = ?,`name` = ?,`unitPrice` = ?,`category` = ?,`unit` = ?,`type` = ?,`isActive` = ?,`isSubMeter` = ? WHERE `meterId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: WelmeRenEntity) {
      // bindRow fills placeholders 1 to 9 and placeholder 10 is the key, so meterId m1 gives SET
      // meterId = m1, ... WHERE meterId = m1.
      bindRow(statement, entity)
      statement.bindText(10, entity.meterId)
    }
  }

  /**
   * The insert and update SQL must both list their columns in this order. A null from
   * BigDecimalConverter binds NULL, and booleans are stored as 1 or 0.
   */
  private fun bindRow(statement: SQLiteStatement, entity: WelmeRenEntity) {
    statement.bindText(1, entity.meterId)
    statement.bindText(2, entity.locationId)
    statement.bindText(3, entity.name)
    val _tmp: String? = BigDecimalConverter.fromBigDecimal(entity.unitPrice)
    if (_tmp == null) statement.bindNull(4) else statement.bindText(4, _tmp)
    statement.bindText(5, entity.category)
    statement.bindText(6, entity.unit)
    statement.bindText(7, entity.type)
    statement.bindLong(8, if (entity.isActive) 1L else 0L)
    statement.bindLong(9, if (entity.isSubMeter) 1L else 0L)
  }

  /**
   * Runs WelmeRenWriteAction with code 2 on a writable connection inside a transaction (false,
   * true) and returns its result cast to Long.
   */
  public override suspend fun insert(obj: WelmeRenEntity): Long =
      performSuspending(__db, false, true, WelmeRenWriteAction(this, obj, 2) as Function1<SQLiteConnection, Long>)

  /**
   * The whole list is inserted in one transaction, and the ids come back in input order.
   */
  public override suspend fun insert(obj: List<WelmeRenEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    insertAdapter.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun update(obj: WelmeRenEntity) {
    performSuspending(__db, false, true, WelmeRenWriteAction(this, obj, 1))
  }

  /**
   * An entity whose meterId matches no row updates nothing and raises no error.
   */
  public override suspend fun update(obj: List<WelmeRenEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    updateAdapter.handleMultiple(_connection, obj)
  }

  public override suspend fun deleteMeter(meterEntity: WelmeRenEntity) {
    performSuspending(__db, false, true, WelmeRenWriteAction(this, meterEntity, 0))
  }

  /**
   * The steps of the upsert lambda commit together or roll back together.
   */
  public override suspend fun insertOrUpdate(obj: WelmeRenEntity): Unit =
      performInTransactionSuspending(__db, WelmeRenUpsertLambda(this, obj))

  /**
   * super@ reaches the base class's list version. A plain insertOrUpdate(objList) call here would
   * re-enter this override without end.
   */
  public override suspend fun insertOrUpdate(objList: List<WelmeRenEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@WelmeRenDao_Impl.insertOrUpdate(objList)
  }

  public override fun observeMetersByLocationId(locationId: String): Flow<List<WelmeRenEntity>> =
      createFlow(__db, false, arrayOf("manualMeters")) { _connection ->
    queryMeters(_connection, "SELECT * FROM manualMeters WHERE locationId = ?", locationId)
  }

  public override fun observeMeter(meterId: String): Flow<WelmeRenEntity?> =
      createFlow(__db, false, arrayOf("manualMeters")) { _connection ->
    queryMeters(_connection, "SELECT * FROM manualMeters WHERE manualMeters.meterId = ?", meterId).firstOrNull()
  }

  /**
   * The true argument runs the meter query and the readings fetch in one transaction, so both see
   * the same state. Watching meterReadings makes a changed reading re-emit the list.
   */
  public override fun observeMeters(locationId: String): Flow<List<MeterWithReadingsEntity>> =
      createFlow(__db, true, arrayOf("meterReadings", "manualMeters")) { _connection ->
    withReadings(_connection, queryMeters(_connection,
        "SELECT manualMeters.* FROM manualMeters WHERE manualMeters.locationId = ?", locationId))
  }

  public override fun observeMeterWithReadingsFlow(meterId: String): Flow<MeterWithReadingsEntity?> =
      createFlow(__db, true, arrayOf("meterReadings", "manualMeters")) { _connection ->
    withReadings(_connection, queryMeters(_connection,
        "SELECT manualMeters.* FROM manualMeters WHERE manualMeters.meterId = ?", meterId)).firstOrNull()
  }

  /**
   * isActive = 1 matches the 1 that bindRow stores for true.
   */
  public override fun getActiveMetersByLocationIdFlow(locationId: String): Flow<List<MeterWithReadingsEntity>> =
      createFlow(__db, true, arrayOf("meterReadings", "manualMeters")) { _connection ->
    withReadings(_connection, queryMeters(_connection,
        "SELECT * FROM manualMeters WHERE locationId = ? AND isActive = 1", locationId))
  }

  /**
   * An id with no row deletes nothing and does not fail.
   */
  public override suspend fun deleteMeter(meterId: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM manualMeters WHERE meterId = ?")
    try {
      _stmt.bindText(1, meterId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs on a read-only connection without a transaction.
   */
  public override suspend fun getActiveMetersByLocationId(locationId: String): List<WelmeRenEntity> =
      performSuspending(__db, true, false) { _connection ->
    queryMeters(_connection, "SELECT * FROM manualMeters WHERE locationId = ? AND isActive = 1", locationId)
  }

  public override suspend fun getMeterById(meterId: String): WelmeRenEntity? =
      performSuspending(__db, true, false) { _connection ->
    queryMeters(_connection, "SELECT * FROM manualMeters WHERE meterId = ?", meterId).firstOrNull()
  }

  // A NULL unitPrice throws, because the entity requires it.
  private fun queryMeters(_connection: SQLiteConnection, sql: String, argument: String): List<WelmeRenEntity> {
    // The caller's SQL must hold exactly one placeholder, because only index 1 is bound.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      _stmt.bindText(1, argument)
      // This index is looked up once because each row reads the column twice. The other columns
      // are looked up per row and throw if the result lacks them.
      val _columnIndexOfUnitPrice: Int = getColumnIndexOrThrow(_stmt, "unitPrice")
      val _result: MutableList<WelmeRenEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(WelmeRenEntity(
            meterId = _stmt.getText(getColumnIndexOrThrow(_stmt, "meterId")),
            locationId = _stmt.getText(getColumnIndexOrThrow(_stmt, "locationId")),
            name = _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
            unitPrice = BigDecimalConverter.toBigDecimal(
                if (_stmt.isNull(_columnIndexOfUnitPrice)) null else _stmt.getText(_columnIndexOfUnitPrice))
                ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL."),
            category = _stmt.getText(getColumnIndexOrThrow(_stmt, "category")),
            unit = _stmt.getText(getColumnIndexOrThrow(_stmt, "unit")),
            type = _stmt.getText(getColumnIndexOrThrow(_stmt, "type")),
            isActive = _stmt.getLong(getColumnIndexOrThrow(_stmt, "isActive")) != 0L,
            isSubMeter = _stmt.getLong(getColumnIndexOrThrow(_stmt, "isSubMeter")) != 0L))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Meters without readings still get an empty list. For example, meters A and B with one reading
   * r1 for A give (A, [r1]) and (B, []).
   */
  private fun withReadings(_connection: SQLiteConnection, meters: List<WelmeRenEntity>): List<MeterWithReadingsEntity> {
    val _readings: ArrayMap<String, MutableList<MeterReadingEntity>> = ArrayMap()
    for (_meter in meters) {
      _readings.getOrPut(_meter.meterId) { mutableListOf() }
    }
    __fetchRelationshipmanualMeterAsdkLogicWelmeRenRepositoriesmanualmeterentityMeterReadingEntity(_connection, _readings)
    // getValue cannot miss, because the loop above added every meterId.
    return meters.map { _meter -> MeterWithReadingsEntity(_meter, _readings.getValue(_meter.meterId)) }
  }

  /**
   * Fills each list in the map with the readings stored for its meter id; maps over 999 keys are
   * fetched in chunks.
   */
  public fun __fetchRelationshipmanualMeterAsdkLogicWelmeRenRepositoriesmanualmeterentityMeterReadingEntity(
      _connection: SQLiteConnection, _map: MutableMap<String, MutableList<MeterReadingEntity>>) {
    val _keySet: Set<String> = _map.keys
    // With no meters, no query is run.
    if (_keySet.isEmpty()) {
      return
    }
    // Each key takes one bound parameter, so maps above 999 keys are split by recursiveFetchMap
    // into smaller maps that each rerun this method. With true, the chunks keep the caller's
    // lists, so readings land in the original map.
    if (_map.size > 999) {
      recursiveFetchMap(_map, true) { _tmpMap ->
        __fetchRelationshipmanualMeterAsdkLogicWelmeRenRepositoriesmanualmeterentityMeterReadingEntity(_connection, _tmpMap)
      }
      return
    }
    // Positions 0 to 3 in the loop below follow this column order.
    val _stringBuilder: StringBuilder =
        StringBuilder("SELECT `id`,`createdDate`,`value`,`welmeRenId` FROM `meterReadings` WHERE `welmeRenId` IN (")
    // Adds one ? per key, so three keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _keySet.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // A result of -1 means the column is absent. The lists then stay unchanged, and the finally
      // block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "welmeRenId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpRelation: MutableList<MeterReadingEntity> = _map.get(_stmt.getText(_itemKeyIndex)) ?: continue
        // A createdDate that is NULL, or that InstantConverter maps to null, throws.
        val _tmpCreatedDate: Instant = InstantConverter.fromString(if (_stmt.isNull(1)) null else _stmt.getText(1))
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        // Readings are appended in the order the query returns them.
        _tmpRelation.add(WelmeRenReadingEntity(_stmt.getText(0), _tmpCreatedDate, _stmt.getDouble(2), _stmt.getText(3)))
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * A super call can only be made inside the class, yet the companion needs the base class's
   * single-entity insertOrUpdate.
   */
  private suspend fun superInsertOrUpdateOf(obj: WelmeRenEntity) = super.insertOrUpdate(obj)

  public companion object {
    /** BaseDao's insert-then-update for one meter, for the transaction block. */
    @JvmStatic
    public suspend fun superInsertOrUpdate(dao: WelmeRenDao_Impl, entity: WelmeRenEntity): Unit =
        dao.superInsertOrUpdateOf(entity)

    // Returns an empty list, because the converters in this class are called directly by name.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
