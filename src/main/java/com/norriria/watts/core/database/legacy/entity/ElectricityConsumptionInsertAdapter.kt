/*
 * Writes an ElectricityConsumptionEntity into electricityConsumptions by binding its seven fields,
 * in column order, to the statement that createQuery returns. Absent doubles and dates are bound
 * as SQL NULL, which the diagnostics queries skip just as they skip -1.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.norriria.watts.core.database.util.InstantConverter

@Suppress("unused", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class ElectricityConsumptionInsertAdapter : EntityInsertAdapter<ElectricityConsumptionEntity>() {
  /**
   * OR IGNORE makes SQLite drop a row that breaks a uniqueness or NOT NULL constraint instead of
   * failing, so an existing row stays unchanged rather than being replaced.
   */
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `electricityConsumptions` (`deviceId`,`alwaysOnValue`,`alwaysOnForecastValue`,`startDate`,`endDate`,`forecastValue`,`value`) VALUES (?,?,?,?,?,?,?)"

  /**
   * Positions 1 to 7 must follow the column list above; swapping two double binds would store
   * values in the wrong columns without raising any error.
   */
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
  }
}
