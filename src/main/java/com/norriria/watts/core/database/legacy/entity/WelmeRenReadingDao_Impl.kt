/*
 * Implements the reading DAO on Room's SQLite statement API. Each delete and query method prepares
 * its SQL, binds meterId or readingId at position 1, runs through performSuspending on __db, and
 * closes the statement in a finally block. Both insert methods share one adapter built in init.
 * The two single-row reads map a row back into WelmeRenReadingEntity through InstantConverter.
 * replaceReadingList wraps the inherited delete-then-insert in one transaction.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import java.time.Instant
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class WelmeRenReadingDao_Impl(
  __db: RoomDatabase,
) : WelmeRenReadingDao() {
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE text and the mapping of an entity's fields to its placeholders,
   * reused by insertReading and insertReadingList.
   */
  private val __insertAdapterOfWelmeRenReadingEntity: EntityInsertAdapter<WelmeRenReadingEntity>

  init {
    this.__db = __db
    __insertAdapterOfWelmeRenReadingEntity = object : EntityInsertAdapter<WelmeRenReadingEntity>() {
      // OR REPLACE makes an insert whose id already exists overwrite that row instead of failing;
      // placeholders 1 to 4 follow the column list, and bind must match it position for position.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `meterReadings` (`id`,`createdDate`,`value`,`welmeRenId`) VALUES (?,?,?,?)"

      // For example, id r1, value 12.5 and welmeRenId m1 bind r1 at 1, the converted createdDate
      // text at 2, 12.5 at 3 and m1 at 4; a null from the converter stores SQL NULL at 2.
      protected override fun bind(statement: SQLiteStatement, entity: WelmeRenReadingEntity) {
        statement.bindText(1, entity.id)
        val _tmp: String? = InstantConverter.instantToString(entity.createdDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindDouble(3, entity.value)
        statement.bindText(4, entity.welmeRenId)
      }
    }
  }

  public override suspend fun deleteReading(readingId: String) {
    val _sql: String = "DELETE FROM meterReadings WHERE id = ?"
    // Room's flags here mark a write run inside a transaction; the two reads below pass the
    // opposite pair.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, readingId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same statement as deleteAllReadingsForMeter; a meterId with no readings deletes nothing and
   * raises no error.
   */
  public override suspend fun deleteReadingsForMeter(meterId: String) {
    val _sql: String = "DELETE FROM meterReadings WHERE welmeRenId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, meterId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllReadingsForMeter(meterId: String) {
    val _sql: String = "DELETE FROM meterReadings WHERE welmeRenId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, meterId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertReading(readingEntity: WelmeRenReadingEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfWelmeRenReadingEntity.insert(_connection, readingEntity)
    }
  }

  /**
   * Every element is inserted inside this one transaction, so an exception on any element rolls
   * back the whole list; an empty list writes nothing.
   */
  public override suspend fun insertReadingList(readingEntityList: List<WelmeRenReadingEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfWelmeRenReadingEntity.insert(_connection, readingEntityList)
    }
  }

  /**
   * Yields the reading with the greatest createdDate for the meter, or null when it has none.
   */
  public override suspend fun getLastReading(meterId: String): WelmeRenReadingEntity? {
    val _sql: String = "SELECT * FROM meterReadings WHERE welmeRenId = ? ORDER BY createdDate DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, meterId)
        // Columns are found by name on the prepared statement, so the mapping does not depend on
        // table column order; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfWelmeRenId: Int = getColumnIndexOrThrow(_stmt, "welmeRenId")
        val _result: WelmeRenReadingEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCreatedDate: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedDate)
          }
          // A NULL createdDate, or text the converter maps to null, makes this throw
          // NullPointerException instead of returning a reading.
          _tmpCreatedDate = InstantConverter.fromString(_tmp)!!
          val _tmpValue: Double
          _tmpValue = _stmt.getDouble(_columnIndexOfValue)
          val _tmpWelmeRenId: String
          _tmpWelmeRenId = _stmt.getText(_columnIndexOfWelmeRenId)
          _result = WelmeRenReadingEntity(_tmpId,_tmpCreatedDate,_tmpValue,_tmpWelmeRenId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as getLastReading; ascending order picks the oldest reading instead.
   */
  public override suspend fun getFirstReading(meterId: String): WelmeRenReadingEntity? {
    val _sql: String = "SELECT * FROM meterReadings WHERE welmeRenId = ? ORDER BY createdDate LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, meterId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfWelmeRenId: Int = getColumnIndexOrThrow(_stmt, "welmeRenId")
        val _result: WelmeRenReadingEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCreatedDate: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedDate)
          }
          _tmpCreatedDate = InstantConverter.fromString(_tmp)!!
          val _tmpValue: Double
          _tmpValue = _stmt.getDouble(_columnIndexOfValue)
          val _tmpWelmeRenId: String
          _tmpWelmeRenId = _stmt.getText(_columnIndexOfWelmeRenId)
          _result = WelmeRenReadingEntity(_tmpId,_tmpCreatedDate,_tmpValue,_tmpWelmeRenId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun replaceReadingList(meterId: String,
      readingEntityList: List<WelmeRenReadingEntity>) {
    // The super call runs the abstract class's body, whose delete and insert calls dispatch to the
    // overrides above and execute inside this outer transaction, so they commit or roll back
    // together.
    performInTransactionSuspending(__db) {
      super@WelmeRenReadingDao_Impl.replaceReadingList(meterId, readingEntityList)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
