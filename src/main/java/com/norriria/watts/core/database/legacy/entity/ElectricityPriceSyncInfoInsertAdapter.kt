/*
 * Binds an ElectricityPriceSyncInfoEntity to an INSERT OR REPLACE on electricityPriceSyncInfo,
 * writing each nullable instant as converter text or as NULL.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.norriria.watts.core.database.util.InstantConverter

import java.time.Instant

class ElectricityPriceSyncInfoInsertAdapter :
    EntityInsertAdapter<ElectricityPriceSyncInfoEntity>() {
  /**
   * The placeholder numbers in bind follow this column order.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `electricityPriceSyncInfo` (`locationId`,`syncDate`,`localDataRangeFromUtc`,`localDataRangeToUtc`) VALUES (?,?,?,?)"

  /**
   * A null syncDate or range bound is stored as NULL, and the DAO reads NULL back as null, so a
   * record with unknown values round-trips unchanged.
   */
  public override fun bind(statement: SQLiteStatement, entity: ElectricityPriceSyncInfoEntity) {
    statement.bindText(1, entity.locationId)
    val _tmpSyncDate: Instant? = entity.syncDate
    val _tmpSyncDate_1: String? = InstantConverter.instantToString(_tmpSyncDate)
    if (_tmpSyncDate_1 == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpSyncDate_1)
    }
    val _tmpLocalDataRangeFromUtc: String? =
        InstantConverter.instantToString(entity.localDataRangeFromUtc)
    if (_tmpLocalDataRangeFromUtc == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpLocalDataRangeFromUtc)
    }
    val _tmpLocalDataRangeToUtc: String? =
        InstantConverter.instantToString(entity.localDataRangeToUtc)
    if (_tmpLocalDataRangeToUtc == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpLocalDataRangeToUtc)
    }
  }
}
