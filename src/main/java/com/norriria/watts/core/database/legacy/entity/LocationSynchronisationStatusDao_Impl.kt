/*
 * Keeps one status row per location, synchronisation target and state in the
 * locationSynchronisationStatus table, and lets callers watch the newest one. Both write adapters
 * fill their first four parameters through bindRow, so the column order in their SQL has to match
 * it. getLatest returns a Flow that re-runs its query whenever Room reports a change to that
 * table. The suspend writes run as non-read-only work inside a transaction, and insertOrUpdate
 * wraps the parent's logic in one transaction.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.lambdas.LocationSynchronisationStatusTransaction
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationTarget
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Enum columns are stored by constant name, so renaming a constant in
 * LocationSynchronisationTarget or LocationSynchronisationState makes existing rows unreadable.
 */
@Suppress("UNCHECKED_CAST")
public class LocationSynchronisationStatusDao_Impl(
  __db: RoomDatabase,
) : LocationSynchronisationStatusDao() {
  private val __db: RoomDatabase = __db

  public val insertAdapter: EntityInsertAdapter<LocationSynchronisationStatusEntity> =
      object : EntityInsertAdapter<LocationSynchronisationStatusEntity>() {
    // OR IGNORE skips a row that violates a uniqueness constraint and keeps the stored row, so
    // inserting a duplicate does not refresh its updatedAt.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `locationSynchronisationStatus` (`locationId`,`target`,`status`,`updatedAt`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: LocationSynchronisationStatusEntity) {
      bindRow(statement, entity)
    }
  }

  public val deleteOrUpdateAdapter: EntityDeleteOrUpdateAdapter<LocationSynchronisationStatusEntity> =
      object : EntityDeleteOrUpdateAdapter<LocationSynchronisationStatusEntity>() {
    // The WHERE clause reuses the entity's own locationId, target and status, so only a row
    // already holding all three values is rewritten. The SET list writes those three back
    // unchanged, so in effect only updatedAt changes.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `locationSynchronisationStatus` SET `locationId` = ?,`target` = ?,`status` = ?,`updatedAt` = ? WHERE `locationId` = ? AND `target` = ? AND `status` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: LocationSynchronisationStatusEntity) {
      // Parameters 1 to 4 fill the SET list through bindRow, and 5 to 7 repeat the key values for
      // the WHERE clause.
      bindRow(statement, entity)
      statement.bindText(5, entity.locationId.id)
      statement.bindText(6, __LocationSynchronisationTarget_enumToString(entity.target))
      statement.bindText(7, __LocationSynchronisationState_enumToString(entity.status))
    }
  }

  /**
   * Binds locationId, target, status and updatedAt in that order at indices 1 to 4. Enums are
   * bound as their constant names, and a null string from InstantConverter becomes SQL NULL at
   * index 4.
   */
  private fun bindRow(statement: SQLiteStatement, entity: LocationSynchronisationStatusEntity) {
    statement.bindText(1, entity.locationId.id)
    statement.bindText(2, __LocationSynchronisationTarget_enumToString(entity.target))
    statement.bindText(3, __LocationSynchronisationState_enumToString(entity.status))
    val _tmp: String? = InstantConverter.instantToString(entity.updatedAt)
    if (_tmp == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmp)
    }
  }

  /**
   * Emits the newest matching row, or null when there is none. For three rows with updatedAt T1 <
   * T2 < T3, ORDER BY updatedAt DESC LIMIT 1 yields the T3 row. The order compares the stored
   * updatedAt values as InstantConverter wrote them.
   */
  public override fun getLatest(
    locationId: LocationId,
    syncTarget: LocationSynchronisationTarget,
    status: LocationSynchronisationState,
  ): Flow<LocationSynchronisationStatusEntity?> =
      createFlow(__db, false, arrayOf("locationSynchronisationStatus")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
        "SELECT * FROM locationSynchronisationStatus WHERE locationId = ? AND status = ? AND target = ? ORDER BY updatedAt DESC LIMIT 1")
    try {
      // Bind order follows the SQL text (status before target), not the parameter list.
      _stmt.bindText(1, locationId.id)
      _stmt.bindText(2, __LocationSynchronisationState_enumToString(status))
      _stmt.bindText(3, __LocationSynchronisationTarget_enumToString(syncTarget))
      // Columns are looked up by name because SELECT * fixes no order in code; a missing column
      // throws.
      val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
      val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      if (_stmt.step()) {
        // A stored NULL, or a null returned by InstantConverter.fromString, ends the read with an
        // IllegalStateException from error().
        val _tmpUpdatedAt: Instant = InstantConverter.fromString(
            if (_stmt.isNull(_columnIndexOfUpdatedAt)) null else _stmt.getText(_columnIndexOfUpdatedAt))
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        // valueOf throws IllegalArgumentException when the stored text matches no constant name.
        LocationSynchronisationStatusEntity(LocationId(_stmt.getText(_columnIndexOfLocationId)),
            LocationSynchronisationTarget.valueOf(_stmt.getText(_columnIndexOfTarget)),
            LocationSynchronisationState.valueOf(_stmt.getText(_columnIndexOfStatus)), _tmpUpdatedAt)
      } else {
        null
      }
    } finally {
      // Closing in finally releases the statement even when mapping a row throws.
      _stmt.close()
    }
  }

  /**
   * Hands performSuspending a LocationSynchronisationStatusTransaction built from this DAO, the
   * entity and 0 as its connection block, with the result cast to Long.
   */
  public override suspend fun insert(obj: LocationSynchronisationStatusEntity): Long =
      performSuspending(__db, false, true,
      LocationSynchronisationStatusTransaction(this, obj, 0) as Function1<SQLiteConnection, Long>)

  /**
   * Inserts every entity on one connection in one transaction and returns one id per entity.
   */
  public override suspend fun insert(obj: List<LocationSynchronisationStatusEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    insertAdapter.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun update(obj: LocationSynchronisationStatusEntity) {
    // Uses the same callable type as the single insert, but built with 1 instead of 0, and
    // discards its result.
    performSuspending(__db, false, true, LocationSynchronisationStatusTransaction(this, obj, 1))
  }

  /**
   * Runs the update once per entity in one transaction, so an OR ABORT failure also rolls back the
   * updates that ran before it.
   */
  public override suspend fun update(obj: List<LocationSynchronisationStatusEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    deleteOrUpdateAdapter.handleMultiple(_connection, obj)
  }

  /**
   * Runs the parent class's insertOrUpdate inside one transaction, so its writes commit or roll
   * back together.
   */
  public override suspend fun insertOrUpdate(obj: LocationSynchronisationStatusEntity): Unit =
      performInTransactionSuspending(__db) {
    super@LocationSynchronisationStatusDao_Impl.insertOrUpdate(obj)
  }

  public override suspend fun insertOrUpdate(objList: List<LocationSynchronisationStatusEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@LocationSynchronisationStatusDao_Impl.insertOrUpdate(objList)
  }

  /**
   * The constant name written here is what getLatest reads back with valueOf.
   */
  public fun __LocationSynchronisationTarget_enumToString(_value: LocationSynchronisationTarget): String = _value.name

  public fun __LocationSynchronisationState_enumToString(_value: LocationSynchronisationState): String = _value.name

  public companion object {
    /**
     * Empty because Instant values go through InstantConverter directly, not through registered
     * converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
