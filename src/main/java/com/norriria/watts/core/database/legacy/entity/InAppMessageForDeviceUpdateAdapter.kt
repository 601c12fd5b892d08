/*
 * Room update adapter that overwrites every column of one in-app message row. It binds values the
 * same way as the insertion adapter and finds the row by the entity's own id and deviceId.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public class InAppMessageForDeviceUpdateAdapter(
  __db: RoomDatabase,
  private val dao: InAppMessageForDeviceDao_Impl,
) : EntityDeletionOrUpdateAdapter<InAppMessageForDeviceEntity>(__db) {
  /**
   * OR ABORT makes a constraint violation fail this statement and roll back its changes. An id and
   * deviceId pair that matches no row updates nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `inAppMessageForDevice` SET `id` = ?,`title` = ?,`body` = ?,`deviceId` = ?,`isHidable` = ?,`hiddenStatus` = ?,`type` = ?,`imageUrl` = ?,`actionButtonText` = ?,`actionButtonUrl` = ?,`actionButtonNavigation` = ?,`endDate` = ? WHERE `id` = ? AND `deviceId` = ?"

  protected override fun bind(statement: SupportSQLiteStatement,
      entity: InAppMessageForDeviceEntity) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.title)
    statement.bindString(3, entity.body)
    statement.bindString(4, entity.deviceId)
    // Booleans are stored as 1 or 0, and enum columns as strings from the dao's converter helpers.
    val _tmp: Int = if (entity.isHidable) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    var _tmp_1: String = dao.__InAppMessageHiddenStatus_enumToString(entity.hiddenStatus)
    statement.bindString(6, _tmp_1)
    var _tmp_2: String = dao.__InAppMessageForDeviceEntityType_enumToString(entity.type)
    statement.bindString(7, _tmp_2)
    // Each nullable field binds SQL NULL when it is absent.
    val _tmpImageUrl: String? = entity.imageUrl
    if (_tmpImageUrl == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmpImageUrl)
    }
    val _tmpActionButtonText: String? = entity.actionButtonText
    if (_tmpActionButtonText == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmpActionButtonText)
    }
    val _tmpActionButtonUrl: String? = entity.actionButtonUrl
    if (_tmpActionButtonUrl == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, _tmpActionButtonUrl)
    }
    val _tmpActionButtonNavigation: InAppMessageActionNavigation? = entity.actionButtonNavigation
    if (_tmpActionButtonNavigation == null) {
      statement.bindNull(11)
    } else {
      _tmp_1 = dao.__InAppMessageActionNavigation_enumToString(_tmpActionButtonNavigation)
      statement.bindString(11, _tmp_1)
    }
    // endDate is stored as the converter's text, or as NULL when the converter returns null.
    val _tmp_3: String? = InstantConverter.instantToString(entity.endDate)
    if (_tmp_3 == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmp_3)
    }
    // Positions 13 and 14 fill the WHERE clause with the same id and deviceId bound at positions 1
    // and 4, so this adapter cannot move a row to a new id or device. For example, an entity with
    // id "a" and deviceId "d" updates only the row already keyed ("a", "d").
    statement.bindString(13, entity.id)
    statement.bindString(14, entity.deviceId)
  }
}
