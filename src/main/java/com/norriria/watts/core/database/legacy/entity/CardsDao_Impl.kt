/*
 * Backs CardsDao with SQL run on the RoomDatabase passed to the constructor. The constructor
 * builds one adapter per write method. Each adapter holds its SQL and a bind step that copies a
 * projection's fields into the statement's numbered parameters, and the suspend write methods run
 * those adapters inside a write transaction. The two flow methods re-run a SELECT whenever the
 * cards table is invalidated and map each row back to CardEntity by column name. MeterType is
 * stored as its enum name and booleans as 1 or 0, and both are converted back when read.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.type.valtanex.MeterType
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CardsDao_Impl(
  __db: RoomDatabase,
) : CardsDao() {
  private val __db: RoomDatabase

  private val __upsertAdapterOfSaveCardObject: EntityUpsertAdapter<SaveCardObject>

  private val __updateAdapterOfRemoveCardObject: EntityDeleteOrUpdateAdapter<RemoveCardObject>

  private val __updateAdapterOfUpdateWiFiObject: EntityDeleteOrUpdateAdapter<UpdateWiFiObject>

  private val __updateAdapterOfResetWiFiUpdateValues:
      EntityDeleteOrUpdateAdapter<ResetWiFiUpdateValues>
  init {
    this.__db = __db
    // The insert adapter is passed first and the update adapter second; the upsert runs the UPDATE
    // only when the INSERT hits an existing cardId and locationId pair, so save handles new and
    // known cards alike.
    this.__upsertAdapterOfSaveCardObject = EntityUpsertAdapter<SaveCardObject>(object :
        EntityInsertAdapter<SaveCardObject>() {
      // Sets only eight columns, so a new row leaves updatedWifiName, updatedWifiStrength and
      // isDeleted at their column defaults.
      protected override fun createQuery(): String =
          "INSERT INTO `cards` (`cardId`,`locationId`,`meterType`,`isConnected`,`wifiName`,`wifiStrength`,`serialNumber`,`firmware`) VALUES (?,?,?,?,?,?,?,?)"

      // Parameters are 1-based and follow the column order of the INSERT. The nullable Wi-Fi
      // fields bind SQL NULL instead of a value.
      protected override fun bind(statement: SQLiteStatement, entity: SaveCardObject) {
        statement.bindText(1, entity.cardId)
        statement.bindText(2, entity.locationId)
        val _tmp: String = __MeterType_enumToString(entity.meterType)
        statement.bindText(3, _tmp)
        val _tmp_1: Int = if (entity.isConnected) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmpWifiName: String? = entity.wifiName
        if (_tmpWifiName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpWifiName)
        }
        val _tmpWifiStrength: Int? = entity.wifiStrength
        if (_tmpWifiStrength == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpWifiStrength.toLong())
        }
        statement.bindText(7, entity.serialNumber)
        statement.bindText(8, entity.firmware)
      }
    }, object : EntityDeleteOrUpdateAdapter<SaveCardObject>() {
      // This update also leaves the pending Wi-Fi columns and isDeleted untouched, so saving a
      // known card again keeps its pending Wi-Fi values and any earlier removal flag.
      protected override fun createQuery(): String =
          "UPDATE `cards` SET `cardId` = ?,`locationId` = ?,`meterType` = ?,`isConnected` = ?,`wifiName` = ?,`wifiStrength` = ?,`serialNumber` = ?,`firmware` = ? WHERE `cardId` = ? AND `locationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SaveCardObject) {
        statement.bindText(1, entity.cardId)
        statement.bindText(2, entity.locationId)
        val _tmp: String = __MeterType_enumToString(entity.meterType)
        statement.bindText(3, _tmp)
        val _tmp_1: Int = if (entity.isConnected) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmpWifiName: String? = entity.wifiName
        if (_tmpWifiName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpWifiName)
        }
        val _tmpWifiStrength: Int? = entity.wifiStrength
        if (_tmpWifiStrength == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpWifiStrength.toLong())
        }
        statement.bindText(7, entity.serialNumber)
        statement.bindText(8, entity.firmware)
        // Parameters 9 and 10 feed the WHERE clause with the same key bound at 1 and 2, so the key
        // columns are rewritten to the values they already hold.
        statement.bindText(9, entity.cardId)
        statement.bindText(10, entity.locationId)
      }
    })
    // Built once and reused by every remove call, like the two Wi-Fi adapters below.
    this.__updateAdapterOfRemoveCardObject = object : EntityDeleteOrUpdateAdapter<RemoveCardObject>()
        {
      // Marks a card as removed by setting isDeleted instead of deleting the row. OR ABORT undoes
      // this statement's changes if it breaks a constraint.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `cards` SET `cardId` = ?,`locationId` = ?,`isDeleted` = ? WHERE `cardId` = ? AND `locationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RemoveCardObject) {
        statement.bindText(1, entity.cardId)
        statement.bindText(2, entity.locationId)
        // A RemoveCardObject whose isDeleted is false writes 0, which clears the flag again.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.cardId)
        statement.bindText(5, entity.locationId)
      }
    }
    this.__updateAdapterOfUpdateWiFiObject = object : EntityDeleteOrUpdateAdapter<UpdateWiFiObject>()
        {
      // Writes only the updatedWifiName and updatedWifiStrength columns and leaves wifiName and
      // wifiStrength as they are.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `cards` SET `cardId` = ?,`locationId` = ?,`updatedWifiName` = ?,`updatedWifiStrength` = ? WHERE `cardId` = ? AND `locationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UpdateWiFiObject) {
        statement.bindText(1, entity.cardId)
        statement.bindText(2, entity.locationId)
        // Both values are bound with no null branch, so this path can set the pending columns but
        // never clear them; resetWiFiUpdateState is the path that can write nulls.
        statement.bindText(3, entity.updatedWifiName)
        statement.bindLong(4, entity.updatedWifiStrength.toLong())
        statement.bindText(5, entity.cardId)
        statement.bindText(6, entity.locationId)
      }
    }
    this.__updateAdapterOfResetWiFiUpdateValues = object :
        EntityDeleteOrUpdateAdapter<ResetWiFiUpdateValues>() {
      // Runs the same SQL as the Wi-Fi update; the difference lies in the bind step, which accepts
      // nulls.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `cards` SET `cardId` = ?,`locationId` = ?,`updatedWifiName` = ?,`updatedWifiStrength` = ? WHERE `cardId` = ? AND `locationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ResetWiFiUpdateValues) {
        statement.bindText(1, entity.cardId)
        statement.bindText(2, entity.locationId)
        // A null binds SQL NULL, so passing nulls empties the pending Wi-Fi columns of the matched
        // row.
        val _tmpUpdatedWifiName: String? = entity.updatedWifiName
        if (_tmpUpdatedWifiName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUpdatedWifiName)
        }
        val _tmpUpdatedWifiStrength: Int? = entity.updatedWifiStrength
        if (_tmpUpdatedWifiStrength == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpUpdatedWifiStrength.toLong())
        }
        statement.bindText(5, entity.cardId)
        statement.bindText(6, entity.locationId)
      }
    }
  }

  public override suspend fun save(cards: List<SaveCardObject>): List<Long> {
    // The arguments ask for a writable connection inside a transaction, so an exception partway
    // through the list rolls back every card in the batch.
    return performSuspending(__db, false, true) { _connection ->
      val _result: List<Long> = __upsertAdapterOfSaveCardObject.upsertAndReturnIdsList(_connection,
          cards)
      _result
    }
  }

  public override suspend fun remove(card: RemoveCardObject): Int {
    val _result: Int = performSuspending(__db, false, true) { _connection ->
      var _total: kotlin.Int = 0
      // handle returns the number of rows the UPDATE changed: 1 when the key matches and 0 when no
      // card has that cardId and locationId.
      _total +=__updateAdapterOfRemoveCardObject.handle(_connection, card)
      _total
    }
    return _result
  }

  public override suspend fun updateWiFi(card: UpdateWiFiObject): Int {
    // Runs in its own write transaction like remove, and a key that matches no card returns 0 and
    // writes nothing.
    val _result: Int = performSuspending(__db, false, true) { _connection ->
      var _total: kotlin.Int = 0
      _total +=__updateAdapterOfUpdateWiFiObject.handle(_connection, card)
      _total
    }
    return _result
  }

  public override suspend fun resetWiFiUpdateState(card: ResetWiFiUpdateValues): Int {
    // Also returns 0 when no row matches the key.
    val _result: Int = performSuspending(__db, false, true) { _connection ->
      var _total: kotlin.Int = 0
      _total +=
          __updateAdapterOfResetWiFiUpdateValues.handle(_connection, card)
      _total
    }
    return _result
  }

  /**
   * Emits the whole table as one list on collection, then again after each write to cards.
   */
  public override fun observeCards(): Flow<List<CardEntity>> {
    val _sql: String = "SELECT * FROM cards"
    // The table array makes Room re-run the block and emit a fresh result whenever a write touches
    // cards. The false argument means the read is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("cards"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name because the query uses SELECT *, and a missing column
        // throws instead of reading the wrong position.
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfMeterType: Int = getColumnIndexOrThrow(_stmt, "meterType")
        val _columnIndexOfIsConnected: Int = getColumnIndexOrThrow(_stmt, "isConnected")
        val _columnIndexOfWifiName: Int = getColumnIndexOrThrow(_stmt, "wifiName")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifiStrength")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
        val _columnIndexOfFirmware: Int = getColumnIndexOrThrow(_stmt, "firmware")
        val _columnIndexOfUpdatedWifiName: Int = getColumnIndexOrThrow(_stmt, "updatedWifiName")
        val _columnIndexOfUpdatedWifiStrength: Int = getColumnIndexOrThrow(_stmt,
            "updatedWifiStrength")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        // There is no isDeleted filter, so cards marked as removed are included with the flag set.
        // An empty table yields an empty list, not null.
        val _result: MutableList<CardEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CardEntity
          val _tmpCardId: String
          _tmpCardId = _stmt.getText(_columnIndexOfCardId)
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpMeterType: MeterType
          // Text that matches no MeterType name throws IllegalArgumentException inside the query
          // block, and the error reaches the collector of the flow.
          _tmpMeterType =
              com.norriria.watts.`core`.database.legacy.entity.CardsDao_Impl.Companion.`__stringToEnum_com_norriria_watts_core_type_valtanex_MeterType`(_stmt.getText(_columnIndexOfMeterType))
          val _tmpIsConnected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsConnected).toInt()
          // Any non-zero integer reads as true, so a stored 2 gives true and 0 gives false.
          _tmpIsConnected = _tmp != 0
          val _tmpWifiName: String?
          if (_stmt.isNull(_columnIndexOfWifiName)) {
            _tmpWifiName = null
          } else {
            _tmpWifiName = _stmt.getText(_columnIndexOfWifiName)
          }
          val _tmpWifiStrength: Int?
          if (_stmt.isNull(_columnIndexOfWifiStrength)) {
            _tmpWifiStrength = null
          } else {
            // The value is read as a Long and narrowed to Int. Values written through this DAO
            // came from Int, so they fit.
            _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
          }
          val _tmpSerialNumber: String
          _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          val _tmpFirmware: String
          _tmpFirmware = _stmt.getText(_columnIndexOfFirmware)
          val _tmpUpdatedWifiName: String?
          if (_stmt.isNull(_columnIndexOfUpdatedWifiName)) {
            _tmpUpdatedWifiName = null
          } else {
            _tmpUpdatedWifiName = _stmt.getText(_columnIndexOfUpdatedWifiName)
          }
          val _tmpUpdatedWifiStrength: Int?
          if (_stmt.isNull(_columnIndexOfUpdatedWifiStrength)) {
            _tmpUpdatedWifiStrength = null
          } else {
            _tmpUpdatedWifiStrength = _stmt.getLong(_columnIndexOfUpdatedWifiStrength).toInt()
          }
          val _tmpIsDeleted: Boolean
          val _tmp_1: Int
          // isDeleted is decoded like isConnected, so a row passed through remove with isDeleted
          // true comes back true.
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_1 != 0
          // The arguments are positional and must follow CardEntity's constructor order. Swapping
          // the two Wi-Fi pairs would still compile because their types match.
          _item =
              CardEntity(_tmpCardId,_tmpLocationId,_tmpMeterType,_tmpIsConnected,_tmpWifiName,_tmpWifiStrength,_tmpSerialNumber,_tmpFirmware,_tmpUpdatedWifiName,_tmpUpdatedWifiStrength,_tmpIsDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing the statement in finally releases it even when a read or a conversion throws.
        _stmt.close()
      }
    })
  }

  public override fun observeDeviceSubscriptions(locationId: String): Flow<CardEntity?> {
    val _sql: String = "SELECT * FROM cards WHERE locationId = ?"
    // The block is re-run on every change to cards, not only on changes to rows for this location.
    return createFlow(__db, false, arrayOf("cards"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder is parameter 1 and is bound to the location being watched.
        _stmt.bindText(_argIndex, locationId)
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfMeterType: Int = getColumnIndexOrThrow(_stmt, "meterType")
        val _columnIndexOfIsConnected: Int = getColumnIndexOrThrow(_stmt, "isConnected")
        val _columnIndexOfWifiName: Int = getColumnIndexOrThrow(_stmt, "wifiName")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifiStrength")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
        val _columnIndexOfFirmware: Int = getColumnIndexOrThrow(_stmt, "firmware")
        val _columnIndexOfUpdatedWifiName: Int = getColumnIndexOrThrow(_stmt, "updatedWifiName")
        val _columnIndexOfUpdatedWifiStrength: Int = getColumnIndexOrThrow(_stmt,
            "updatedWifiStrength")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        // Only one step is taken, so only the first row is read. With no ORDER BY, SQLite decides
        // which card comes first when a location has several.
        val _result: CardEntity?
        if (_stmt.step()) {
          val _tmpCardId: String
          _tmpCardId = _stmt.getText(_columnIndexOfCardId)
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpMeterType: MeterType
          _tmpMeterType =
              com.norriria.watts.`core`.database.legacy.entity.CardsDao_Impl.Companion.`__stringToEnum_com_norriria_watts_core_type_valtanex_MeterType`(_stmt.getText(_columnIndexOfMeterType))
          val _tmpIsConnected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsConnected).toInt()
          _tmpIsConnected = _tmp != 0
          val _tmpWifiName: String?
          if (_stmt.isNull(_columnIndexOfWifiName)) {
            _tmpWifiName = null
          } else {
            _tmpWifiName = _stmt.getText(_columnIndexOfWifiName)
          }
          val _tmpWifiStrength: Int?
          if (_stmt.isNull(_columnIndexOfWifiStrength)) {
            _tmpWifiStrength = null
          } else {
            _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
          }
          val _tmpSerialNumber: String
          _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          val _tmpFirmware: String
          _tmpFirmware = _stmt.getText(_columnIndexOfFirmware)
          val _tmpUpdatedWifiName: String?
          if (_stmt.isNull(_columnIndexOfUpdatedWifiName)) {
            _tmpUpdatedWifiName = null
          } else {
            _tmpUpdatedWifiName = _stmt.getText(_columnIndexOfUpdatedWifiName)
          }
          val _tmpUpdatedWifiStrength: Int?
          if (_stmt.isNull(_columnIndexOfUpdatedWifiStrength)) {
            _tmpUpdatedWifiStrength = null
          } else {
            _tmpUpdatedWifiStrength = _stmt.getLong(_columnIndexOfUpdatedWifiStrength).toInt()
          }
          val _tmpIsDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_1 != 0
          _result =
              CardEntity(_tmpCardId,_tmpLocationId,_tmpMeterType,_tmpIsConnected,_tmpWifiName,_tmpWifiStrength,_tmpSerialNumber,_tmpFirmware,_tmpUpdatedWifiName,_tmpUpdatedWifiStrength,_tmpIsDeleted)
        } else {
          // A location with no card emits null rather than an error.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * This when over MeterType is exhaustive, so adding an enum entry fails to compile until it gets
   * a name here. The companion's text-to-enum function also needs a matching branch to read the
   * new entry back.
   */
  private fun __MeterType_enumToString(_value: MeterType): String = when (_value) {
    MeterType.SELVOMEX -> "SELVOMEX"
    MeterType.NES -> "NES"
  }

  public companion object {
    /**
     * The list is empty because the MeterType mapping is written inline and no converter class is
     * needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Exposes the same text-to-MeterType mapping that the flow readers use, and it throws on
     * unknown text in the same way.
     */
    public fun meterTypeFromString(_value: String): MeterType =
        __stringToEnum_com_norriria_watts_core_type_valtanex_MeterType(_value)

    private fun
        /**
         * Matching is exact and case-sensitive: "NES" maps, while "nes" throws
         * IllegalArgumentException.
         */
        __stringToEnum_com_norriria_watts_core_type_valtanex_MeterType(_value: String): MeterType =
        when (_value) {
      "SELVOMEX" -> MeterType.SELVOMEX
      "NES" -> MeterType.NES
      else ->
          throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }
}
