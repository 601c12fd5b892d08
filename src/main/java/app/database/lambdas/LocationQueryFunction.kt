/*
 * Loads locations together with their owned devices and address, using one prepared SQLite
 * statement on the connection passed to invoke, and queryIndex picks which branch runs. Branches 0
 * and 2 read only the location whose id matches the settings value stored under settingKey, and
 * return one LocationWithDevicesEntity or null. Index 1 and every other index read all locations
 * and return a list. Each branch walks its result twice. The first pass collects location ids and
 * address ids into maps, the locationDao relationship loaders are then called with those maps, and
 * the second pass builds the entities and looks up related data by key.
 */
package app.database.lambdas

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.database.legacy.entity.LocationDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationWithDevicesEntity
import com.norriria.watts.core.database.legacy.entity.OwnedDeviceEntity
import com.norriria.watts.core.database.util.ZoneIdConverter
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.HouseUsageType
import com.norriria.watts.core.type.location.LocationId
import java.time.ZoneId

/**
 * The suppression covers the argument index declared with var and the underscore-prefixed local
 * names used throughout invoke. settingKey is bound as the only query parameter. locationDao
 * supplies the two relationship loaders, while the text-to-enum converters are called on the
 * LocationDao_Impl class itself. queryIndex is read on every invoke to choose a branch.
 */
@Suppress("CanBeVal", "LocalVariableName")
class LocationQueryFunction(
    val settingKey: String,
    val locationDao: LocationDao_Impl,
    val queryIndex: Int,
) : Function1<SQLiteConnection, Any?> {
    /**
     * The declared result is Any?, so the caller must cast according to the index it chose. Index
     * 0 or 2 gives a LocationWithDevicesEntity or null, and index 1 or any other value, such as 3
     * or -1, gives a MutableList. Exceptions from prepare, column lookup, conversion or error()
     * reach the caller only after the finally block has closed the statement.
     */
    override fun invoke(_connection: SQLiteConnection): Any? = when (queryIndex) {
        0 -> {
            // The CTE selects the settings value stored under the bound key. The IN test checks
            // each location id against that set, so isDefault is 1 on a match and 0 otherwise, and
            // the WHERE keeps only matching rows. For example, with locations "a" and "b" and a
            // stored value of "b", this returns only row "b".
            val _sql: String =
                    "\n        WITH\n        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n        \n        SELECT *, location.id IN _defaultLocationId AS 'isDefault'\n        FROM location\n        WHERE id IN _defaultLocationId\n    "
            // The prepared statement holds native resources until closed, which is why everything
            // after it runs inside try with close in finally.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // SQLite parameter indexes start at 1, and the query has a single placeholder, so
                // settingKey goes to index 1 and the counter never moves.
                _stmt.bindText(_argIndex, settingKey)
                // The indexes are resolved by name once, before any row is read. A column missing
                // from the result, for example one renamed in the location table, throws here
                // rather than partway through the rows.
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
                // isDefault is not a table column. It is the alias the query adds after the
                // selected location columns.
                val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
                // Both maps are keyed by text ids read from the rows. They start empty and are
                // filled in two stages: keys in the first pass, values by the DAO loaders.
                val _collectionOwnedDevices: ArrayMap<String, MutableList<OwnedDeviceEntity>> =
                        ArrayMap<String, MutableList<OwnedDeviceEntity>>()
                val _collectionAddress: ArrayMap<String, AddressEntity?> =
                        ArrayMap<String, AddressEntity?>()
                // The first pass reads only the two key columns of each row. The other columns are
                // decoded later, once the related data is loaded.
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfId)
                    // The containsKey guard keeps an existing list when an id repeats, so every
                    // row with the same id would share one list rather than replacing it.
                    if (!_collectionOwnedDevices.containsKey(_tmpKey)) {
                        _collectionOwnedDevices.put(_tmpKey, mutableListOf<OwnedDeviceEntity>())
                    }
                    val _tmpKey_1: String = _stmt.getText(_columnIndexOfAddressId)
                    // Each address id is registered with a null placeholder. A repeated id simply
                    // overwrites null with null, so each id appears once.
                    _collectionAddress.put(_tmpKey_1, null)
                }
                // reset rewinds the statement so the same query runs again from its first row. The
                // bound key is not cleared, so the second pass applies the same filter.
                _stmt.reset()
                // Both loaders are handed the connection and the key maps before the second pass
                // starts. The lookups below read these same maps, so the lists and addresses they
                // find are whatever these calls put there.
                locationDao.fetchOwnedDevicesRelationship(_connection, _collectionOwnedDevices)
                locationDao.fetchAddressRelationship(_connection, _collectionAddress)
                val _result: LocationWithDevicesEntity?
                if (_stmt.step()) {
                    val _tmpIsDefault: Boolean
                    val _tmp: Int
                    // The WHERE clause and the selected flag use the same membership test, so any
                    // row that reaches this point has isDefault read as 1 and the flag becomes
                    // true.
                    _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
                    _tmpIsDefault = _tmp != 0
                    val _tmpLocation: LocationEntity
                    val _tmpId: LocationId
                    _tmpId = LocationId(_stmt.getText(_columnIndexOfId))
                    val _tmpAddressId: AddressId
                    _tmpAddressId = AddressId(_stmt.getText(_columnIndexOfAddressId))
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpAreaInMeter: Int?
                    if (_stmt.isNull(_columnIndexOfAreaInMeter)) {
                        _tmpAreaInMeter = null
                    } else {
                        val _tmp_1: Int
                        // toInt keeps only the low 32 bits of the stored long. For example,
                        // 4294967297 becomes 1 and 2147483648 becomes -2147483648.
                        _tmp_1 = _stmt.getLong(_columnIndexOfAreaInMeter).toInt()
                        _tmpAreaInMeter = _tmp_1
                    }
                    val _tmpNumberOfResidents: Int?
                    if (_stmt.isNull(_columnIndexOfNumberOfResidents)) {
                        _tmpNumberOfResidents = null
                    } else {
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfNumberOfResidents).toInt()
                        _tmpNumberOfResidents = _tmp_2
                    }
                    val _tmpNumberOfEVs: Int?
                    if (_stmt.isNull(_columnIndexOfNumberOfEVs)) {
                        _tmpNumberOfEVs = null
                    } else {
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfNumberOfEVs).toInt()
                        _tmpNumberOfEVs = _tmp_3
                    }
                    val _tmpPrimaryHeatingType: HeatingType?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfPrimaryHeatingType)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfPrimaryHeatingType)
                    }
                    // A NULL column stays null without reaching the converter. Any other text is
                    // passed to stringToHeatingType, and its nullable result is stored as is.
                    _tmpPrimaryHeatingType =
                            if (_tmp_4 == null) null else LocationDao_Impl.stringToHeatingType(_tmp_4)
                    val _tmpObbeLiaType: HeatingType?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfObbeLiaType)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfObbeLiaType)
                    }
                    // obbeLiaType is decoded with the same heating-type converter as
                    // primaryHeatingType, so both columns must hold text that converter accepts.
                    _tmpObbeLiaType =
                            if (_tmp_5 == null) null else LocationDao_Impl.stringToHeatingType(_tmp_5)
                    val _tmpHouseType: HouseType?
                    val _tmp_6: String
                    // houseType is read as text directly, with no isNull branch, and handed
                    // straight to stringToHouseType.
                    _tmp_6 = _stmt.getText(_columnIndexOfHouseType)
                    _tmpHouseType = LocationDao_Impl.stringToHouseType(_tmp_6)
                    val _tmpUsageType: HouseUsageType?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfUsageType)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfUsageType)
                    }
                    _tmpUsageType =
                            if (_tmp_7 == null) null else LocationDao_Impl.stringToHouseUsageType(_tmp_7)
                    val _tmpTimeZone: ZoneId?
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfTimeZone)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfTimeZone)
                    }
                    // The converter is called even when the column was NULL. Only its result is
                    // checked, so a null from either source stops the read.
                    _tmpTimeZone = ZoneIdConverter.fromString(_tmp_8)
                    if (_tmpTimeZone == null) {
                        // error() throws IllegalStateException, which ends the whole call rather
                        // than skipping this location.
                        error("Expected NON-NULL 'java.time.ZoneId', but it was NULL.")
                    }
                    // The constructor arguments are positional, so their order here must follow
                    // the LocationEntity parameter list; swapping the two heating-type values, for
                    // example, would still compile.
                    _tmpLocation =
                            LocationEntity(_tmpId, _tmpAddressId, _tmpName, _tmpAreaInMeter,
                                    _tmpNumberOfResidents, _tmpNumberOfEVs, _tmpPrimaryHeatingType,
                                    _tmpObbeLiaType, _tmpHouseType, _tmpUsageType,
                                    _tmpTimeZone)
                    val _tmpOwnedDevicesCollection: MutableList<OwnedDeviceEntity>
                    val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
                    // getValue throws NoSuchElementException when a key is absent. The first pass
                    // added a list under every id it read, so ids seen again on the rerun are
                    // found.
                    _tmpOwnedDevicesCollection = _collectionOwnedDevices.getValue(_tmpKey_2)
                    val _tmpAddress: AddressEntity?
                    val _tmpKey_3: String = _stmt.getText(_columnIndexOfAddressId)
                    // get returns null both when the loader left the placeholder null and when the
                    // id is not in the map at all. The check below cannot tell these apart.
                    _tmpAddress = _collectionAddress.get(_tmpKey_3)
                    if (_tmpAddress == null) {
                        // A location whose address is not found aborts the read with
                        // IllegalStateException, naming addressId and externalId in the message.
                        error("Relationship item 'address' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'addressId' and entityColumn named 'externalId'.")
                    }
                    _result =
                            LocationWithDevicesEntity(_tmpLocation, _tmpIsDefault,
                                    _tmpOwnedDevicesCollection, _tmpAddress)
                } else {
                    _result = null
                }
                _result
            } finally {
                // close runs on a normal return, on a null result and after any thrown error
                // alike, so the statement is released on every path.
                _stmt.close()
            }
        }
        // This branch runs the same CTE without the WHERE clause, so it returns every location and
        // flags only the matching one as default.
        1 -> {
            // For example, with locations a, b and c and a stored value of "b", this returns three
            // rows whose isDefault values are 0, 1 and 0. If settings has no row for the key,
            // every flag is 0.
            val _sql_1: String =
                    "\n        WITH\n        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n        \n        SELECT *, location.id IN _defaultLocationId AS 'isDefault'\n        FROM location\n    "
            val _stmt_1: SQLiteStatement = _connection.prepare(_sql_1)
            try {
                var _argIndex_1: Int = 1
                // The placeholder inside the CTE still needs settingKey even though no rows are
                // filtered, because it decides each row's isDefault value.
                _stmt_1.bindText(_argIndex_1, settingKey)
                val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt_1, "id")
                val _columnIndexOfAddressId_1: Int = getColumnIndexOrThrow(_stmt_1, "addressId")
                val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt_1, "name")
                val _columnIndexOfAreaInMeter_1: Int = getColumnIndexOrThrow(_stmt_1,
                        "areaInMeter")
                val _columnIndexOfNumberOfResidents_1: Int = getColumnIndexOrThrow(_stmt_1,
                        "numberOfResidents")
                val _columnIndexOfNumberOfEVs_1: Int = getColumnIndexOrThrow(_stmt_1,
                        "numberOfEVs")
                val _columnIndexOfPrimaryHeatingType_1: Int = getColumnIndexOrThrow(_stmt_1,
                        "primaryHeatingType")
                val _columnIndexOfObbeLiaType_1: Int = getColumnIndexOrThrow(_stmt_1,
                        "obbeLiaType")
                val _columnIndexOfHouseType_1: Int = getColumnIndexOrThrow(_stmt_1, "houseType")
                val _columnIndexOfUsageType_1: Int = getColumnIndexOrThrow(_stmt_1, "usageType")
                val _columnIndexOfTimeZone_1: Int = getColumnIndexOrThrow(_stmt_1, "timeZone")
                val _columnIndexOfIsDefault_1: Int = getColumnIndexOrThrow(_stmt_1, "isDefault")
                // These maps collect keys from every location row, so each loader receives all ids
                // in a single call rather than one call per location.
                val _collectionOwnedDevices_1: ArrayMap<String, MutableList<OwnedDeviceEntity>> =
                        ArrayMap<String, MutableList<OwnedDeviceEntity>>()
                val _collectionAddress_1: ArrayMap<String, AddressEntity?> =
                        ArrayMap<String, AddressEntity?>()
                // The key pass visits every row of the table, and the build pass below visits them
                // again in the same statement.
                while (_stmt_1.step()) {
                    val _tmpKey_4: String = _stmt_1.getText(_columnIndexOfId_1)
                    if (!_collectionOwnedDevices_1.containsKey(_tmpKey_4)) {
                        _collectionOwnedDevices_1.put(_tmpKey_4,
                                mutableListOf<OwnedDeviceEntity>())
                    }
                    val _tmpKey_5: String = _stmt_1.getText(_columnIndexOfAddressId_1)
                    _collectionAddress_1.put(_tmpKey_5, null)
                }
                // The rewind comes before the loaders run. The loaders receive the connection, not
                // this statement, so the cursor position does not affect them.
                _stmt_1.reset()
                locationDao.fetchOwnedDevicesRelationship(_connection, _collectionOwnedDevices_1)
                locationDao.fetchAddressRelationship(_connection, _collectionAddress_1)
                val _result_1: MutableList<LocationWithDevicesEntity>
                // The list starts empty, so an empty location table produces an empty list rather
                // than null.
                _result_1 = mutableListOf<LocationWithDevicesEntity>()
                // One item is added per row, in the order SQLite returns them. The query has no
                // ORDER BY, so callers should not rely on any particular order.
                while (_stmt_1.step()) {
                    val _item: LocationWithDevicesEntity
                    val _tmpIsDefault_1: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt_1.getLong(_columnIndexOfIsDefault_1).toInt()
                    // Here the flag varies by row, because no WHERE clause ties it to membership.
                    // At most the rows whose id equals the stored value get true.
                    _tmpIsDefault_1 = _tmp_9 != 0
                    val _tmpLocation_1: LocationEntity
                    val _tmpId_1: LocationId
                    _tmpId_1 = LocationId(_stmt_1.getText(_columnIndexOfId_1))
                    val _tmpAddressId_1: AddressId
                    _tmpAddressId_1 = AddressId(_stmt_1.getText(_columnIndexOfAddressId_1))
                    val _tmpName_1: String
                    _tmpName_1 = _stmt_1.getText(_columnIndexOfName_1)
                    val _tmpAreaInMeter_1: Int?
                    if (_stmt_1.isNull(_columnIndexOfAreaInMeter_1)) {
                        _tmpAreaInMeter_1 = null
                    } else {
                        val _tmp_10: Int
                        // A stored area that fits in an Int, such as 120, passes through
                        // unchanged. Only values beyond the Int range wrap.
                        _tmp_10 = _stmt_1.getLong(_columnIndexOfAreaInMeter_1).toInt()
                        _tmpAreaInMeter_1 = _tmp_10
                    }
                    val _tmpNumberOfResidents_1: Int?
                    if (_stmt_1.isNull(_columnIndexOfNumberOfResidents_1)) {
                        _tmpNumberOfResidents_1 = null
                    } else {
                        val _tmp_11: Int
                        _tmp_11 = _stmt_1.getLong(_columnIndexOfNumberOfResidents_1).toInt()
                        _tmpNumberOfResidents_1 = _tmp_11
                    }
                    val _tmpNumberOfEVs_1: Int?
                    if (_stmt_1.isNull(_columnIndexOfNumberOfEVs_1)) {
                        _tmpNumberOfEVs_1 = null
                    } else {
                        val _tmp_12: Int
                        _tmp_12 = _stmt_1.getLong(_columnIndexOfNumberOfEVs_1).toInt()
                        _tmpNumberOfEVs_1 = _tmp_12
                    }
                    val _tmpPrimaryHeatingType_1: HeatingType?
                    val _tmp_13: String?
                    if (_stmt_1.isNull(_columnIndexOfPrimaryHeatingType_1)) {
                        _tmp_13 = null
                    } else {
                        _tmp_13 = _stmt_1.getText(_columnIndexOfPrimaryHeatingType_1)
                    }
                    _tmpPrimaryHeatingType_1 =
                            if (_tmp_13 == null) null else LocationDao_Impl.stringToHeatingType(_tmp_13)
                    val _tmpObbeLiaType_1: HeatingType?
                    val _tmp_14: String?
                    if (_stmt_1.isNull(_columnIndexOfObbeLiaType_1)) {
                        _tmp_14 = null
                    } else {
                        _tmp_14 = _stmt_1.getText(_columnIndexOfObbeLiaType_1)
                    }
                    _tmpObbeLiaType_1 =
                            if (_tmp_14 == null) null else LocationDao_Impl.stringToHeatingType(_tmp_14)
                    val _tmpHouseType_1: HouseType?
                    val _tmp_15: String
                    _tmp_15 = _stmt_1.getText(_columnIndexOfHouseType_1)
                    _tmpHouseType_1 = LocationDao_Impl.stringToHouseType(_tmp_15)
                    val _tmpUsageType_1: HouseUsageType?
                    val _tmp_16: String?
                    if (_stmt_1.isNull(_columnIndexOfUsageType_1)) {
                        _tmp_16 = null
                    } else {
                        _tmp_16 = _stmt_1.getText(_columnIndexOfUsageType_1)
                    }
                    _tmpUsageType_1 =
                            if (_tmp_16 == null) null else LocationDao_Impl.stringToHouseUsageType(_tmp_16)
                    val _tmpTimeZone_1: ZoneId?
                    val _tmp_17: String?
                    if (_stmt_1.isNull(_columnIndexOfTimeZone_1)) {
                        _tmp_17 = null
                    } else {
                        _tmp_17 = _stmt_1.getText(_columnIndexOfTimeZone_1)
                    }
                    // A NULL or unconvertible timeZone on any single row makes the whole list call
                    // fail, discarding items already built.
                    _tmpTimeZone_1 = ZoneIdConverter.fromString(_tmp_17)
                    if (_tmpTimeZone_1 == null) {
                        error("Expected NON-NULL 'java.time.ZoneId', but it was NULL.")
                    }
                    _tmpLocation_1 =
                            LocationEntity(_tmpId_1, _tmpAddressId_1, _tmpName_1,
                                    _tmpAreaInMeter_1, _tmpNumberOfResidents_1, _tmpNumberOfEVs_1,
                                    _tmpPrimaryHeatingType_1, _tmpObbeLiaType_1,
                                    _tmpHouseType_1, _tmpUsageType_1, _tmpTimeZone_1)
                    val _tmpOwnedDevicesCollection_1: MutableList<OwnedDeviceEntity>
                    val _tmpKey_6: String = _stmt_1.getText(_columnIndexOfId_1)
                    // Each item gets the list instance the loader filled, not a copy, so rows that
                    // share an id would also share the list.
                    _tmpOwnedDevicesCollection_1 = _collectionOwnedDevices_1.getValue(_tmpKey_6)
                    val _tmpAddress_1: AddressEntity?
                    val _tmpKey_7: String = _stmt_1.getText(_columnIndexOfAddressId_1)
                    // The address is looked up by the row's addressId text. Several locations with
                    // the same addressId all receive whatever the loader stored under that one
                    // key.
                    _tmpAddress_1 = _collectionAddress_1.get(_tmpKey_7)
                    if (_tmpAddress_1 == null) {
                        error("Relationship item 'address' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'addressId' and entityColumn named 'externalId'.")
                    }
                    _item =
                            LocationWithDevicesEntity(_tmpLocation_1, _tmpIsDefault_1,
                                    _tmpOwnedDevicesCollection_1, _tmpAddress_1)
                    // An item is added only after every required field and relationship has passed
                    // its check. A failure partway through loses the whole list, because the
                    // exception leaves before the return.
                    _result_1.add(_item)
                }
                _result_1
            } finally {
                // The statement is closed after the list is complete or after the first failing
                // row, whichever comes first.
                _stmt_1.close()
            }
        }
        // Index 2 runs the same filtered query and builds the same single nullable result as index
        // 0, so both indexes behave alike.
        2 -> {
            val _sql_2: String =
                    "\n        WITH\n        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n        \n        SELECT *, location.id IN _defaultLocationId AS 'isDefault'\n        FROM location\n        WHERE id IN _defaultLocationId\n    "
            val _stmt_2: SQLiteStatement = _connection.prepare(_sql_2)
            try {
                var _argIndex_2: Int = 1
                // The key is bound again here because this branch prepares a statement of its own;
                // nothing is shared with other branches or earlier calls.
                _stmt_2.bindText(_argIndex_2, settingKey)
                val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt_2, "id")
                val _columnIndexOfAddressId_2: Int = getColumnIndexOrThrow(_stmt_2, "addressId")
                val _columnIndexOfName_2: Int = getColumnIndexOrThrow(_stmt_2, "name")
                val _columnIndexOfAreaInMeter_2: Int = getColumnIndexOrThrow(_stmt_2,
                        "areaInMeter")
                val _columnIndexOfNumberOfResidents_2: Int = getColumnIndexOrThrow(_stmt_2,
                        "numberOfResidents")
                val _columnIndexOfNumberOfEVs_2: Int = getColumnIndexOrThrow(_stmt_2,
                        "numberOfEVs")
                val _columnIndexOfPrimaryHeatingType_2: Int = getColumnIndexOrThrow(_stmt_2,
                        "primaryHeatingType")
                val _columnIndexOfObbeLiaType_2: Int = getColumnIndexOrThrow(_stmt_2,
                        "obbeLiaType")
                val _columnIndexOfHouseType_2: Int = getColumnIndexOrThrow(_stmt_2, "houseType")
                val _columnIndexOfUsageType_2: Int = getColumnIndexOrThrow(_stmt_2, "usageType")
                val _columnIndexOfTimeZone_2: Int = getColumnIndexOrThrow(_stmt_2, "timeZone")
                val _columnIndexOfIsDefault_2: Int = getColumnIndexOrThrow(_stmt_2, "isDefault")
                val _collectionOwnedDevices_2: ArrayMap<String, MutableList<OwnedDeviceEntity>> =
                        ArrayMap<String, MutableList<OwnedDeviceEntity>>()
                val _collectionAddress_2: ArrayMap<String, AddressEntity?> =
                        ArrayMap<String, AddressEntity?>()
                // Even though at most the first row is used later, this pass reads every matching
                // row, so keys from extra matches are also sent to the loaders.
                while (_stmt_2.step()) {
                    val _tmpKey_8: String = _stmt_2.getText(_columnIndexOfId_2)
                    if (!_collectionOwnedDevices_2.containsKey(_tmpKey_8)) {
                        _collectionOwnedDevices_2.put(_tmpKey_8, mutableListOf<OwnedDeviceEntity>())
                    }
                    val _tmpKey_9: String = _stmt_2.getText(_columnIndexOfAddressId_2)
                    _collectionAddress_2.put(_tmpKey_9, null)
                }
                // Without this rewind the step below would continue past the last row and report
                // no data, making the result null even when a location matched.
                _stmt_2.reset()
                locationDao.fetchOwnedDevicesRelationship(_connection, _collectionOwnedDevices_2)
                locationDao.fetchAddressRelationship(_connection, _collectionAddress_2)
                val _result_2: LocationWithDevicesEntity?
                if (_stmt_2.step()) {
                    val _tmpIsDefault_2: Boolean
                    val _tmp_18: Int
                    // The flag comes from the same IN test as the WHERE filter, so it is true for
                    // any row read here.
                    _tmp_18 = _stmt_2.getLong(_columnIndexOfIsDefault_2).toInt()
                    _tmpIsDefault_2 = _tmp_18 != 0
                    val _tmpLocation_2: LocationEntity
                    val _tmpId_2: LocationId
                    _tmpId_2 = LocationId(_stmt_2.getText(_columnIndexOfId_2))
                    val _tmpAddressId_2: AddressId
                    _tmpAddressId_2 = AddressId(_stmt_2.getText(_columnIndexOfAddressId_2))
                    val _tmpName_2: String
                    _tmpName_2 = _stmt_2.getText(_columnIndexOfName_2)
                    val _tmpAreaInMeter_2: Int?
                    if (_stmt_2.isNull(_columnIndexOfAreaInMeter_2)) {
                        _tmpAreaInMeter_2 = null
                    } else {
                        val _tmp_19: Int
                        // The number of residents and the number of EVs below use the same NULL
                        // check and Int narrowing as this area column.
                        _tmp_19 = _stmt_2.getLong(_columnIndexOfAreaInMeter_2).toInt()
                        _tmpAreaInMeter_2 = _tmp_19
                    }
                    val _tmpNumberOfResidents_2: Int?
                    if (_stmt_2.isNull(_columnIndexOfNumberOfResidents_2)) {
                        _tmpNumberOfResidents_2 = null
                    } else {
                        val _tmp_20: Int
                        _tmp_20 = _stmt_2.getLong(_columnIndexOfNumberOfResidents_2).toInt()
                        _tmpNumberOfResidents_2 = _tmp_20
                    }
                    val _tmpNumberOfEVs_2: Int?
                    if (_stmt_2.isNull(_columnIndexOfNumberOfEVs_2)) {
                        _tmpNumberOfEVs_2 = null
                    } else {
                        val _tmp_21: Int
                        _tmp_21 = _stmt_2.getLong(_columnIndexOfNumberOfEVs_2).toInt()
                        _tmpNumberOfEVs_2 = _tmp_21
                    }
                    val _tmpPrimaryHeatingType_2: HeatingType?
                    val _tmp_22: String?
                    if (_stmt_2.isNull(_columnIndexOfPrimaryHeatingType_2)) {
                        _tmp_22 = null
                    } else {
                        _tmp_22 = _stmt_2.getText(_columnIndexOfPrimaryHeatingType_2)
                    }
                    _tmpPrimaryHeatingType_2 =
                            if (_tmp_22 == null) null else LocationDao_Impl.stringToHeatingType(_tmp_22)
                    val _tmpObbeLiaType_2: HeatingType?
                    val _tmp_23: String?
                    if (_stmt_2.isNull(_columnIndexOfObbeLiaType_2)) {
                        _tmp_23 = null
                    } else {
                        _tmp_23 = _stmt_2.getText(_columnIndexOfObbeLiaType_2)
                    }
                    _tmpObbeLiaType_2 =
                            if (_tmp_23 == null) null else LocationDao_Impl.stringToHeatingType(_tmp_23)
                    val _tmpHouseType_2: HouseType?
                    val _tmp_24: String
                    _tmp_24 = _stmt_2.getText(_columnIndexOfHouseType_2)
                    _tmpHouseType_2 = LocationDao_Impl.stringToHouseType(_tmp_24)
                    val _tmpUsageType_2: HouseUsageType?
                    val _tmp_25: String?
                    if (_stmt_2.isNull(_columnIndexOfUsageType_2)) {
                        _tmp_25 = null
                    } else {
                        _tmp_25 = _stmt_2.getText(_columnIndexOfUsageType_2)
                    }
                    _tmpUsageType_2 =
                            if (_tmp_25 == null) null else LocationDao_Impl.stringToHouseUsageType(_tmp_25)
                    val _tmpTimeZone_2: ZoneId?
                    val _tmp_26: String?
                    if (_stmt_2.isNull(_columnIndexOfTimeZone_2)) {
                        _tmp_26 = null
                    } else {
                        _tmp_26 = _stmt_2.getText(_columnIndexOfTimeZone_2)
                    }
                    // The null string from an empty timeZone column goes to fromString. Whether
                    // that yields null is decided by the converter, and null is rejected just
                    // below.
                    _tmpTimeZone_2 = ZoneIdConverter.fromString(_tmp_26)
                    if (_tmpTimeZone_2 == null) {
                        error("Expected NON-NULL 'java.time.ZoneId', but it was NULL.")
                    }
                    _tmpLocation_2 =
                            LocationEntity(_tmpId_2, _tmpAddressId_2, _tmpName_2,
                                    _tmpAreaInMeter_2, _tmpNumberOfResidents_2, _tmpNumberOfEVs_2,
                                    _tmpPrimaryHeatingType_2, _tmpObbeLiaType_2,
                                    _tmpHouseType_2, _tmpUsageType_2, _tmpTimeZone_2)
                    val _tmpOwnedDevicesCollection_2: MutableList<OwnedDeviceEntity>
                    val _tmpKey_10: String = _stmt_2.getText(_columnIndexOfId_2)
                    // The key is read again from the current row, not from the first pass, so it
                    // is the id of the row being built.
                    _tmpOwnedDevicesCollection_2 = _collectionOwnedDevices_2.getValue(_tmpKey_10)
                    val _tmpAddress_2: AddressEntity?
                    val _tmpKey_11: String = _stmt_2.getText(_columnIndexOfAddressId_2)
                    _tmpAddress_2 = _collectionAddress_2.get(_tmpKey_11)
                    if (_tmpAddress_2 == null) {
                        // A missing address raises the error even though this branch could
                        // otherwise return null. An empty result returns null, but an unresolved
                        // address throws.
                        error("Relationship item 'address' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'addressId' and entityColumn named 'externalId'.")
                    }
                    _result_2 =
                            LocationWithDevicesEntity(_tmpLocation_2, _tmpIsDefault_2,
                                    _tmpOwnedDevicesCollection_2, _tmpAddress_2)
                } else {
                    _result_2 = null
                }
                // The result is either the entity built from the first matching row or null when
                // no row matched.
                _result_2
            } finally {
                _stmt_2.close()
            }
        }
        else -> {
            // This branch handles every index other than 0, 1 and 2, and it repeats branch 1's
            // unfiltered query and list result.
            val _sql_3: String =
                    "\n        WITH\n        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n        \n        SELECT *, location.id IN _defaultLocationId AS 'isDefault'\n        FROM location\n    "
            val _stmt_3: SQLiteStatement = _connection.prepare(_sql_3)
            try {
                var _argIndex_3: Int = 1
                _stmt_3.bindText(_argIndex_3, settingKey)
                val _columnIndexOfId_3: Int = getColumnIndexOrThrow(_stmt_3, "id")
                val _columnIndexOfAddressId_3: Int = getColumnIndexOrThrow(_stmt_3, "addressId")
                val _columnIndexOfName_3: Int = getColumnIndexOrThrow(_stmt_3, "name")
                val _columnIndexOfAreaInMeter_3: Int = getColumnIndexOrThrow(_stmt_3,
                        "areaInMeter")
                val _columnIndexOfNumberOfResidents_3: Int = getColumnIndexOrThrow(_stmt_3,
                        "numberOfResidents")
                val _columnIndexOfNumberOfEVs_3: Int = getColumnIndexOrThrow(_stmt_3,
                        "numberOfEVs")
                val _columnIndexOfPrimaryHeatingType_3: Int = getColumnIndexOrThrow(_stmt_3,
                        "primaryHeatingType")
                val _columnIndexOfObbeLiaType_3: Int = getColumnIndexOrThrow(_stmt_3,
                        "obbeLiaType")
                val _columnIndexOfHouseType_3: Int = getColumnIndexOrThrow(_stmt_3, "houseType")
                val _columnIndexOfUsageType_3: Int = getColumnIndexOrThrow(_stmt_3, "usageType")
                val _columnIndexOfTimeZone_3: Int = getColumnIndexOrThrow(_stmt_3, "timeZone")
                val _columnIndexOfIsDefault_3: Int = getColumnIndexOrThrow(_stmt_3, "isDefault")
                val _collectionOwnedDevices_3: ArrayMap<String, MutableList<OwnedDeviceEntity>> =
                        ArrayMap<String, MutableList<OwnedDeviceEntity>>()
                val _collectionAddress_3: ArrayMap<String, AddressEntity?> =
                        ArrayMap<String, AddressEntity?>()
                // The key maps are local to this call, so nothing loaded for one invoke carries
                // over to the next.
                while (_stmt_3.step()) {
                    val _tmpKey_12: String = _stmt_3.getText(_columnIndexOfId_3)
                    if (!_collectionOwnedDevices_3.containsKey(_tmpKey_12)) {
                        _collectionOwnedDevices_3.put(_tmpKey_12, mutableListOf<OwnedDeviceEntity>())
                    }
                    val _tmpKey_13: String = _stmt_3.getText(_columnIndexOfAddressId_3)
                    _collectionAddress_3.put(_tmpKey_13, null)
                }
                _stmt_3.reset()
                // The owned-devices loader runs before the address loader. The two fill separate
                // maps, and both finish before any entity is built.
                locationDao.fetchOwnedDevicesRelationship(_connection, _collectionOwnedDevices_3)
                locationDao.fetchAddressRelationship(_connection, _collectionAddress_3)
                val _result_3: MutableList<LocationWithDevicesEntity>
                _result_3 = mutableListOf<LocationWithDevicesEntity>()
                while (_stmt_3.step()) {
                    val _item_1: LocationWithDevicesEntity
                    val _tmpIsDefault_3: Boolean
                    val _tmp_27: Int
                    // The flag is 1 only for the row whose id equals the stored settings value. A
                    // row with no match, or any row when settings has no value for the key, reads
                    // as 0 and becomes false.
                    _tmp_27 = _stmt_3.getLong(_columnIndexOfIsDefault_3).toInt()
                    _tmpIsDefault_3 = _tmp_27 != 0
                    val _tmpLocation_3: LocationEntity
                    val _tmpId_3: LocationId
                    _tmpId_3 = LocationId(_stmt_3.getText(_columnIndexOfId_3))
                    val _tmpAddressId_3: AddressId
                    _tmpAddressId_3 = AddressId(_stmt_3.getText(_columnIndexOfAddressId_3))
                    val _tmpName_3: String
                    _tmpName_3 = _stmt_3.getText(_columnIndexOfName_3)
                    val _tmpAreaInMeter_3: Int?
                    if (_stmt_3.isNull(_columnIndexOfAreaInMeter_3)) {
                        _tmpAreaInMeter_3 = null
                    } else {
                        val _tmp_28: Int
                        // A negative stored area such as -5 is kept as -5, since toInt only drops
                        // high bits.
                        _tmp_28 = _stmt_3.getLong(_columnIndexOfAreaInMeter_3).toInt()
                        _tmpAreaInMeter_3 = _tmp_28
                    }
                    val _tmpNumberOfResidents_3: Int?
                    if (_stmt_3.isNull(_columnIndexOfNumberOfResidents_3)) {
                        _tmpNumberOfResidents_3 = null
                    } else {
                        val _tmp_29: Int
                        _tmp_29 = _stmt_3.getLong(_columnIndexOfNumberOfResidents_3).toInt()
                        _tmpNumberOfResidents_3 = _tmp_29
                    }
                    val _tmpNumberOfEVs_3: Int?
                    if (_stmt_3.isNull(_columnIndexOfNumberOfEVs_3)) {
                        _tmpNumberOfEVs_3 = null
                    } else {
                        val _tmp_30: Int
                        _tmp_30 = _stmt_3.getLong(_columnIndexOfNumberOfEVs_3).toInt()
                        _tmpNumberOfEVs_3 = _tmp_30
                    }
                    val _tmpPrimaryHeatingType_3: HeatingType?
                    val _tmp_31: String?
                    if (_stmt_3.isNull(_columnIndexOfPrimaryHeatingType_3)) {
                        _tmp_31 = null
                    } else {
                        _tmp_31 = _stmt_3.getText(_columnIndexOfPrimaryHeatingType_3)
                    }
                    _tmpPrimaryHeatingType_3 =
                            if (_tmp_31 == null) null else LocationDao_Impl.stringToHeatingType(_tmp_31)
                    val _tmpObbeLiaType_3: HeatingType?
                    val _tmp_32: String?
                    if (_stmt_3.isNull(_columnIndexOfObbeLiaType_3)) {
                        _tmp_32 = null
                    } else {
                        _tmp_32 = _stmt_3.getText(_columnIndexOfObbeLiaType_3)
                    }
                    _tmpObbeLiaType_3 =
                            if (_tmp_32 == null) null else LocationDao_Impl.stringToHeatingType(_tmp_32)
                    val _tmpHouseType_3: HouseType?
                    val _tmp_33: String
                    _tmp_33 = _stmt_3.getText(_columnIndexOfHouseType_3)
                    // The house type conversion result is stored even if the converter returns
                    // null, because HouseType is declared nullable here.
                    _tmpHouseType_3 = LocationDao_Impl.stringToHouseType(_tmp_33)
                    val _tmpUsageType_3: HouseUsageType?
                    val _tmp_34: String?
                    if (_stmt_3.isNull(_columnIndexOfUsageType_3)) {
                        _tmp_34 = null
                    } else {
                        _tmp_34 = _stmt_3.getText(_columnIndexOfUsageType_3)
                    }
                    _tmpUsageType_3 =
                            if (_tmp_34 == null) null else LocationDao_Impl.stringToHouseUsageType(_tmp_34)
                    val _tmpTimeZone_3: ZoneId?
                    val _tmp_35: String?
                    if (_stmt_3.isNull(_columnIndexOfTimeZone_3)) {
                        _tmp_35 = null
                    } else {
                        _tmp_35 = _stmt_3.getText(_columnIndexOfTimeZone_3)
                    }
                    // Unlike the nullable enum columns above, a time zone is required, so the
                    // converted value is checked instead of being stored as null.
                    _tmpTimeZone_3 = ZoneIdConverter.fromString(_tmp_35)
                    if (_tmpTimeZone_3 == null) {
                        error("Expected NON-NULL 'java.time.ZoneId', but it was NULL.")
                    }
                    _tmpLocation_3 =
                            LocationEntity(_tmpId_3, _tmpAddressId_3, _tmpName_3,
                                    _tmpAreaInMeter_3, _tmpNumberOfResidents_3, _tmpNumberOfEVs_3,
                                    _tmpPrimaryHeatingType_3, _tmpObbeLiaType_3,
                                    _tmpHouseType_3, _tmpUsageType_3, _tmpTimeZone_3)
                    val _tmpOwnedDevicesCollection_3: MutableList<OwnedDeviceEntity>
                    val _tmpKey_14: String = _stmt_3.getText(_columnIndexOfId_3)
                    // The owned-device list comes from the map filled by
                    // fetchOwnedDevicesRelationship. If that loader added nothing for this id, the
                    // list is the empty one created in the first pass.
                    _tmpOwnedDevicesCollection_3 = _collectionOwnedDevices_3.getValue(_tmpKey_14)
                    val _tmpAddress_3: AddressEntity?
                    val _tmpKey_15: String = _stmt_3.getText(_columnIndexOfAddressId_3)
                    _tmpAddress_3 = _collectionAddress_3.get(_tmpKey_15)
                    if (_tmpAddress_3 == null) {
                        // The error text names the relationship columns, which helps trace which
                        // address id had no match.
                        error("Relationship item 'address' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'addressId' and entityColumn named 'externalId'.")
                    }
                    _item_1 =
                            LocationWithDevicesEntity(_tmpLocation_3, _tmpIsDefault_3,
                                    _tmpOwnedDevicesCollection_3, _tmpAddress_3)
                    _result_3.add(_item_1)
                }
                // The completed list is returned from inside try, and the finally block still
                // closes the statement before the caller receives it.
                _result_3
            } finally {
                _stmt_3.close()
            }
        }
    }
}
