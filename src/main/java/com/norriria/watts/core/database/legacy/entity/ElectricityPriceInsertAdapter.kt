/*
 * Turns an ElectricityPriceEntity into one INSERT OR REPLACE on electricityPrice. createQuery
 * supplies the statement, and bind fills its ten placeholders, with instants and amounts as
 * converter text and percentages as doubles. A row whose locationId and fromUtc equal those of an
 * existing row replaces that row whole.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter

class ElectricityPriceInsertAdapter : EntityInsertAdapter<ElectricityPriceEntity>() {
  /**
   * The column order here fixes the placeholder numbers used in bind, so adding a column means
   * updating both.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `electricityPrice` (`locationId`,`fromUtc`,`toUtc`,`priceElectricity`,`priceElectricityPercentage`,`priceTransport`,`priceTransportPercentage`,`priceTaxes`,`priceTaxesPercentage`,`priceInTotal`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  /**
   * A null from a converter is bound as NULL. The DAO reads these columns back through
   * requireNotNull, so reading such a row later throws.
   */
  public override fun bind(statement: SQLiteStatement, entity: ElectricityPriceEntity) {
    statement.bindText(1, entity.locationId)
    val _tmpFromUtc: String? = InstantConverter.instantToString(entity.fromUtc)
    if (_tmpFromUtc == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpFromUtc)
    }
    val _tmpToUtc: String? = InstantConverter.instantToString(entity.toUtc)
    if (_tmpToUtc == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpToUtc)
    }
    val _tmpPriceElectricity: String? = BigDecimalConverter.fromBigDecimal(entity.priceElectricity)
    if (_tmpPriceElectricity == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpPriceElectricity)
    }
    // Percentages go in as REAL, which matches the getDouble reads in the DAO.
    statement.bindDouble(5, entity.priceElectricityPercentage)
    val _tmpPriceTransport: String? = BigDecimalConverter.fromBigDecimal(entity.priceTransport)
    if (_tmpPriceTransport == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpPriceTransport)
    }
    statement.bindDouble(7, entity.priceTransportPercentage)
    val _tmpPriceTaxes: String? = BigDecimalConverter.fromBigDecimal(entity.priceTaxes)
    if (_tmpPriceTaxes == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpPriceTaxes)
    }
    statement.bindDouble(9, entity.priceTaxesPercentage)
    val _tmpPriceInTotal: String? = BigDecimalConverter.fromBigDecimal(entity.priceInTotal)
    if (_tmpPriceInTotal == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpPriceInTotal)
    }
  }
}
