/*
 * Rewrites a stored electricityConsumptions row from an ElectricityConsumptionEntity. All seven
 * columns are bound for SET, then deviceId and startDate are bound again for the WHERE clause. The
 * row is found by the entity's own deviceId and startDate, so the update can only touch rows
 * already stored with those values.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.norriria.watts.core.database.util.InstantConverter

@Suppress("unused", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class ElectricityConsumptionUpdateAdapter : EntityDeleteOrUpdateAdapter<ElectricityConsumptionEntity>() {
  /**
   * On a constraint failure, OR ABORT rolls back just this statement and raises an error, unlike
   * OR IGNORE in the insert adapter.
   */
  public override fun createQuery(): String =
      "UPDATE OR ABORT `electricityConsumptions` SET `deviceId` = ?,`alwaysOnValue` = ?,`alwaysOnForecastValue` = ?,`startDate` = ?,`endDate` = ?,`forecastValue` = ?,`value` = ? WHERE `deviceId` = ? AND `startDate` = ?"

  public override fun bind(statement: SQLiteStatement, entity: ElectricityConsumptionEntity) {
    statement.bindText(1, entity.deviceId)
    val _tmpAlwaysOnValue: Double? = entity.alwaysOnValue
    if (_tmpAlwaysOnValue == null) {
      statement.bindNull(2)
    } else {
      statement.bindDouble(2, _tmpAlwaysOnValue)
    }
    val _tmpAlwaysOnForecastValue: Double? = entity.alwaysOnForecastValue
    if (_tmpAlwaysOnForecastValue == null) {
      statement.bindNull(3)
    } else {
      statement.bindDouble(3, _tmpAlwaysOnForecastValue)
    }
    val _tmpStartDate = entity.startDate
    val _tmp: String? = InstantConverter.instantToString(_tmpStartDate)
    if (_tmp == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmp)
    }
    val _tmpEndDate = entity.endDate
    val _tmp_1: String? = InstantConverter.instantToString(_tmpEndDate)
    if (_tmp_1 == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmp_1)
    }
    val _tmpForecastValue: Double? = entity.forecastValue
    if (_tmpForecastValue == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpForecastValue)
    }
    val _tmpValue: Double? = entity.value
    if (_tmpValue == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpValue)
    }
    // Parameters 8 and 9 locate the row. startDate uses the same conversion as parameter 4; if
    // that conversion yields null, startDate = NULL is never true in SQL, so no row is updated.
    statement.bindText(8, entity.deviceId)
    val _tmpStartDate_1 = entity.startDate
    val _tmp_2: String? = InstantConverter.instantToString(_tmpStartDate_1)
    if (_tmp_2 == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmp_2)
    }
  }
}
