/*
 * Runs one of a fixed set of SQLite statements on a given connection and maps the result rows into
 * entity objects, with the statement chosen by queryIndex and its single parameter taken from key.
 * Each branch follows the same steps: prepare the SQL, bind the key, resolve column positions by
 * name, step through the rows and build entities through shared converters and parsers, then close
 * the statement in a finally block. Branches that read one row return the entity or null, and list
 * branches return a mutable list that is empty when nothing matches. The two delete branches
 * return Unit. The value is typed Any?, so each caller must know which type its index produces.
 */
package app.database.lambdas

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.entity.environment.Co2Entity
import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.CardEntity
import com.norriria.watts.core.database.legacy.entity.CardsDao_Impl
import com.norriria.watts.core.database.legacy.entity.ConsentEntity
import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao_Impl
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao_Impl
import com.norriria.watts.core.database.legacy.entity.DevicePricePlanComputedEntity
import com.norriria.watts.core.database.legacy.entity.DevicePricePlanUserEntity
import com.norriria.watts.core.database.legacy.entity.DiagnosticsDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionEntity
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.type.valtanex.MeterType
import java.math.BigDecimal
import java.time.Instant

/**
 * Holds the bound argument and the branch selector as read-only properties, so an instance runs
 * the same statement with the same argument every time it is invoked and can be handed to code
 * expecting a (SQLiteConnection) -> Any? function. Apart from index 4, key is only ever used as
 * the first bound parameter. A branch that needs no rows still takes it, because every statement
 * here has at least one placeholder.
 */
class ConsumptionQuery(val key: String?, val queryIndex: Int) : Function1<SQLiteConnection, Any?> {
  // The owner argument is not used.
  constructor(owner: Any?, queryIndex: Int, key: String?) : this(key, queryIndex)

  /**
   * The when expression is the whole body, so whatever the chosen branch evaluates to is the
   * return value. Every branch except 4 applies !! to key inside its try block, so a null key
   * throws NullPointerException after the statement was prepared; the finally block still closes
   * the statement. Any index outside 0 to 28, such as 29 or -1, falls to the final else branch
   * rather than failing.
   */
  override fun invoke(_connection: SQLiteConnection): Any? = when (queryIndex) {
    // Fetches the forecast synchronisation record for one device. step() is called at most once,
    // so if several rows share the deviceId, only the first row SQLite yields is mapped and the
    // rest are ignored.
    0 -> {
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM baseEnergyForecastSynchronisationDate WHERE deviceId = ?")
      try {
        // SQLite parameter positions start at 1, so the lone placeholder in the WHERE clause is
        // position 1. The variable is kept as var to match the multi-parameter pattern used in the
        // delete branch.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        // Column positions are resolved by name from the prepared statement before any row is
        // stepped. A reordered SELECT * therefore still maps correctly, while a renamed or missing
        // column throws here before any data is read.
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfSyncDateTime: Int = getColumnIndexOrThrow(_stmt, "syncDateTime")
        // step() returns true when a row is available. An unknown device therefore yields null
        // instead of an exception, and the caller must treat null as "no sync recorded yet".
        val _result: BaseEnergyForecastSynchronisationDateEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpSyncDateTime: Instant
          // The nullable text is read first and then converted, because syncDateTime may be stored
          // as NULL. The isNull check keeps a database NULL as a Kotlin null before it reaches the
          // converter.
          val _tmpSyncDateTime_: String?
          if (_stmt.isNull(_columnIndexOfSyncDateTime)) {
            _tmpSyncDateTime_ = null
          } else {
            _tmpSyncDateTime_ = _stmt.getText(_columnIndexOfSyncDateTime)
          }
          // If InstantConverter.fromString returns null, requireNotNull throws
          // IllegalArgumentException with the message below. A row with an unusable timestamp
          // therefore aborts the whole call rather than producing an entity with a missing date.
          _tmpSyncDateTime = requireNotNull(InstantConverter.fromString(_tmpSyncDateTime_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          BaseEnergyForecastSynchronisationDateEntity(deviceId = _tmpDeviceId,
              syncDateTime = _tmpSyncDateTime)
        } else {
          null
        }
        // The entity is built entirely from values already copied out of the statement. It stays
        // valid after the finally block closes the statement, even though the value is produced
        // before the close runs.
        _result
      } finally {
        // Closing in finally releases the native statement on every path, including when bindText,
        // a column lookup or a converter throws partway through.
        _stmt.close()
      }
    }
    // Same single-row lookup as index 0, but against the plain synchronisation table, and the
    // result is a BaseEnergySynchronisationDateEntity. A missing row gives null, and a row whose
    // syncDateTime cannot be converted throws.
    1 -> {
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM baseEnergySynchronisationDate WHERE deviceId = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfSyncDateTime: Int = getColumnIndexOrThrow(_stmt, "syncDateTime")
        // At most one row is consumed. With two rows for the same deviceId, the one returned
        // depends only on the order SQLite produces, since the query has no ORDER BY.
        val _result: BaseEnergySynchronisationDateEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpSyncDateTime: Instant
          val _tmpSyncDateTime_: String?
          if (_stmt.isNull(_columnIndexOfSyncDateTime)) {
            _tmpSyncDateTime_ = null
          } else {
            _tmpSyncDateTime_ = _stmt.getText(_columnIndexOfSyncDateTime)
          }
          _tmpSyncDateTime = requireNotNull(InstantConverter.fromString(_tmpSyncDateTime_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          // The entity takes exactly the two columns read above. Any extra column added to this
          // table would be resolved nowhere and silently ignored by this branch.
          BaseEnergySynchronisationDateEntity(deviceId = _tmpDeviceId, syncDateTime =
              _tmpSyncDateTime)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Reads a card for one location ID and maps only the first matching row. The query has no
    // ORDER BY and no filter on isDeleted, so a card flagged as deleted can be returned with
    // isDeleted set to true.
    2 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM cards WHERE locationId = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        // All eleven column positions are looked up before stepping. A schema missing any one of
        // them, for example updatedWifiStrength, makes the branch throw even when no card matches
        // the location.
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfMeterType: Int = getColumnIndexOrThrow(_stmt, "meterType")
        val _columnIndexOfConnected: Int = getColumnIndexOrThrow(_stmt, "isConnected")
        val _columnIndexOfWifiName: Int = getColumnIndexOrThrow(_stmt, "wifiName")
        val _columnIndexOfWifiStrength: Int = getColumnIndexOrThrow(_stmt, "wifiStrength")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
        val _columnIndexOfFirmware: Int = getColumnIndexOrThrow(_stmt, "firmware")
        val _columnIndexOfUpdatedWifiName: Int = getColumnIndexOrThrow(_stmt, "updatedWifiName")
        val _columnIndexOfUpdatedStrength: Int = getColumnIndexOrThrow(_stmt, "updatedWifiStrength")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: CardEntity? = if (_stmt.step()) {
          val _tmpCardId: String
          _tmpCardId = _stmt.getText(_columnIndexOfCardId)
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpMeterType: MeterType
          val _tmp: String
          // The meter type is stored as text and turned into a MeterType by
          // CardsDao_Impl.meterTypeFromString. Its handling of unrecognised text is decided there,
          // not in this branch.
          _tmp = _stmt.getText(_columnIndexOfMeterType)
          _tmpMeterType = CardsDao_Impl.meterTypeFromString(_tmp)
          val _tmpConnected: Boolean
          val _tmp_1: Int
          // Booleans are stored as integers and read through getLong. Comparing with zero means 0
          // maps to false and any other stored value, such as 1 or 2, maps to true.
          _tmp_1 = _stmt.getLong(_columnIndexOfConnected).toInt()
          _tmpConnected = _tmp_1 != 0
          val _tmpWifiName: String?
          if (_stmt.isNull(_columnIndexOfWifiName)) {
            _tmpWifiName = null
          } else {
            _tmpWifiName = _stmt.getText(_columnIndexOfWifiName)
          }
          // Wi-Fi strength is optional. The isNull check keeps a NULL column as a null Int instead
          // of whatever getLong returns for NULL, so a real reading of 0 stays distinct from "no
          // reading".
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
          // The updated Wi-Fi fields follow the same NULL-preserving pattern as wifiName and
          // wifiStrength. All four can therefore be null independently in the resulting
          // CardEntity.
          val _tmpUpdatedWifiName: String?
          if (_stmt.isNull(_columnIndexOfUpdatedWifiName)) {
            _tmpUpdatedWifiName = null
          } else {
            _tmpUpdatedWifiName = _stmt.getText(_columnIndexOfUpdatedWifiName)
          }
          val _tmpUpdatedWifiStrength: Int?
          if (_stmt.isNull(_columnIndexOfUpdatedStrength)) {
            _tmpUpdatedWifiStrength = null
          } else {
            _tmpUpdatedWifiStrength = _stmt.getLong(_columnIndexOfUpdatedStrength).toInt()
          }
          val _tmpIsDeleted: Boolean
          val _tmp_2: Int
          // isDeleted uses the same zero test as isConnected. A stored 1 gives a CardEntity with
          // isDeleted true, which callers must filter themselves.
          _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_2 != 0
          CardEntity(cardId = _tmpCardId, locationId = _tmpLocationId, meterType = _tmpMeterType,
              isConnected = _tmpConnected, wifiName = _tmpWifiName, wifiStrength =
              _tmpWifiStrength, serialNumber = _tmpSerialNumber, firmware = _tmpFirmware,
              updatedWifiName = _tmpUpdatedWifiName, updatedWifiStrength =
              _tmpUpdatedWifiStrength, isDeleted = _tmpIsDeleted)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Returns every consent row for the bound locale whose isActive column equals 1, as a list.
    // The locale must match exactly as stored, because the comparison is done by SQLite on the
    // bound text.
    3 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM consent WHERE isActive = 1 AND locale = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt, "legalAgreementId")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        // The list starts empty and grows one entity per stepped row. A locale with no active
        // consents returns an empty list rather than null.
        val _result: MutableList<ConsentEntity> = mutableListOf()
        // The loop runs until step() returns false. Rows are added in whatever order SQLite yields
        // them, since the statement has no ORDER BY.
        while (_stmt.step()) {
          val _item: ConsentEntity
          val _tmpLocale: String
          _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          val _tmpLegalAgreementId: String
          _tmpLegalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId)
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpReleaseDate: Instant
          val _tmpReleaseDate_: String?
          if (_stmt.isNull(_columnIndexOfReleaseDate)) {
            _tmpReleaseDate_ = null
          } else {
            _tmpReleaseDate_ = _stmt.getText(_columnIndexOfReleaseDate)
          }
          // A single row with an unconvertible releaseDate throws out of the loop. The partially
          // filled list is discarded and the caller receives the exception instead of the consents
          // read so far.
          _tmpReleaseDate = requireNotNull(InstantConverter.fromString(_tmpReleaseDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: Int
          // type is kept as a raw Int truncated from the stored long, with no parsing or
          // validation. Any integer stored in the column reaches ConsentEntity unchanged.
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpIsActive: Boolean
          val _tmp: Int
          // Because the WHERE clause requires isActive = 1, every row read here holds 1, so the
          // zero test yields true for each returned consent. The column is still read so the
          // entity carries it explicitly.
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpHeader: String
          _tmpHeader = _stmt.getText(_columnIndexOfHeader)
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          _item = ConsentEntity(locale = _tmpLocale, legalAgreementId = _tmpLegalAgreementId,
              version = _tmpVersion, releaseDate = _tmpReleaseDate, name = _tmpName, type =
              _tmpType, isActive = _tmpIsActive, title = _tmpTitle, header = _tmpHeader, body =
              _tmpBody)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Deletes user price plans either for one device or for all devices, depending on whether key
    // is null. This is the only branch that accepts a null key without throwing.
    4 -> {
      val _stmt: SQLiteStatement =
          _connection.prepare("DELETE FROM devicePricePlanUser WHERE ? IS NULL OR deviceId = ?")
      try {
        // Both placeholders must receive the same value for the WHERE clause to work. With key
        // null, both bind NULL and "NULL IS NULL" is true, so every row is deleted. With key "d1",
        // "'d1' IS NULL" is false, so only rows whose deviceId equals "d1" are removed.
        var _argIndex: Int = 1
        if (key == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, key)
        }
        // The second placeholder is the deviceId comparison. When key is null, the comparison
        // deviceId = NULL is never true in SQLite, but that does not matter because the first
        // condition already matched.
        _argIndex = 2
        if (key == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, key)
        }
        // A single step() executes the DELETE. Its boolean result and the number of affected rows
        // are not reported, so a delete that matched nothing looks the same to the caller as one
        // that removed rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
      // Unit is returned after the finally block has closed the statement, so a caller casting the
      // result sees Unit for this index.
      Unit
    }
    // Lists the computed price plans of one device, newest fromUtc first. ORDER BY compares the
    // stored fromUtc values as SQLite sorts them, so the order depends on how InstantConverter
    // writes instants.
    5 -> {
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM devicePricePlanComputed WHERE deviceId = ? ORDER BY fromUtc DESC")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfIsUtilityDefault: Int = getColumnIndexOrThrow(_stmt, "isUtilityDefault")
        val _columnIndexOfIsDisabled: Int = getColumnIndexOrThrow(_stmt, "isDisabled")
        // An unknown device gives an empty list. Each stepped row becomes one
        // DevicePricePlanComputedEntity, appended in the DESC order the query produces.
        val _result: MutableList<DevicePricePlanComputedEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DevicePricePlanComputedEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpFromUtc: Instant
          val _tmpFromUtc_: String?
          if (_stmt.isNull(_columnIndexOfFromUtc)) {
            _tmpFromUtc_ = null
          } else {
            _tmpFromUtc_ = _stmt.getText(_columnIndexOfFromUtc)
          }
          // fromUtc is mandatory. A row whose value converts to null throws
          // IllegalArgumentException and ends the whole listing for the device.
          _tmpFromUtc = requireNotNull(InstantConverter.fromString(_tmpFromUtc_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: DevicePricePlanType
          val _tmp: String
          // The plan type is stored as text and mapped by
          // DeviceConfigurationsDao_Impl.parsePricePlanType. Its behaviour for unrecognised text
          // is decided there.
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = DeviceConfigurationsDao_Impl.parsePricePlanType(_tmp)
          val _tmpPrice: BigDecimal
          // The price is read as text rather than as a floating-point number, then converted by
          // BigDecimalConverter.toBigDecimal. This keeps the stored digits intact instead of
          // routing them through a Double.
          val _tmpPrice_: String?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice_ = null
          } else {
            _tmpPrice_ = _stmt.getText(_columnIndexOfPrice)
          }
          // A NULL or unconvertible price aborts the call through requireNotNull. The computed
          // entity never holds a null price.
          _tmpPrice = requireNotNull(BigDecimalConverter.toBigDecimal(_tmpPrice_)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpCreated: Instant
          val _tmpCreated_: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated_ = null
          } else {
            _tmpCreated_ = _stmt.getText(_columnIndexOfCreated)
          }
          // created follows the same mandatory-instant rule as fromUtc. Both timestamps must
          // convert for the row to be returned.
          _tmpCreated = requireNotNull(InstantConverter.fromString(_tmpCreated_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpIsUtilityDefault: Boolean
          val _tmp_1: Int
          // isUtilityDefault and isDisabled use the zero test: 0 is false and any other stored
          // value is true. Disabled plans are not filtered out by the query, so callers see them
          // with isDisabled true.
          _tmp_1 = _stmt.getLong(_columnIndexOfIsUtilityDefault).toInt()
          _tmpIsUtilityDefault = _tmp_1 != 0
          val _tmpIsDisabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsDisabled).toInt()
          _tmpIsDisabled = _tmp_2 != 0
          _item = DevicePricePlanComputedEntity(id = _tmpId, deviceId = _tmpDeviceId, fromUtc =
              _tmpFromUtc, name = _tmpName, type = _tmpType, price = _tmpPrice, created =
              _tmpCreated, isUtilityDefault = _tmpIsUtilityDefault, isDisabled = _tmpIsDisabled)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Lists one device's user-defined price plans, newest fromUtc first. It maps the same columns
    // as the computed plans except isUtilityDefault and isDisabled, which the user entity does not
    // take.
    6 -> {
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM devicePricePlanUser WHERE deviceId = ? ORDER BY fromUtc DESC")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        // No matching rows gives an empty list. The order of the list follows the ORDER BY fromUtc
        // DESC of the statement.
        val _result: MutableList<DevicePricePlanUserEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DevicePricePlanUserEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpFromUtc: Instant
          val _tmpFromUtc_: String?
          if (_stmt.isNull(_columnIndexOfFromUtc)) {
            _tmpFromUtc_ = null
          } else {
            _tmpFromUtc_ = _stmt.getText(_columnIndexOfFromUtc)
          }
          _tmpFromUtc = requireNotNull(InstantConverter.fromString(_tmpFromUtc_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: DevicePricePlanType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          // The user plan type goes through the same parser as the computed plans, so both tables
          // must store the type text in a form parsePricePlanType accepts.
          _tmpType = DeviceConfigurationsDao_Impl.parsePricePlanType(_tmp)
          val _tmpPrice: BigDecimal
          val _tmpPrice_: String?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice_ = null
          } else {
            _tmpPrice_ = _stmt.getText(_columnIndexOfPrice)
          }
          // Price conversion matches the computed-plan branch. A row whose price is NULL, or
          // converts to null, makes the call throw instead of skipping that plan.
          _tmpPrice = requireNotNull(BigDecimalConverter.toBigDecimal(_tmpPrice_)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpCreated: Instant
          val _tmpCreated_: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated_ = null
          } else {
            _tmpCreated_ = _stmt.getText(_columnIndexOfCreated)
          }
          _tmpCreated = requireNotNull(InstantConverter.fromString(_tmpCreated_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          _item = DevicePricePlanUserEntity(id = _tmpId, deviceId = _tmpDeviceId, fromUtc =
              _tmpFromUtc, name = _tmpName, type = _tmpType, price = _tmpPrice, created =
              _tmpCreated)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Runs the same statement and mapping as index 6, returning the user price plans for the
    // device newest first, so both indices give equal lists for the same key and data.
    7 -> {
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM devicePricePlanUser WHERE deviceId = ? ORDER BY fromUtc DESC")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        // The list is rebuilt from the database on each invocation. Successive calls reflect any
        // inserts or deletes made in between, such as those done through indices 4 and 8.
        val _result: MutableList<DevicePricePlanUserEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DevicePricePlanUserEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpFromUtc: Instant
          val _tmpFromUtc_: String?
          if (_stmt.isNull(_columnIndexOfFromUtc)) {
            _tmpFromUtc_ = null
          } else {
            _tmpFromUtc_ = _stmt.getText(_columnIndexOfFromUtc)
          }
          _tmpFromUtc = requireNotNull(InstantConverter.fromString(_tmpFromUtc_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: DevicePricePlanType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = DeviceConfigurationsDao_Impl.parsePricePlanType(_tmp)
          val _tmpPrice: BigDecimal
          val _tmpPrice_: String?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice_ = null
          } else {
            _tmpPrice_ = _stmt.getText(_columnIndexOfPrice)
          }
          _tmpPrice = requireNotNull(BigDecimalConverter.toBigDecimal(_tmpPrice_)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpCreated: Instant
          val _tmpCreated_: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated_ = null
          } else {
            _tmpCreated_ = _stmt.getText(_columnIndexOfCreated)
          }
          _tmpCreated = requireNotNull(InstantConverter.fromString(_tmpCreated_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          _item = DevicePricePlanUserEntity(id = _tmpId, deviceId = _tmpDeviceId, fromUtc =
              _tmpFromUtc, name = _tmpName, type = _tmpType, price = _tmpPrice, created =
              _tmpCreated)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Deletes a single user price plan by its id. Unlike index 4 the key is required, so a null
    // key throws before the statement runs, and an id with no matching row deletes nothing without
    // an error.
    8 -> {
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM devicePricePlanUser WHERE id = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        // One step() executes the DELETE. Whether a row was actually removed is not reported back
        // to the caller.
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
    // Lists notification trigger rows for one device. The SQL text carries leading newlines and
    // indentation, which SQLite ignores, so it behaves the same as the one-line form.
    9 -> {
      val _stmt: SQLiteStatement = _connection.prepare(
          "\n        SELECT * FROM dralaVanDevices\n          WHERE deviceId = ?\n        ")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfThreshold: Int = getColumnIndexOrThrow(_stmt, "threshold")
        val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
        // One DeviceNotificationTriggerEntity is produced per stepped row, so a device with
        // several trigger types yields several entries, in the order SQLite returns them.
        val _result: MutableList<DeviceNotificationTriggerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeviceNotificationTriggerEntity
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpActive: Boolean
          val _tmp: Int
          // isActive uses the usual zero test, and inactive triggers are still returned with
          // isActive false because the query does not filter on it.
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          val _tmpThreshold: BigDecimal?
          val _tmpThreshold_: String?
          if (_stmt.isNull(_columnIndexOfThreshold)) {
            _tmpThreshold_ = null
          } else {
            _tmpThreshold_ = _stmt.getText(_columnIndexOfThreshold)
          }
          // threshold is optional: unlike the price columns there is no requireNotNull, so a NULL
          // column, or a value the converter maps to null, reaches the entity as a null
          // BigDecimal.
          _tmpThreshold = BigDecimalConverter.toBigDecimal(_tmpThreshold_)
          val _tmpTriggerType: NotificationTriggerType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTriggerType)
          // triggerType is stored as text and mapped by
          // DeviceDralaVanDao_Impl.parseNotificationTriggerType.
          _tmpTriggerType =
              DeviceDralaVanDao_Impl.parseNotificationTriggerType(_tmp_1)
          _item = DeviceNotificationTriggerEntity(deviceId = _tmpDeviceId, isActive = _tmpActive,
              threshold = _tmpThreshold, triggerType = _tmpTriggerType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Runs the same statement and mapping as index 9, so both indices return equal trigger lists
    // for the same device and data.
    10 -> {
      val _stmt: SQLiteStatement = _connection.prepare(
          "\n        SELECT * FROM dralaVanDevices\n          WHERE deviceId = ?\n        ")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfThreshold: Int = getColumnIndexOrThrow(_stmt, "threshold")
        val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
        val _result: MutableList<DeviceNotificationTriggerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeviceNotificationTriggerEntity
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          val _tmpThreshold: BigDecimal?
          val _tmpThreshold_: String?
          if (_stmt.isNull(_columnIndexOfThreshold)) {
            _tmpThreshold_ = null
          } else {
            _tmpThreshold_ = _stmt.getText(_columnIndexOfThreshold)
          }
          // The same nullable threshold handling applies here. A trigger without a threshold is
          // represented with threshold null rather than being dropped.
          _tmpThreshold = BigDecimalConverter.toBigDecimal(_tmpThreshold_)
          val _tmpTriggerType: NotificationTriggerType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTriggerType)
          // triggerType is required text. The parser receives whatever getText returns for the
          // column, with no null check in this branch.
          _tmpTriggerType =
              DeviceDralaVanDao_Impl.parseNotificationTriggerType(_tmp_1)
          _item = DeviceNotificationTriggerEntity(deviceId = _tmpDeviceId, isActive = _tmpActive,
              threshold = _tmpThreshold, triggerType = _tmpTriggerType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Returns the earliest heating row of the device whose volumeForecast is present and not -1.
    // Example: rows with startDate A < B < C holding volumeForecast NULL, 4.0 and -1 leave only B,
    // so B is returned. ORDER BY without a direction sorts ascending.
    11 -> {
      // The != -1 test is applied alongside IS NOT NULL, so a stored -1 is excluded the same way
      // as a missing value. A 0.0 still qualifies.
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM heatingConsumptions WHERE deviceId = ? " +
          "AND volumeForecast is not null AND volumeForecast != -1 ORDER BY startDate LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfVolumeForecast: Int = getColumnIndexOrThrow(_stmt, "volumeForecast")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
        // LIMIT 1 plus a single step() yields at most one entity. When two qualifying rows share
        // the same startDate, the query does not define which one comes first.
        val _result: HeatingConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          // Each numeric column is checked with isNull before getDouble. A NULL becomes a Kotlin
          // null instead of whatever getDouble returns for NULL, so callers can tell "no value"
          // from a real 0.0.
          val _tmpVolume: Double?
          if (_stmt.isNull(_columnIndexOfVolume)) {
            _tmpVolume = null
          } else {
            _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
          }
          val _tmpVolumeForecast: Double?
          if (_stmt.isNull(_columnIndexOfVolumeForecast)) {
            _tmpVolumeForecast = null
          } else {
            _tmpVolumeForecast = _stmt.getDouble(_columnIndexOfVolumeForecast)
          }
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          // startDate is required even though it is also the sort key. A row that passed the
          // filters but has an unconvertible startDate makes the branch throw rather than return
          // null.
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          // endDate is optional. Its converted value is passed through without requireNotNull, so
          // an open-ended period reaches the entity with endDate null.
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          val _tmpMeasuredQuality: MeasuredQuality
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMeasuredQuality)
          // measuredQuality is required text mapped by DiagnosticsDao_Impl.parseMeasuredQuality.
          // The same parser is shared by every heating and water branch.
          _tmpMeasuredQuality = DiagnosticsDao_Impl.parseMeasuredQuality(_tmp)
          HeatingConsumptionEntity(deviceId = _tmpDeviceId, volume = _tmpVolume, volumeForecast =
              _tmpVolumeForecast, startDate = _tmpStartDate, endDate = _tmpEndDate, forecastValue =
              _tmpForecastValue, value = _tmpValue, measuredQuality = _tmpMeasuredQuality)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Returns the latest electricity row of the device whose forecastValue is present and not -1.
    // DESC with LIMIT 1 picks the greatest startDate among qualifying rows; with none qualifying
    // the result is null.
    12 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM electricityConsumptions WHERE deviceId = ? " +
          "AND forecastValue is not null AND forecastValue != -1 ORDER BY startDate DESC LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        // Electricity rows have no volume or measuredQuality columns here. The mapping reads the
        // two alwaysOn columns instead, both nullable.
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfAlwaysOnValue: Int = getColumnIndexOrThrow(_stmt, "alwaysOnValue")
        val _columnIndexOfAlwaysOnForecastValue: Int = getColumnIndexOrThrow(_stmt,
            "alwaysOnForecastValue")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: ElectricityConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpAlwaysOnValue: Double?
          if (_stmt.isNull(_columnIndexOfAlwaysOnValue)) {
            _tmpAlwaysOnValue = null
          } else {
            // alwaysOnValue and alwaysOnForecastValue are not part of the WHERE clause, so the
            // chosen row may carry null in either even though forecastValue is set.
            _tmpAlwaysOnValue = _stmt.getDouble(_columnIndexOfAlwaysOnValue)
          }
          val _tmpAlwaysOnForecastValue: Double?
          if (_stmt.isNull(_columnIndexOfAlwaysOnForecastValue)) {
            _tmpAlwaysOnForecastValue = null
          } else {
            _tmpAlwaysOnForecastValue = _stmt.getDouble(_columnIndexOfAlwaysOnForecastValue)
          }
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          ElectricityConsumptionEntity(deviceId = _tmpDeviceId, alwaysOnValue =
              _tmpAlwaysOnValue, alwaysOnForecastValue = _tmpAlwaysOnForecastValue, startDate =
              _tmpStartDate, endDate = _tmpEndDate, forecastValue = _tmpForecastValue, value =
              _tmpValue)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Latest heating row with a usable volumeForecast, the DESC counterpart of index 11. With
    // volumeForecast values 4.0 at A and 6.0 at C, and A < C, index 11 returns A while this branch
    // returns C.
    13 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM heatingConsumptions WHERE deviceId = ? " +
          "AND volumeForecast is not null AND volumeForecast != -1 ORDER BY startDate DESC LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfVolumeForecast: Int = getColumnIndexOrThrow(_stmt, "volumeForecast")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
        // Only the filter and sort direction differ from index 11. The row is mapped field for
        // field in the same way, including the required startDate and measuredQuality.
        val _result: HeatingConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpVolume: Double?
          if (_stmt.isNull(_columnIndexOfVolume)) {
            _tmpVolume = null
          } else {
            _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
          }
          val _tmpVolumeForecast: Double?
          if (_stmt.isNull(_columnIndexOfVolumeForecast)) {
            _tmpVolumeForecast = null
          } else {
            _tmpVolumeForecast = _stmt.getDouble(_columnIndexOfVolumeForecast)
          }
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          val _tmpMeasuredQuality: MeasuredQuality
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMeasuredQuality)
          _tmpMeasuredQuality = DiagnosticsDao_Impl.parseMeasuredQuality(_tmp)
          HeatingConsumptionEntity(deviceId = _tmpDeviceId, volume = _tmpVolume, volumeForecast =
              _tmpVolumeForecast, startDate = _tmpStartDate, endDate = _tmpEndDate, forecastValue =
              _tmpForecastValue, value = _tmpValue, measuredQuality = _tmpMeasuredQuality)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Earliest heating row whose value column is present and not -1. Other numeric columns,
    // including volume and forecastValue, may still be null or -1 in the returned entity, since
    // only value is filtered.
    14 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM heatingConsumptions WHERE deviceId = ? AND " +
          "value is not null AND value != -1 ORDER BY startDate LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfVolumeForecast: Int = getColumnIndexOrThrow(_stmt, "volumeForecast")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
        // Returns null when the device has no heating row with a usable value, for example when
        // every row stores value as NULL or -1.
        val _result: HeatingConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpVolume: Double?
          if (_stmt.isNull(_columnIndexOfVolume)) {
            _tmpVolume = null
          } else {
            _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
          }
          val _tmpVolumeForecast: Double?
          if (_stmt.isNull(_columnIndexOfVolumeForecast)) {
            _tmpVolumeForecast = null
          } else {
            _tmpVolumeForecast = _stmt.getDouble(_columnIndexOfVolumeForecast)
          }
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          val _tmpMeasuredQuality: MeasuredQuality
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMeasuredQuality)
          _tmpMeasuredQuality = DiagnosticsDao_Impl.parseMeasuredQuality(_tmp)
          HeatingConsumptionEntity(deviceId = _tmpDeviceId, volume = _tmpVolume, volumeForecast =
              _tmpVolumeForecast, startDate = _tmpStartDate, endDate = _tmpEndDate, forecastValue =
              _tmpForecastValue, value = _tmpValue, measuredQuality = _tmpMeasuredQuality)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Latest water row whose forecastValue is present and not -1. Water entities carry no volume
    // columns, so only forecastValue and value are read as numbers.
    15 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM waterConsumptions WHERE deviceId = ? " +
          "AND forecastValue is not null AND forecastValue != -1 ORDER BY startDate DESC LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
        // A stored -1 in value is not excluded here, because only forecastValue is filtered. The
        // returned entity can therefore hold value -1.0.
        val _result: WaterConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          val _tmpMeasuredQuality: MeasuredQuality
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMeasuredQuality)
          // The quality text is parsed with the same function as for heating rows, so both tables
          // must use text that DiagnosticsDao_Impl.parseMeasuredQuality accepts.
          _tmpMeasuredQuality = DiagnosticsDao_Impl.parseMeasuredQuality(_tmp)
          WaterConsumptionEntity(deviceId = _tmpDeviceId, startDate = _tmpStartDate, endDate =
              _tmpEndDate, forecastValue = _tmpForecastValue, value = _tmpValue, measuredQuality =
              _tmpMeasuredQuality)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Latest heating row whose volume is present and not -1, the DESC counterpart of index 26.
    16 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM heatingConsumptions WHERE deviceId = ? " +
          "AND volume is not null AND volume != -1 ORDER BY startDate DESC LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfVolumeForecast: Int = getColumnIndexOrThrow(_stmt, "volumeForecast")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
        // When several rows qualify, only the greatest startDate by SQLite ordering is mapped;
        // earlier qualifying rows are never read.
        val _result: HeatingConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpVolume: Double?
          if (_stmt.isNull(_columnIndexOfVolume)) {
            _tmpVolume = null
          } else {
            _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
          }
          val _tmpVolumeForecast: Double?
          if (_stmt.isNull(_columnIndexOfVolumeForecast)) {
            _tmpVolumeForecast = null
          } else {
            _tmpVolumeForecast = _stmt.getDouble(_columnIndexOfVolumeForecast)
          }
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          val _tmpMeasuredQuality: MeasuredQuality
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMeasuredQuality)
          _tmpMeasuredQuality = DiagnosticsDao_Impl.parseMeasuredQuality(_tmp)
          HeatingConsumptionEntity(deviceId = _tmpDeviceId, volume = _tmpVolume, volumeForecast =
              _tmpVolumeForecast, startDate = _tmpStartDate, endDate = _tmpEndDate, forecastValue =
              _tmpForecastValue, value = _tmpValue, measuredQuality = _tmpMeasuredQuality)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Earliest electricity row whose value is present and not -1. Compare index 24, which uses the
    // same filter with DESC and so returns the latest such row instead.
    17 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM electricityConsumptions WHERE deviceId = ? " +
          "AND value is not null AND value != -1 ORDER BY startDate LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfAlwaysOnValue: Int = getColumnIndexOrThrow(_stmt, "alwaysOnValue")
        val _columnIndexOfAlwaysOnForecastValue: Int = getColumnIndexOrThrow(_stmt,
            "alwaysOnForecastValue")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        // A missing row gives null. A present row is mapped with endDate optional and startDate
        // required, as in every consumption branch.
        val _result: ElectricityConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpAlwaysOnValue: Double?
          if (_stmt.isNull(_columnIndexOfAlwaysOnValue)) {
            _tmpAlwaysOnValue = null
          } else {
            _tmpAlwaysOnValue = _stmt.getDouble(_columnIndexOfAlwaysOnValue)
          }
          val _tmpAlwaysOnForecastValue: Double?
          if (_stmt.isNull(_columnIndexOfAlwaysOnForecastValue)) {
            _tmpAlwaysOnForecastValue = null
          } else {
            _tmpAlwaysOnForecastValue = _stmt.getDouble(_columnIndexOfAlwaysOnForecastValue)
          }
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          ElectricityConsumptionEntity(deviceId = _tmpDeviceId, alwaysOnValue =
              _tmpAlwaysOnValue, alwaysOnForecastValue = _tmpAlwaysOnForecastValue, startDate =
              _tmpStartDate, endDate = _tmpEndDate, forecastValue = _tmpForecastValue, value =
              _tmpValue)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Latest heating row whose forecastValue, rather than volumeForecast, is present and not -1.
    // The two forecast columns are filtered independently, so a row may qualify here but not for
    // index 13.
    18 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM heatingConsumptions WHERE deviceId = ? " +
          "AND forecastValue is not null AND forecastValue != -1 ORDER BY startDate DESC LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfVolumeForecast: Int = getColumnIndexOrThrow(_stmt, "volumeForecast")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
        // The mapping matches the other heating branches. Only the WHERE clause and the DESC order
        // set which row is returned.
        val _result: HeatingConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpVolume: Double?
          if (_stmt.isNull(_columnIndexOfVolume)) {
            _tmpVolume = null
          } else {
            _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
          }
          val _tmpVolumeForecast: Double?
          if (_stmt.isNull(_columnIndexOfVolumeForecast)) {
            _tmpVolumeForecast = null
          } else {
            _tmpVolumeForecast = _stmt.getDouble(_columnIndexOfVolumeForecast)
          }
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          val _tmpMeasuredQuality: MeasuredQuality
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMeasuredQuality)
          _tmpMeasuredQuality = DiagnosticsDao_Impl.parseMeasuredQuality(_tmp)
          HeatingConsumptionEntity(deviceId = _tmpDeviceId, volume = _tmpVolume, volumeForecast =
              _tmpVolumeForecast, startDate = _tmpStartDate, endDate = _tmpEndDate, forecastValue =
              _tmpForecastValue, value = _tmpValue, measuredQuality = _tmpMeasuredQuality)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Returns the newest CO2 row of a location, ordered by fromUtc descending. The column is
    // qualified with the table name, which is unambiguous here because only one table is queried.
    19 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM co2 WHERE locationId = ? ORDER BY " +
          "co2.fromUtc DESC LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
        val _columnIndexOfToUtc: Int = getColumnIndexOrThrow(_stmt, "toUtc")
        val _columnIndexOfCo2: Int = getColumnIndexOrThrow(_stmt, "co2")
        val _result: Co2Entity? = if (_stmt.step()) {
          val _tmp: String
          // The stored location text is wrapped into a LocationId value. The key bound above is a
          // plain String, so no LocationId is needed to run the query.
          _tmp = _stmt.getText(_columnIndexOfLocationId)
          val _tmpLocationId: LocationId
          _tmpLocationId = LocationId(_tmp)
          val _tmpFromUtc: Instant
          val _tmpFromUtc_: String?
          if (_stmt.isNull(_columnIndexOfFromUtc)) {
            _tmpFromUtc_ = null
          } else {
            _tmpFromUtc_ = _stmt.getText(_columnIndexOfFromUtc)
          }
          // Both fromUtc and toUtc are required. Either converting to null makes the branch throw,
          // whereas the co2 reading itself may be null.
          _tmpFromUtc = requireNotNull(InstantConverter.fromString(_tmpFromUtc_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpToUtc: Instant
          val _tmpToUtc_: String?
          if (_stmt.isNull(_columnIndexOfToUtc)) {
            _tmpToUtc_ = null
          } else {
            _tmpToUtc_ = _stmt.getText(_columnIndexOfToUtc)
          }
          _tmpToUtc = requireNotNull(InstantConverter.fromString(_tmpToUtc_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          // The co2 value is optional and kept as null when the column is NULL, so the newest
          // period can be returned even without a reading.
          val _tmpCo2: Double?
          if (_stmt.isNull(_columnIndexOfCo2)) {
            _tmpCo2 = null
          } else {
            _tmpCo2 = _stmt.getDouble(_columnIndexOfCo2)
          }
          Co2Entity(locationId = _tmpLocationId, fromUtc = _tmpFromUtc, toUtc = _tmpToUtc, co2 =
              _tmpCo2)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Earliest water row whose value is present and not -1. The explicit ASC gives the same order
    // as the unqualified ORDER BY used in the other earliest-row branches.
    20 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM waterConsumptions WHERE deviceId = ? " +
          "AND value is not null AND value != -1 ORDER BY startDate ASC LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
        // With no qualifying row this yields null. For example, a device whose water rows all
        // store value -1 gets null here.
        val _result: WaterConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          val _tmpMeasuredQuality: MeasuredQuality
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMeasuredQuality)
          _tmpMeasuredQuality = DiagnosticsDao_Impl.parseMeasuredQuality(_tmp)
          WaterConsumptionEntity(deviceId = _tmpDeviceId, startDate = _tmpStartDate, endDate =
              _tmpEndDate, forecastValue = _tmpForecastValue, value = _tmpValue, measuredQuality =
              _tmpMeasuredQuality)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Latest water row whose value is present and not -1, the DESC counterpart of index 20. With a
    // single qualifying row, both indices return that same row.
    21 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM waterConsumptions WHERE deviceId = ? " +
          "AND value is not null AND value != -1 ORDER BY startDate DESC LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
        // Only value is filtered, so the returned entity may have forecastValue null or -1.0.
        val _result: WaterConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          val _tmpMeasuredQuality: MeasuredQuality
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMeasuredQuality)
          _tmpMeasuredQuality = DiagnosticsDao_Impl.parseMeasuredQuality(_tmp)
          WaterConsumptionEntity(deviceId = _tmpDeviceId, startDate = _tmpStartDate, endDate =
              _tmpEndDate, forecastValue = _tmpForecastValue, value = _tmpValue, measuredQuality =
              _tmpMeasuredQuality)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Earliest water row whose forecastValue is present and not -1, the ASC counterpart of index
    // 15.
    22 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM waterConsumptions WHERE deviceId = ? " +
          "AND forecastValue is not null AND forecastValue != -1 ORDER BY startDate ASC LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
        // At most one entity is produced. The required startDate and measuredQuality must both
        // convert, or the call throws even though a matching row exists.
        val _result: WaterConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          val _tmpMeasuredQuality: MeasuredQuality
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMeasuredQuality)
          _tmpMeasuredQuality = DiagnosticsDao_Impl.parseMeasuredQuality(_tmp)
          WaterConsumptionEntity(deviceId = _tmpDeviceId, startDate = _tmpStartDate, endDate =
              _tmpEndDate, forecastValue = _tmpForecastValue, value = _tmpValue, measuredQuality =
              _tmpMeasuredQuality)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Earliest heating row whose forecastValue is present and not -1, the ascending counterpart of
    // index 18.
    23 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM heatingConsumptions WHERE deviceId = ? " +
          "AND forecastValue is not null AND forecastValue != -1 ORDER BY startDate LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfVolumeForecast: Int = getColumnIndexOrThrow(_stmt, "volumeForecast")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
        // Pairs with index 18: run on the same data, the two give the first and last qualifying
        // rows, which are the same row when exactly one row qualifies.
        val _result: HeatingConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpVolume: Double?
          if (_stmt.isNull(_columnIndexOfVolume)) {
            _tmpVolume = null
          } else {
            _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
          }
          val _tmpVolumeForecast: Double?
          if (_stmt.isNull(_columnIndexOfVolumeForecast)) {
            _tmpVolumeForecast = null
          } else {
            _tmpVolumeForecast = _stmt.getDouble(_columnIndexOfVolumeForecast)
          }
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          val _tmpMeasuredQuality: MeasuredQuality
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMeasuredQuality)
          _tmpMeasuredQuality = DiagnosticsDao_Impl.parseMeasuredQuality(_tmp)
          HeatingConsumptionEntity(deviceId = _tmpDeviceId, volume = _tmpVolume, volumeForecast =
              _tmpVolumeForecast, startDate = _tmpStartDate, endDate = _tmpEndDate, forecastValue =
              _tmpForecastValue, value = _tmpValue, measuredQuality = _tmpMeasuredQuality)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Latest electricity row whose value is present and not -1. alwaysOnValue is not filtered, so
    // it may be null or -1.0 in the result.
    24 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM electricityConsumptions WHERE deviceId = ? " +
          "AND value is not null AND value != -1 ORDER BY startDate DESC LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfAlwaysOnValue: Int = getColumnIndexOrThrow(_stmt, "alwaysOnValue")
        val _columnIndexOfAlwaysOnForecastValue: Int = getColumnIndexOrThrow(_stmt,
            "alwaysOnForecastValue")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        // A single step() reads the greatest startDate among qualifying rows. An empty match
        // yields null rather than an exception.
        val _result: ElectricityConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpAlwaysOnValue: Double?
          if (_stmt.isNull(_columnIndexOfAlwaysOnValue)) {
            _tmpAlwaysOnValue = null
          } else {
            _tmpAlwaysOnValue = _stmt.getDouble(_columnIndexOfAlwaysOnValue)
          }
          val _tmpAlwaysOnForecastValue: Double?
          if (_stmt.isNull(_columnIndexOfAlwaysOnForecastValue)) {
            _tmpAlwaysOnForecastValue = null
          } else {
            _tmpAlwaysOnForecastValue = _stmt.getDouble(_columnIndexOfAlwaysOnForecastValue)
          }
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          ElectricityConsumptionEntity(deviceId = _tmpDeviceId, alwaysOnValue =
              _tmpAlwaysOnValue, alwaysOnForecastValue = _tmpAlwaysOnForecastValue, startDate =
              _tmpStartDate, endDate = _tmpEndDate, forecastValue = _tmpForecastValue, value =
              _tmpValue)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Earliest electricity row whose forecastValue is present and not -1, the ascending
    // counterpart of index 12.
    25 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM electricityConsumptions WHERE deviceId = ? " +
          "AND forecastValue is not null AND forecastValue != -1 ORDER BY startDate LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfAlwaysOnValue: Int = getColumnIndexOrThrow(_stmt, "alwaysOnValue")
        val _columnIndexOfAlwaysOnForecastValue: Int = getColumnIndexOrThrow(_stmt,
            "alwaysOnForecastValue")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        // The result is built from the first row only. The device's later qualifying rows are left
        // unread.
        val _result: ElectricityConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpAlwaysOnValue: Double?
          if (_stmt.isNull(_columnIndexOfAlwaysOnValue)) {
            _tmpAlwaysOnValue = null
          } else {
            _tmpAlwaysOnValue = _stmt.getDouble(_columnIndexOfAlwaysOnValue)
          }
          val _tmpAlwaysOnForecastValue: Double?
          if (_stmt.isNull(_columnIndexOfAlwaysOnForecastValue)) {
            _tmpAlwaysOnForecastValue = null
          } else {
            _tmpAlwaysOnForecastValue = _stmt.getDouble(_columnIndexOfAlwaysOnForecastValue)
          }
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          ElectricityConsumptionEntity(deviceId = _tmpDeviceId, alwaysOnValue =
              _tmpAlwaysOnValue, alwaysOnForecastValue = _tmpAlwaysOnForecastValue, startDate =
              _tmpStartDate, endDate = _tmpEndDate, forecastValue = _tmpForecastValue, value =
              _tmpValue)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Earliest heating row whose volume is present and not -1. Example: volume -1 at A, 2.5 at B
    // and 3.0 at C, with A < B < C, gives B here and C for index 16.
    26 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM heatingConsumptions WHERE deviceId = ? " +
          "AND volume is not null AND volume != -1 ORDER BY startDate LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfVolumeForecast: Int = getColumnIndexOrThrow(_stmt, "volumeForecast")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
        // Null when no heating row of the device has a usable volume, for example when the device
        // has no heating rows at all.
        val _result: HeatingConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpVolume: Double?
          if (_stmt.isNull(_columnIndexOfVolume)) {
            _tmpVolume = null
          } else {
            _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
          }
          val _tmpVolumeForecast: Double?
          if (_stmt.isNull(_columnIndexOfVolumeForecast)) {
            _tmpVolumeForecast = null
          } else {
            _tmpVolumeForecast = _stmt.getDouble(_columnIndexOfVolumeForecast)
          }
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          val _tmpMeasuredQuality: MeasuredQuality
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMeasuredQuality)
          _tmpMeasuredQuality = DiagnosticsDao_Impl.parseMeasuredQuality(_tmp)
          HeatingConsumptionEntity(deviceId = _tmpDeviceId, volume = _tmpVolume, volumeForecast =
              _tmpVolumeForecast, startDate = _tmpStartDate, endDate = _tmpEndDate, forecastValue =
              _tmpForecastValue, value = _tmpValue, measuredQuality = _tmpMeasuredQuality)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Latest heating row whose value is present and not -1, the DESC counterpart of index 14.
    27 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM heatingConsumptions WHERE deviceId = ? " +
          "AND value is not null AND value != -1 ORDER BY startDate DESC LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfVolumeForecast: Int = getColumnIndexOrThrow(_stmt, "volumeForecast")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
        // The returned entity may still hold -1.0 or null in volume, volumeForecast or
        // forecastValue, since only value is checked.
        val _result: HeatingConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpVolume: Double?
          if (_stmt.isNull(_columnIndexOfVolume)) {
            _tmpVolume = null
          } else {
            _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
          }
          val _tmpVolumeForecast: Double?
          if (_stmt.isNull(_columnIndexOfVolumeForecast)) {
            _tmpVolumeForecast = null
          } else {
            _tmpVolumeForecast = _stmt.getDouble(_columnIndexOfVolumeForecast)
          }
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          val _tmpMeasuredQuality: MeasuredQuality
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMeasuredQuality)
          _tmpMeasuredQuality = DiagnosticsDao_Impl.parseMeasuredQuality(_tmp)
          HeatingConsumptionEntity(deviceId = _tmpDeviceId, volume = _tmpVolume, volumeForecast =
              _tmpVolumeForecast, startDate = _tmpStartDate, endDate = _tmpEndDate, forecastValue =
              _tmpForecastValue, value = _tmpValue, measuredQuality = _tmpMeasuredQuality)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Lists all electricity rows of the device in ascending startDate order, with no filter on any
    // value column. Rows holding NULL or -1 are included, and -1 arrives as -1.0.
    28 -> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM electricityConsumptions WHERE deviceId = ? " +
          "ORDER by startDate")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfAlwaysOnValue: Int = getColumnIndexOrThrow(_stmt, "alwaysOnValue")
        val _columnIndexOfAlwaysOnForecastValue: Int = getColumnIndexOrThrow(_stmt,
            "alwaysOnForecastValue")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        // The list is empty for an unknown device. Its size equals the number of matching rows, so
        // a long history means one entity per stored row, all held in memory at once.
        val _result: MutableList<ElectricityConsumptionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ElectricityConsumptionEntity
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpAlwaysOnValue: Double?
          if (_stmt.isNull(_columnIndexOfAlwaysOnValue)) {
            _tmpAlwaysOnValue = null
          } else {
            _tmpAlwaysOnValue = _stmt.getDouble(_columnIndexOfAlwaysOnValue)
          }
          val _tmpAlwaysOnForecastValue: Double?
          if (_stmt.isNull(_columnIndexOfAlwaysOnForecastValue)) {
            _tmpAlwaysOnForecastValue = null
          } else {
            _tmpAlwaysOnForecastValue = _stmt.getDouble(_columnIndexOfAlwaysOnForecastValue)
          }
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          // One row whose startDate cannot be converted throws and discards every entity collected
          // so far.
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          _item = ElectricityConsumptionEntity(deviceId = _tmpDeviceId, alwaysOnValue =
              _tmpAlwaysOnValue, alwaysOnForecastValue = _tmpAlwaysOnForecastValue, startDate =
              _tmpStartDate, endDate = _tmpEndDate, forecastValue = _tmpForecastValue, value =
              _tmpValue)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    else -> {
      // Handles every index not listed above, including negative ones and anything above 28. It
      // returns the earliest electricity row of the device regardless of whether its values are
      // NULL or -1.
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM electricityConsumptions WHERE deviceId = ? " +
          "ORDER BY startDate ASC LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key!!)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfAlwaysOnValue: Int = getColumnIndexOrThrow(_stmt, "alwaysOnValue")
        val _columnIndexOfAlwaysOnForecastValue: Int = getColumnIndexOrThrow(_stmt,
            "alwaysOnForecastValue")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        // Without a value filter, this returns a row whenever the device has any electricity data.
        // For example, an earliest row holding value NULL is still returned, with value null.
        val _result: ElectricityConsumptionEntity? = if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpAlwaysOnValue: Double?
          if (_stmt.isNull(_columnIndexOfAlwaysOnValue)) {
            _tmpAlwaysOnValue = null
          } else {
            _tmpAlwaysOnValue = _stmt.getDouble(_columnIndexOfAlwaysOnValue)
          }
          val _tmpAlwaysOnForecastValue: Double?
          if (_stmt.isNull(_columnIndexOfAlwaysOnForecastValue)) {
            _tmpAlwaysOnForecastValue = null
          } else {
            _tmpAlwaysOnForecastValue = _stmt.getDouble(_columnIndexOfAlwaysOnForecastValue)
          }
          val _tmpStartDate: Instant
          val _tmpStartDate_: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate_ = null
          } else {
            _tmpStartDate_ = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = requireNotNull(InstantConverter.fromString(_tmpStartDate_)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpEndDate: Instant?
          val _tmpEndDate_: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate_ = null
          } else {
            _tmpEndDate_ = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmpEndDate_)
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
          // The mapping matches the other electricity branches, so callers of this fallback
          // receive an ElectricityConsumptionEntity or null, just as with indices 12, 17, 24 and
          // 25.
          ElectricityConsumptionEntity(deviceId = _tmpDeviceId, alwaysOnValue =
              _tmpAlwaysOnValue, alwaysOnForecastValue = _tmpAlwaysOnForecastValue, startDate =
              _tmpStartDate, endDate = _tmpEndDate, forecastValue = _tmpForecastValue, value =
              _tmpValue)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
