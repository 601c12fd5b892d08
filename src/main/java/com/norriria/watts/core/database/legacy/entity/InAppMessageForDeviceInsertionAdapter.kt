/*
 * Room insertion adapter that writes one in-app message row with INSERT OR IGNORE. Enums are
 * turned into strings through the dao's converter helpers, and the end date into text through
 * InstantConverter.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public class InAppMessageForDeviceInsertionAdapter(
  __db: RoomDatabase,
  private val dao: InAppMessageForDeviceDao_Impl,
) : EntityInsertionAdapter<InAppMessageForDeviceEntity>(__db) {
  /**
   * OR IGNORE means a row that conflicts on a uniqueness constraint is skipped and the stored row
   * stays unchanged.
   */
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `inAppMessageForDevice` (`id`,`title`,`body`,`deviceId`,`isHidable`,`hiddenStatus`,`type`,`imageUrl`,`actionButtonText`,`actionButtonUrl`,`actionButtonNavigation`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement,
      entity: InAppMessageForDeviceEntity) {
    // Bind positions 1 to 12 follow the column list in createQuery, so reordering either side
    // breaks the mapping.
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.title)
    statement.bindString(3, entity.body)
    statement.bindString(4, entity.deviceId)
    // isHidable is stored as an integer: 1 for true, 0 for false.
    val _tmp: Int = if (entity.isHidable) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    // Enum columns are written as the strings returned by the dao's converter helpers.
    var _tmp_1: String = dao.__InAppMessageHiddenStatus_enumToString(entity.hiddenStatus)
    statement.bindString(6, _tmp_1)
    var _tmp_2: String = dao.__InAppMessageForDeviceEntityType_enumToString(entity.type)
    statement.bindString(7, _tmp_2)
    // Each nullable field binds SQL NULL instead of text when it is absent.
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
      // The hidden-status variable is reused here to hold the navigation enum's string.
      _tmp_1 = dao.__InAppMessageActionNavigation_enumToString(_tmpActionButtonNavigation)
      statement.bindString(11, _tmp_1)
    }
    // A null result from the converter stores NULL in endDate.
    val _tmp_3: String? = InstantConverter.instantToString(entity.endDate)
    if (_tmp_3 == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmp_3)
    }
  }
}
