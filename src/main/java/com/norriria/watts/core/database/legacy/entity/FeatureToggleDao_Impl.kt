/*
 * Stores an on/off flag per Feature in the featureToggles table. Writes go through an
 * ignore-on-conflict insert adapter and an update adapter keyed by feature name, and both reads
 * share the query helper. Single and list writes run as write transactions. The list upsert passes
 * this DAO to FeatureToggleUpsertAction, which the companion lets reach the base class's
 * insertOrUpdate inside a transaction. observeFeatureToggle re-emits whenever the table changes.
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
import app.database.lambdas.FeatureToggleTransaction
import app.database.lambdas.FeatureToggleUpsertAction
import com.norriria.watts.core.type.featuretoggle.Feature
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Features are stored by constant name, so renaming a Feature constant makes its rows unreadable.
 */
@Suppress("UNCHECKED_CAST")
public class FeatureToggleDao_Impl(
  __db: RoomDatabase,
) : FeatureToggleDao() {
  private val __db: RoomDatabase = __db

  /**
   * A feature that already has a row keeps its stored flag, and the insert reports -1 for it.
   */
  public val insertAdapter: EntityInsertAdapter<FeatureToggleEntity> =
      object : EntityInsertAdapter<FeatureToggleEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `featureToggles` (`feature`,`isEnabled`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: FeatureToggleEntity) {
      statement.bindText(1, __Feature_enumToString(entity.feature))
      statement.bindLong(2, if (entity.isEnabled) 1L else 0L)
    }
  }

  public val deleteOrUpdateAdapter: EntityDeleteOrUpdateAdapter<FeatureToggleEntity> =
      object : EntityDeleteOrUpdateAdapter<FeatureToggleEntity>() {
    // feature is both set and matched, so only isEnabled can actually change. If no row has the
    // feature, the UPDATE changes nothing and raises no error.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `featureToggles` SET `feature` = ?,`isEnabled` = ? WHERE `feature` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: FeatureToggleEntity) {
      statement.bindText(1, __Feature_enumToString(entity.feature))
      statement.bindLong(2, if (entity.isEnabled) 1L else 0L)
      statement.bindText(3, __Feature_enumToString(entity.feature))
    }
  }

  /**
   * Returns the new row id, or -1 when the feature already existed.
   */
  public override suspend fun insert(obj: FeatureToggleEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    insertAdapter.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insert(obj: List<FeatureToggleEntity>): List<Long> =
      performSuspending(__db, false, true,
      FeatureToggleTransaction(this, obj, 1) as Function1<SQLiteConnection, List<Long>>)

  public override suspend fun update(obj: FeatureToggleEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    deleteOrUpdateAdapter.handle(_connection, obj)
  }

  public override suspend fun update(obj: List<FeatureToggleEntity>) {
    performSuspending(__db, false, true, FeatureToggleTransaction(this, obj, 0))
  }

  public override suspend fun insertOrUpdate(obj: FeatureToggleEntity): Unit =
      performInTransactionSuspending(__db) {
    super@FeatureToggleDao_Impl.insertOrUpdate(obj)
  }

  /**
   * The whole list is inserted and updated inside one transaction, so a failure rolls back every
   * toggle in it.
   */
  public override suspend fun insertOrUpdate(objList: List<FeatureToggleEntity>): Unit =
      performInTransactionSuspending(__db, FeatureToggleUpsertAction(this, objList))

  /**
   * Reads without a transaction. No feature is passed, so no parameter is bound.
   */
  public override suspend fun getAll(): List<FeatureToggleEntity> =
      performSuspending(__db, true, false) { _connection ->
    query(_connection, "SELECT * FROM featureToggles", null)
  }

  /**
   * Emits null when no row stores this feature, and re-runs whenever featureToggles changes.
   */
  public override fun observeFeatureToggle(feature: Feature): Flow<FeatureToggleEntity?> =
      createFlow(__db, false, arrayOf("featureToggles")) { _connection ->
    query(_connection, "SELECT * FROM featureToggles WHERE feature = ?", feature).firstOrNull()
  }

  // isEnabled is stored as an integer; any nonzero value reads as true.
  private fun query(_connection: SQLiteConnection, sql: String, feature: Feature?): List<FeatureToggleEntity> {
    // Parameter 1 is bound only when feature is given, so sql must contain exactly one placeholder
    // in that case and none otherwise.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      if (feature != null) {
        _stmt.bindText(1, featureToString(feature))
      }
      // The column indexes are resolved once, before the loop, and reused for every row.
      val _columnIndexOfFeature: Int = getColumnIndexOrThrow(_stmt, "feature")
      val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isEnabled")
      val _result: MutableList<FeatureToggleEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(FeatureToggleEntity(parseFeature(_stmt.getText(_columnIndexOfFeature)),
            _stmt.getLong(_columnIndexOfIsEnabled).toInt() != 0))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Delegates to featureToString so the adapters and the query helper write the same text for a
   * Feature.
   */
  public fun __Feature_enumToString(_value: Feature): String = featureToString(_value)

  /**
   * Lets the companion's access function call the base class's list insertOrUpdate on a given
   * instance.
   */
  private suspend fun superInsertOrUpdate(objList: List<FeatureToggleEntity>) = super.insertOrUpdate(objList)

  public companion object {
    /** BaseDao's insert-then-update for a list, for the transaction block. */
    @JvmStatic
    public suspend fun `_access$insertOrUpdate$s_1401258648_2`(dao: FeatureToggleDao_Impl, objList: List<Any>): Unit =
        dao.superInsertOrUpdate(objList as List<FeatureToggleEntity>)

    // The constant name is the stored key, so parseFeature must be given exactly this text back.
    @JvmStatic
    public fun featureToString(_value: Feature): String = _value.name

    /** Unknown stored text throws IllegalArgumentException rather than falling back to a default. */
    @JvmStatic
    public fun parseFeature(_value: String): Feature = Feature.valueOf(_value)

    // Does the same as parseFeature and throws on the same unknown names.
    @JvmStatic
    public fun stringToFeature(_value: String): Feature = parseFeature(_value)

    // Returns an empty list because this DAO needs no type converters from the database.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
