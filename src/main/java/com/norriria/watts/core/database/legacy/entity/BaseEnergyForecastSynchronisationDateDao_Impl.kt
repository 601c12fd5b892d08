/*
 * Implements the Room DAO for per-device base energy forecast synchronisation dates by running
 * each operation through Room on the shared RoomDatabase. Writes run in a write transaction and
 * reads on a read-only connection outside one. The three adapter fields hold the ignore-insert,
 * replace-insert and update statements, and each write either calls one of them or hands its work
 * to a function object from app.database.lambdas. insertOrUpdate runs the superclass's combined
 * insert and update inside performInTransactionSuspending, and the companion exposes that private
 * super call as a static function.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.database.lambdas.BaseEnergyForecastSynchronisationDateBatchFunction
import app.database.lambdas.ConsumptionQuery
import app.database.lambdas.syncDateInsert
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class BaseEnergyForecastSynchronisationDateDao_Impl(
  __db: RoomDatabase,
) : BaseEnergyForecastSynchronisationDateDao() {
  private val __db: RoomDatabase = __db

  /** INSERT OR IGNORE, used by both insert overloads. */
  public val __insertAdapterOfBaseEnergyForecastSynchronisationDateEntity:
      EntityInsertAdapter<BaseEnergyForecastSynchronisationDateEntity> =
      BaseEnergyForecastSynchronisationDateInsertIgnoreAdapter()

  /** INSERT OR REPLACE, used by insertBaseEnergyForecastSynchronisationDate. */
  public val __insertAdapterOfBaseEnergyForecastSynchronisationDateEntity_1:
      EntityInsertAdapter<BaseEnergyForecastSynchronisationDateEntity> =
      BaseEnergyForecastSynchronisationDateInsertReplaceAdapter()

  public val __updateAdapterOfBaseEnergyForecastSynchronisationDateEntity:
      EntityDeleteOrUpdateAdapter<BaseEnergyForecastSynchronisationDateEntity> =
      BaseEnergyForecastSynchronisationDateUpdateAdapter()

  /**
   * This goes through the REPLACE adapter, so a stored row with the same key is overwritten; the
   * insert overloads keep the stored row instead.
   */
  public override suspend fun insertBaseEnergyForecastSynchronisationDate(baseEnergyForecastSynchronisationDateEntity: BaseEnergyForecastSynchronisationDateEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBaseEnergyForecastSynchronisationDateEntity_1.insert(_connection,
        baseEnergyForecastSynchronisationDateEntity)
  }

  /**
   * This read runs read-only and outside a transaction. The ConsumptionQuery object is cast
   * unchecked to the function type, so a wrong result type only surfaces where the value is used.
   */
  public override suspend fun getBaseEnergyForecastSynchronisationDate(deviceId: String):
      BaseEnergyForecastSynchronisationDateEntity? = performSuspending(__db, true, false,
      ConsumptionQuery(deviceId, 0) as Function1<SQLiteConnection, BaseEnergyForecastSynchronisationDateEntity?>)

  /**
   * This is an ignore-insert: it returns the new row id, or -1 when a row with the same key is
   * already stored.
   */
  public override suspend fun insert(obj: BaseEnergyForecastSynchronisationDateEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBaseEnergyForecastSynchronisationDateEntity.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insert(obj: List<BaseEnergyForecastSynchronisationDateEntity>): List<Long> =
      performSuspending(__db, false, true,
      BaseEnergyForecastSynchronisationDateBatchFunction(this, obj, 0) as Function1<SQLiteConnection, List<Long>>)

  public override suspend fun update(obj: BaseEnergyForecastSynchronisationDateEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBaseEnergyForecastSynchronisationDateEntity.handle(_connection, obj)
  }

  /**
   * This returns Unit and drops whatever the batch function returns.
   */
  public override suspend fun update(obj: List<BaseEnergyForecastSynchronisationDateEntity>) {
    performSuspending(__db, false, true, BaseEnergyForecastSynchronisationDateBatchFunction(this, obj, 1))
  }

  public override suspend fun insertOrUpdate(obj: BaseEnergyForecastSynchronisationDateEntity): Unit =
      performInTransactionSuspending(__db) { syncDateInsert(this, obj) }

  public override suspend fun insertOrUpdate(objList: List<BaseEnergyForecastSynchronisationDateEntity>): Unit =
      performInTransactionSuspending(__db) {
    // The super-qualified call reaches the superclass's list insertOrUpdate rather than recursing
    // into this override, and the surrounding transaction makes all its writes commit or roll back
    // together.
    super@BaseEnergyForecastSynchronisationDateDao_Impl.insertOrUpdate(objList)
  }

  /**
   * This private bridge exists because the companion cannot make a super call itself.
   */
  private suspend fun superInsertOrUpdate(obj: BaseEnergyForecastSynchronisationDateEntity) = super.insertOrUpdate(obj)

  public companion object {
    /** BaseDao's insert-then-update for one row, for the transaction block. */
    @JvmStatic
    public suspend fun `_access$insertOrUpdate$s_584711151`(dao: BaseEnergyForecastSynchronisationDateDao_Impl,
        obj: BaseEnergyForecastSynchronisationDateEntity): Unit = dao.superInsertOrUpdate(obj)

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
