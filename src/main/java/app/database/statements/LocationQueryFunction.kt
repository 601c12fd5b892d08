/*
 * Runs one of four fixed SQL statements for a single key on the given SQLite connection and maps
 * the result rows to entities. queryIndex chooses the statement: 0 loads the address joined to a
 * location, 1 deletes the location row, 2 loads the location row, and any other value loads a
 * location with its devices and their subscriptions as nested maps. Each branch prepares its own
 * statement and binds the key to parameter 1. It then reads columns through indices resolved by
 * name and closes the statement in a finally block. Results come back as Any?, so the caller must
 * cast according to the index it passed.
 */
package app.database.statements

import androidx.room.AmbiguousColumnResolver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.dao.location.LocationDao_Impl
import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.database.util.ZoneIdConverter
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.address.PostalCode
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DevicePlacement
import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.device.SubscriptionKind
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.HouseUsageType
import com.norriria.watts.core.type.location.LocationId
import java.time.Instant
import java.time.ZoneId

/**
 * Holds only the key and the branch selector, so every invocation prepares and runs the same
 * single statement again on whichever connection is passed in.
 */
class LocationQueryFunction(
    val locationId: String?,
    val queryIndex: Int,
) : Function1<SQLiteConnection, Any?> {

    // The DAO is accepted for the caller's convenience but not kept.
    constructor(locationId: String?, dao: LocationDao_Impl, queryIndex: Int) : this(locationId, queryIndex)

    /**
     * Returns an AddressEntity for index 0, Unit for 1, a LocationEntity for 2 and a nested map
     * for any other index. Every branch either returns or throws, so no value is needed after the
     * when.
     */
    override fun invoke(_connection: SQLiteConnection): Any? {
        // Any index other than 0, 1 or 2, including negative values, runs the grouped location,
        // device and subscription query in the last branch.
        when (queryIndex) {
            0 -> {
                // The address is reached through the location. Parameter 1 is matched against
                // l.id, and the address row is joined on a.externalId = l.addressId.
                val _sql: String = """
        |
        |        SELECT a.* 
        |          FROM address a 
        |    INNER JOIN location l on a.externalId = l.addressId 
        |         WHERE l.id = ? 
        |         
        """.trimMargin()
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // A null key throws IllegalStateException before the statement steps, and the
                    // finally block still closes the statement.
                    if (locationId == null) {
                        error("Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(1, locationId)
                    }
                    // Indices are looked up by name once, before stepping, and
                    // getColumnIndexOrThrow throws if any named column is missing, so SELECT a.*
                    // must keep returning every one of these columns.
                    val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
                    val _columnIndexOfStreetName: Int = getColumnIndexOrThrow(_stmt, "streetName")
                    val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt,
                            "houseNumber")
                    val _columnIndexOfFloor: Int = getColumnIndexOrThrow(_stmt, "floor")
                    val _columnIndexOfDoor: Int = getColumnIndexOrThrow(_stmt, "door")
                    val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
                    val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt,
                            "postalCode")
                    val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                    val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                    val _result: AddressEntity?
                    if (_stmt.step()) {
                        val _tmpExternalId: AddressId
                        _tmpExternalId = AddressId(_stmt.getText(_columnIndexOfExternalId))
                        val _tmpStreetName: String
                        _tmpStreetName = _stmt.getText(_columnIndexOfStreetName)
                        val _tmpHouseNumber: String
                        _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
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
                        val _tmpCity: String
                        _tmpCity = _stmt.getText(_columnIndexOfCity)
                        val _tmpPostalCode: PostalCode
                        _tmpPostalCode = PostalCode(_stmt.getText(_columnIndexOfPostalCode))
                        val _tmpLongitude: Double
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                        val _tmpLatitude: Double
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                        _result =
                                AddressEntity(_tmpExternalId,_tmpStreetName,_tmpHouseNumber,_tmpFloor,_tmpDoor,_tmpCity,_tmpPostalCode,_tmpLongitude,_tmpLatitude)
                    } else {
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.norriria.watts.core.database.entity.location.AddressEntity>.")
                    }
                    return _result
                } finally {
                    // Closing in finally releases the prepared statement on every path, including
                    // the errors thrown for a null key or an empty result.
                    _stmt.close()
                }
            }
            1 -> {
                // Deletion has no result. Parameter 1 is the location id, and the statement
                // removes any location row with that id.
                val _sql: String = "DELETE FROM location WHERE id = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    if (locationId == null) {
                        error("Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(1, locationId)
                    }
                    // step runs the delete once and its return value is ignored, so deleting an id
                    // that matches no row still returns Unit.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
              return Unit
            }
            2 -> {
                // Follows the same single-row contract as the address query: an empty result
                // throws rather than returning null, and only the first row is read.
                val _sql: String = "SELECT * FROM location WHERE id = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    if (locationId == null) {
                        error("Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(1, locationId)
                    }
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfAddressId: Int = getColumnIndexOrThrow(_stmt, "addressId")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfAreaInMeter: Int = getColumnIndexOrThrow(_stmt, "areaInMeter")
                    val _columnIndexOfNumberOfResidents: Int = getColumnIndexOrThrow(_stmt,
                            "numberOfResidents")
                    val _columnIndexOfNumberOfEVs: Int = getColumnIndexOrThrow(_stmt, "numberOfEVs")
                    val _columnIndexOfPrimaryHeatingType: Int = getColumnIndexOrThrow(_stmt,
                            "primaryHeatingType")
                    val _columnIndexOfObbeLiaType: Int = getColumnIndexOrThrow(_stmt,
                            "obbeLiaType")
                    val _columnIndexOfHouseType: Int = getColumnIndexOrThrow(_stmt, "houseType")
                    val _columnIndexOfUsageType: Int = getColumnIndexOrThrow(_stmt, "usageType")
                    val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
                    val _result: LocationEntity?
                    if (_stmt.step()) {
                        val _tmpId: LocationId
                        // Id columns are wrapped in their value types straight from getText. Only
                        // the columns guarded by isNull below are allowed to be NULL.
                        _tmpId = LocationId(_stmt.getText(_columnIndexOfId))
                        val _tmpAddressId: AddressId
                        _tmpAddressId = AddressId(_stmt.getText(_columnIndexOfAddressId))
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpAreaInMeter: Int?
                        if (_stmt.isNull(_columnIndexOfAreaInMeter)) {
                            _tmpAreaInMeter = null
                        } else {
                            // Integer columns come back as Long and are narrowed with toInt, which
                            // keeps only the low 32 bits; a stored 5000000000 becomes 705032704. A
                            // NULL column stays null instead of reading as 0.
                            _tmpAreaInMeter = _stmt.getLong(_columnIndexOfAreaInMeter).toInt()
                        }
                        val _tmpNumberOfResidents: Int?
                        if (_stmt.isNull(_columnIndexOfNumberOfResidents)) {
                            _tmpNumberOfResidents = null
                        } else {
                            _tmpNumberOfResidents =
                                    _stmt.getLong(_columnIndexOfNumberOfResidents).toInt()
                        }
                        val _tmpNumberOfEVs: Int?
                        if (_stmt.isNull(_columnIndexOfNumberOfEVs)) {
                            _tmpNumberOfEVs = null
                        } else {
                            _tmpNumberOfEVs = _stmt.getLong(_columnIndexOfNumberOfEVs).toInt()
                        }
                        val _tmpPrimaryHeatingType: HeatingType?
                        if (_stmt.isNull(_columnIndexOfPrimaryHeatingType)) {
                            _tmpPrimaryHeatingType = null
                        } else {
                            // Enum columns are stored as text and converted by helpers on
                            // LocationDao_Impl. primaryHeatingType and obbeLiaType both go through
                            // the HeatingType conversion.
                            _tmpPrimaryHeatingType =
                                    LocationDao_Impl.__HeatingType_stringToEnum(_stmt.getText(_columnIndexOfPrimaryHeatingType))
                        }
                        val _tmpObbeLiaType: HeatingType?
                        if (_stmt.isNull(_columnIndexOfObbeLiaType)) {
                            _tmpObbeLiaType = null
                        } else {
                            _tmpObbeLiaType =
                                    LocationDao_Impl.__HeatingType_stringToEnum(_stmt.getText(_columnIndexOfObbeLiaType))
                        }
                        // houseType is read without an isNull check, unlike the other enum
                        // columns, so it is handled as a required value on every row.
                        val _tmpHouseType: HouseType
                        _tmpHouseType =
                                LocationDao_Impl.__HouseType_stringToEnum(_stmt.getText(_columnIndexOfHouseType))
                        val _tmpUsageType: HouseUsageType?
                        if (_stmt.isNull(_columnIndexOfUsageType)) {
                            _tmpUsageType = null
                        } else {
                            _tmpUsageType =
                                    LocationDao_Impl.__HouseUsageType_stringToEnum(_stmt.getText(_columnIndexOfUsageType))
                        }
                        // The time zone is read as nullable text and handed to ZoneIdConverter. If
                        // the converted ZoneId is null, the read fails with IllegalStateException,
                        // so LocationEntity never receives a null zone.
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfTimeZone)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfTimeZone)
                        }
                        val _tmpTimeZone: ZoneId?
                        _tmpTimeZone = ZoneIdConverter.fromString(_tmp)
                        if (_tmpTimeZone == null) {
                            error("Expected NON-NULL 'java.time.ZoneId', but it was NULL.")
                        }
                        _result =
                                LocationEntity(_tmpId,_tmpAddressId,_tmpName,_tmpAreaInMeter,_tmpNumberOfResidents,_tmpNumberOfEVs,_tmpPrimaryHeatingType,_tmpObbeLiaType,_tmpHouseType,_tmpUsageType,_tmpTimeZone)
                    } else {
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.norriria.watts.core.database.entity.location.LocationEntity>.")
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // The bound value is used as a settings key, not as a location id. The subquery
                // reads that key's value from settings and compares it with l.id. If no settings
                // row matches, the comparison with NULL selects nothing, and the result is an
                // empty map.
                val _sql: String = """
        |
        |        SELECT * 
        |          FROM location l
        |    LEFT JOIN device d on l.id = d.locationId
        |    LEFT JOIN subscription s on d.id = s.deviceId 
        |         WHERE l.id = (SELECT value FROM settings WHERE `key` = ?)
        |    
        """.trimMargin()
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // In this branch a null key throws NullPointerException from the !! operator,
                    // where the other branches throw IllegalStateException.
                    _stmt.bindText(_argIndex, locationId!!)
                    // The three tables share names such as id and name, so a plain name lookup
                    // would be ambiguous. AmbiguousColumnResolver maps each name list onto
                    // positions in the SELECT * result, giving index [group][column]. Group 0 is
                    // location, 1 is device and 2 is subscription, and the column follows the
                    // order of the names listed here.
                    val _columnIndexArray0: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(),
                            arrayOf(
                            arrayOf("id","addressId","name","areaInMeter","numberOfResidents","numberOfEVs","primaryHeatingType","obbeLiaType","houseType","usageType","timeZone"),
                        arrayOf("id","name","locationId","utilityType","unit","subscriptionKind","deviceType","devicePlacement","createdAt"),
                        arrayOf("id","deviceId","tag","activeFrom","activeTo","validFrom","validTo","isActive","provider")
                        ))
                    // Rows are grouped by location, then by device; all-NULL device or
                    // subscription columns come from the LEFT JOINs and are skipped.
                    val _result: MutableMap<LocationEntity, MutableMap<DeviceEntity, MutableList<SubscriptionEntity>>> =
                            mutableMapOf()
                    // Each row repeats the location and device columns. Rows (L, D1, S1), (L, D1,
                    // S2), (L, D2, NULL) produce {L: {D1: [S1, S2], D2: []}}. A location with no
                    // devices arrives as (L, NULL, NULL) and becomes {L: {}}.
                    while (_stmt.step()) {
                        val _key_0: LocationEntity?
                        val _tmpId_0: LocationId
                        _tmpId_0 = LocationId(_stmt.getText(_columnIndexArray0[0][0]))
                        val _tmpAddressId_0: AddressId
                        _tmpAddressId_0 = AddressId(_stmt.getText(_columnIndexArray0[0][1]))
                        val _tmpName_0: String
                        _tmpName_0 = _stmt.getText(_columnIndexArray0[0][2])
                        val _tmpAreaInMeter_0: Int?
                        if (_stmt.isNull(_columnIndexArray0[0][3])) {
                            _tmpAreaInMeter_0 = null
                        } else {
                            _tmpAreaInMeter_0 = _stmt.getLong(_columnIndexArray0[0][3]).toInt()
                        }
                        val _tmpNumberOfResidents_0: Int?
                        if (_stmt.isNull(_columnIndexArray0[0][4])) {
                            _tmpNumberOfResidents_0 = null
                        } else {
                            _tmpNumberOfResidents_0 = _stmt.getLong(_columnIndexArray0[0][4]).toInt()
                        }
                        val _tmpNumberOfEVs_0: Int?
                        if (_stmt.isNull(_columnIndexArray0[0][5])) {
                            _tmpNumberOfEVs_0 = null
                        } else {
                            _tmpNumberOfEVs_0 = _stmt.getLong(_columnIndexArray0[0][5]).toInt()
                        }
                        val _tmpPrimaryHeatingType_0: HeatingType?
                        if (_stmt.isNull(_columnIndexArray0[0][6])) {
                            _tmpPrimaryHeatingType_0 = null
                        } else {
                            _tmpPrimaryHeatingType_0 =
                                    LocationDao_Impl.__HeatingType_stringToEnum(_stmt.getText(_columnIndexArray0[0][6]))
                        }
                        val _tmpObbeLiaType_0: HeatingType?
                        if (_stmt.isNull(_columnIndexArray0[0][7])) {
                            _tmpObbeLiaType_0 = null
                        } else {
                            _tmpObbeLiaType_0 =
                                    LocationDao_Impl.__HeatingType_stringToEnum(_stmt.getText(_columnIndexArray0[0][7]))
                        }
                        val _tmpHouseType_0: HouseType
                        _tmpHouseType_0 =
                                LocationDao_Impl.__HouseType_stringToEnum(_stmt.getText(_columnIndexArray0[0][8]))
                        val _tmpUsageType_0: HouseUsageType?
                        if (_stmt.isNull(_columnIndexArray0[0][9])) {
                            _tmpUsageType_0 = null
                        } else {
                            _tmpUsageType_0 =
                                    LocationDao_Impl.__HouseUsageType_stringToEnum(_stmt.getText(_columnIndexArray0[0][9]))
                        }
                        val _tmp_0: String?
                        if (_stmt.isNull(_columnIndexArray0[0][10])) {
                            _tmp_0 = null
                        } else {
                            _tmp_0 = _stmt.getText(_columnIndexArray0[0][10])
                        }
                        val _tmpTimeZone_0: ZoneId?
                        _tmpTimeZone_0 = ZoneIdConverter.fromString(_tmp_0)
                        if (_tmpTimeZone_0 == null) {
                            error("Expected NON-NULL 'java.time.ZoneId', but it was NULL.")
                        }
                        // A new LocationEntity is built on every row and found again in _result
                        // only through map key equality. Equal field values on repeated rows are
                        // therefore what merge them into one entry.
                        _key_0 =
                                LocationEntity(_tmpId_0,_tmpAddressId_0,_tmpName_0,_tmpAreaInMeter_0,_tmpNumberOfResidents_0,_tmpNumberOfEVs_0,_tmpPrimaryHeatingType_0,_tmpObbeLiaType_0,_tmpHouseType_0,_tmpUsageType_0,_tmpTimeZone_0)
                        val _tmpDeviceSubscriptionsRelationCollection: MutableMap<DeviceEntity, MutableList<SubscriptionEntity>>
                        if (_result.containsKey(_key_0)) {
                            _tmpDeviceSubscriptionsRelationCollection =
                                    _result.getValue(_key_0)
                        } else {
                            // mutableMapOf keeps insertion order, so locations, and devices within
                            // each location, appear in the order their first row was stepped.
                            _tmpDeviceSubscriptionsRelationCollection = mutableMapOf()
                            _result.put(_key_0, _tmpDeviceSubscriptionsRelationCollection)
                        }
                        // A device counts as absent only when all nine of its columns are NULL,
                        // which is what the LEFT JOIN yields for a location without devices. A
                        // partly NULL device row still goes through the non-null reads below.
                        val _key_1: DeviceEntity?
                        if (!(_stmt.isNull(_columnIndexArray0[1][0]) &&
                                        _stmt.isNull(_columnIndexArray0[1][1]) && _stmt.isNull(_columnIndexArray0[1][2]) &&
                                        _stmt.isNull(_columnIndexArray0[1][3]) && _stmt.isNull(_columnIndexArray0[1][4]) &&
                                        _stmt.isNull(_columnIndexArray0[1][5]) && _stmt.isNull(_columnIndexArray0[1][6]) &&
                                        _stmt.isNull(_columnIndexArray0[1][7]) && _stmt.isNull(_columnIndexArray0[1][8]))) {
                            val _tmpId_1: DeviceId
                            // The resolver's device list puts name before locationId. Index 1 is
                            // therefore the name and index 2 the location id, the reverse of their
                            // order in the DeviceEntity constructor.
                            _tmpId_1 = DeviceId(_stmt.getText(_columnIndexArray0[1][0]))
                            val _tmpLocationId: LocationId
                            _tmpLocationId = LocationId(_stmt.getText(_columnIndexArray0[1][2]))
                            val _tmpName_1: String
                            _tmpName_1 = _stmt.getText(_columnIndexArray0[1][1])
                            val _tmpUtilityType: UtilityType
                            _tmpUtilityType =
                                    LocationDao_Impl.__UtilityType_stringToEnum(_stmt.getText(_columnIndexArray0[1][3]))
                            val _tmpUnit: DeviceUnit
                            _tmpUnit =
                                    LocationDao_Impl.__DeviceUnit_stringToEnum(_stmt.getText(_columnIndexArray0[1][4]))
                            val _tmpSubscriptionKind: SubscriptionKind
                            _tmpSubscriptionKind =
                                    LocationDao_Impl.__SubscriptionKind_stringToEnum(_stmt.getText(_columnIndexArray0[1][5]))
                            val _tmpDeviceType: DeviceType
                            _tmpDeviceType =
                                    LocationDao_Impl.__DeviceType_stringToEnum(_stmt.getText(_columnIndexArray0[1][6]))
                            val _tmpDevicePlacement: DevicePlacement
                            val _tmp_1: String
                            _tmp_1 = _stmt.getText(_columnIndexArray0[1][7])
                            // DevicePlacement is matched inline on the exact stored text. Any
                            // other value, such as lower-case on_site, throws
                            // IllegalArgumentException and stops the whole query.
                            _tmpDevicePlacement = when (_tmp_1) {
                                "ON_SITE" -> DevicePlacement.ON_SITE
                                "IN_FRONT" -> DevicePlacement.IN_FRONT
                                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp_1}")
                            }
                            val _tmp_2: String?
                            if (_stmt.isNull(_columnIndexArray0[1][8])) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexArray0[1][8])
                            }
                            // createdAt must convert to a non-null Instant; otherwise the row
                            // fails with IllegalStateException, as the time zone does for
                            // locations.
                            val _tmpCreatedAt: Instant?
                            _tmpCreatedAt = InstantConverter.fromString(_tmp_2)
                            if (_tmpCreatedAt == null) {
                                error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                            }
                            _key_1 =
                                    DeviceEntity(_tmpId_1,_tmpLocationId,_tmpName_1,_tmpUtilityType,_tmpUnit,_tmpSubscriptionKind,_tmpDeviceType,_tmpDevicePlacement,_tmpCreatedAt)
                        } else {
                            _key_1 = null
                        }
                        // Subscriptions are collected only under a present device. A device seen
                        // for the first time gets an empty list before its subscription columns
                        // are checked, so a device without subscriptions still appears as a key.
                        if (_key_1 != null) {
                            val _tmpSubscriptionEntityCollection: MutableList<SubscriptionEntity>
                            if (_tmpDeviceSubscriptionsRelationCollection.containsKey(_key_1)) {
                                _tmpSubscriptionEntityCollection =
                                        _tmpDeviceSubscriptionsRelationCollection.getValue(_key_1)
                            } else {
                                _tmpSubscriptionEntityCollection = mutableListOf()
                                _tmpDeviceSubscriptionsRelationCollection.put(_key_1,
                                        _tmpSubscriptionEntityCollection)
                            }
                            // The same all-NULL test used for devices decides whether this row
                            // carries a subscription. The LEFT JOIN leaves every subscription
                            // column NULL for a device with none.
                            val _item: SubscriptionEntity?
                            if (!(_stmt.isNull(_columnIndexArray0[2][0]) &&
                                            _stmt.isNull(_columnIndexArray0[2][1]) && _stmt.isNull(_columnIndexArray0[2][2]) &&
                                            _stmt.isNull(_columnIndexArray0[2][3]) && _stmt.isNull(_columnIndexArray0[2][4]) &&
                                            _stmt.isNull(_columnIndexArray0[2][5]) && _stmt.isNull(_columnIndexArray0[2][6]) &&
                                            _stmt.isNull(_columnIndexArray0[2][7]) && _stmt.isNull(_columnIndexArray0[2][8]))) {
                                val _tmpId_2: SubscriptionId
                                _tmpId_2 = SubscriptionId(_stmt.getText(_columnIndexArray0[2][0]))
                                val _tmpDeviceId: DeviceId
                                _tmpDeviceId = DeviceId(_stmt.getText(_columnIndexArray0[2][1]))
                                val _tmpTag: String?
                                _tmpTag = _stmt.getText(_columnIndexArray0[2][2])
                                val _tmp_3: String?
                                if (_stmt.isNull(_columnIndexArray0[2][3])) {
                                    _tmp_3 = null
                                } else {
                                    _tmp_3 = _stmt.getText(_columnIndexArray0[2][3])
                                }
                                val _tmpActiveFrom: Instant?
                                _tmpActiveFrom = InstantConverter.fromString(_tmp_3)
                                // activeFrom, activeTo, validFrom and validTo are all required.
                                // Any of them that converts to null ends the query with
                                // IllegalStateException.
                                if (_tmpActiveFrom == null) {
                                    error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                                }
                                val _tmp_4: String?
                                if (_stmt.isNull(_columnIndexArray0[2][4])) {
                                    _tmp_4 = null
                                } else {
                                    _tmp_4 = _stmt.getText(_columnIndexArray0[2][4])
                                }
                                val _tmpActiveTo: Instant?
                                _tmpActiveTo = InstantConverter.fromString(_tmp_4)
                                if (_tmpActiveTo == null) {
                                    error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                                }
                                val _tmp_5: String?
                                if (_stmt.isNull(_columnIndexArray0[2][5])) {
                                    _tmp_5 = null
                                } else {
                                    _tmp_5 = _stmt.getText(_columnIndexArray0[2][5])
                                }
                                val _tmpValidFrom: Instant?
                                _tmpValidFrom = InstantConverter.fromString(_tmp_5)
                                if (_tmpValidFrom == null) {
                                    error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                                }
                                val _tmp_6: String?
                                if (_stmt.isNull(_columnIndexArray0[2][6])) {
                                    _tmp_6 = null
                                } else {
                                    _tmp_6 = _stmt.getText(_columnIndexArray0[2][6])
                                }
                                val _tmpValidTo: Instant?
                                _tmpValidTo = InstantConverter.fromString(_tmp_6)
                                if (_tmpValidTo == null) {
                                    error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                                }
                                val _tmp_7: Int
                                // isActive is stored as an integer: 0 reads as false, and any
                                // other value, such as 1 or -1, reads as true.
                                _tmp_7 = _stmt.getLong(_columnIndexArray0[2][7]).toInt()
                                val _tmpIsActive: Boolean
                                _tmpIsActive = _tmp_7 != 0
                                val _tmpProvider: String?
                                _tmpProvider = _stmt.getText(_columnIndexArray0[2][8])
                                _item =
                                        SubscriptionEntity(_tmpId_2,_tmpDeviceId,_tmpTag,_tmpActiveFrom,_tmpActiveTo,_tmpValidFrom,_tmpValidTo,_tmpIsActive,_tmpProvider)
                            } else {
                                _item = null
                            }
                            // Items are appended without checking for an equal one, so a
                            // subscription returned on two rows appears twice in its device's
                            // list.
                            if (_item != null) {
                                _tmpSubscriptionEntityCollection.add(_item)
                            }
                        }
                    }
                    // The returned map is mutable and empty when no location matched. The caller
                    // receives it as Any? and must cast it to the nested map type.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
