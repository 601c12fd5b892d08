/*
 * Reads and writes the per-location sync record for electricity prices through Room. The lookup
 * reads matching electricityPriceSyncInfo rows read-only and maps their nullable instant columns
 * through InstantConverter. The write hands the entity to ElectricityPriceSyncInfoInsertAdapter
 * inside a write transaction. Only locationId is read as non-null, so a partly filled record comes
 * back as stored.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

import com.norriria.watts.core.database.util.InstantConverter

import java.time.Instant
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class ElectricityPriceSyncInfoDao_Impl(database: RoomDatabase) : ElectricityPriceSyncInfoDao {
  private val database: RoomDatabase

  /**
   * Created once and reused, so every write uses the same INSERT OR REPLACE statement text.
   */
  private val insertAdapter: EntityInsertAdapter<ElectricityPriceSyncInfoEntity>
  init {
    this.database = database
    this.insertAdapter = ElectricityPriceSyncInfoInsertAdapter()
  }

  /**
   * Returns null when no row has this locationId; if several rows match, only the first stepped
   * row is used.
   */
  override suspend fun getLocalDataSyncInfo(locationId: String):
      ElectricityPriceSyncInfoEntity? {
    val _sql: String = "SELECT * FROM electricityPriceSyncInfo WHERE locationId = ?"
    return performSuspending(database, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, locationId)
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfSyncDate: Int = getColumnIndexOrThrow(_stmt, "syncDate")
        val _columnIndexOfLocalDataRangeFromUtc: Int = getColumnIndexOrThrow(_stmt,
            "localDataRangeFromUtc")
        val _columnIndexOfLocalDataRangeToUtc: Int = getColumnIndexOrThrow(_stmt,
            "localDataRangeToUtc")
        val _result: ElectricityPriceSyncInfoEntity?
        if (_stmt.step()) {
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          // syncDate may be NULL. It then reaches the converter as null and is allowed to stay
          // null, as are the two range bounds.
          val _tmpSyncDate: Instant?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSyncDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSyncDate)
          }
          _tmpSyncDate = InstantConverter.fromString(_tmp)
          val _tmpLocalDataRangeFromUtc: Instant?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfLocalDataRangeFromUtc)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfLocalDataRangeFromUtc)
          }
          // The range bounds may be NULL and then stay null.
          _tmpLocalDataRangeFromUtc = InstantConverter.fromString(_tmp_1)
          val _tmpLocalDataRangeToUtc: Instant?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLocalDataRangeToUtc)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLocalDataRangeToUtc)
          }
          // Each instant is read through the same isNull check and conversion, so all three fields
          // of the result may be null independently.
          _tmpLocalDataRangeToUtc = InstantConverter.fromString(_tmp_2)
          _result =
              ElectricityPriceSyncInfoEntity(_tmpLocationId,_tmpSyncDate,_tmpLocalDataRangeFromUtc,_tmpLocalDataRangeToUtc)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Runs in a write transaction; a row that collides on a unique key is replaced rather than
   * raising an error.
   */
  override suspend fun insertLocalDataSyncInfo(syncDateDates: ElectricityPriceSyncInfoEntity):
      Unit = performSuspending(database, false, true) { _connection ->
    insertAdapter.insert(_connection, syncDateDates)
  }

  companion object {
    /**
     * Returns an empty list, since InstantConverter is called directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
