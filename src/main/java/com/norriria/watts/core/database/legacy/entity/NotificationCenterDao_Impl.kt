package com.norriria.watts.core.database.legacy.entity

import app.database.lambdas.NotificationListQuery
import app.database.lambdas.NotificationEntityWriteLambda
import app.database.lambdas.NotificationCenterWriteLambda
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
 * All rows map to NotificationEntity through fixed column positions. Enum and Instant columns are
 * stored as text.
 */
public class NotificationCenterDao_Impl(
  __db: RoomDatabase,
) : NotificationCenterDao() {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Used by the inherited insert methods. A row whose notificationId already exists is skipped and
   * the stored row is kept.
   */
  public val __insertOrIgnoreAdapterOfNotificationEntity: EntityInsertAdapter<NotificationEntity> =
      object : EntityInsertAdapter<NotificationEntity>() {
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `notifications` (`notificationId`,`type`,`header`,`body`,`issuedAt`,`issuedFor`,`deviceId`,`locationId`,`externalUrl`) VALUES (?,?,?,?,?,?,?,?,?)"

    // Placeholder positions follow the column list in createQuery, so a reordered column list
    // needs these positions reordered to match.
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
      // Whenever the converter returns null for an instant, the column is stored as NULL.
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
   * Used by insertNotifications. A duplicate notificationId overwrites the stored row, and within
   * one list the later entry wins.
   */
  public val __insertAdapterOfNotificationEntity: EntityInsertAdapter<NotificationEntity> =
      object : EntityInsertAdapter<NotificationEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `notifications` (`notificationId`,`type`,`header`,`body`,`issuedAt`,`issuedFor`,`deviceId`,`locationId`,`externalUrl`) VALUES (?,?,?,?,?,?,?,?,?)"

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
    }
  }

  /**
   * Position 10 binds the WHERE key. Position 1 rebinds the same id, so an update never changes
   * the key. An entity with no matching row updates nothing.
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
      statement.bindText(10, entity.notificationId)
    }
  }

  /**
   * For a row skipped by OR IGNORE, the returned id is -1.
   */
  public override suspend fun insert(obj: NotificationEntity): Long = performSuspending(__db, false, true, NotificationEntityWriteLambda(this, obj, 1)) as Long

  /**
   * Ids come back in input order, with -1 for each skipped duplicate.
   */
  public override suspend fun insert(obj: List<NotificationEntity>): List<Long> = performSuspending(__db, false, true, NotificationCenterWriteLambda(this, obj, 2)) as List<Long>

  /**
   * The whole list is written on one connection inside a transaction, so a failure leaves none of
   * it applied.
   */
  public override suspend fun insertNotifications(notifications: List<NotificationEntity>) {
    return performSuspending(__db, false, true, NotificationCenterWriteLambda(this, notifications, 1)).let { }
  }

  public override suspend fun update(obj: NotificationEntity) {
    return performSuspending(__db, false, true, NotificationEntityWriteLambda(this, obj, 0)).let { }
  }

  public override suspend fun update(obj: List<NotificationEntity>) {
    return performSuspending(__db, false, true, NotificationCenterWriteLambda(this, obj, 0)).let { }
  }

  /**
   * Every step of the inherited insert-or-update logic commits or rolls back together.
   */
  public override suspend fun insertOrUpdate(obj: NotificationEntity) {
    return performInTransactionSuspending(__db, {
      super@NotificationCenterDao_Impl.insertOrUpdate(obj)
    })
  }

  public override suspend fun insertOrUpdate(objList: List<NotificationEntity>) {
    return performInTransactionSuspending(__db, {
      super@NotificationCenterDao_Impl.insertOrUpdate(objList)
    })
  }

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
   * The transaction here is what makes the delete and insert in the overridden method atomic.
   */
  public override suspend fun deleteExistingAndInsertNewNotifications(notifications: List<NotificationEntity>) {
    return performInTransactionSuspending(__db, {
      super@NotificationCenterDao_Impl.deleteExistingAndInsertNewNotifications(notifications)
    })
  }

  public override fun observeNotificationsAsFlow(lastNotificationCenterOpenDate: Instant): Flow<List<NotificationEntityWithSeenStatus>> {
    // The flow re-runs this query whenever the notifications table changes. It emits the full list
    // each time, not a diff.
    return createFlow(__db, false, arrayOf("notifications"), NotificationListQuery(lastNotificationCenterOpenDate, this, 0)) as Flow<List<NotificationEntityWithSeenStatus>>
  }

  public override suspend fun getNotifications(lastNotificationCenterOpenDate: Instant):
      List<NotificationEntityWithSeenStatus> {
    // Runs once as a read-only query outside a transaction. It returns an empty list when the
    // table is empty.
    return performSuspending(__db, true, false, NotificationListQuery(lastNotificationCenterOpenDate, this, 1)) as List<NotificationEntityWithSeenStatus>
  }

  public override fun observeExistUnseenNotifications(notificationCenterLastOpenDate: Instant):
      Flow<Boolean> {
    // With a NULL bound date, issuedAt > NULL never matches, so the result is false.
    return createFlow(__db, false, arrayOf("notifications"), NotificationListQuery(notificationCenterLastOpenDate)) as Flow<Boolean>
  }

  /**
   * Each constant is stored under its own name. Renaming a constant changes what is written, and
   * rows already stored under the old name then fail in notificationTypeFromString.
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
   * This must stay the exact inverse of __NotificationType_enumToString. Example: "POWER_OUTAGE"
   * maps back to NotificationType.POWER_OUTAGE.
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
     * InstantConverter is called directly as an object, so no converter instances have to be
     * supplied to the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
