/*
 * Rewrites an existing bravaVan row from a BravaVanEntity. Placeholders 1 to 8 carry the new
 * values of all columns. Placeholders 9 to 11 repeat deviceId, fromUtc and toUtc to pick the row
 * in the WHERE clause. Because one entity fills both halves, a row is found only by the key values
 * it already holds, and those key columns are written back unchanged.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter

class BravaVanUpdateAdapter : EntityDeleteOrUpdateAdapter<BravaVanEntity>() {
  /**
   * UPDATE OR ABORT stops the statement on a constraint violation and rolls back its changes. A
   * WHERE that matches no row changes nothing and raises no error.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `bravaVan` SET `deviceId` = ?,`fromUtc` = ?,`toUtc` = ?,`avgInletTemp` = ?,`avgOutletTemp` = ?,`avgExpectedOutletTemp` = ?,`utilisationValue` = ?,`utilisationStatus` = ? WHERE `deviceId` = ? AND `fromUtc` = ? AND `toUtc` = ?"

  /**
   * Positions 1 to 8 must follow the SET list in createQuery, and positions 9 to 11 must follow
   * the WHERE list.
   */
  protected override fun bind(statement: SQLiteStatement, entity: BravaVanEntity) {
    statement.bindText(1, entity.deviceId)
    val _tmp: String? = InstantConverter.instantToString(entity.fromUtc)
    if (_tmp == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmp)
    }
    val _tmp_1: String? = InstantConverter.instantToString(entity.toUtc)
    if (_tmp_1 == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmp_1)
    }
    val _tmp_2: String? = BigDecimalConverter.fromBigDecimal(entity.avgInletTemp)
    if (_tmp_2 == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmp_2)
    }
    val _tmp_3: String? = BigDecimalConverter.fromBigDecimal(entity.avgOutletTemp)
    if (_tmp_3 == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmp_3)
    }
    val _tmp_4: String? = BigDecimalConverter.fromBigDecimal(entity.avgExpectedOutletTemp)
    if (_tmp_4 == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmp_4)
    }
    val _tmp_5: String? = BigDecimalConverter.fromBigDecimal(entity.utilisationValue)
    if (_tmp_5 == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmp_5)
    }
    val _tmp_6: String? = BigDecimalConverter.fromBigDecimal(entity.utilisationStatus)
    if (_tmp_6 == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmp_6)
    }
    // The WHERE part starts here. For example, an entity with deviceId d, fromUtc t1 and toUtc t2
    // updates only the row that already holds d, t1 and t2.
    statement.bindText(9, entity.deviceId)
    val _tmp_7: String? = InstantConverter.instantToString(entity.fromUtc)
    if (_tmp_7 == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmp_7)
    }
    // In SQL a comparison using = with NULL is never true, so a key that converts to null here
    // matches no row.
    val _tmp_8: String? = InstantConverter.instantToString(entity.toUtc)
    if (_tmp_8 == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmp_8)
    }
  }
}
