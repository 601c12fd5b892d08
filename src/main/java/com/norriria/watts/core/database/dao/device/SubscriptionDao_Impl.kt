/*
 * Implements SubscriptionDao on top of a RoomDatabase. The constructor builds one upsert adapter
 * from an INSERT statement and an UPDATE statement. Every write method runs its SQL through
 * performSuspending on a writable connection inside a transaction. Both deleteSubscriptionsNotIn
 * variants build their SQL at call time, because the NOT IN list needs one placeholder per id, and
 * they bind arguments in the same left-to-right order as the placeholders.
 * observeSubscriptionDevice wraps its query in createFlow, which reruns it whenever the
 * subscription table is invalidated, and every prepared statement is closed in a finally block.
 */
package com.norriria.watts.core.database.dao.device

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Each instance is bound to the one database passed in. Statements are prepared per call from the
 * connection that performSuspending or createFlow hands out, so no statement outlives its call.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class SubscriptionDao_Impl(
  __db: RoomDatabase,
) : SubscriptionDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every upsertSubscription call.
   */
  private val __upsertAdapterOfSubscriptionEntity: EntityUpsertAdapter<SubscriptionEntity>
  init {
    this.__db = __db
    // Room's upsert adapter runs the INSERT first; when that fails on a uniqueness conflict, it
    // runs the UPDATE with the same entity instead.
    this.__upsertAdapterOfSubscriptionEntity = EntityUpsertAdapter<SubscriptionEntity>(object : EntityInsertAdapter<SubscriptionEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `subscription` (`id`,`deviceId`,`tag`,`activeFrom`,`activeTo`,`validFrom`,`validTo`,`isActive`,`provider`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholders 1–9 follow the column order of the INSERT text, so reordering either one
      // means changing the other. A null id or deviceId makes error() throw an
      // IllegalStateException before the statement runs.
      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionEntity) {
        val _tmp: SubscriptionId? = entity.id
        if (_tmp == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'SubscriptionId' to a NOT NULL column.")
        } else {
          statement.bindText(1, _tmp.value)
        }
        val _tmp_1: DeviceId? = entity.deviceId
        if (_tmp_1 == null) {
          error("Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column.")
        } else {
          statement.bindText(2, _tmp_1.id)
        }
        statement.bindText(3, entity.tag)
        // Timestamps are stored as the text InstantConverter produces. A null result from the
        // converter is bound as SQL NULL, so the four time columns may be empty.
        val _tmp_2: String? = InstantConverter.instantToString(entity.activeFrom)
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_2)
        }
        val _tmp_3: String? = InstantConverter.instantToString(entity.activeTo)
        if (_tmp_3 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_3)
        }
        val _tmp_4: String? = InstantConverter.instantToString(entity.validFrom)
        if (_tmp_4 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_4)
        }
        val _tmp_5: String? = InstantConverter.instantToString(entity.validTo)
        if (_tmp_5 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_5)
        }
        // isActive is stored as an integer: true as 1, false as 0.
        val _tmp_6: Int = if (entity.isActive) 1 else 0
        statement.bindLong(8, _tmp_6.toLong())
        statement.bindText(9, entity.provider)
      }
    }, object : EntityDeleteOrUpdateAdapter<SubscriptionEntity>() {
      // The row is matched by its id and deviceId pair, so placeholders 10 and 11 repeat those
      // values after the nine SET values. An entity whose pair has no row updates nothing.
      protected override fun createQuery(): String =
          "UPDATE `subscription` SET `id` = ?,`deviceId` = ?,`tag` = ?,`activeFrom` = ?,`activeTo` = ?,`validFrom` = ?,`validTo` = ?,`isActive` = ?,`provider` = ? WHERE `id` = ? AND `deviceId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionEntity) {
        val _tmp: SubscriptionId? = entity.id
        if (_tmp == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'SubscriptionId' to a NOT NULL column.")
        } else {
          statement.bindText(1, _tmp.value)
        }
        val _tmp_1: DeviceId? = entity.deviceId
        if (_tmp_1 == null) {
          error("Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column.")
        } else {
          statement.bindText(2, _tmp_1.id)
        }
        statement.bindText(3, entity.tag)
        val _tmp_2: String? = InstantConverter.instantToString(entity.activeFrom)
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_2)
        }
        val _tmp_3: String? = InstantConverter.instantToString(entity.activeTo)
        if (_tmp_3 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_3)
        }
        val _tmp_4: String? = InstantConverter.instantToString(entity.validFrom)
        if (_tmp_4 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_4)
        }
        val _tmp_5: String? = InstantConverter.instantToString(entity.validTo)
        if (_tmp_5 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_5)
        }
        val _tmp_6: Int = if (entity.isActive) 1 else 0
        statement.bindLong(8, _tmp_6.toLong())
        statement.bindText(9, entity.provider)
        val _tmp_7: SubscriptionId? = entity.id
        if (_tmp_7 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'SubscriptionId' to a NOT NULL column.")
        } else {
          statement.bindText(10, _tmp_7.value)
        }
        val _tmp_8: DeviceId? = entity.deviceId
        if (_tmp_8 == null) {
          error("Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column.")
        } else {
          statement.bindText(11, _tmp_8.id)
        }
      }
    })
  }

  /**
   * The arguments false and true ask for a writable connection and a transaction around the
   * upsert.
   */
  public override suspend fun upsertSubscription(subscription: SubscriptionEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfSubscriptionEntity.upsert(_connection, subscription)
  }

  /**
   * Deletes the subscriptions of devices in the given location whose id is not in the keep list. A
   * null location matches devices of every location. A subscription whose deviceId has no row in
   * device is never deleted, because the inner join drops it.
   */
  public override suspend fun deleteSubscriptionsNotIn(location: LocationId?,
      subscriptions: List<SubscriptionId>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        DELETE FROM subscription \n")
    _stringBuilder.append("        WHERE id IN (\n")
    _stringBuilder.append("              SELECT s.id \n")
    _stringBuilder.append("                FROM subscription s \n")
    _stringBuilder.append("          INNER JOIN device d ON s.deviceId = d.id\n")
    // The location argument appears twice in the SQL, so it is bound at both 1 and 2. Binding NULL
    // makes the "? IS NULL" branch true for every device.
    _stringBuilder.append("               WHERE (d.locationId = ? OR ? IS NULL) \n")
    _stringBuilder.append("                 AND s.id NOT IN (")
    val _inputSize: Int = subscriptions.size
    // One placeholder per id. For [A, B] the list becomes (?,?) and the binds are 1 = location, 2
    // = location, 3 = A, 4 = B. An empty list gives (), which SQLite accepts and which excludes
    // nothing, so every subscription in scope is deleted.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("        )")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
      var _argIndex: Int = 1
      val _tmp: String? = location?.id
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      val _tmp_1: String? = location?.id
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_1)
      }
      _argIndex = 3
      for (_item: SubscriptionId in subscriptions) {
        _stmt.bindText(_argIndex, _item.value)
        _argIndex++
      }
      _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Applies the same keep-list rule to one device: deletes that device's subscriptions whose id is
   * not listed. For device D and [A] the binds are 1 = D and 2 = A. An empty list deletes all of
   * D's subscriptions.
   */
  public override suspend fun deleteSubscriptionsNotIn(device: DeviceId,
      subscriptions: List<SubscriptionId>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM subscription WHERE deviceId = ? AND id NOT IN (")
    val _inputSize: Int = subscriptions.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, device.id)
      _argIndex = 2
      for (_item: SubscriptionId in subscriptions) {
        _stmt.bindText(_argIndex, _item.value)
        _argIndex++
      }
      _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the subscription with this id under any device of the location and returns the number
   * of rows removed, read by getTotalChangedRows right after step. With a null location,
   * d.locationId = NULL is never true, so nothing is deleted and the result is 0.
   */
  public override suspend fun deleteSubscription(locationId: LocationId?, subscriptionId: SubscriptionId):
      Int {
    val _sql: String = "DELETE FROM subscription WHERE deviceId IN (SELECT d.id FROM device d WHERE d.locationId = ? AND ? IS NOT NULL) AND id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
      var _argIndex: Int = 1
      val _tmp: String? = locationId?.id
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      val _tmp_1: String? = locationId?.id
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_1)
      }
      _argIndex = 3
      _stmt.bindText(_argIndex, subscriptionId.value)
      _stmt.step()
      getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the deviceId stored for the subscription, or null when no row has that id. Only the
   * first matching row is read. createFlow reruns the query after each invalidation of the
   * subscription table, so a later insert or delete produces a new value.
   */
  public override fun observeSubscriptionDevice(subscriptionId: SubscriptionId): Flow<DeviceId?> {
    val _sql: String = "SELECT deviceId FROM subscription WHERE id = ?"
    return createFlow(__db, false, arrayOf("subscription")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, subscriptionId.value)
      val _result: DeviceId?
      if (_stmt.step()) {
        val _item: DeviceId?
        val _tmp: String?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(0)
        }
        // A NULL column maps to a null id.
        _item = _tmp?.let { DeviceId(it) }
        _result = _item
      } else {
        _result = null
      }
      _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Declares no required type converters; the bind code calls InstantConverter directly instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
