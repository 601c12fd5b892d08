/*
 * Room-style data access for two tables. The first is locationWeatherSynchronisationDate, keyed by
 * postal code and holding one sync instant. The second is locationWeatherHistory, whose rows are
 * written through the insert, update and insertOrUpdate overrides. Three statement adapters are
 * built once in init and reused by the write methods, while hand-written SQL covers the delete,
 * change and read methods. Every call runs its body through performSuspending on the same
 * RoomDatabase: writes use a writable connection inside a transaction, and reads use a read-only
 * connection without one. Instants are stored as text through InstantConverter in both directions,
 * and a value the converter maps to null is stored as SQL NULL.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import java.time.Instant
import kotlin.reflect.KClass

@Suppress("ktlint")
public class LocationWeatherSynchronisationDateDao_Impl(
  __db: RoomDatabase,
) : LocationWeatherSynchronisationDateDao() {
  /**
   * Database that every method opens its connections through; it is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR IGNORE, so when a row with the same key already exists, that row is kept and
   * the new values are dropped without an error.
   */
  public val __insertAdapterOfLocationWeatherHistoryEntity:
      EntityInsertAdapter<LocationWeatherHistoryEntity>

  /**
   * Uses INSERT OR REPLACE, so inserting a postal code that already has a row replaces that row's
   * sync date instead of failing.
   */
  private val __insertAdapterOfLocationWeatherSynchronisationDateEntity:
      EntityInsertAdapter<LocationWeatherSynchronisationDateEntity>

  /**
   * Matches the target row by postalCode and observationDate, which are bound again as the WHERE
   * values. SET writes the same two values back, so an update never moves a row to another key.
   */
  public val __updateAdapterOfLocationWeatherHistoryEntity:
      EntityDeleteOrUpdateAdapter<LocationWeatherHistoryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLocationWeatherHistoryEntity = object :
        EntityInsertAdapter<LocationWeatherHistoryEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `locationWeatherHistory` (`postalCode`,`maximalTemperature`,`minimalTemperature`,`windDirection`,`windSpeed`,`sunshineDuration`,`observationDate`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LocationWeatherHistoryEntity) {
        // Parameter positions follow the column list in the query above, and each null Double
        // binds SQL NULL. For example, a null windSpeed binds NULL to position 5.
        statement.bindText(1, entity.postalCode)
        val _tmpMaximalTemperature: Double? = entity.maximalTemperature
        if (_tmpMaximalTemperature == null) {
          statement.bindNull(2)
        } else {
          statement.bindDouble(2, _tmpMaximalTemperature)
        }
        val _tmpMinimalTemperature: Double? = entity.minimalTemperature
        if (_tmpMinimalTemperature == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpMinimalTemperature)
        }
        val _tmpWindDirection: Double? = entity.windDirection
        if (_tmpWindDirection == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpWindDirection)
        }
        val _tmpWindSpeed: Double? = entity.windSpeed
        if (_tmpWindSpeed == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpWindSpeed)
        }
        val _tmpSunshineDuration: Double? = entity.sunshineDuration
        if (_tmpSunshineDuration == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpSunshineDuration)
        }
        val _tmp: String? = InstantConverter.instantToString(entity.observationDate)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp)
        }
      }
    }
    this.__insertAdapterOfLocationWeatherSynchronisationDateEntity = object :
        EntityInsertAdapter<LocationWeatherSynchronisationDateEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `locationWeatherSynchronisationDate` (`postalCode`,`syncDateTime`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: LocationWeatherSynchronisationDateEntity) {
        statement.bindText(1, entity.postalCode)
        val _tmp: String? = InstantConverter.instantToString(entity.syncDateTime)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
      }
    }
    this.__updateAdapterOfLocationWeatherHistoryEntity = object :
        EntityDeleteOrUpdateAdapter<LocationWeatherHistoryEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `locationWeatherHistory` SET `postalCode` = ?,`maximalTemperature` = ?,`minimalTemperature` = ?,`windDirection` = ?,`windSpeed` = ?,`sunshineDuration` = ?,`observationDate` = ? WHERE `postalCode` = ? AND `observationDate` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LocationWeatherHistoryEntity) {
        // Positions 1 to 7 fill SET with the same binding as the insert adapter, and positions 8
        // and 9 fill WHERE.
        statement.bindText(1, entity.postalCode)
        val _tmpMaximalTemperature: Double? = entity.maximalTemperature
        if (_tmpMaximalTemperature == null) {
          statement.bindNull(2)
        } else {
          statement.bindDouble(2, _tmpMaximalTemperature)
        }
        val _tmpMinimalTemperature: Double? = entity.minimalTemperature
        if (_tmpMinimalTemperature == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpMinimalTemperature)
        }
        val _tmpWindDirection: Double? = entity.windDirection
        if (_tmpWindDirection == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpWindDirection)
        }
        val _tmpWindSpeed: Double? = entity.windSpeed
        if (_tmpWindSpeed == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpWindSpeed)
        }
        val _tmpSunshineDuration: Double? = entity.sunshineDuration
        if (_tmpSunshineDuration == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpSunshineDuration)
        }
        val _tmpObservationDate: String? = InstantConverter.instantToString(entity.observationDate)
        if (_tmpObservationDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpObservationDate)
        }
        // The WHERE key comes from the same entity, so when no stored row has this postalCode and
        // observationDate, the statement changes nothing.
        statement.bindText(8, entity.postalCode)
        val _tmp: String? = InstantConverter.instantToString(entity.observationDate)
        if (_tmp == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp)
        }
      }
    }
  }

  /**
   * Removes the sync date for one postal code; a code with no row deletes nothing and does not
   * fail.
   */
  public override suspend fun deleteLocationWeatherSynchronisationDate(postalCode: String) {
    val _sql: String = "DELETE FROM locationWeatherSynchronisationDate WHERE postalCode = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, postalCode)
        // A DELETE yields no rows, so one step runs it. Closing in finally releases the statement
        // even when binding or stepping throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Goes through the OR REPLACE adapter, so this call both creates and overwrites a postal code's
   * sync date.
   */
  public override suspend fun insertLocationWeatherSynchronisationDate(locationWeatherSynchronisationDateEntity: LocationWeatherSynchronisationDateEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfLocationWeatherSynchronisationDateEntity.insert(_connection,
          locationWeatherSynchronisationDateEntity)
    }
  }

  public override suspend fun changeLocationWeatherSynchronisationDate(postalCode: String,
      syncDateTime: Instant) {
    // Only changes an existing row: if postalCode has none, no row is added, unlike
    // insertLocationWeatherSynchronisationDate.
    val _sql: String = "UPDATE locationWeatherSynchronisationDate SET syncDateTime = ? WHERE postalCode = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: String? = InstantConverter.instantToString(syncDateTime)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmp)
        }
        _stmt.bindText(2, postalCode)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Null when postalCode has no row. Throws IllegalStateException when the stored syncDateTime is
   * NULL or the converter turns it into null.
   */
  public override suspend fun getLocationWeatherSynchronisationDate(postalCode: String):
      LocationWeatherSynchronisationDateEntity? {
    val _sql: String = "SELECT * FROM locationWeatherSynchronisationDate WHERE postalCode = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, postalCode)
        // Indices are looked up by name because SELECT * returns the table's own column order; a
        // missing column throws before any row is read.
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfSyncDateTime: Int = getColumnIndexOrThrow(_stmt, "syncDateTime")
        val _result: LocationWeatherSynchronisationDateEntity?
        if (_stmt.step()) {
          val _tmpPostalCode: String = _stmt.getText(_columnIndexOfPostalCode)
          val _tmp: String? = if (_stmt.isNull(_columnIndexOfSyncDateTime)) null else
              _stmt.getText(_columnIndexOfSyncDateTime)
          val _tmpSyncDateTime: Instant = InstantConverter.fromString(_tmp)
              ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          _result = LocationWeatherSynchronisationDateEntity(_tmpPostalCode, _tmpSyncDateTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllLocationWeatherSynchronisationDates():
      List<LocationWeatherSynchronisationDateEntity> {
    val _sql: String = "SELECT * FROM locationWeatherSynchronisationDate"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfSyncDateTime: Int = getColumnIndexOrThrow(_stmt, "syncDateTime")
        val _result: MutableList<LocationWeatherSynchronisationDateEntity> = mutableListOf()
        // An empty table returns an empty list. A single row with a NULL or unconvertible
        // syncDateTime throws, and then no list is returned at all.
        while (_stmt.step()) {
          val _tmpPostalCode: String = _stmt.getText(_columnIndexOfPostalCode)
          val _tmp: String? = if (_stmt.isNull(_columnIndexOfSyncDateTime)) null else
              _stmt.getText(_columnIndexOfSyncDateTime)
          val _tmpSyncDateTime: Instant = InstantConverter.fromString(_tmp)
              ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          _result.add(LocationWeatherSynchronisationDateEntity(_tmpPostalCode, _tmpSyncDateTime))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the new rowid, or -1 when OR IGNORE skipped the row because its key already exists.
   */
  public override suspend fun insert(obj: LocationWeatherHistoryEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLocationWeatherHistoryEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Runs the inherited insertOrUpdate inside one transaction, so whatever inserts and updates it
   * makes commit or roll back together.
   */
  public override suspend fun insertOrUpdate(obj: LocationWeatherHistoryEntity) {
    performInTransactionSuspending(__db) {
      super.insertOrUpdate(obj)
    }
  }

  /**
   * The affected-row count from handle is discarded, so updating a key that has no row is silent.
   */
  public override suspend fun update(obj: LocationWeatherHistoryEntity) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfLocationWeatherHistoryEntity.handle(_connection, obj)
    }
  }

  /**
   * Ids come back in list order, with -1 at each position where a duplicate was ignored.
   */
  public override suspend fun insert(obj: List<LocationWeatherHistoryEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLocationWeatherHistoryEntity.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * As in the single version, the whole list is handled in one transaction, so a failure that
   * propagates leaves none of it written.
   */
  public override suspend fun insertOrUpdate(objList: List<LocationWeatherHistoryEntity>) {
    performInTransactionSuspending(__db) {
      super.insertOrUpdate(objList)
    }
  }

  /**
   * Runs the update statement once per element on the same connection and transaction; elements
   * whose key has no row change nothing.
   */
  public override suspend fun update(obj: List<LocationWeatherHistoryEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfLocationWeatherHistoryEntity.handleMultiple(_connection, obj)
    }
  }

  /**
   * Reports no converter classes because InstantConverter is called directly rather than
   * registered with the database.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
