/*
 * Runs a fixed set of SQL statements against a SQLite connection, each with two text parameters,
 * and maps any result rows into entity objects. An instance holds the two arguments and an integer
 * code. Calling it with a connection picks the statement by code, binds the first argument to
 * parameter 1 and the second to parameter 2, steps the statement and then closes it. The result
 * type depends on the code: Unit for plain writes, a changed-row count for some deletes, a
 * Boolean, one nullable entity, or a list of entities. Callers must therefore know which code they
 * used before casting the Any? result.
 */
package app.database.lambdas

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.dao.device.SubscriptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.BaseDao
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceEntity
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionDao_Impl
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionEntity
import com.norriria.watts.core.database.legacy.entity.LocationDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationEntity
import com.norriria.watts.core.database.legacy.entity.SubscriptionsDao_Impl
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao_Impl
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsEntity
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsTextEntity
import com.norriria.watts.core.database.legacy.entity.UserDao_Impl
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import java.time.Instant

/**
 * Runs one of several two-argument DAO statements on a connection; [query] selects which one.
 */
class LegacyDaoQuery(
    @JvmField val firstArgument: String?,
    @JvmField val secondArgument: String?,
    @JvmField val query: Int
) : Function1<SQLiteConnection, Any?> {

    /**
     * Delegates to the primary constructor with the two arguments and the query code.
     */
    constructor(firstArgument: String?, secondArgument: String?, dao: BaseDao<*>, query: Int) :
        this(firstArgument, secondArgument, query)

    /**
     * Codes 0 to 12 each have their own branch, and every other value runs the final subscription
     * delete. Each branch prepares its statement inside with(connection), so prepare resolves on
     * the connection. Each closes the statement in a finally block, so it is released even when a
     * `!!` on a null argument, a missing column or a converter throws. No transaction is opened or
     * committed here, so the caller controls transaction scope.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        when (query) {
            // Code 6 deletes the subscription row that matches both the device id (first argument)
            // and the subscription id (second argument). It returns Unit rather than a count, so a
            // caller cannot tell whether any row matched.
            6 -> {
                with(connection) {
                    val _stmt = prepare("DELETE FROM subscriptions WHERE deviceId = ? AND subscriptionId = ?")
                    try {
                        // Both arguments are required here. A null makes `!!` throw
                        // NullPointerException before binding, and the finally still closes the
                        // statement.
                        _stmt.bindText(1, firstArgument!!)
                        _stmt.bindText(2, secondArgument!!)
                        // step runs the delete to completion; a write statement produces no rows
                        // to read.
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                }
                return Unit
            }
            // Code 7 deletes the subscription named by the second argument from every device
            // attached to the location whose id is the first argument. It returns the number of
            // rows removed.
            7 -> {
                val result = with(connection) {
                    // The subquery joins location to devices to collect the device ids that belong
                    // to the given location. Example: if that location has devices d1 and d2, both
                    // holding subscription s, two rows are removed and the result is 2.
                    val _stmt = prepare("\n        DELETE FROM subscriptions\n        WHERE deviceId IN (SELECT devices.deviceId FROM location, devices WHERE location.id = devices.locationId AND location.id = ?)\n        AND subscriptionId = ?\n    ")
                    try {
                        _stmt.bindText(1, firstArgument!!)
                        _stmt.bindText(2, secondArgument!!)
                        _stmt.step()
                        // getTotalChangedRows reads the change count left by the most recent write
                        // on this connection. It must therefore run right after step and before
                        // any other write. Its value becomes the block result and the return
                        // value.
                        getTotalChangedRows(connection)
                    } finally {
                        _stmt.close()
                    }
                }
                return result
            }
            // Code 0 looks up one in-app message by its id (first argument) for one device (second
            // argument). It returns the entity, or null when no row matches.
            0 -> {
                val result = with(connection) {
                    // The message must match both id and deviceId, so the same id stored under a
                    // different device yields null.
                    val _stmt = prepare("SELECT * FROM inAppMessageForDevice WHERE id = ? AND deviceId = ? LIMIT 1")
                    try {
                        _stmt.bindText(1, firstArgument!!)
                        _stmt.bindText(2, secondArgument!!)
                        // Column indexes are resolved by name once, before stepping.
                        // getColumnIndexOrThrow throws if the result lacks a named column, so a
                        // schema change that drops or renames one fails here rather than producing
                        // a wrong value.
                        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
                        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                        val _columnIndexOfIsHidable: Int = getColumnIndexOrThrow(_stmt, "isHidable")
                        val _columnIndexOfHiddenStatus: Int = getColumnIndexOrThrow(_stmt, "hiddenStatus")
                        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                        val _columnIndexOfActionButtonText: Int = getColumnIndexOrThrow(_stmt, "actionButtonText")
                        val _columnIndexOfActionButtonUrl: Int = getColumnIndexOrThrow(_stmt, "actionButtonUrl")
                        val _columnIndexOfActionButtonNavigation: Int = getColumnIndexOrThrow(_stmt, "actionButtonNavigation")
                        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
                        // Only one step is taken. LIMIT 1 caps the result, and a false step means
                        // no match.
                        val _result: InAppMessageForDeviceEntity? = if (_stmt.step()) {
                            val _tmpId: String
                            // id, title, body and deviceId are read as non-null text without an
                            // isNull check.
                            _tmpId = _stmt.getText(_columnIndexOfId)
                            val _tmpTitle: String
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                            val _tmpBody: String
                            _tmpBody = _stmt.getText(_columnIndexOfBody)
                            val _tmpDeviceId: String
                            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                            val _tmpIsHidable: Boolean
                            val _tmp: Int
                            // Booleans are stored as integers. Any non-zero value, such as 1 or
                            // -1, becomes true, and 0 becomes false.
                            _tmp = _stmt.getLong(_columnIndexOfIsHidable).toInt()
                            _tmpIsHidable = _tmp != 0
                            val _tmpHiddenStatus: InAppMessageHiddenStatus
                            // Enum-typed columns go through static converters on the dao
                            // implementation classes. How an unknown string is handled depends on
                            // those converters.
                            _tmpHiddenStatus = InAppMessageForDeviceDao_Impl.stringToHiddenStatus(_stmt.getText(_columnIndexOfHiddenStatus))
                            val _tmpType: InAppMessageForDeviceEntity.InAppMessageForDeviceEntityType
                            _tmpType = InAppMessageForDeviceDao_Impl.stringToEntityType(_stmt.getText(_columnIndexOfType))
                            // Nullable columns are checked with isNull first, so SQL NULL becomes
                            // Kotlin null instead of being read as text.
                            val _tmpImageUrl: String?
                            if (_stmt.isNull(_columnIndexOfImageUrl)) {
                                _tmpImageUrl = null
                            } else {
                                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                            }
                            val _tmpActionButtonText: String?
                            if (_stmt.isNull(_columnIndexOfActionButtonText)) {
                                _tmpActionButtonText = null
                            } else {
                                _tmpActionButtonText = _stmt.getText(_columnIndexOfActionButtonText)
                            }
                            val _tmpActionButtonUrl: String?
                            if (_stmt.isNull(_columnIndexOfActionButtonUrl)) {
                                _tmpActionButtonUrl = null
                            } else {
                                _tmpActionButtonUrl = _stmt.getText(_columnIndexOfActionButtonUrl)
                            }
                            val _tmpActionButtonNavigation: InAppMessageActionNavigation?
                            if (_stmt.isNull(_columnIndexOfActionButtonNavigation)) {
                                _tmpActionButtonNavigation = null
                            } else {
                                _tmpActionButtonNavigation = InAppMessageForDeviceDao_Impl.stringToActionNavigation(_stmt.getText(_columnIndexOfActionButtonNavigation))
                            }
                            val _tmp_1: String?
                            if (_stmt.isNull(_columnIndexOfEndDate)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfEndDate)
                            }
                            // endDate is read as nullable text and handed to
                            // InstantConverter.fromString, which receives null directly when the
                            // column is NULL. The entity's endDate stays nullable.
                            val _tmpEndDate: Instant? = InstantConverter.fromString(_tmp_1)
                            // Arguments are positional and must follow the entity constructor's
                            // parameter order. Swapping two String columns would still compile.
                            InAppMessageForDeviceEntity(_tmpId,_tmpTitle,_tmpBody,_tmpDeviceId,_tmpIsHidable,_tmpHiddenStatus,_tmpType,_tmpImageUrl,_tmpActionButtonText,_tmpActionButtonUrl,_tmpActionButtonNavigation,_tmpEndDate)
                        } else {
                            null
                        }
                        // The block's value, either the entity or null, becomes the return value
                        // of invoke.
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
                return result
            }
            // Code 8 returns every terms-and-conditions text row for one locale (first argument)
            // and one legal agreement id (second argument).
            8 -> {
                val result = with(connection) {
                    val _stmt = prepare("SELECT * FROM termsAndConditionsText WHERE locale = ? AND legalAgreementId = ?")
                    try {
                        _stmt.bindText(1, firstArgument!!)
                        _stmt.bindText(2, secondArgument!!)
                        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
                        val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
                        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
                        val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt, "legalAgreementId")
                        // The list starts empty and is returned as is when nothing matches, so the
                        // result is an empty list rather than null.
                        val _result: MutableList<TermsAndConditionsTextEntity> = mutableListOf()
                        // Steps until the rows run out, appending one entity per row. The query
                        // has no ORDER BY, so rows come in whatever order SQLite returns them.
                        while (_stmt.step()) {
                            val _item: TermsAndConditionsTextEntity
                            val _tmpId: Int
                            // id is read as a long and narrowed with toInt, so a value outside the
                            // Int range would wrap around.
                            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                            val _tmpLocale: String
                            _tmpLocale = _stmt.getText(_columnIndexOfLocale)
                            val _tmpHeader: String
                            _tmpHeader = _stmt.getText(_columnIndexOfHeader)
                            val _tmpBody: String
                            _tmpBody = _stmt.getText(_columnIndexOfBody)
                            val _tmpLegalAgreementId: String
                            _tmpLegalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId)
                            _item = TermsAndConditionsTextEntity(_tmpId,_tmpLocale,_tmpHeader,_tmpBody,_tmpLegalAgreementId)
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
                return result
            }
            // Code 9 reads one terms-and-conditions row for a locale (first argument) and legal
            // agreement id (second argument), or returns null when none exists. There is no LIMIT
            // or ORDER BY, so if several rows match, only the first one stepped is mapped.
            9 -> {
                val result = with(connection) {
                    val _stmt = prepare("SELECT * FROM termsAndConditions WHERE locale = ? AND legalAgreementId = ?")
                    try {
                        _stmt.bindText(1, firstArgument!!)
                        _stmt.bindText(2, secondArgument!!)
                        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
                        val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt, "legalAgreementId")
                        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
                        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
                        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                        // A single step reads only the first row of the result.
                        val _result: TermsAndConditionsEntity? = if (_stmt.step()) {
                            val _tmpLocale: String
                            _tmpLocale = _stmt.getText(_columnIndexOfLocale)
                            val _tmpLegalAgreementId: String
                            _tmpLegalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId)
                            val _tmpVersion: String
                            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
                            val _tmp_1: String?
                            if (_stmt.isNull(_columnIndexOfReleaseDate)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfReleaseDate)
                            }
                            val _tmpReleaseDate: Instant
                            // releaseDate must convert to a non-null Instant. A NULL column, or a
                            // string the converter maps to null, makes checkNotNull throw
                            // IllegalStateException with this message. The whole call then fails,
                            // after the finally closes the statement.
                            _tmpReleaseDate = checkNotNull(InstantConverter.fromString(_tmp_1)) {
                                "Expected NON-NULL 'java.time.Instant', but it was NULL."
                            }
                            val _tmpName: String
                            _tmpName = _stmt.getText(_columnIndexOfName)
                            val _tmpType: Int
                            // type is kept as a raw Int and is not converted to an enum.
                            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                            val _tmpIsActive: Boolean
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
                            // isActive follows the integer rule: non-zero means true.
                            _tmpIsActive = _tmp != 0
                            val _tmpTitle: String
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                            TermsAndConditionsEntity(_tmpLocale,_tmpLegalAgreementId,_tmpVersion,_tmpReleaseDate,_tmpName,_tmpType,_tmpIsActive,_tmpTitle)
                        } else {
                            null
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
                return result
            }
            // Code 10 runs the same statement and mapping as code 9 and returns the same nullable
            // TermsAndConditionsEntity.
            10 -> {
                val result = with(connection) {
                    val _stmt = prepare("SELECT * FROM termsAndConditions WHERE locale = ? AND legalAgreementId = ?")
                    try {
                        _stmt.bindText(1, firstArgument!!)
                        _stmt.bindText(2, secondArgument!!)
                        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
                        val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt, "legalAgreementId")
                        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
                        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
                        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                        // As in code 9, the release date is required, and type and isActive are
                        // read as integers.
                        val _result: TermsAndConditionsEntity? = if (_stmt.step()) {
                            val _tmpLocale: String
                            _tmpLocale = _stmt.getText(_columnIndexOfLocale)
                            val _tmpLegalAgreementId: String
                            _tmpLegalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId)
                            val _tmpVersion: String
                            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
                            val _tmp_1: String?
                            if (_stmt.isNull(_columnIndexOfReleaseDate)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfReleaseDate)
                            }
                            val _tmpReleaseDate: Instant
                            _tmpReleaseDate = checkNotNull(InstantConverter.fromString(_tmp_1)) {
                                "Expected NON-NULL 'java.time.Instant', but it was NULL."
                            }
                            val _tmpName: String
                            _tmpName = _stmt.getText(_columnIndexOfName)
                            val _tmpType: Int
                            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                            val _tmpIsActive: Boolean
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
                            _tmpIsActive = _tmp != 0
                            val _tmpTitle: String
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                            TermsAndConditionsEntity(_tmpLocale,_tmpLegalAgreementId,_tmpVersion,_tmpReleaseDate,_tmpName,_tmpType,_tmpIsActive,_tmpTitle)
                        } else {
                            null
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
                return result
            }
            // Code 11 runs the same statement and mapping as code 8 and returns a possibly empty
            // list of text rows.
            11 -> {
                val result = with(connection) {
                    val _stmt = prepare("SELECT * FROM termsAndConditionsText WHERE locale = ? AND legalAgreementId = ?")
                    try {
                        _stmt.bindText(1, firstArgument!!)
                        _stmt.bindText(2, secondArgument!!)
                        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
                        val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
                        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
                        val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt, "legalAgreementId")
                        val _result: MutableList<TermsAndConditionsTextEntity> = mutableListOf()
                        while (_stmt.step()) {
                            val _item: TermsAndConditionsTextEntity
                            val _tmpId: Int
                            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                            val _tmpLocale: String
                            _tmpLocale = _stmt.getText(_columnIndexOfLocale)
                            val _tmpHeader: String
                            _tmpHeader = _stmt.getText(_columnIndexOfHeader)
                            val _tmpBody: String
                            _tmpBody = _stmt.getText(_columnIndexOfBody)
                            val _tmpLegalAgreementId: String
                            _tmpLegalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId)
                            _item = TermsAndConditionsTextEntity(_tmpId,_tmpLocale,_tmpHeader,_tmpBody,_tmpLegalAgreementId)
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
                return result
            }
            // Code 1 returns the latest legal agreement action a user (first argument) took on an
            // agreement (second argument). The row is chosen by ORDER BY date DESC LIMIT 1, and
            // the result is null if the user has no action for it.
            1 -> {
                val result = with(connection) {
                    val _stmt = prepare("SELECT * FROM legalAgreementActions WHERE userId = ? AND legalAgreementId = ? ORDER BY date DESC LIMIT 1")
                    try {
                        _stmt.bindText(1, firstArgument!!)
                        _stmt.bindText(2, secondArgument!!)
                        val _columnIndexOfLegalAgreementId: Int = getColumnIndexOrThrow(_stmt, "legalAgreementId")
                        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                        // A false step means the user has no recorded action for this agreement,
                        // so null is returned.
                        val _result: LegalAgreementActionEntity? = if (_stmt.step()) {
                            val _tmpLegalAgreementId: String
                            _tmpLegalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId)
                            val _tmpUserId: String
                            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                            val _tmp: String?
                            if (_stmt.isNull(_columnIndexOfDate)) {
                                _tmp = null
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfDate)
                            }
                            val _tmpDate: Instant
                            // The same non-null rule as for the release date applies: a NULL or
                            // unconvertible date throws IllegalStateException instead of returning
                            // a partial entity.
                            _tmpDate = checkNotNull(InstantConverter.fromString(_tmp)) {
                                "Expected NON-NULL 'java.time.Instant', but it was NULL."
                            }
                            val _tmpState: Int
                            // state stays a raw Int code.
                            _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
                            LegalAgreementActionEntity(_tmpLegalAgreementId,_tmpUserId,_tmpDate,_tmpState)
                        } else {
                            null
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
                return result
            }
            // Code 4 writes a settings entry, with the key from the first argument and the value
            // from the second. INSERT OR REPLACE deletes any row that would break a uniqueness
            // constraint and then inserts the new one. If key is unique, writing the same key
            // twice keeps the later value. Returns Unit.
            4 -> {
                with(connection) {
                    // `key` is quoted with backticks because KEY is an SQL keyword.
                    val _stmt = prepare("INSERT OR REPLACE INTO settings (`key`, value) VALUES (?, ?)")
                    try {
                        _stmt.bindText(1, firstArgument!!)
                        _stmt.bindText(2, secondArgument!!)
                        // step runs the upsert; no rows come back.
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                }
                return Unit
            }
            // Code 3 loads one location by id, together with its address fields and a default
            // flag. The first argument is a settings key whose stored value names the default
            // location. The second argument is the location id. Returns null when no location has
            // that id.
            3 -> {
                val result = with(connection) {
                    // The CTE reads the settings value for the given key. `location.id IN
                    // _defaultLocationId` gives 1 when the location id equals that value and 0
                    // when it does not or when the key is absent. The LEFT JOIN keeps a location
                    // that has no matching address row and leaves its address columns NULL.
                    // Example: with settings row (k, "L1"), arguments k and "L1" give isDefault 1,
                    // while k and "L2" give 0.
                    val _stmt = prepare("\n        WITH\n        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n        \n        SELECT\n          location.id AS 'locationId',\n          address.streetName AS 'streetName',\n          address.houseNumber AS 'houseNumber',\n          address.floor AS 'floor',\n          address.door AS 'door',\n          address.city AS 'city',\n          address.postalCode AS 'postalCode',\n          location.*,\n          location.id IN _defaultLocationId AS 'isDefault'\n        FROM location\n        LEFT JOIN address ON address.externalId = location.addressId\n        WHERE id = ?\n    ")
                    try {
                        _stmt.bindText(1, firstArgument!!)
                        _stmt.bindText(2, secondArgument!!)
                        // The id is read through the locationId alias, which names location.id
                        // explicitly in the select list.
                        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
                        val _columnIndexOfStreetName: Int = getColumnIndexOrThrow(_stmt, "streetName")
                        val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
                        val _columnIndexOfFloor: Int = getColumnIndexOrThrow(_stmt, "floor")
                        val _columnIndexOfDoor: Int = getColumnIndexOrThrow(_stmt, "door")
                        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
                        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
                        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                        val _columnIndexOfNumberOfResidents: Int = getColumnIndexOrThrow(_stmt, "numberOfResidents")
                        val _columnIndexOfPrimaryHeatingType: Int = getColumnIndexOrThrow(_stmt, "primaryHeatingType")
                        val _columnIndexOfObbeLiaType: Int = getColumnIndexOrThrow(_stmt, "obbeLiaType")
                        val _columnIndexOfHouseType: Int = getColumnIndexOrThrow(_stmt, "houseType")
                        // isDefault is computed by the query and is not a stored location column.
                        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
                        // Only the first row is read.
                        val _result: LocationEntity? = if (_stmt.step()) {
                            val _tmpId: String
                            _tmpId = _stmt.getText(_columnIndexOfLocationId)
                            val _tmpStreetName: String
                            // Street name and postal code are read as non-null text, while house
                            // number, floor, door and city may be null.
                            _tmpStreetName = _stmt.getText(_columnIndexOfStreetName)
                            val _tmpHouseNumber: String?
                            if (_stmt.isNull(_columnIndexOfHouseNumber)) {
                                _tmpHouseNumber = null
                            } else {
                                _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
                            }
                            val _tmpFloor: String?
                            if (_stmt.isNull(_columnIndexOfFloor)) {
                                _tmpFloor = null
                            } else {
                                _tmpFloor = _stmt.getText(_columnIndexOfFloor)
                            }
                            val _tmpDoor: String?
                            if (_stmt.isNull(_columnIndexOfDoor)) {
                                _tmpDoor = null
                            } else {
                                _tmpDoor = _stmt.getText(_columnIndexOfDoor)
                            }
                            val _tmpCity: String?
                            if (_stmt.isNull(_columnIndexOfCity)) {
                                _tmpCity = null
                            } else {
                                _tmpCity = _stmt.getText(_columnIndexOfCity)
                            }
                            val _tmpPostalCode: String
                            _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
                            val _tmpName: String
                            _tmpName = _stmt.getText(_columnIndexOfName)
                            val _tmpNumberOfResidents: Int?
                            if (_stmt.isNull(_columnIndexOfNumberOfResidents)) {
                                _tmpNumberOfResidents = null
                            } else {
                                // numberOfResidents is optional; when present it is narrowed from
                                // long to Int.
                                _tmpNumberOfResidents = _stmt.getLong(_columnIndexOfNumberOfResidents).toInt()
                            }
                            val _tmpPrimaryHeatingType: HeatingType?
                            if (_stmt.isNull(_columnIndexOfPrimaryHeatingType)) {
                                _tmpPrimaryHeatingType = null
                            } else {
                                // Both heating columns use the same HeatingType converter, and
                                // each is null when its column is NULL.
                                _tmpPrimaryHeatingType = LocationDao_Impl.stringToHeatingType(_stmt.getText(_columnIndexOfPrimaryHeatingType))
                            }
                            val _tmpObbeLiaType: HeatingType?
                            if (_stmt.isNull(_columnIndexOfObbeLiaType)) {
                                _tmpObbeLiaType = null
                            } else {
                                _tmpObbeLiaType = LocationDao_Impl.stringToHeatingType(_stmt.getText(_columnIndexOfObbeLiaType))
                            }
                            val _tmpHouseType: HouseType
                            // houseType has no isNull check and always goes through the converter.
                            _tmpHouseType = LocationDao_Impl.stringToHouseType(_stmt.getText(_columnIndexOfHouseType))
                            val _tmpIsDefault: Boolean
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
                            _tmpIsDefault = _tmp != 0
                            // The third constructor argument is always null here. The address
                            // fields come from the joined address columns, and isDefault comes
                            // from the computed flag.
                            LocationEntity(_tmpId,_tmpName,null,_tmpStreetName,_tmpHouseNumber,_tmpFloor,_tmpDoor,_tmpCity,_tmpPostalCode,_tmpNumberOfResidents,_tmpPrimaryHeatingType,_tmpObbeLiaType,_tmpHouseType,_tmpIsDefault)
                        } else {
                            null
                        }
                        // The entity or null becomes the return value.
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
                return result
            }
            // Code 5 performs the same lookup as code 3 but matches the location by name (second
            // argument) instead of id. LIMIT 1 means only the first matching location is returned
            // when several share a name. The first argument is again the settings key for the
            // default location.
            5 -> {
                val result = with(connection) {
                    val _stmt = prepare("\n        WITH\n        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n        \n        SELECT\n          location.id AS 'locationId',\n          address.streetName AS 'streetName',\n          address.houseNumber AS 'houseNumber',\n          address.floor AS 'floor',\n          address.door AS 'door',\n          address.city AS 'city',\n          address.postalCode AS 'postalCode',\n          location.*,\n          location.id IN _defaultLocationId AS 'isDefault'\n        FROM location\n        LEFT JOIN address ON address.externalId = location.addressId\n        WHERE name = ?\n        LIMIT 1\n    ")
                    try {
                        _stmt.bindText(1, firstArgument!!)
                        _stmt.bindText(2, secondArgument!!)
                        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
                        val _columnIndexOfStreetName: Int = getColumnIndexOrThrow(_stmt, "streetName")
                        val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
                        val _columnIndexOfFloor: Int = getColumnIndexOrThrow(_stmt, "floor")
                        val _columnIndexOfDoor: Int = getColumnIndexOrThrow(_stmt, "door")
                        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
                        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
                        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                        val _columnIndexOfNumberOfResidents: Int = getColumnIndexOrThrow(_stmt, "numberOfResidents")
                        val _columnIndexOfPrimaryHeatingType: Int = getColumnIndexOrThrow(_stmt, "primaryHeatingType")
                        val _columnIndexOfObbeLiaType: Int = getColumnIndexOrThrow(_stmt, "obbeLiaType")
                        val _columnIndexOfHouseType: Int = getColumnIndexOrThrow(_stmt, "houseType")
                        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
                        // Only the first row is mapped; LIMIT 1 already restricts the result to
                        // one.
                        val _result: LocationEntity? = if (_stmt.step()) {
                            val _tmpId: String
                            _tmpId = _stmt.getText(_columnIndexOfLocationId)
                            val _tmpStreetName: String
                            _tmpStreetName = _stmt.getText(_columnIndexOfStreetName)
                            val _tmpHouseNumber: String?
                            if (_stmt.isNull(_columnIndexOfHouseNumber)) {
                                _tmpHouseNumber = null
                            } else {
                                _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
                            }
                            val _tmpFloor: String?
                            if (_stmt.isNull(_columnIndexOfFloor)) {
                                _tmpFloor = null
                            } else {
                                _tmpFloor = _stmt.getText(_columnIndexOfFloor)
                            }
                            val _tmpDoor: String?
                            if (_stmt.isNull(_columnIndexOfDoor)) {
                                _tmpDoor = null
                            } else {
                                _tmpDoor = _stmt.getText(_columnIndexOfDoor)
                            }
                            val _tmpCity: String?
                            if (_stmt.isNull(_columnIndexOfCity)) {
                                _tmpCity = null
                            } else {
                                _tmpCity = _stmt.getText(_columnIndexOfCity)
                            }
                            val _tmpPostalCode: String
                            _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
                            val _tmpName: String
                            _tmpName = _stmt.getText(_columnIndexOfName)
                            val _tmpNumberOfResidents: Int?
                            if (_stmt.isNull(_columnIndexOfNumberOfResidents)) {
                                _tmpNumberOfResidents = null
                            } else {
                                _tmpNumberOfResidents = _stmt.getLong(_columnIndexOfNumberOfResidents).toInt()
                            }
                            val _tmpPrimaryHeatingType: HeatingType?
                            if (_stmt.isNull(_columnIndexOfPrimaryHeatingType)) {
                                _tmpPrimaryHeatingType = null
                            } else {
                                _tmpPrimaryHeatingType = LocationDao_Impl.stringToHeatingType(_stmt.getText(_columnIndexOfPrimaryHeatingType))
                            }
                            val _tmpObbeLiaType: HeatingType?
                            if (_stmt.isNull(_columnIndexOfObbeLiaType)) {
                                _tmpObbeLiaType = null
                            } else {
                                _tmpObbeLiaType = LocationDao_Impl.stringToHeatingType(_stmt.getText(_columnIndexOfObbeLiaType))
                            }
                            val _tmpHouseType: HouseType
                            _tmpHouseType = LocationDao_Impl.stringToHouseType(_stmt.getText(_columnIndexOfHouseType))
                            val _tmpIsDefault: Boolean
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
                            _tmpIsDefault = _tmp != 0
                            // Built the same way as in code 3, with null as the third argument.
                            LocationEntity(_tmpId,_tmpName,null,_tmpStreetName,_tmpHouseNumber,_tmpFloor,_tmpDoor,_tmpCity,_tmpPostalCode,_tmpNumberOfResidents,_tmpPrimaryHeatingType,_tmpObbeLiaType,_tmpHouseType,_tmpIsDefault)
                        } else {
                            null
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
                return result
            }
            // Code 2 reports whether a location name is free. It counts locations whose name
            // equals the first argument, ignoring ASCII case, and can exclude the location whose
            // id is the second argument. It returns true when that count is zero.
            2 -> {
                val result = with(connection) {
                    // COUNT(*) < 1 yields 1 when nothing matches and 0 otherwise. Example: with a
                    // location "Home" whose id is L1, arguments "home" and null give a count of 1,
                    // so the result is false. Arguments "home" and L1 exclude L1, give a count of
                    // 0 and return true, so keeping a location's own name passes.
                    val _stmt = prepare("SELECT COUNT(*) < 1 FROM location WHERE name = ? COLLATE NOCASE AND (? IS NULL OR id != ?)")
                    try {
                        // Only the name is required. A null first argument makes `!!` throw before
                        // the other parameters are bound.
                        _stmt.bindText(1, firstArgument!!)
                        // The second argument fills both the `? IS NULL` test and the `id != ?`
                        // comparison, so it is bound twice, to parameters 2 and 3. When it is
                        // null, the parenthesised condition is true for every row and no location
                        // is excluded.
                        if (secondArgument == null) {
                            _stmt.bindNull(2)
                        } else {
                            _stmt.bindText(2, secondArgument)
                        }
                        if (secondArgument == null) {
                            _stmt.bindNull(3)
                        } else {
                            _stmt.bindText(3, secondArgument)
                        }
                        val _result: Boolean
                        // A COUNT query without GROUP BY always yields exactly one row, so the
                        // false branch is only a fallback that returns false.
                        if (_stmt.step()) {
                            val _tmp: Int
                            // Column 0 is the single computed value; it is read as a long and
                            // compared with zero.
                            _tmp = _stmt.getLong(0).toInt()
                            _result = _tmp != 0
                        } else {
                            _result = false
                        }
                        // This Boolean becomes the Any? return value.
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
                return result
            }
            // Code 12 sets the email of the user whose userId is the second argument to the first
            // argument. It returns Unit, and a userId with no matching row changes nothing without
            // an error.
            12 -> {
                with(connection) {
                    val _stmt = prepare("UPDATE users SET email = ? WHERE userId = ?")
                    try {
                        _stmt.bindText(1, firstArgument!!)
                        _stmt.bindText(2, secondArgument!!)
                        // step runs the update; the finally then releases the statement.
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                }
                return Unit
            }
            else -> {
                // Any code not listed above ends up here. It deletes the subscription whose id is
                // the second argument from devices attached to the location whose id is the first
                // argument, and returns the changed-row count.
                val result = with(connection) {
                    // This statement works on the subscription and device tables and their id
                    // columns, not on the subscriptions and devices tables used by codes 6 and 7.
                    // Because WHERE requires location.id = ?, the LEFT JOIN keeps only devices
                    // whose location matches.
                    val _stmt = prepare("\n            DELETE FROM subscription\n            WHERE deviceId IN \n              (SELECT device.id FROM device LEFT JOIN location ON location.id = device.locationId WHERE location.id = ?)\n            AND id = ?\n        ")
                    try {
                        // A null first argument is bound as NULL rather than rejected. Since
                        // location.id = NULL is never true, the delete then removes nothing and
                        // the count is 0.
                        if (firstArgument == null) {
                            _stmt.bindNull(1)
                        } else {
                            _stmt.bindText(1, firstArgument)
                        }
                        // The second argument is required. A null raises IllegalStateException
                        // through error before the statement steps, and the finally still closes
                        // it.
                        if (secondArgument == null) {
                            error("Cannot bind NULLABLE value 'value' of inline class 'SubscriptionId' to a NOT NULL column.")
                        } else {
                            _stmt.bindText(2, secondArgument)
                        }
                        _stmt.step()
                        // As in code 7, the count is read right after step, so it reflects this
                        // delete alone.
                        getTotalChangedRows(connection)
                    } finally {
                        _stmt.close()
                    }
                }
                // Returns the changed-row count as Any?, so callers cast it back to a number.
                return result
            }
        }
    }
}
