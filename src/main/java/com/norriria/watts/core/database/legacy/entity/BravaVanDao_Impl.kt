/*
 * Implements the Room DAO for BravaVan rows by handing every operation to a function object from
 * app.database.lambdas and running it through Room. Single writes share BravaVanEntityLambda and
 * list writes share BravaVanListLambda, and the insert and update calls differ only in the
 * trailing number; all of them run in a write transaction. insertOrUpdate wraps an upsert object
 * in performInTransactionSuspending, and the companion's static functions give such objects a
 * route to the private super calls. Both reads build an EnergyDataQuery over deviceId and the UTC
 * range and run it read-only.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.database.lambdas.BravaVanEntityLambda
import app.database.lambdas.BravaVanListLambda
import app.database.lambdas.BravaVanUpsertListSuspend
import app.database.lambdas.BravaVanUpsertSuspend
import app.database.lambdas.EnergyDataQuery
import java.time.Instant
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class BravaVanDao_Impl(
  __db: RoomDatabase,
) : BravaVanDao() {
  private val __db: RoomDatabase = __db

  public val __insertAdapterOfBravaVanEntity: EntityInsertAdapter<BravaVanEntity> = BravaVanInsertAdapter()

  public val __updateAdapterOfBravaVanEntity: EntityDeleteOrUpdateAdapter<BravaVanEntity> = BravaVanUpdateAdapter()

  /**
   * The lambda's result is cast unchecked to the Long row id that the signature promises.
   */
  public override suspend fun insert(obj: BravaVanEntity): Long =
      performSuspending(__db, false, true, BravaVanEntityLambda(this, obj, 0) as Function1<SQLiteConnection, Long>)

  public override suspend fun insert(obj: List<BravaVanEntity>): List<Long> =
      performSuspending(__db, false, true, BravaVanListLambda(this, obj, 0) as Function1<SQLiteConnection, List<Long>>)

  public override suspend fun update(obj: BravaVanEntity) {
    performSuspending(__db, false, true, BravaVanEntityLambda(this, obj, 1))
  }

  public override suspend fun update(obj: List<BravaVanEntity>) {
    performSuspending(__db, false, true, BravaVanListLambda(this, obj, 1))
  }

  public override suspend fun insertOrUpdate(obj: BravaVanEntity): Unit =
      performInTransactionSuspending(__db, BravaVanUpsertSuspend(this, obj))

  public override suspend fun insertOrUpdate(objList: List<BravaVanEntity>): Unit =
      performInTransactionSuspending(__db, BravaVanUpsertListSuspend(this, objList))

  /**
   * This returns every matching row as a list. Its EnergyDataQuery differs from the one in
   * getBravaVanLatest only in the trailing number.
   */
  public override suspend fun getBravaVan(deviceId: String, fromUtc: Instant, toUtc: Instant): List<BravaVanEntity> =
      performSuspending(__db, true, false, EnergyDataQuery(deviceId, fromUtc, toUtc, 4) as Function1<SQLiteConnection, List<BravaVanEntity>>)

  /**
   * The cast to a nullable BravaVanEntity is unchecked, so a mismatched query result only fails
   * where the value is used.
   */
  public override suspend fun getBravaVanLatest(deviceId: String, fromUtc: Instant, toUtc: Instant): BravaVanEntity? =
      performSuspending(__db, true, false, EnergyDataQuery(deviceId, fromUtc, toUtc, 3) as Function1<SQLiteConnection, BravaVanEntity?>)

  /**
   * These bridges are private, so code outside the class reaches the superclass's insertOrUpdate
   * only through the companion functions below.
   */
  private suspend fun superInsertOrUpdate(obj: BravaVanEntity) = super.insertOrUpdate(obj)

  private suspend fun superInsertOrUpdate(objList: List<BravaVanEntity>) = super.insertOrUpdate(objList)

  public companion object {
    /** Runs BaseDao's insert-then-update for one row; called inside the transaction. */
    @JvmStatic
    public suspend fun insertOrUpdateSingle(dao: BravaVanDao_Impl, entity: BravaVanEntity): Unit =
        dao.superInsertOrUpdate(entity)

    @JvmStatic
    public suspend fun insertOrUpdateList(dao: BravaVanDao_Impl, list: List<BravaVanEntity>): Unit =
        dao.superInsertOrUpdate(list)

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
