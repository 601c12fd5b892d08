/*
 * Writes one BravaVanEntity into the bravaVan table through a positional INSERT. createQuery
 * supplies the statement with eight placeholders, and bind fills them in the same column order.
 * Instants go through InstantConverter and decimal fields through BigDecimalConverter. Both are
 * bound as text, or as SQL NULL when the converter returns null.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter

class BravaVanInsertAdapter : EntityInsertAdapter<BravaVanEntity>() {
  /**
   * INSERT OR IGNORE makes SQLite skip a row that breaks a constraint, such as a duplicate key.
   * The stored row then stays unchanged and no error is raised.
   */
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `bravaVan` (`deviceId`,`fromUtc`,`toUtc`,`avgInletTemp`,`avgOutletTemp`,`avgExpectedOutletTemp`,`utilisationValue`,`utilisationStatus`) VALUES (?,?,?,?,?,?,?,?)"

  /**
   * Placeholder indexes start at 1 and must match the column list in createQuery, so adding or
   * reordering a column means changing both places.
   */
  protected override fun bind(statement: SQLiteStatement, entity: BravaVanEntity) {
    statement.bindText(1, entity.deviceId)
    // When a converter returns null, the column is bound as NULL instead of text, and every later
    // column follows the same pattern.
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
    // avgInletTemp, the other two temperatures, utilisationValue and utilisationStatus all pass
    // through the same BigDecimal converter and are stored as text.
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
  }
}
