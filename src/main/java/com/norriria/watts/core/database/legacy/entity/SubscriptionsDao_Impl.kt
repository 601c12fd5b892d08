/*
 * Manages device subscription rows in the subscriptions table. It inserts and updates them,
 * deletes them by device, subscription or location, and reads a device's subscriptions once or as
 * a Flow. The insert and update adapters share bindRow for the nine column values, and the update
 * adds subscriptionId and deviceId as its WHERE key. List writes and both reads hand their
 * connection work to SubscriptionsWriteAction or DeviceSubscriptionQuery objects that receive this
 * DAO. The delete methods build their statements inline and run them as write transactions.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.lambdas.DeviceSubscriptionQuery
import app.database.lambdas.SubscriptionsWriteAction
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.SubscriptionProvider
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Providers are stored by constant name, so renaming a SubscriptionProvider constant makes
 * existing rows unreadable.
 */
@Suppress("UNCHECKED_CAST")
public class SubscriptionsDao_Impl(
  __db: RoomDatabase,
) : SubscriptionsDao() {
  public val __db: RoomDatabase = __db

  public val __insertAdapterOfSubscriptionEntity: EntityInsertAdapter<SubscriptionEntity> =
      object : EntityInsertAdapter<SubscriptionEntity>() {
    // OR IGNORE skips a row that violates a uniqueness constraint and keeps the stored one
    // unchanged.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `subscriptions` (`subscriptionId`,`deviceId`,`provider`,`isActive`,`tag`,`activeFrom`,`activeTo`,`validFrom`,`validTo`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SubscriptionEntity) {
      bindRow(statement, entity)
    }
  }

  public val __updateAdapterOfSubscriptionEntity: EntityDeleteOrUpdateAdapter<SubscriptionEntity> =
      object : EntityDeleteOrUpdateAdapter<SubscriptionEntity>() {
    // Matches on subscriptionId and deviceId and rewrites all nine columns, writing the two key
    // columns back with the same values. OR ABORT fails the statement on a constraint violation.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `subscriptions` SET `subscriptionId` = ?,`deviceId` = ?,`provider` = ?,`isActive` = ?,`tag` = ?,`activeFrom` = ?,`activeTo` = ?,`validFrom` = ?,`validTo` = ? WHERE `subscriptionId` = ? AND `deviceId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: SubscriptionEntity) {
      bindRow(statement, entity)
      // Parameters 10 and 11 come after the nine bound by bindRow and fill the WHERE clause.
      statement.bindText(10, entity.subscriptionId)
      statement.bindText(11, entity.deviceId)
    }
  }

  // A null converted Instant binds SQL NULL, which the NOT NULL columns then reject.
  private fun bindRow(statement: SQLiteStatement, entity: SubscriptionEntity) {
    statement.bindText(1, entity.subscriptionId)
    statement.bindText(2, entity.deviceId)
    // Stored as the constant name, which __SubscriptionProvider_stringToEnum reads back with
    // valueOf.
    statement.bindText(3, __SubscriptionProvider_enumToString(entity.provider))
    statement.bindLong(4, if (entity.isActive) 1L else 0L)
    val _tag: String? = entity.tag
    // tag is the one column allowed to stay NULL here.
    if (_tag == null) statement.bindNull(5) else statement.bindText(5, _tag)
    val _instants = listOf(entity.activeFrom, entity.activeTo, entity.validFrom, entity.validTo)
    // Binds the four instants at indices 6 to 9 in listed order: activeFrom at 6 (offset 0) up to
    // validTo at 9 (offset 3).
    for ((_offset, _instant) in _instants.withIndex()) {
      val _tmp: String? = InstantConverter.instantToString(_instant)
      if (_tmp == null) statement.bindNull(6 + _offset) else statement.bindText(6 + _offset, _tmp)
    }
  }

  /**
   * Inserts one row in a write transaction and returns the id from insertAndReturnId.
   */
  public override suspend fun insert(obj: SubscriptionEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSubscriptionEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Passes a SubscriptionsWriteAction built with 0 to performSuspending, with the result cast to a
   * list of ids.
   */
  public override suspend fun insert(obj: List<SubscriptionEntity>): List<Long> =
      performSuspending(__db, false, true,
      SubscriptionsWriteAction(this, obj, 0) as Function1<SQLiteConnection, List<Long>>)

  /**
   * When no row has this subscriptionId and deviceId pair, nothing changes and no error is raised.
   */
  public override suspend fun update(obj: SubscriptionEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSubscriptionEntity.handle(_connection, obj)
  }

  public override suspend fun update(obj: List<SubscriptionEntity>) {
    // Uses the same callable type as the list insert, built with 1, and discards its result.
    performSuspending(__db, false, true, SubscriptionsWriteAction(this, obj, 1))
  }

  /**
   * Runs the parent class's insertOrUpdate in one transaction, so its writes commit or roll back
   * together.
   */
  public override suspend fun insertOrUpdate(obj: SubscriptionEntity): Unit =
      performInTransactionSuspending(__db) {
    super@SubscriptionsDao_Impl.insertOrUpdate(obj)
  }

  public override suspend fun insertOrUpdate(objList: List<SubscriptionEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@SubscriptionsDao_Impl.insertOrUpdate(objList)
  }

  /**
   * Runs as a read-only query without a transaction, using the same DeviceSubscriptionQuery
   * arguments as observeDeviceSubscriptions.
   */
  public override suspend fun getDeviceSubscriptions(deviceId: String, onlyActive: Boolean): List<SubscriptionEntity> =
      performSuspending(__db, true, false,
      DeviceSubscriptionQuery(deviceId, onlyActive, this, 1) as Function1<SQLiteConnection, List<SubscriptionEntity>>)

  /**
   * The Flow re-runs the query whenever Room reports a change to subscriptions.
   */
  public override fun observeDeviceSubscriptions(deviceId: String, onlyActive: Boolean): Flow<List<SubscriptionEntity>> =
      createFlow(__db, false, arrayOf("subscriptions"),
      DeviceSubscriptionQuery(deviceId, onlyActive, this, 1) as Function1<SQLiteConnection, List<SubscriptionEntity>>)

  /**
   * Keeps only the listed subscriptions for the device. With ids ["a","b"], the SQL ends in NOT IN
   * (?,?) and binds deviceId at 1, "a" at 2 and "b" at 3. An empty array gives NOT IN (), which
   * SQLite treats as true, so every row of the device is deleted.
   */
  public override suspend fun deleteDeviceSubscriptionsNotIn(deviceId: String, subscriptionIds: Array<String>): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM subscriptions WHERE deviceId = ? AND subscriptionId NOT IN (")
    appendPlaceholders(_stringBuilder, subscriptionIds.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    try {
      _stmt.bindText(1, deviceId)
      // The subscription ids start at index 2 because index 1 already holds deviceId.
      var _argIndex: Int = 2
      for (_item: String in subscriptionIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // One step runs the whole DELETE, which returns no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteDeviceSubscription(deviceId: String, subscriptionId: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM subscriptions WHERE deviceId = ? AND subscriptionId = ?")
    try {
      // Deletes only the row matching both ids; when none matches, nothing happens.
      _stmt.bindText(1, deviceId)
      _stmt.bindText(2, subscriptionId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /** Returns how many rows were deleted, 0 when none matched. */
  public override suspend fun deleteSubscription(locationId: String, subscriptionId: String): Int =
      performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
        "\n        DELETE FROM subscriptions\n        WHERE deviceId IN (SELECT devices.deviceId FROM location, devices WHERE location.id = devices.locationId AND location.id = ?)\n        AND subscriptionId = ?\n    ")
    try {
      // The subquery collects every deviceId whose device row points at this location, so the
      // subscription is removed only from that location's devices.
      _stmt.bindText(1, locationId)
      _stmt.bindText(2, subscriptionId)
      _stmt.step()
      // getTotalChangedRows reads the connection's change count for the DELETE just stepped, so it
      // has to run before any other write on this connection.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * The written constant name must stay stable for __SubscriptionProvider_stringToEnum to read
   * stored rows.
   */
  public fun __SubscriptionProvider_enumToString(_value: SubscriptionProvider): String = _value.name

  public companion object {
    /** Unknown stored text throws IllegalArgumentException rather than falling back to a default. */
    @JvmStatic
    public fun __SubscriptionProvider_stringToEnum(_value: String): SubscriptionProvider = SubscriptionProvider.valueOf(_value)

    /**
     * Empty because the instants and the provider are converted by direct calls, not by registered
     * converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
