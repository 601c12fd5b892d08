/*
 * Stores and reads per-postal-code weather observations in the locationWeatherHistory table
 * through Room's connection API. The constructor builds three statement adapters: an insert that
 * ignores key clashes, an insert that replaces them, and an update matched on the key. Each
 * adapter maps an entity's seven fields to SQL parameters in column order and uses
 * InstantConverter to turn observationDate into text. Write methods run on a writable connection
 * inside a transaction, one-shot reads run read-only outside one, and the observe method wraps the
 * same SELECT in a Flow that re-runs when the table changes. Rows read back are rebuilt field by
 * field, with SQL NULL mapped to a Kotlin null for each nullable double.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE", "ReplaceGetterBySynthetic", "ReplaceJavaStaticMethodWithKotlinAnalog")
public class LocationWeatherHistoryDao_Impl(
  __db: RoomDatabase,
) : LocationWeatherHistoryDao() {
  /**
   * Database whose connections every method below borrows through performSuspending,
   * performInTransactionSuspending or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Used by both insert overloads; INSERT OR IGNORE keeps an existing row with the same
   * (postalCode, observationDate) key unchanged and drops the new one instead of failing.
   */
  public val __insertAdapterOfLocationWeatherHistoryEntity:
      EntityInsertAdapter<LocationWeatherHistoryEntity>

  /**
   * Used only by insertAllLocationWeather; INSERT OR REPLACE overwrites any stored row that has
   * the same composite key with the new values.
   */
  public val __insertAdapterOfLocationWeatherHistoryEntity_1:
      EntityInsertAdapter<LocationWeatherHistoryEntity>

  /**
   * Used by both update overloads; its WHERE clause matches rows on the composite primary key
   * (postalCode, observationDate).
   */
  public val __updateAdapterOfLocationWeatherHistoryEntity:
      EntityDeleteOrUpdateAdapter<LocationWeatherHistoryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLocationWeatherHistoryEntity = object :
        EntityInsertAdapter<LocationWeatherHistoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `locationWeatherHistory` (`postalCode`,`maximalTemperature`,`minimalTemperature`,`windDirection`,`windSpeed`,`sunshineDuration`,`observationDate`) VALUES (?,?,?,?,?,?,?)"

      // Parameter indices follow the query's column list: 1 is postalCode, 2 to 6 are the nullable
      // doubles, and 7 is observationDate as text. A null double is bound as SQL NULL rather than
      // skipped, so later positions never shift.
      protected override fun bind(statement: SQLiteStatement, entity: LocationWeatherHistoryEntity) {
        statement.bindText(1, entity.postalCode)
        if (entity.maximalTemperature == null) {
          statement.bindNull(2)
        } else {
          statement.bindDouble(2, entity.maximalTemperature)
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
        // observationDate is stored as the string InstantConverter produces for it; if the
        // converter yields null, NULL is bound at position 7.
        val dateString: String? = InstantConverter.instantToString(entity.observationDate)
        if (dateString == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, dateString)
        }
      }
    }
    this.__insertAdapterOfLocationWeatherHistoryEntity_1 = object :
        EntityInsertAdapter<LocationWeatherHistoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `locationWeatherHistory` (`postalCode`,`maximalTemperature`,`minimalTemperature`,`windDirection`,`windSpeed`,`sunshineDuration`,`observationDate`) VALUES (?,?,?,?,?,?,?)"

      // Binds in the same order as the IGNORE adapter, and only the conflict clause of the query
      // differs. If a column is added, both adapters and the update adapter must change together.
      protected override fun bind(statement: SQLiteStatement, entity: LocationWeatherHistoryEntity) {
        statement.bindText(1, entity.postalCode)
        if (entity.maximalTemperature == null) {
          statement.bindNull(2)
        } else {
          statement.bindDouble(2, entity.maximalTemperature)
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
        val dateString: String? = InstantConverter.instantToString(entity.observationDate)
        if (dateString == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, dateString)
        }
      }
    }
    this.__updateAdapterOfLocationWeatherHistoryEntity = object :
        EntityDeleteOrUpdateAdapter<LocationWeatherHistoryEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `locationWeatherHistory` SET `postalCode` = ?,`maximalTemperature` = ?,`minimalTemperature` = ?,`windDirection` = ?,`windSpeed` = ?,`sunshineDuration` = ?,`observationDate` = ? WHERE `postalCode` = ? AND `observationDate` = ?"

      // Binds the SET list at 1 to 7, then binds the WHERE key again at 8 and 9 from the same
      // entity. The key columns are therefore rewritten with their current values, and only the
      // weather fields actually change. Example: an entity for postal code "1000" observed at
      // instant T updates the row keyed ("1000", T); if no such row exists, nothing changes and no
      // error is raised.
      protected override fun bind(statement: SQLiteStatement, entity: LocationWeatherHistoryEntity) {
        statement.bindText(1, entity.postalCode)
        if (entity.maximalTemperature == null) {
          statement.bindNull(2)
        } else {
          statement.bindDouble(2, entity.maximalTemperature)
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
        // The date is converted twice from the same field, once as setDate and once as whereDate.
        // Both must give the same string for the WHERE clause to find the stored row.
        val setDate: String? = InstantConverter.instantToString(entity.observationDate)
        if (setDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, setDate)
        }
        statement.bindText(8, entity.postalCode)
        val whereDate: String? = InstantConverter.instantToString(entity.observationDate)
        if (whereDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, whereDate)
        }
      }
    }
  }

  /**
   * Removes every history row for the postal code in one statement; a postal code with no rows
   * simply deletes nothing.
   */
  public override suspend fun deleteLocationWeatherHistory(postalCode: String) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM locationWeatherHistory WHERE postalCode = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, postalCode)
        // step() executes the DELETE, and use closes the statement even if step throws.
        _stmt.step()
      }
    }
  }

  /**
   * Deletes rows for the postal code whose observationDate is on or before the given instant, that
   * instant included. SQLite compares the stored TEXT values, so the order used is the string
   * order of what InstantConverter writes, not a comparison of Instant objects.
   */
  public override suspend fun deleteLocationWeatherHistoryFromDate(postalCode: String,
      observationDate: Instant) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String =
          "DELETE FROM locationWeatherHistory WHERE postalCode = ? AND observationDate <= ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, postalCode)
        // The date goes to the second placeholder, matching the order of the WHERE clause.
        _argIndex = 2
        val _tmp: String? = InstantConverter.instantToString(observationDate)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _stmt.step()
      }
    }
  }

  /**
   * Returns every stored row for the postal code as an immediate list, whatever the row's date;
   * the query has no ORDER BY, so SQLite fixes no row order, and no matching rows gives an empty
   * list.
   */
  public override suspend fun getLocationWeatherHistoryForPeriod(postalCode: String):
      List<LocationWeatherHistoryEntity> {
    val _sql: String = "SELECT * FROM locationWeatherHistory WHERE postalCode = ?"
    // true requests a read-only connection and false skips the transaction, unlike the write
    // methods, which pass false, true.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, postalCode)
        // Column positions are looked up by name once, before stepping, so SELECT * does not
        // depend on column order; getColumnIndexOrThrow throws if a column is missing.
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfMaximalTemperature: Int = getColumnIndexOrThrow(_stmt,
            "maximalTemperature")
        val _columnIndexOfMinimalTemperature: Int = getColumnIndexOrThrow(_stmt,
            "minimalTemperature")
        val _columnIndexOfWindDirection: Int = getColumnIndexOrThrow(_stmt, "windDirection")
        val _columnIndexOfWindSpeed: Int = getColumnIndexOrThrow(_stmt, "windSpeed")
        val _columnIndexOfSunshineDuration: Int = getColumnIndexOrThrow(_stmt, "sunshineDuration")
        val _columnIndexOfObservationDate: Int = getColumnIndexOrThrow(_stmt, "observationDate")
        val _result: MutableList<LocationWeatherHistoryEntity> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: LocationWeatherHistoryEntity
          val _tmpPostalCode: String
          _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          // isNull is checked before getDouble so that a NULL column becomes a Kotlin null rather
          // than a numeric value.
          val _tmpMaximalTemperature: Double?
          if (_stmt.isNull(_columnIndexOfMaximalTemperature)) {
            _tmpMaximalTemperature = null
          } else {
            _tmpMaximalTemperature = _stmt.getDouble(_columnIndexOfMaximalTemperature)
          }
          val _tmpMinimalTemperature: Double?
          if (_stmt.isNull(_columnIndexOfMinimalTemperature)) {
            _tmpMinimalTemperature = null
          } else {
            _tmpMinimalTemperature = _stmt.getDouble(_columnIndexOfMinimalTemperature)
          }
          val _tmpWindDirection: Double?
          if (_stmt.isNull(_columnIndexOfWindDirection)) {
            _tmpWindDirection = null
          } else {
            _tmpWindDirection = _stmt.getDouble(_columnIndexOfWindDirection)
          }
          val _tmpWindSpeed: Double?
          if (_stmt.isNull(_columnIndexOfWindSpeed)) {
            _tmpWindSpeed = null
          } else {
            _tmpWindSpeed = _stmt.getDouble(_columnIndexOfWindSpeed)
          }
          val _tmpSunshineDuration: Double?
          if (_stmt.isNull(_columnIndexOfSunshineDuration)) {
            _tmpSunshineDuration = null
          } else {
            _tmpSunshineDuration = _stmt.getDouble(_columnIndexOfSunshineDuration)
          }
          // observationDate is non-null in the entity. A NULL column, or any text for which
          // fromString returns null, makes error() throw IllegalStateException and aborts the
          // whole read rather than skipping the row.
          val _tmpObservationDate: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfObservationDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfObservationDate)
          }
          val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpObservationDate = _tmp_1
          }
          // Constructor arguments are positional and must follow the entity's declared field
          // order.
          _item = LocationWeatherHistoryEntity(_tmpPostalCode, _tmpMaximalTemperature,
              _tmpMinimalTemperature, _tmpWindDirection, _tmpWindSpeed, _tmpSunshineDuration,
              _tmpObservationDate)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Writes the whole list with INSERT OR REPLACE in one transaction, so rows already stored under
   * the same postal code and date are overwritten by the new values; an empty list writes nothing.
   */
  public override suspend fun insertAllLocationWeather(locationWeatherHistoryEntity:
      List<LocationWeatherHistoryEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfLocationWeatherHistoryEntity_1.insert(_connection,
          locationWeatherHistoryEntity)
    }
  }

  /**
   * Not a suspend function: the Flow runs the query when collected and again each time a write
   * touches locationWeatherHistory. Each run emits a fresh full list for the postal code.
   */
  override fun observeLocationWeatherHistory(postalCode: String):
      Flow<List<LocationWeatherHistoryEntity>> {
    val _sql: String = "SELECT * FROM locationWeatherHistory WHERE postalCode = ?"
    // false means the query is not wrapped in a transaction; the table array names the table whose
    // changes trigger a re-query.
    return createFlow(__db, false, arrayOf("locationWeatherHistory")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, postalCode)
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfMaximalTemperature: Int = getColumnIndexOrThrow(_stmt,
            "maximalTemperature")
        val _columnIndexOfMinimalTemperature: Int = getColumnIndexOrThrow(_stmt,
            "minimalTemperature")
        val _columnIndexOfWindDirection: Int = getColumnIndexOrThrow(_stmt, "windDirection")
        val _columnIndexOfWindSpeed: Int = getColumnIndexOrThrow(_stmt, "windSpeed")
        val _columnIndexOfSunshineDuration: Int = getColumnIndexOrThrow(_stmt, "sunshineDuration")
        val _columnIndexOfObservationDate: Int = getColumnIndexOrThrow(_stmt, "observationDate")
        val _result: MutableList<LocationWeatherHistoryEntity> = mutableListOf()
        // Row mapping here mirrors getLocationWeatherHistoryForPeriod exactly, so any change to
        // the entity's columns must be made in both loops.
        while (_stmt.step()) {
          val _item: LocationWeatherHistoryEntity
          val _tmpPostalCode: String
          _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          val _tmpMaximalTemperature: Double?
          if (_stmt.isNull(_columnIndexOfMaximalTemperature)) {
            _tmpMaximalTemperature = null
          } else {
            _tmpMaximalTemperature = _stmt.getDouble(_columnIndexOfMaximalTemperature)
          }
          val _tmpMinimalTemperature: Double?
          if (_stmt.isNull(_columnIndexOfMinimalTemperature)) {
            _tmpMinimalTemperature = null
          } else {
            _tmpMinimalTemperature = _stmt.getDouble(_columnIndexOfMinimalTemperature)
          }
          val _tmpWindDirection: Double?
          if (_stmt.isNull(_columnIndexOfWindDirection)) {
            _tmpWindDirection = null
          } else {
            _tmpWindDirection = _stmt.getDouble(_columnIndexOfWindDirection)
          }
          val _tmpWindSpeed: Double?
          if (_stmt.isNull(_columnIndexOfWindSpeed)) {
            _tmpWindSpeed = null
          } else {
            _tmpWindSpeed = _stmt.getDouble(_columnIndexOfWindSpeed)
          }
          val _tmpSunshineDuration: Double?
          if (_stmt.isNull(_columnIndexOfSunshineDuration)) {
            _tmpSunshineDuration = null
          } else {
            _tmpSunshineDuration = _stmt.getDouble(_columnIndexOfSunshineDuration)
          }
          val _tmpObservationDate: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfObservationDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfObservationDate)
          }
          // A null result here throws inside the Flow, so collectors receive an exception instead
          // of a list.
          val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpObservationDate = _tmp_1
          }
          _item = LocationWeatherHistoryEntity(_tmpPostalCode, _tmpMaximalTemperature,
              _tmpMinimalTemperature, _tmpWindDirection, _tmpWindSpeed, _tmpSunshineDuration,
              _tmpObservationDate)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Uses the IGNORE adapter and returns the row id obtained from insertAndReturnId; a key clash
   * leaves the stored row unchanged.
   */
  public override suspend fun insert(obj: LocationWeatherHistoryEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLocationWeatherHistoryEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Runs the inherited insertOrUpdate inside one transaction, so whatever inserts and updates it
   * makes are committed together or rolled back together if it fails.
   */
  public override suspend fun insertOrUpdate(obj: LocationWeatherHistoryEntity): Unit =
      performInTransactionSuspending(__db) {
    super@LocationWeatherHistoryDao_Impl.insertOrUpdate(obj)
  }

  /**
   * Applies the key-matched UPDATE to one entity; the row count that handle returns is discarded.
   */
  public override suspend fun update(obj: LocationWeatherHistoryEntity) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfLocationWeatherHistoryEntity.handle(_connection, obj)
    }
  }

  /**
   * Inserts each entity with INSERT OR IGNORE in a single transaction and returns the ids in the
   * order of the input list.
   */
  public override suspend fun insert(obj: List<LocationWeatherHistoryEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLocationWeatherHistoryEntity.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Wraps the inherited list version in one transaction, so the whole list is applied together or
   * not at all.
   */
  public override suspend fun insertOrUpdate(objList: List<LocationWeatherHistoryEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@LocationWeatherHistoryDao_Impl.insertOrUpdate(objList)
  }

  /**
   * Runs the UPDATE once per entity within a single transaction, so a failure part-way rolls back
   * updates already applied to earlier entities.
   */
  public override suspend fun update(obj: List<LocationWeatherHistoryEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfLocationWeatherHistoryEntity.handleMultiple(_connection, obj)
    }
  }

  public companion object {
    /**
     * Empty because InstantConverter is called directly rather than supplied as a converter
     * instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
