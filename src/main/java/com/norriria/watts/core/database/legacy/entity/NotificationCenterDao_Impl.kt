/*
 * Implements the notifications DAO on a Room database by binding entities and query arguments to
 * SQLite statements and reading rows back by fixed column position. Writes go through three
 * adapters: insert-or-ignore for the base insert methods, insert-or-replace for
 * insertNotifications, and update keyed by notificationId for update. Instants are stored as text
 * through InstantConverter, and NotificationType is stored as its constant name through the two
 * mapping functions at the end, so every read depends on the write direction producing the same
 * text. The two flows re-run their query whenever the notifications table changes, while
 * getNotifications reads once.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.notificationcenter.NotificationType
import kotlinx.coroutines.flow.Flow
import java.time.Instant
import kotlin.reflect.KClass

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "DEPRECATION",
  "REDUNDANT_PROJECTION",
  "REMOVAL"
)
/**
 * Keeps the database passed in at construction. Each method opens its own connection scope on it
 * through performSuspending, performInTransactionSuspending or createFlow, so no statement or
 * connection is held between calls.
 */
public class NotificationCenterDao_Impl(
  __db: RoomDatabase,
) : NotificationCenterDao() {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * In this class it backs only the two insert overrides. A row that clashes with an existing key
   * or unique column is skipped rather than changed, so the existing row keeps its old values.
   */
  public val __insertOrIgnoreAdapterOfNotificationEntity: EntityInsertAdapter<NotificationEntity> =
      object : EntityInsertAdapter<NotificationEntity>() {
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `notifications` (`notificationId`,`type`,`header`,`body`,`issuedAt`,`issuedFor`,`deviceId`,`locationId`,`externalUrl`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
      // Placeholders are numbered from 1 in the order of the column list in the query.
      // notificationId and type are bound without a null check because the entity exposes them as
      // non-null.
      statement.bindText(1, entity.notificationId)
      statement.bindText(2, __NotificationType_enumToString(entity.type))
      val _tmpHeader: String? = entity.header
      if (_tmpHeader == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpHeader)
      }
      val _tmpBody: String? = entity.body
      if (_tmpBody == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpBody)
      }
      // The converter returns a nullable string, so an issuedAt is bound as NULL whenever the
      // converter yields null for it.
      val _tmp_1: String? = InstantConverter.instantToString(entity.issuedAt)
      if (_tmp_1 == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmp_1)
      }
      val _tmp_2: String? = InstantConverter.instantToString(entity.issuedFor)
      if (_tmp_2 == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmp_2)
      }
      val _tmpDeviceId: String? = entity.deviceId
      if (_tmpDeviceId == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpDeviceId)
      }
      val _tmpLocationId: String? = entity.locationId
      if (_tmpLocationId == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpLocationId)
      }
      val _tmpExternalUrl: String? = entity.externalUrl
      if (_tmpExternalUrl == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpExternalUrl)
      }
    }
  }

  /**
   * Backs insertNotifications. On a key or unique conflict SQLite deletes the old row and inserts
   * the new one, so a notification with an existing notificationId is overwritten in full,
   * including columns that go back to null.
   */
  public val __insertAdapterOfNotificationEntity: EntityInsertAdapter<NotificationEntity> =
      object : EntityInsertAdapter<NotificationEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `notifications` (`notificationId`,`type`,`header`,`body`,`issuedAt`,`issuedFor`,`deviceId`,`locationId`,`externalUrl`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
      // Binding matches the ignore adapter column for column; the two adapters differ only in the
      // conflict clause of their query.
      statement.bindText(1, entity.notificationId)
      statement.bindText(2, __NotificationType_enumToString(entity.type))
      val _tmpHeader: String? = entity.header
      if (_tmpHeader == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpHeader)
      }
      val _tmpBody: String? = entity.body
      if (_tmpBody == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpBody)
      }
      val _tmp_1: String? = InstantConverter.instantToString(entity.issuedAt)
      if (_tmp_1 == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmp_1)
      }
      val _tmp_2: String? = InstantConverter.instantToString(entity.issuedFor)
      if (_tmp_2 == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmp_2)
      }
      val _tmpDeviceId: String? = entity.deviceId
      if (_tmpDeviceId == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpDeviceId)
      }
      val _tmpLocationId: String? = entity.locationId
      if (_tmpLocationId == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpLocationId)
      }
      val _tmpExternalUrl: String? = entity.externalUrl
      if (_tmpExternalUrl == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpExternalUrl)
      }
    }
  }

  /**
   * Backs both update overrides. The row is found by the entity's notificationId, so if no such
   * row exists nothing changes and nothing is inserted. OR ABORT undoes this statement's change
   * and raises an error on a constraint conflict.
   */
  public val __updateAdapterOfNotificationEntity: EntityDeleteOrUpdateAdapter<NotificationEntity> =
      object : EntityDeleteOrUpdateAdapter<NotificationEntity>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `notifications` SET `notificationId` = ?,`type` = ?,`header` = ?,`body` = ?,`issuedAt` = ?,`issuedFor` = ?,`deviceId` = ?,`locationId` = ?,`externalUrl` = ? WHERE `notificationId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
      statement.bindText(1, entity.notificationId)
      statement.bindText(2, __NotificationType_enumToString(entity.type))
      val _tmpHeader: String? = entity.header
      if (_tmpHeader == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpHeader)
      }
      val _tmpBody: String? = entity.body
      if (_tmpBody == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpBody)
      }
      val _tmp_1: String? = InstantConverter.instantToString(entity.issuedAt)
      if (_tmp_1 == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmp_1)
      }
      val _tmp_2: String? = InstantConverter.instantToString(entity.issuedFor)
      if (_tmp_2 == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmp_2)
      }
      val _tmpDeviceId: String? = entity.deviceId
      if (_tmpDeviceId == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpDeviceId)
      }
      val _tmpLocationId: String? = entity.locationId
      if (_tmpLocationId == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpLocationId)
      }
      val _tmpExternalUrl: String? = entity.externalUrl
      if (_tmpExternalUrl == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpExternalUrl)
      }
      // The tenth placeholder is the WHERE key and reuses notificationId, so column 1 is always
      // set to its current value and a row's id cannot change through this adapter.
      statement.bindText(10, entity.notificationId)
    }
  }

  /**
   * Inserts one row through the ignore adapter, on a writable connection inside a transaction, and
   * returns the id the adapter reports.
   */
  public override suspend fun insert(obj: NotificationEntity): Long = performSuspending(__db, false, true) { _connection ->
      val _result: Long = __insertOrIgnoreAdapterOfNotificationEntity.insertAndReturnId(_connection, obj)
      _result
  }

  /**
   * List form of the single insert, giving back one id for each input entity in input order.
   */
  public override suspend fun insert(obj: List<NotificationEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
      val _result: List<Long> = __insertOrIgnoreAdapterOfNotificationEntity.insertAndReturnIdsList(_connection, obj)
      _result
  }

  /**
   * Unlike the inherited insert, this uses the replace adapter and returns no ids. An empty list
   * inserts nothing.
   */
  public override suspend fun insertNotifications(notifications: List<NotificationEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfNotificationEntity.insert(_connection, notifications)
    }
  }

  /**
   * handle binds this entity and runs the update statement once, inside a write transaction.
   */
  public override suspend fun update(obj: NotificationEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfNotificationEntity.handle(_connection, obj)
    }
  }

  /**
   * handleMultiple repeats the single update for each entity within the same transaction, so all
   * of them commit together.
   */
  public override suspend fun update(obj: List<NotificationEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfNotificationEntity.handleMultiple(_connection, obj)
    }
  }

  /**
   * Runs BaseDao's insertOrUpdate inside one transaction, so whatever inserts and updates it
   * issues commit or roll back together.
   */
  public override suspend fun insertOrUpdate(obj: NotificationEntity) {
    return performInTransactionSuspending(__db, {
      super@NotificationCenterDao_Impl.insertOrUpdate(obj)
    })
  }

  /**
   * Same as the single-entity form, with the whole list covered by a single transaction.
   */
  public override suspend fun insertOrUpdate(objList: List<NotificationEntity>) {
    return performInTransactionSuspending(__db, {
      super@NotificationCenterDao_Impl.insertOrUpdate(objList)
    })
  }

  /**
   * Deletes every row. The finally block closes the statement even when step throws.
   */
  public override suspend fun deleteAllNotifications() {
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM notifications")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Wraps the inherited delete-then-insert in one transaction, so the delete and the insert commit
   * as one unit and a failing insert also undoes the delete.
   */
  public override suspend fun deleteExistingAndInsertNewNotifications(notifications: List<NotificationEntity>) {
    return performInTransactionSuspending(__db, {
      super@NotificationCenterDao_Impl.deleteExistingAndInsertNewNotifications(notifications)
    })
  }

  /**
   * Emits the full list with seen flags again each time the notifications table is invalidated.
   * The bound instant stays fixed for the life of the flow, so a new open date needs a new call.
   */
  public override fun observeNotificationsAsFlow(lastNotificationCenterOpenDate: Instant): Flow<List<NotificationEntityWithSeenStatus>> {
    // issuedAt holds the converter's text, so the comparison is between strings. If the argument
    // binds as NULL, the comparison is NULL for every row; that reads back as 0, so every row
    // comes out unseen.
    val _sql: String = "SELECT *, issuedAt <= ? as isSeen FROM notifications"
    return createFlow(__db, false, arrayOf("notifications")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      val _tmp: String? = InstantConverter.instantToString(lastNotificationCenterOpenDate)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      try {
        // These positions assume SELECT * returns the nine entity columns in table order, followed
        // by isSeen. If the table's column order changes while these numbers stay the same, the
        // wrong fields are read.
        val _columnIndexOfNotificationEntityNotificationId: Int = 0
        val _columnIndexOfNotificationEntityType: Int = 1
        val _columnIndexOfNotificationEntityHeader: Int = 2
        val _columnIndexOfNotificationEntityBody: Int = 3
        val _columnIndexOfNotificationEntityIssuedAt: Int = 4
        val _columnIndexOfNotificationEntityIssuedFor: Int = 5
        val _columnIndexOfNotificationEntityDeviceId: Int = 6
        val _columnIndexOfNotificationEntityLocationId: Int = 7
        val _columnIndexOfNotificationEntityExternalUrl: Int = 8
        val _columnIndexOfNotificationEntityWithSeenStatusIsSeen: Int = 9
        val _result: MutableList<NotificationEntityWithSeenStatus> = mutableListOf()
        while (_stmt.step()) {
          val _item: NotificationEntityWithSeenStatus
          val _tmpNotificationId: String
          _tmpNotificationId = _stmt.getText(_columnIndexOfNotificationEntityNotificationId)
          val _tmpType: NotificationType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfNotificationEntityType)
          // Throws IllegalArgumentException for any type text it does not list, and that error
          // ends the flow.
          _tmpType = notificationTypeFromString(_tmp_1)
          val _tmpHeader: String?
          if (_stmt.isNull(_columnIndexOfNotificationEntityHeader)) {
            _tmpHeader = null
          } else {
            _tmpHeader = _stmt.getText(_columnIndexOfNotificationEntityHeader)
          }
          val _tmpBody: String?
          if (_stmt.isNull(_columnIndexOfNotificationEntityBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfNotificationEntityBody)
          }
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfNotificationEntityIssuedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfNotificationEntityIssuedAt)
          }
          val _tmpIssuedAt: Instant?
          _tmpIssuedAt = InstantConverter.fromString(_tmp_3)
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfNotificationEntityIssuedFor)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfNotificationEntityIssuedFor)
          }
          val _tmpIssuedFor: Instant?
          _tmpIssuedFor = InstantConverter.fromString(_tmp_4)
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfNotificationEntityDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfNotificationEntityDeviceId)
          }
          val _tmpLocationId: String?
          if (_stmt.isNull(_columnIndexOfNotificationEntityLocationId)) {
            _tmpLocationId = null
          } else {
            _tmpLocationId = _stmt.getText(_columnIndexOfNotificationEntityLocationId)
          }
          val _tmpExternalUrl: String?
          if (_stmt.isNull(_columnIndexOfNotificationEntityExternalUrl)) {
            _tmpExternalUrl = null
          } else {
            _tmpExternalUrl = _stmt.getText(_columnIndexOfNotificationEntityExternalUrl)
          }
          val _tmpNotificationEntity: NotificationEntity
          // Because of the two !!, a row with a NULL issuedAt or issuedFor, or with text the
          // converter turns into null, throws NullPointerException rather than being skipped.
          _tmpNotificationEntity = NotificationEntity(_tmpNotificationId,_tmpType,_tmpHeader,_tmpBody,_tmpIssuedAt!!,_tmpIssuedFor!!,_tmpDeviceId,_tmpLocationId,_tmpExternalUrl)
          val _tmpIsSeen: Boolean
          val _tmp_2: Int
          // SQLite gives the comparison as 1, 0 or NULL, and NULL reads as 0. For example, an
          // issuedAt equal to the bound text gives 1, so isSeen is true.
          _tmp_2 = _stmt.getLong(_columnIndexOfNotificationEntityWithSeenStatusIsSeen).toInt()
          _tmpIsSeen = _tmp_2 != 0
          _item = NotificationEntityWithSeenStatus(_tmpNotificationEntity,_tmpIsSeen)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query once on a read-only connection without a transaction. The list is a
   * snapshot that later changes to the table do not update.
   */
  public override suspend fun getNotifications(lastNotificationCenterOpenDate: Instant):
      List<NotificationEntityWithSeenStatus> {
    val _sql: String = "SELECT *, issuedAt <= ? as isSeen FROM notifications"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      val _tmp: String? = InstantConverter.instantToString(lastNotificationCenterOpenDate)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      try {
        // Uses the same fixed positions as the flow, so both must change together if the table
        // layout changes.
        val _columnIndexOfNotificationEntityNotificationId: Int = 0
        val _columnIndexOfNotificationEntityType: Int = 1
        val _columnIndexOfNotificationEntityHeader: Int = 2
        val _columnIndexOfNotificationEntityBody: Int = 3
        val _columnIndexOfNotificationEntityIssuedAt: Int = 4
        val _columnIndexOfNotificationEntityIssuedFor: Int = 5
        val _columnIndexOfNotificationEntityDeviceId: Int = 6
        val _columnIndexOfNotificationEntityLocationId: Int = 7
        val _columnIndexOfNotificationEntityExternalUrl: Int = 8
        val _columnIndexOfNotificationEntityWithSeenStatusIsSeen: Int = 9
        val _result: MutableList<NotificationEntityWithSeenStatus> = mutableListOf()
        while (_stmt.step()) {
          val _item: NotificationEntityWithSeenStatus
          val _tmpNotificationId: String
          _tmpNotificationId = _stmt.getText(_columnIndexOfNotificationEntityNotificationId)
          val _tmpType: NotificationType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfNotificationEntityType)
          _tmpType = notificationTypeFromString(_tmp_1)
          val _tmpHeader: String?
          if (_stmt.isNull(_columnIndexOfNotificationEntityHeader)) {
            _tmpHeader = null
          } else {
            _tmpHeader = _stmt.getText(_columnIndexOfNotificationEntityHeader)
          }
          val _tmpBody: String?
          if (_stmt.isNull(_columnIndexOfNotificationEntityBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfNotificationEntityBody)
          }
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfNotificationEntityIssuedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfNotificationEntityIssuedAt)
          }
          val _tmpIssuedAt: Instant?
          _tmpIssuedAt = InstantConverter.fromString(_tmp_3)
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfNotificationEntityIssuedFor)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfNotificationEntityIssuedFor)
          }
          val _tmpIssuedFor: Instant?
          _tmpIssuedFor = InstantConverter.fromString(_tmp_4)
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfNotificationEntityDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfNotificationEntityDeviceId)
          }
          val _tmpLocationId: String?
          if (_stmt.isNull(_columnIndexOfNotificationEntityLocationId)) {
            _tmpLocationId = null
          } else {
            _tmpLocationId = _stmt.getText(_columnIndexOfNotificationEntityLocationId)
          }
          val _tmpExternalUrl: String?
          if (_stmt.isNull(_columnIndexOfNotificationEntityExternalUrl)) {
            _tmpExternalUrl = null
          } else {
            _tmpExternalUrl = _stmt.getText(_columnIndexOfNotificationEntityExternalUrl)
          }
          val _tmpNotificationEntity: NotificationEntity
          // Follows the same null rule as the flow: a missing issuedAt or issuedFor throws here
          // and the whole call fails, with no partial list returned.
          _tmpNotificationEntity = NotificationEntity(_tmpNotificationId,_tmpType,_tmpHeader,_tmpBody,_tmpIssuedAt!!,_tmpIssuedFor!!,_tmpDeviceId,_tmpLocationId,_tmpExternalUrl)
          val _tmpIsSeen: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfNotificationEntityWithSeenStatusIsSeen).toInt()
          _tmpIsSeen = _tmp_2 != 0
          _item = NotificationEntityWithSeenStatus(_tmpNotificationEntity,_tmpIsSeen)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits whether any notification was issued strictly after the given instant, checked again on
   * each change to the notifications table. A row whose issuedAt text equals the bound text does
   * not count, which agrees with the <= test that marks it seen in the list queries.
   */
  public override fun observeExistUnseenNotifications(notificationCenterLastOpenDate: Instant):
      Flow<Boolean> {
    val _sql: String = "SELECT EXISTS(SELECT notificationId FROM notifications WHERE issuedAt > ?)"
    return createFlow(__db, false, arrayOf("notifications")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      val _tmp: String? = InstantConverter.instantToString(notificationCenterLastOpenDate)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      try {
        val _result: Boolean
        // EXISTS yields exactly one row, so the else branch is only a fallback. When the argument
        // binds as NULL, issuedAt > NULL matches no row and the result is false.
        if (_stmt.step()) {
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(0).toInt()
          _result = _tmp_1 != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when has no else, so adding a NotificationType constant stops compilation until it has a
   * branch here. The strings written here must match the ones notificationTypeFromString accepts.
   */
  private fun __NotificationType_enumToString(_value: NotificationType): String = when (_value) {
    NotificationType.GLOBAL -> "GLOBAL"
    NotificationType.SUPPORT_TICKET_COMMENT -> "SUPPORT_TICKET_COMMENT"
    NotificationType.DAILY_CONSUMPTION_OVERRUN -> "DAILY_CONSUMPTION_OVERRUN"
    NotificationType.PERIOD_CONSUMPTION_OVERRUN -> "PERIOD_CONSUMPTION_OVERRUN"
    NotificationType.CONSUMPTION_STATUS_CHANGE_TO_RED -> "CONSUMPTION_STATUS_CHANGE_TO_RED"
    NotificationType.CONSUMPTION_STATUS_CHANGE_TO_YELLOW -> "CONSUMPTION_STATUS_CHANGE_TO_YELLOW"
    NotificationType.WATER_EXCESSIVE_FLOW_LEAKAGE -> "WATER_EXCESSIVE_FLOW_LEAKAGE"
    NotificationType.WATER_EXCESSIVE_FLOW_BURST -> "WATER_EXCESSIVE_FLOW_BURST"
    NotificationType.NO_HOUR_WITHOUT_CONSUMPTION_WITHIN_A_DAY -> "NO_HOUR_WITHOUT_CONSUMPTION_WITHIN_A_DAY"
    NotificationType.HOUR_CONSUMPTION_THRESHOLD_EXCEEDED -> "HOUR_CONSUMPTION_THRESHOLD_EXCEEDED"
    NotificationType.DAY_CONSUMPTION_THRESHOLD_EXCEEDED -> "DAY_CONSUMPTION_THRESHOLD_EXCEEDED"
    NotificationType.HEATING_OPERATIONAL_DAILY_STATUS -> "HEATING_OPERATIONAL_DAILY_STATUS"
    NotificationType.POWER_OUTAGE -> "POWER_OUTAGE"
  }

  /**
   * Matching is exact and case-sensitive; for example "global" throws IllegalArgumentException,
   * which surfaces from whichever read query reached that row.
   */
  public fun notificationTypeFromString(_value: String): NotificationType = when (_value) {
    "GLOBAL" -> NotificationType.GLOBAL
    "SUPPORT_TICKET_COMMENT" -> NotificationType.SUPPORT_TICKET_COMMENT
    "DAILY_CONSUMPTION_OVERRUN" -> NotificationType.DAILY_CONSUMPTION_OVERRUN
    "PERIOD_CONSUMPTION_OVERRUN" -> NotificationType.PERIOD_CONSUMPTION_OVERRUN
    "CONSUMPTION_STATUS_CHANGE_TO_RED" -> NotificationType.CONSUMPTION_STATUS_CHANGE_TO_RED
    "CONSUMPTION_STATUS_CHANGE_TO_YELLOW" -> NotificationType.CONSUMPTION_STATUS_CHANGE_TO_YELLOW
    "WATER_EXCESSIVE_FLOW_LEAKAGE" -> NotificationType.WATER_EXCESSIVE_FLOW_LEAKAGE
    "WATER_EXCESSIVE_FLOW_BURST" -> NotificationType.WATER_EXCESSIVE_FLOW_BURST
    "NO_HOUR_WITHOUT_CONSUMPTION_WITHIN_A_DAY" -> NotificationType.NO_HOUR_WITHOUT_CONSUMPTION_WITHIN_A_DAY
    "HOUR_CONSUMPTION_THRESHOLD_EXCEEDED" -> NotificationType.HOUR_CONSUMPTION_THRESHOLD_EXCEEDED
    "DAY_CONSUMPTION_THRESHOLD_EXCEEDED" -> NotificationType.DAY_CONSUMPTION_THRESHOLD_EXCEEDED
    "HEATING_OPERATIONAL_DAILY_STATUS" -> NotificationType.HEATING_OPERATIONAL_DAILY_STATUS
    "POWER_OUTAGE" -> NotificationType.POWER_OUTAGE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns an empty list, so this DAO asks the database for no extra type converters;
     * InstantConverter is called directly instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
