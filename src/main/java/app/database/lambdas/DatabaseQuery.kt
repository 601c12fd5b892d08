/*
 * Runs one of many small operations chosen by an integer, each applied to the single value passed
 * to invoke and parameterised by one stored string. Most cases prepare a fixed SQL statement on a
 * SQLiteConnection, bind the string as its only parameter, and either execute a delete or map the
 * returned rows to entity objects through the imported converters and DAO helpers. The other cases
 * load a WebView, run raw SQL on a SupportSQLiteDatabase, or compare or join strings. The object
 * holds no state beyond its two constructor values, so a given instance always runs the same
 * branch with the same parameter. Every prepared statement is closed in a finally block before
 * invoke returns or throws.
 */
package app.database.lambdas

import android.webkit.WebView
import androidx.room.AmbiguousColumnResolver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norriria.watts.core.database.dao.device.DeviceDao_Impl
import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.WelmeRenEntity
import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingEntity
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyEntity
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsEntity
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionEntity
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DevicePlacement
import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.device.SubscriptionKind
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import java.math.BigDecimal
import java.time.Instant

/**
 * Callable object in which caseIndex selects the branch of invoke and argument supplies that
 * branch's bound parameter, URL, HTML body, SQL text or comparison string. Both values are fixed
 * at construction. The secondary constructor takes an extra leading value and drops it, forwarding
 * only the index and the argument, which it receives in swapped order.
 */
class DatabaseQuery (
    val argument: String?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    // Variant that receives an enclosing instance, which is not used.
    constructor(owner: Any?, caseIndex: Int, argument: String?) : this(argument, caseIndex)

    /**
     * Casts p1 to the type the chosen case expects, so a value of the wrong kind throws
     * ClassCastException before any work is done. Cases 0 to 17 and 25 to 27 expect a
     * SQLiteConnection, 18, 22 and 23 a WebView, 24 a SupportSQLiteDatabase, 19 a Pair, and 20,
     * 21, 28 and the fallback a String. Writes and view loads return Unit, reads return an entity,
     * null, a list or a map, and the remaining cases return a Boolean or a String.
     */
    override fun invoke(p1: Any?): Any? {
        // Any index not listed, including negative ones, reaches the else branch and is handled as
        // string concatenation rather than rejected.
        when (caseIndex) {
        0 -> {
        // All statement cases follow one pattern: prepare, bind the argument at position 1, step,
        // then close in finally, so the native statement is released even when binding, stepping
        // or row mapping throws.
        val _connection = p1 as SQLiteConnection
        // Deletes every locationWeatherHistory row with this postal code. Zero matching rows is
        // not an error, and the call still returns Unit.
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM locationWeatherHistory WHERE postalCode = ?")
        try {
          var _argIndex: Int = 1
          // The !! turns a null argument into a NullPointerException before the statement runs.
          // The finally block still closes the prepared statement.
          _stmt.bindText(_argIndex, argument!!)
          // step is called once for its side effect. A DELETE produces no row, so its Boolean
          // result is ignored.
          _stmt.step()
          return Unit
        } finally {
          _stmt.close()
        }
      }
      1 -> {
        val _connection = p1 as SQLiteConnection
        // Clears the stored synchronisation date for the postal code. Case 2 reads the same table
        // by the same column, so it returns null for this code afterwards.
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM locationWeatherSynchronisationDate WHERE postalCode = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          _stmt.step()
          return Unit
        } finally {
          _stmt.close()
        }
      }
      2 -> {
        val _connection = p1 as SQLiteConnection
        // Only the first matching row is mapped. Any further rows with the same postal code are
        // left unread.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM locationWeatherSynchronisationDate WHERE postalCode = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          // Columns are looked up by name because the query uses SELECT *, so the mapping does not
          // depend on the table's column order. A missing column throws before step is reached.
          val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
          val _columnIndexOfSyncDateTime: Int = getColumnIndexOrThrow(_stmt, "syncDateTime")
          val _result: LocationWeatherSynchronisationDateEntity?
          if (_stmt.step()) {
            val _tmpPostalCode: String
            _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
            val _tmpSyncDateTime: String?
            if (_stmt.isNull(_columnIndexOfSyncDateTime)) {
              _tmpSyncDateTime = null
            } else {
              _tmpSyncDateTime = _stmt.getText(_columnIndexOfSyncDateTime)
            }
            val _tmpSyncDateTime_1: Instant
            // The entity needs a non-null Instant. A NULL syncDateTime, or any text the converter
            // maps to null, ends the call with IllegalStateException instead of returning an
            // entity.
            val _tmp: Instant? = InstantConverter.fromString(_tmpSyncDateTime)
            if (_tmp == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpSyncDateTime_1 = _tmp
            }
            _result = LocationWeatherSynchronisationDateEntity(_tmpPostalCode,_tmpSyncDateTime_1)
          } else {
            // An absent postal code gives null.
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      3 -> {
        val _connection = p1 as SQLiteConnection
        // Fetches one manual meter by id. Only one table is queried, so the table-qualified column
        // name selects the same column as a plain meterId.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM manualMeters WHERE manualMeters.meterId = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          val _columnIndexOfMeterId: Int = getColumnIndexOrThrow(_stmt,
              "meterId")
          val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt,
              "locationId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfUnitPrice: Int = getColumnIndexOrThrow(_stmt,
              "unitPrice")
          val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt,
              "category")
          val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfActiveStatus: Int = getColumnIndexOrThrow(_stmt,
              "isActive")
          val _columnIndexOfSubMeterStatus: Int = getColumnIndexOrThrow(_stmt,
              "isSubMeter")
          val _result: WelmeRenEntity?
          if (_stmt.step()) {
            val _tmpMeterId: String
            _tmpMeterId = _stmt.getText(_columnIndexOfMeterId)
            val _tmpLocationId: String
            _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpUnitPrice: String?
            if (_stmt.isNull(_columnIndexOfUnitPrice)) {
              _tmpUnitPrice = null
            } else {
              _tmpUnitPrice = _stmt.getText(_columnIndexOfUnitPrice)
            }
            val _tmpUnitPrice_1: BigDecimal
            // unitPrice may be NULL in the row, but the entity needs a BigDecimal. A NULL or
            // unconvertible price therefore throws IllegalStateException rather than defaulting to
            // any value.
            val _tmp: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmpUnitPrice)
            if (_tmp == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpUnitPrice_1 = _tmp
            }
            val _tmpCategory: String
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
            val _tmpUnit: String
            _tmpUnit = _stmt.getText(_columnIndexOfUnit)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpIsActive: Boolean
            val _tmp_1: Int
            // Booleans are stored as integers. The long is narrowed to Int and any non-zero value
            // counts as true, so a stored 1 gives true and a stored 0 gives false.
            _tmp_1 = _stmt.getLong(_columnIndexOfActiveStatus).toInt()
            _tmpIsActive = _tmp_1 != 0
            val _tmpIsSubMeter: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfSubMeterStatus).toInt()
            _tmpIsSubMeter = _tmp_2 != 0
            // Values are passed by position, so their order must follow the parameter order of
            // WelmeRenEntity, not the order in which the columns were read.
            _result = WelmeRenEntity(_tmpMeterId,_tmpLocationId,_tmpName,_tmpUnitPrice_1,_tmpCategory,_tmpUnit,_tmpType,_tmpIsActive,_tmpIsSubMeter)
          } else {
            // No row for the id gives null rather than an exception.
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      4 -> {
        val _connection = p1 as SQLiteConnection
        // The filter compares isActive with the literal 1, so rows are selected only by that exact
        // stored value for the given location.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM manualMeters WHERE locationId = ? AND isActive = 1")
        try {
          var _argIndex: Int = 1
          // The location id is the only bound parameter. A null argument throws here, before any
          // rows are read.
          _stmt.bindText(_argIndex, argument!!)
          val _columnIndexOfMeterId: Int = getColumnIndexOrThrow(_stmt,
              "meterId")
          val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt,
              "locationId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfUnitPrice: Int = getColumnIndexOrThrow(_stmt,
              "unitPrice")
          val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt,
              "category")
          val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfActiveStatus: Int = getColumnIndexOrThrow(_stmt,
              "isActive")
          val _columnIndexOfSubMeterStatus: Int = getColumnIndexOrThrow(_stmt,
              "isSubMeter")
          // An empty result gives an empty list, never null. Rows are appended in the order SQLite
          // returns them, and this query has no ORDER BY, so that order is left to SQLite.
          val _result: MutableList<WelmeRenEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: WelmeRenEntity
            val _tmpMeterId: String
            _tmpMeterId = _stmt.getText(_columnIndexOfMeterId)
            val _tmpLocationId: String
            _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpUnitPrice: String?
            if (_stmt.isNull(_columnIndexOfUnitPrice)) {
              _tmpUnitPrice = null
            } else {
              _tmpUnitPrice = _stmt.getText(_columnIndexOfUnitPrice)
            }
            val _tmpUnitPrice_1: BigDecimal
            val _tmp: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmpUnitPrice)
            if (_tmp == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpUnitPrice_1 = _tmp
            }
            val _tmpCategory: String
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
            val _tmpUnit: String
            _tmpUnit = _stmt.getText(_columnIndexOfUnit)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpIsActive: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfActiveStatus).toInt()
            _tmpIsActive = _tmp_1 != 0
            val _tmpIsSubMeter: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfSubMeterStatus).toInt()
            _tmpIsSubMeter = _tmp_2 != 0
            _item = WelmeRenEntity(_tmpMeterId,_tmpLocationId,_tmpName,_tmpUnitPrice_1,_tmpCategory,_tmpUnit,_tmpType,_tmpIsActive,_tmpIsSubMeter)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      5 -> {
        val _connection = p1 as SQLiteConnection
        // Uses the same mapping as the active-only query but without the isActive filter, so
        // inactive meters for the location are included.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM manualMeters WHERE locationId = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          val _columnIndexOfMeterId: Int = getColumnIndexOrThrow(_stmt,
              "meterId")
          val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt,
              "locationId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfUnitPrice: Int = getColumnIndexOrThrow(_stmt,
              "unitPrice")
          val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt,
              "category")
          val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfActiveStatus: Int = getColumnIndexOrThrow(_stmt,
              "isActive")
          val _columnIndexOfSubMeterStatus: Int = getColumnIndexOrThrow(_stmt,
              "isSubMeter")
          // Each row is fully mapped and appended before the next step, so a failing conversion on
          // any row discards the whole list.
          val _result: MutableList<WelmeRenEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: WelmeRenEntity
            val _tmpMeterId: String
            _tmpMeterId = _stmt.getText(_columnIndexOfMeterId)
            val _tmpLocationId: String
            _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpUnitPrice: String?
            if (_stmt.isNull(_columnIndexOfUnitPrice)) {
              _tmpUnitPrice = null
            } else {
              _tmpUnitPrice = _stmt.getText(_columnIndexOfUnitPrice)
            }
            val _tmpUnitPrice_1: BigDecimal
            val _tmp: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmpUnitPrice)
            if (_tmp == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpUnitPrice_1 = _tmp
            }
            val _tmpCategory: String
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
            val _tmpUnit: String
            _tmpUnit = _stmt.getText(_columnIndexOfUnit)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpIsActive: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfActiveStatus).toInt()
            _tmpIsActive = _tmp_1 != 0
            val _tmpIsSubMeter: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfSubMeterStatus).toInt()
            _tmpIsSubMeter = _tmp_2 != 0
            _item = WelmeRenEntity(_tmpMeterId,_tmpLocationId,_tmpName,_tmpUnitPrice_1,_tmpCategory,_tmpUnit,_tmpType,_tmpIsActive,_tmpIsSubMeter)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      6 -> {
        val _connection = p1 as SQLiteConnection
        // Only the manualMeters row is deleted by this statement. Its readings are removed by the
        // welmeRenId deletes.
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM manualMeters WHERE meterId = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          _stmt.step()
          return Unit
        } finally {
          _stmt.close()
        }
      }
      7 -> {
        val _connection = p1 as SQLiteConnection
        // Same statement and mapping as case 3 except for the unqualified meterId column. Both
        // cases return null when no meter matches.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM manualMeters WHERE meterId = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          val _columnIndexOfMeterId: Int = getColumnIndexOrThrow(_stmt,
              "meterId")
          val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt,
              "locationId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfUnitPrice: Int = getColumnIndexOrThrow(_stmt,
              "unitPrice")
          val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt,
              "category")
          val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfActiveStatus: Int = getColumnIndexOrThrow(_stmt,
              "isActive")
          val _columnIndexOfSubMeterStatus: Int = getColumnIndexOrThrow(_stmt,
              "isSubMeter")
          val _result: WelmeRenEntity?
          if (_stmt.step()) {
            val _tmpMeterId: String
            _tmpMeterId = _stmt.getText(_columnIndexOfMeterId)
            val _tmpLocationId: String
            _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpUnitPrice: String?
            if (_stmt.isNull(_columnIndexOfUnitPrice)) {
              _tmpUnitPrice = null
            } else {
              _tmpUnitPrice = _stmt.getText(_columnIndexOfUnitPrice)
            }
            val _tmpUnitPrice_1: BigDecimal
            val _tmp: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmpUnitPrice)
            if (_tmp == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpUnitPrice_1 = _tmp
            }
            val _tmpCategory: String
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
            val _tmpUnit: String
            _tmpUnit = _stmt.getText(_columnIndexOfUnit)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpIsActive: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfActiveStatus).toInt()
            _tmpIsActive = _tmp_1 != 0
            val _tmpIsSubMeter: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfSubMeterStatus).toInt()
            _tmpIsSubMeter = _tmp_2 != 0
            _result = WelmeRenEntity(_tmpMeterId,_tmpLocationId,_tmpName,_tmpUnitPrice_1,_tmpCategory,_tmpUnit,_tmpType,_tmpIsActive,_tmpIsSubMeter)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      8 -> {
        val _connection = p1 as SQLiteConnection
        // Removes every reading whose welmeRenId equals the argument, whatever its createdDate.
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM meterReadings WHERE welmeRenId = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          _stmt.step()
          return Unit
        } finally {
          _stmt.close()
        }
      }
      9 -> {
        val _connection = p1 as SQLiteConnection
        // Sorting by createdDate descending and keeping one row gives the newest reading, while
        // case 12 sorts ascending to get the oldest. A meter with no readings gives null.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM meterReadings WHERE welmeRenId = ? ORDER BY createdDate DESC LIMIT 1")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          // The reading id is read as text, so the entity holds it as a String even though the
          // column is named id.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt,
              "createdDate")
          val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
          val _columnIndexOfWelmeRenId: Int = getColumnIndexOrThrow(_stmt,
              "welmeRenId")
          val _result: WelmeRenReadingEntity?
          if (_stmt.step()) {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpCreatedDate: String?
            if (_stmt.isNull(_columnIndexOfCreatedDate)) {
              _tmpCreatedDate = null
            } else {
              _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
            }
            val _tmpCreatedDate_1: Instant
            // createdDate is required. A NULL or unconvertible value on the selected row throws
            // IllegalStateException; the lookup does not fall back to another row.
            val _tmp: Instant? = InstantConverter.fromString(_tmpCreatedDate)
            if (_tmp == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpCreatedDate_1 = _tmp
            }
            val _tmpValue: Double
            _tmpValue = _stmt.getDouble(_columnIndexOfValue)
            val _tmpWelmeRenId: String
            _tmpWelmeRenId = _stmt.getText(_columnIndexOfWelmeRenId)
            _result = WelmeRenReadingEntity(_tmpId,_tmpCreatedDate_1,_tmpValue,_tmpWelmeRenId)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      10 -> {
        val _connection = p1 as SQLiteConnection
        // Deletes a single reading by its own id, unlike the welmeRenId deletes, which clear every
        // reading of a meter.
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM meterReadings WHERE id = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          _stmt.step()
          return Unit
        } finally {
          _stmt.close()
        }
      }
      11 -> {
        val _connection = p1 as SQLiteConnection
        // Same statement as the other welmeRenId delete: all readings of the meter go.
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM meterReadings WHERE welmeRenId = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          _stmt.step()
          return Unit
        } finally {
          _stmt.close()
        }
      }
      12 -> {
        val _connection = p1 as SQLiteConnection
        // Without a direction keyword the sort is ascending, so this returns the earliest reading
        // by createdDate. Among readings with equal dates, SQLite picks which one comes first.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM meterReadings WHERE welmeRenId = ? ORDER BY createdDate LIMIT 1")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt,
              "createdDate")
          val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
          val _columnIndexOfWelmeRenId: Int = getColumnIndexOrThrow(_stmt,
              "welmeRenId")
          val _result: WelmeRenReadingEntity?
          if (_stmt.step()) {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpCreatedDate: String?
            if (_stmt.isNull(_columnIndexOfCreatedDate)) {
              _tmpCreatedDate = null
            } else {
              _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
            }
            val _tmpCreatedDate_1: Instant
            val _tmp: Instant? = InstantConverter.fromString(_tmpCreatedDate)
            if (_tmp == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpCreatedDate_1 = _tmp
            }
            val _tmpValue: Double
            _tmpValue = _stmt.getDouble(_columnIndexOfValue)
            val _tmpWelmeRenId: String
            _tmpWelmeRenId = _stmt.getText(_columnIndexOfWelmeRenId)
            _result = WelmeRenReadingEntity(_tmpId,_tmpCreatedDate_1,_tmpValue,_tmpWelmeRenId)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      13 -> {
        val _connection = p1 as SQLiteConnection
        // Both privacy-policy cases run this exact statement and mapping, so either one yields the
        // same list for the same locale.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM privacyPolicy WHERE isActive = 1 AND locale = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt,
              "locale")
          val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt,
              "legalAgreementId")
          val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt,
              "version")
          val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt,
              "releaseDate")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt,
              "isActive")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          // Every active policy for the locale is returned. The list is empty when none match.
          val _result: MutableList<PrivacyPolicyEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: PrivacyPolicyEntity
            val _tmpLocale: String
            _tmpLocale = _stmt.getText(_columnIndexOfLocale)
            val _tmpLegalAgreementId: String
            _tmpLegalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId)
            val _tmpVersion: String
            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
            val _tmpReleaseDate: String?
            if (_stmt.isNull(_columnIndexOfReleaseDate)) {
              _tmpReleaseDate = null
            } else {
              _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
            }
            val _tmpReleaseDate_1: Instant
            val _tmp: Instant? = InstantConverter.fromString(_tmpReleaseDate)
            if (_tmp == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpReleaseDate_1 = _tmp
            }
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpType: Int
            // type and id are stored as integers and narrowed to Int with toInt, which keeps only
            // the low 32 bits of the stored long.
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
            val _tmpIsActive: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
            _tmpIsActive = _tmp_1 != 0
            val _tmpId_1: Int
            // This id is a numeric column, unlike the text ids used for meters and readings.
            _tmpId_1 = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            _item =
                PrivacyPolicyEntity(_tmpLocale,_tmpLegalAgreementId,_tmpVersion,_tmpReleaseDate_1,_tmpName,_tmpType,_tmpIsActive,_tmpId_1,_tmpTitle)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      14 -> {
        val _connection = p1 as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM privacyPolicy WHERE isActive = 1 AND locale = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt,
              "locale")
          val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt,
              "legalAgreementId")
          val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt,
              "version")
          val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt,
              "releaseDate")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt,
              "isActive")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _result: MutableList<PrivacyPolicyEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: PrivacyPolicyEntity
            val _tmpLocale: String
            _tmpLocale = _stmt.getText(_columnIndexOfLocale)
            val _tmpLegalAgreementId: String
            _tmpLegalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId)
            val _tmpVersion: String
            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
            val _tmpReleaseDate: String?
            if (_stmt.isNull(_columnIndexOfReleaseDate)) {
              _tmpReleaseDate = null
            } else {
              _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
            }
            val _tmpReleaseDate_1: Instant
            val _tmp: Instant? = InstantConverter.fromString(_tmpReleaseDate)
            if (_tmp == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpReleaseDate_1 = _tmp
            }
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpType: Int
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
            val _tmpIsActive: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
            _tmpIsActive = _tmp_1 != 0
            val _tmpId_1: Int
            _tmpId_1 = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            _item =
                PrivacyPolicyEntity(_tmpLocale,_tmpLegalAgreementId,_tmpVersion,_tmpReleaseDate_1,_tmpName,_tmpType,_tmpIsActive,_tmpId_1,_tmpTitle)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      15 -> {
        val _connection = p1 as SQLiteConnection
        // Terms rows are selected and mapped like privacy policies, but without an id column, so
        // TermsAndConditionsEntity receives one value fewer.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM termsAndConditions WHERE isActive = 1 AND locale = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt,
              "locale")
          val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt,
              "legalAgreementId")
          val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt,
              "version")
          val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt,
              "releaseDate")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt,
              "isActive")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          // An empty list, not null, is returned when no active terms exist for the locale.
          val _result: MutableList<TermsAndConditionsEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: TermsAndConditionsEntity
            val _tmpLocale: String
            _tmpLocale = _stmt.getText(_columnIndexOfLocale)
            val _tmpLegalAgreementId: String
            _tmpLegalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId)
            val _tmpVersion: String
            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
            val _tmpReleaseDate: String?
            if (_stmt.isNull(_columnIndexOfReleaseDate)) {
              _tmpReleaseDate = null
            } else {
              _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
            }
            val _tmpReleaseDate_1: Instant
            val _tmp: Instant? = InstantConverter.fromString(_tmpReleaseDate)
            if (_tmp == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpReleaseDate_1 = _tmp
            }
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpType: Int
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
            val _tmpIsActive: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
            _tmpIsActive = _tmp_1 != 0
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            _item =
                TermsAndConditionsEntity(_tmpLocale,_tmpLegalAgreementId,_tmpVersion,_tmpReleaseDate_1,_tmpName,_tmpType,_tmpIsActive,_tmpTitle)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      16 -> {
        val _connection = p1 as SQLiteConnection
        // Picks the consumption row with the earliest startDate for the device. Case 17 runs the
        // identical query and mapping.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM waterConsumptions WHERE deviceId = ? ORDER BY startDate ASC LIMIT 1")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt,
              "deviceId")
          val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt,
              "startDate")
          val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt,
              "endDate")
          val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt,
              "forecastValue")
          val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
          val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt,
              "measuredQuality")
          val _result: WaterConsumptionEntity?
          if (_stmt.step()) {
            val _tmpDeviceId: String
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
            val _tmpStartDate: String?
            if (_stmt.isNull(_columnIndexOfStartDate)) {
              _tmpStartDate = null
            } else {
              _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
            }
            val _tmpStartDate_1: Instant
            // startDate must convert to an Instant, while endDate below may stay null. An
            // open-ended period therefore maps with a null end, but a missing start throws
            // IllegalStateException.
            val _tmp: Instant? = InstantConverter.fromString(_tmpStartDate)
            if (_tmp == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpStartDate_1 = _tmp
            }
            val _tmpEndDate: String?
            if (_stmt.isNull(_columnIndexOfEndDate)) {
              _tmpEndDate = null
            } else {
              _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
            }
            // There is no non-null check here: a NULL or unconvertible endDate becomes a null
            // Instant in the entity.
            val _tmpEndDate_1: Instant? = InstantConverter.fromString(_tmpEndDate)
            // forecastValue and value each become null for a SQL NULL, so the entity can tell an
            // absent number from zero.
            val _tmpForecastValue: Double?
            if (_stmt.isNull(_columnIndexOfForecastValue)) {
              _tmpForecastValue = null
            } else {
              _tmpForecastValue = _stmt.getDouble(_columnIndexOfForecastValue)
            }
            val _tmpValue: Double?
            if (_stmt.isNull(_columnIndexOfValue)) {
              _tmpValue = null
            } else {
              _tmpValue = _stmt.getDouble(_columnIndexOfValue)
            }
            val _tmp_2: String
            // measuredQuality is read as text without a NULL check and turned into the enum by the
            // DAO helper. That helper decides what happens with text it does not recognise.
            _tmp_2 = _stmt.getText(_columnIndexOfMeasuredQuality)
            val _tmpMeasuredQuality: MeasuredQuality
            _tmpMeasuredQuality = WaterConsumptionDao_Impl.__MeasuredQuality_stringToKotlin(_tmp_2)
            _result = WaterConsumptionEntity(_tmpDeviceId,_tmpStartDate_1,_tmpEndDate_1,_tmpForecastValue,_tmpValue,_tmpMeasuredQuality)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      17 -> {
        val _connection = p1 as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM waterConsumptions WHERE deviceId = ? ORDER BY startDate ASC LIMIT 1")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, argument!!)
          val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt,
              "deviceId")
          val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt,
              "startDate")
          val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt,
              "endDate")
          val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt,
              "forecastValue")
          val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
          val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt,
              "measuredQuality")
          val _result: WaterConsumptionEntity?
          if (_stmt.step()) {
            val _tmpDeviceId: String
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
            val _tmpStartDate: String?
            if (_stmt.isNull(_columnIndexOfStartDate)) {
              _tmpStartDate = null
            } else {
              _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
            }
            val _tmpStartDate_1: Instant
            val _tmp: Instant? = InstantConverter.fromString(_tmpStartDate)
            if (_tmp == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpStartDate_1 = _tmp
            }
            val _tmpEndDate: String?
            if (_stmt.isNull(_columnIndexOfEndDate)) {
              _tmpEndDate = null
            } else {
              _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
            }
            val _tmpEndDate_1: Instant? = InstantConverter.fromString(_tmpEndDate)
            val _tmpForecastValue: Double?
            if (_stmt.isNull(_columnIndexOfForecastValue)) {
              _tmpForecastValue = null
            } else {
              _tmpForecastValue = _stmt.getDouble(_columnIndexOfForecastValue)
            }
            val _tmpValue: Double?
            if (_stmt.isNull(_columnIndexOfValue)) {
              _tmpValue = null
            } else {
              _tmpValue = _stmt.getDouble(_columnIndexOfValue)
            }
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMeasuredQuality)
            val _tmpMeasuredQuality: MeasuredQuality
            _tmpMeasuredQuality = WaterConsumptionDao_Impl.__MeasuredQuality_stringToKotlin(_tmp_2)
            _result = WaterConsumptionEntity(_tmpDeviceId,_tmpStartDate_1,_tmpEndDate_1,_tmpForecastValue,_tmpValue,_tmpMeasuredQuality)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      18 -> {
        val t1 = p1 as WebView
        // Passes the stored string straight to loadUrl. Case 23 does the same, so both load
        // whatever URL the instance was built with.
        t1.loadUrl(argument)
        return Unit
      }
      19 -> {
        val arg0 = p1 as Pair<*, *>
        // == calls equals on the first element, so it is true when both the first element and
        // argument are null. The second element of the pair is ignored.
        return arg0.first == argument
      }
      20 -> {
        val arg0 = p1 as String
        // Cases 20 and 21 perform the same equality test. p1 is cast to a non-null String, so a
        // null p1 fails the cast instead of comparing, and a null argument never matches.
        return arg0 == argument
      }
      21 -> {
        val arg0 = p1 as String
        return arg0 == argument
      }
      22 -> {
        val t1 = p1 as WebView
        // Prepends a stylesheet link to the argument and loads the result as HTML with the asset
        // folder as base URL, so the relative href resolves to a CSS file in the app's assets. A
        // null argument is concatenated as the text null.
        t1.loadDataWithBaseURL("file:///android_asset/", "<link rel=\"stylesheet\" type=\"text/css\" href=\"velvonex_info_dialog_style_light.css\" />\n" +
                argument,"text/html","UTF-8","")
        return Unit
      }
      23 -> {
        val t1 = p1 as WebView
        t1.loadUrl(argument)
        return Unit
      }
      24 -> {
        val t1 = p1 as SupportSQLiteDatabase
        // Runs the stored text as a single SQL statement with no bound parameters. execSQL returns
        // nothing, so this case suits statements that produce no rows.
        t1.execSQL(argument!!)
        return Unit
      }
      25 -> {
        val _connection = p1 as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM device WHERE id = ?")
        try {
          var _argIndex: Int = 1
          // Unlike the manual-meter cases, a null id is reported with an IllegalStateException
          // naming DeviceId, not a NullPointerException. Because error never returns and argument
          // is a val, the compiler treats argument as non-null after this check.
          if (argument == null) {
            error("""Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column.""")
          }
          _stmt.bindText(_argIndex, argument)
          _stmt.step()
          return Unit
        } finally {
          _stmt.close()
        }
      }
      26 -> {
        val _connection = p1 as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM device WHERE id = ?")
        try {
          var _argIndex: Int = 1
          if (argument == null) {
            error("""Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column.""")
          }
          _stmt.bindText(_argIndex, argument)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt,
              "locationId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfUtilityType: Int = getColumnIndexOrThrow(_stmt,
              "utilityType")
          val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
          val _columnIndexOfSubscriptionKind: Int = getColumnIndexOrThrow(_stmt,
              "subscriptionKind")
          val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt,
              "deviceType")
          val _columnIndexOfDevicePlacement: Int = getColumnIndexOrThrow(_stmt,
              "devicePlacement")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt,
              "createdAt")
          // _result is non-nullable, so this lookup must find the device.
          val _result: DeviceEntity
          if (_stmt.step()) {
            val _tmpId: DeviceId
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfId)
            // The raw text ids are wrapped in their value classes straight after reading.
            _tmpId = DeviceId(_tmp)
            val _tmpLocationId: LocationId
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfLocationId)
            _tmpLocationId = LocationId(_tmp_1)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfUtilityType)
            val _tmpUtilityType: UtilityType
            // Enum-like columns are converted from text by DeviceDao_Impl helpers, which decide
            // how unknown text is handled.
            _tmpUtilityType = DeviceDao_Impl.toUtilityType(_tmp_2)
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfUnit)
            val _tmpUnit: DeviceUnit
            _tmpUnit = DeviceDao_Impl.toDeviceUnit(_tmp_3)
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfSubscriptionKind)
            val _tmpSubscriptionKind: SubscriptionKind
            _tmpSubscriptionKind = DeviceDao_Impl.toSubscriptionKind(_tmp_4)
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfDeviceType)
            val _tmpDeviceType: DeviceType
            _tmpDeviceType = DeviceDao_Impl.toDeviceType(_tmp_5)
            val _tmp_6: String
            _tmp_6 = _stmt.getText(_columnIndexOfDevicePlacement)
            val _tmpDevicePlacement: DevicePlacement
            _tmpDevicePlacement = DeviceDao_Impl.toDevicePlacement(_tmp_6)
            val _tmpCreatedAt: String?
            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
            }
            val _tmpCreatedAt_1: Instant
            val _tmp_7: Instant? = InstantConverter.fromString(_tmpCreatedAt)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpCreatedAt_1 = _tmp_7
            }
            _result =
                DeviceEntity(_tmpId,_tmpLocationId,_tmpName,_tmpUtilityType,_tmpUnit,_tmpSubscriptionKind,_tmpDeviceType,_tmpDevicePlacement,_tmpCreatedAt_1)
          } else {
            // Unlike the nullable lookups above, a missing device throws IllegalStateException, so
            // callers may only ask for ids that exist.
            error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.norriria.watts.core.database.entity.device.DeviceEntity>.")
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      27 -> {
        val _connection = p1 as SQLiteConnection
        // The LEFT JOIN keeps a device even when it has no subscriptions. It yields one row per
        // subscription, or a single row with every subscription column NULL; an unknown id yields
        // no rows.
        val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT * \n          FROM device d\n    LEFT JOIN subscription s on d.id = s.deviceId \n         WHERE d.id = ?\n    ")
        // The map is created before the try block and returned from inside it. mutableMapOf keeps
        // insertion order, and rows whose device fields are equal are grouped under one key.
        val _map: MutableMap<DeviceEntity, MutableList<SubscriptionEntity>> = mutableMapOf()
        try {
          var _argIndex: Int = 1
          if (argument == null) {
            error("""Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column.""")
          }
          _stmt.bindText(_argIndex, argument)
          // Column names are taken from the prepared statement, so the resolver works from the
          // real result layout rather than from assumed positions.
          val _columnNames: List<String> = _stmt.getColumnNames()
          // Device and subscription share column names, so each side's indices are resolved separately.
          val _indices: Array<IntArray> = AmbiguousColumnResolver.resolve(_columnNames, arrayOf(arrayOf("id",
              "locationId", "name", "utilityType", "unit", "subscriptionKind", "deviceType",
              "devicePlacement", "createdAt"), arrayOf("id", "deviceId", "tag",
              "activeFrom", "activeTo", "validFrom", "validTo", "isActive", "provider")))
          // _indices[0] holds device column positions in the order listed above and _indices[1]
          // the subscription positions. Reordering either name list without changing these reads
          // would put the wrong column into a field.
          val _columnIndexOfId: Int = _indices[0][0]
          val _columnIndexOfLocationId: Int = _indices[0][1]
          val _columnIndexOfName: Int = _indices[0][2]
          val _columnIndexOfUtilityType: Int = _indices[0][3]
          val _columnIndexOfUnit: Int = _indices[0][4]
          val _columnIndexOfSubscriptionKind: Int = _indices[0][5]
          val _columnIndexOfDeviceType: Int = _indices[0][6]
          val _columnIndexOfDevicePlacement: Int = _indices[0][7]
          val _columnIndexOfCreatedAt: Int = _indices[0][8]
          val _columnIndexOfId_1: Int = _indices[1][0]
          val _columnIndexOfDeviceId: Int = _indices[1][1]
          val _columnIndexOfTag: Int = _indices[1][2]
          val _columnIndexOfActiveFrom: Int = _indices[1][3]
          val _columnIndexOfActiveTo: Int = _indices[1][4]
          val _columnIndexOfValidFrom: Int = _indices[1][5]
          val _columnIndexOfValidTo: Int = _indices[1][6]
          val _columnIndexOfIsActive: Int = _indices[1][7]
          val _columnIndexOfProvider: Int = _indices[1][8]
          // Each row rebuilds the device key from its own columns. For example, a device with two
          // subscriptions gives two rows: the second row finds the key already present and appends
          // to the same list, leaving one entry with two subscriptions.
          while (_stmt.step()) {
            val _key: DeviceEntity
            val _tmpId: DeviceId
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfId)
            _tmpId = DeviceId(_tmp)
            val _tmpLocationId: LocationId
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfLocationId)
            _tmpLocationId = LocationId(_tmp_1)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfUtilityType)
            val _tmpUtilityType: UtilityType
            _tmpUtilityType = DeviceDao_Impl.toUtilityType(_tmp_2)
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfUnit)
            val _tmpUnit: DeviceUnit
            _tmpUnit = DeviceDao_Impl.toDeviceUnit(_tmp_3)
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfSubscriptionKind)
            val _tmpSubscriptionKind: SubscriptionKind
            _tmpSubscriptionKind = DeviceDao_Impl.toSubscriptionKind(_tmp_4)
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfDeviceType)
            val _tmpDeviceType: DeviceType
            _tmpDeviceType = DeviceDao_Impl.toDeviceType(_tmp_5)
            val _tmp_6: String
            _tmp_6 = _stmt.getText(_columnIndexOfDevicePlacement)
            val _tmpDevicePlacement: DevicePlacement
            _tmpDevicePlacement = DeviceDao_Impl.toDevicePlacement(_tmp_6)
            val _tmpCreatedAt: String?
            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
            }
            val _tmpCreatedAt_1: Instant
            val _tmp_7: Instant? = InstantConverter.fromString(_tmpCreatedAt)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpCreatedAt_1 = _tmp_7
            }
            _key = DeviceEntity(_tmpId,_tmpLocationId,_tmpName,_tmpUtilityType,_tmpUnit,_tmpSubscriptionKind,_tmpDeviceType,_tmpDevicePlacement,_tmpCreatedAt_1)
            val _tmpRelation: MutableList<SubscriptionEntity>
            // Finding an existing list by an equal key depends on DeviceEntity's equals and
            // hashCode. A new list is stored before it is filled, so a device with no
            // subscriptions still gets an entry.
            if (_map.containsKey(_key)) {
              _tmpRelation = _map.getValue(_key)
            } else {
              val _tmpNewList: MutableList<SubscriptionEntity> = mutableListOf()
              _map.put(_key, _tmpNewList)
              _tmpRelation = _tmpNewList
            }
            val _isRelationCollectionNotNull: Boolean
            // If all nine subscription columns are NULL, the row is the LEFT JOIN filler, so
            // nothing is added and the device keeps an empty list. One non-NULL column is enough
            // to build a subscription.
            _isRelationCollectionNotNull = !(_stmt.isNull(_columnIndexOfId_1) &&
                _stmt.isNull(_columnIndexOfDeviceId) && _stmt.isNull(_columnIndexOfTag) &&
                _stmt.isNull(_columnIndexOfActiveFrom) && _stmt.isNull(_columnIndexOfActiveTo) &&
                _stmt.isNull(_columnIndexOfValidFrom) && _stmt.isNull(_columnIndexOfValidTo) &&
                _stmt.isNull(_columnIndexOfIsActive) && _stmt.isNull(_columnIndexOfProvider))
            if (_isRelationCollectionNotNull) {
              val _item_1: SubscriptionEntity
              val _tmpId_1: SubscriptionId
              val _tmp_8: String
              _tmp_8 = _stmt.getText(_columnIndexOfId_1)
              _tmpId_1 = SubscriptionId(_tmp_8)
              val _tmpDeviceId_1: DeviceId
              val _tmp_9: String
              _tmp_9 = _stmt.getText(_columnIndexOfDeviceId)
              _tmpDeviceId_1 = DeviceId(_tmp_9)
              val _tmpTag: String
              _tmpTag = _stmt.getText(_columnIndexOfTag)
              val _tmpActiveFrom: String?
              if (_stmt.isNull(_columnIndexOfActiveFrom)) {
                _tmpActiveFrom = null
              } else {
                _tmpActiveFrom = _stmt.getText(_columnIndexOfActiveFrom)
              }
              val _tmpActiveFrom_1: Instant
              // Each of the four subscription dates is required. A joined row with any of them
              // NULL or unconvertible aborts the whole query with IllegalStateException, and no
              // partial map is returned.
              val _tmp_10: Instant? = InstantConverter.fromString(_tmpActiveFrom)
              if (_tmp_10 == null) {
                error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
              } else {
                _tmpActiveFrom_1 = _tmp_10
              }
              val _tmpActiveTo: String?
              if (_stmt.isNull(_columnIndexOfActiveTo)) {
                _tmpActiveTo = null
              } else {
                _tmpActiveTo = _stmt.getText(_columnIndexOfActiveTo)
              }
              val _tmpActiveTo_1: Instant
              val _tmp_11: Instant? = InstantConverter.fromString(_tmpActiveTo)
              if (_tmp_11 == null) {
                error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
              } else {
                _tmpActiveTo_1 = _tmp_11
              }
              val _tmpValidFrom: String?
              if (_stmt.isNull(_columnIndexOfValidFrom)) {
                _tmpValidFrom = null
              } else {
                _tmpValidFrom = _stmt.getText(_columnIndexOfValidFrom)
              }
              val _tmpValidFrom_1: Instant
              val _tmp_12: Instant? = InstantConverter.fromString(_tmpValidFrom)
              if (_tmp_12 == null) {
                error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
              } else {
                _tmpValidFrom_1 = _tmp_12
              }
              val _tmpValidTo: String?
              if (_stmt.isNull(_columnIndexOfValidTo)) {
                _tmpValidTo = null
              } else {
                _tmpValidTo = _stmt.getText(_columnIndexOfValidTo)
              }
              val _tmpValidTo_1: Instant
              val _tmp_13: Instant? = InstantConverter.fromString(_tmpValidTo)
              if (_tmp_13 == null) {
                error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
              } else {
                _tmpValidTo_1 = _tmp_13
              }
              val _tmpIsActive: Boolean
              val _tmp_14: Int
              _tmp_14 = _stmt.getLong(_columnIndexOfIsActive).toInt()
              // Same integer-to-Boolean rule as elsewhere: any non-zero stored value reads as
              // active.
              _tmpIsActive = _tmp_14 != 0
              val _tmpProvider: String
              _tmpProvider = _stmt.getText(_columnIndexOfProvider)
              // Values are passed by position, so their order must match SubscriptionEntity's
              // parameters, not the order of the resolver's name list.
              _item_1 =
                  SubscriptionEntity(_tmpId_1,_tmpDeviceId_1,_tmpTag,_tmpActiveFrom_1,_tmpActiveTo_1,_tmpValidFrom_1,_tmpValidTo_1,_tmpIsActive,_tmpProvider)
              _tmpRelation.add(_item_1)
            }
          }
          // An unknown id returns an empty map rather than throwing, unlike the single-device
          // lookup in case 26.
          return _map
        } finally {
          _stmt.close()
        }
      }
      28 -> {
        val arg0 = p1 as String
        // t starts as the stored string and is then either replaced by p1 or combined with it.
        var t = argument
        // Blank lines keep the longer of the two; other lines are combined with the accumulated value.
        if (arg0.isBlank()) {
          // The !! makes a null argument throw here. Equal lengths favour p1: with a stored length
          // of 2, a blank p1 of length 2 or 3 is returned, while a blank p1 of length 1 leaves the
          // stored value.
          if (arg0.length >= t!!.length) {
            t = arg0
          }
        } else {
          // Non-blank input goes to TextJoins.StringConcatenator.combine with the stored value,
          // which may be null, first. Whatever combine returns becomes the result.
          t = TextJoins.StringConcatenator.combine(t, arg0)
        }
        return t
      }
      else -> {
        // p1 must be a String here too; any other type throws ClassCastException.
        val arg0 = p1 as String
        // Plain concatenation with the stored value first: argument "ab" and p1 "c" give "abc",
        // and a null argument gives the text null followed by p1.
        return argument + arg0
      }
    }
    }
}
