/*
 * Loads every location that has a device subscribed with one provider, optionally limited to
 * active subscriptions. Each location is paired with its device list, its address, and whether it
 * is the default location named in settings. One prepared statement is stepped twice. The first
 * pass only gathers location ids and address ids as map keys; the statement is then rewound and
 * the DAO relationship fetchers get those maps. The second pass builds each result from the row
 * plus the map entries. Both caseIndex branches do the same work, so any change must be made in
 * both.
 */
package app.database.lambdas

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.LocationDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationWithDevicesEntity
import com.norriria.watts.core.database.util.ZoneIdConverter
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.HouseUsageType
import com.norriria.watts.core.type.location.LocationId
import java.time.ZoneId

class LocationsWithDevicesQuery(
    val settingsKey: String,
    val dao: LocationDao_Impl,
    val provider: SubscriptionProvider,
    val activeOnly: Boolean,
    val caseIndex: Int
) : Function1<SQLiteConnection, List<LocationWithDevicesEntity>> {
    /**
     * Returns an empty list when no rows match. A missing column, an unconvertible time zone or a
     * missing address throws, and the statement is closed in every case.
     */
    @Suppress("ktlint:standard:property-naming")
    override fun invoke(_connection: SQLiteConnection): List<LocationWithDevicesEntity> {
        // caseIndex 0 runs this branch; any other value runs the else branch, whose SQL differs
        // only in the letter case of the AS keyword.
        when (caseIndex) {
            0 -> {
                // The WITH clause selects the settings value stored under parameter 1, and l.id IN
                // that set yields 1 or 0 as isDefault. Joining devices and subscriptions gives one
                // row per subscribed device, so a location with three subscribed devices appears
                // three times until DISTINCT folds the identical rows into one.
                val _sql: String = "\n        WITH\n        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n        \n        SELECT DISTINCT l.*, l.id IN _defaultLocationId as 'isDefault'\n        FROM location l\n        INNER JOIN devices d ON l.id = d.locationId\n        INNER JOIN subscriptions s ON d.deviceId = s.deviceId\n        WHERE s.provider = ? AND (isActive = ? OR 0 = ?)\n    "
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, settingsKey)
                    _argIndex = 2
                    // The provider is bound as the text from subscriptionProviderToString, so the
                    // WHERE clause compares against that text form.
                    _stmt.bindText(_argIndex, LocationDao_Impl.subscriptionProviderToString(provider))
                    _argIndex = 3
                    // Parameters 3 and 4 both carry activeOnly as 1 or 0. With true the filter
                    // reads isActive = 1 OR 0 = 1, keeping only active subscriptions. With false
                    // it reads isActive = 0 OR 0 = 0, where the second test always holds, so every
                    // subscription passes.
                    val _tmp: Int = if (activeOnly) 1 else 0
                    _stmt.bindLong(_argIndex, _tmp.toLong())
                    _argIndex = 4
                    val _tmp_1: Int = if (activeOnly) 1 else 0
                    _stmt.bindLong(_argIndex, _tmp_1.toLong())
                    // Column positions are resolved once, before stepping. getColumnIndexOrThrow
                    // throws if the result lacks a named column, so a renamed location column
                    // fails here rather than partway through a row.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfAddressId: Int = getColumnIndexOrThrow(_stmt, "addressId")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfAreaInMeter: Int = getColumnIndexOrThrow(_stmt, "areaInMeter")
                    val _columnIndexOfNumberOfResidents: Int = getColumnIndexOrThrow(_stmt, "numberOfResidents")
                    val _columnIndexOfNumberOfEVs: Int = getColumnIndexOrThrow(_stmt, "numberOfEVs")
                    val _columnIndexOfPrimaryHeatingType: Int = getColumnIndexOrThrow(_stmt, "primaryHeatingType")
                    val _columnIndexOfObbeLiaType: Int = getColumnIndexOrThrow(_stmt, "obbeLiaType")
                    val _columnIndexOfHouseType: Int = getColumnIndexOrThrow(_stmt, "houseType")
                    val _columnIndexOfUsageType: Int = getColumnIndexOrThrow(_stmt, "usageType")
                    val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
                    val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
                    // Both maps are keyed during the first pass: each location id maps to a device
                    // list that starts empty, and each address id maps to a null placeholder that
                    // the second pass requires to be non-null after the fetch.
                    val _collectionDevices: ArrayMap<String, ArrayList<DeviceEntity>> = ArrayMap<String, ArrayList<DeviceEntity>>()
                    val _collectionAddress: ArrayMap<String, AddressEntity?> = ArrayMap<String, AddressEntity?>()
                    while (_stmt.step()) {
                        val _key: String = _stmt.getText(_columnIndexOfId)
                        // The containsKey check keeps the existing list when an id shows up on
                        // more than one row, so repeated ids share a single list.
                        if (!_collectionDevices.containsKey(_key)) {
                            _collectionDevices.put(_key, arrayListOf<DeviceEntity>())
                        }
                        val _key_1: String = _stmt.getText(_columnIndexOfAddressId)
                        // Putting null again for a repeated address id is harmless, since the
                        // value at this point is still only the placeholder.
                        _collectionAddress.put(_key_1, null)
                    }
                    // reset rewinds the statement so the next loop replays the same result rows.
                    // The values bound above stay in place, so nothing is rebound.
                    _stmt.reset()
                    // Both fetchers receive the key maps between the passes, before any entity is
                    // built; the second loop reads the maps as they stand after these two calls.
                    dao.__fetchRelationshipdevicesAscomNorririaWattsCoreDatabaseLegacyEntityDeviceEntityAscomNorririaWattsCoreTypeDeviceDeviceId(_connection, _collectionDevices)
                    dao.__fetchRelationshipaddressAscomNorririaWattsCoreDatabaseEntityLocationAddressEntity(_connection, _collectionAddress)
                    val _result: MutableList<LocationWithDevicesEntity> = mutableListOf<LocationWithDevicesEntity>()
                    while (_stmt.step()) {
                        val _item: LocationWithDevicesEntity
                        val _tmpIsDefault: Boolean
                        val _tmp_2: Int
                        // isDefault arrives as an integer, and any non-zero value, normally 1 from
                        // the IN test, becomes true.
                        _tmp_2 = _stmt.getLong(_columnIndexOfIsDefault).toInt()
                        _tmpIsDefault = _tmp_2 != 0
                        val _tmpLocation: LocationEntity
                        val _tmpId: LocationId
                        _tmpId = LocationId(_stmt.getText(_columnIndexOfId))
                        val _tmpAddressId: AddressId
                        _tmpAddressId = AddressId(_stmt.getText(_columnIndexOfAddressId))
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        // Optional integer columns are checked with isNull first, so SQL NULL
                        // stays null instead of becoming 0. Stored values go through toInt, which
                        // keeps only the low 32 bits, e.g. 4294967297 becomes 1.
                        val _tmpAreaInMeter: Int?
                        if (_stmt.isNull(_columnIndexOfAreaInMeter)) {
                            _tmpAreaInMeter = null
                        } else {
                            _tmpAreaInMeter = _stmt.getLong(_columnIndexOfAreaInMeter).toInt()
                        }
                        val _tmpNumberOfResidents: Int?
                        if (_stmt.isNull(_columnIndexOfNumberOfResidents)) {
                            _tmpNumberOfResidents = null
                        } else {
                            _tmpNumberOfResidents = _stmt.getLong(_columnIndexOfNumberOfResidents).toInt()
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
                            // Heating types are stored as text and mapped back through
                            // stringToHeatingType; both heating columns use this same converter.
                            _tmpPrimaryHeatingType = LocationDao_Impl.stringToHeatingType(_stmt.getText(_columnIndexOfPrimaryHeatingType))
                        }
                        val _tmpObbeLiaType: HeatingType?
                        if (_stmt.isNull(_columnIndexOfObbeLiaType)) {
                            _tmpObbeLiaType = null
                        } else {
                            _tmpObbeLiaType = LocationDao_Impl.stringToHeatingType(_stmt.getText(_columnIndexOfObbeLiaType))
                        }
                        val _tmpHouseType: HouseType
                        // houseType is treated as required: it is read and converted directly,
                        // with no null branch.
                        _tmpHouseType = LocationDao_Impl.stringToHouseType(_stmt.getText(_columnIndexOfHouseType))
                        val _tmpUsageType: HouseUsageType?
                        if (_stmt.isNull(_columnIndexOfUsageType)) {
                            _tmpUsageType = null
                        } else {
                            _tmpUsageType = LocationDao_Impl.stringToHouseUsageType(_stmt.getText(_columnIndexOfUsageType))
                        }
                        val _tmpTimeZone: ZoneId
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfTimeZone)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfTimeZone)
                        }
                        // The timeZone column may be NULL, but the entity needs a ZoneId, so any
                        // null coming back from ZoneIdConverter aborts the whole query with
                        // IllegalStateException.
                        val _tmp_4: ZoneId? = ZoneIdConverter.fromString(_tmp_3)
                        if (_tmp_4 == null) {
                            error("Expected NON-NULL 'java.time.ZoneId', but it was NULL.")
                        } else {
                            _tmpTimeZone = _tmp_4
                        }
                        _tmpLocation = LocationEntity(_tmpId, _tmpAddressId, _tmpName, _tmpAreaInMeter, _tmpNumberOfResidents, _tmpNumberOfEVs, _tmpPrimaryHeatingType, _tmpObbeLiaType, _tmpHouseType, _tmpUsageType, _tmpTimeZone, null)
                        val _tmpDevices: MutableList<DeviceEntity>
                        val _key_2: String = _stmt.getText(_columnIndexOfId)
                        val _tmpKey: String = _key_2
                        // getValue throws NoSuchElementException for a missing key, but every id
                        // read here was added during the first pass over the same rows, so the
                        // lookup finds its list.
                        _tmpDevices = _collectionDevices.getValue(_tmpKey)
                        val _tmpAddress: AddressEntity
                        val _key_3: String = _stmt.getText(_columnIndexOfAddressId)
                        val _tmpKey_1: String = _key_3
                        // An address id whose entry is still null after the fetch makes error
                        // throw IllegalStateException, so a single location without a matching
                        // address fails the entire call rather than being skipped.
                        val _tmpAddressCollection: AddressEntity? = _collectionAddress.get(_tmpKey_1)
                        if (_tmpAddressCollection != null) {
                            _tmpAddress = _tmpAddressCollection
                        } else {
                            error("Relationship item 'address' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'addressId' and entityColumn named 'externalId'.")
                        }
                        _item = LocationWithDevicesEntity(_tmpLocation, _tmpIsDefault, _tmpDevices, _tmpAddress)
                        _result.add(_item)
                    }
                    // Rows are appended in the order the second pass steps through them; the SQL
                    // has no ORDER BY, so the query itself does not fix that order.
                    return _result
                } finally {
                    // close runs on every exit, including the error throws inside the loop.
                    _stmt.close()
                }
            }
            else -> {
                // Reached for every caseIndex other than 0. The SQL and the processing below match
                // case 0, with only the letter case of AS differing, so both branches produce the
                // same results.
                val _sql: String = "\n        WITH\n        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n        \n        SELECT DISTINCT l.*, l.id IN _defaultLocationId AS 'isDefault'\n        FROM location l\n        INNER JOIN devices d ON l.id = d.locationId\n        INNER JOIN subscriptions s ON d.deviceId = s.deviceId\n        WHERE s.provider = ? AND (isActive = ? OR 0 = ?)\n    "
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, settingsKey)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, LocationDao_Impl.subscriptionProviderToString(provider))
                    _argIndex = 3
                    val _tmp: Int = if (activeOnly) 1 else 0
                    _stmt.bindLong(_argIndex, _tmp.toLong())
                    _argIndex = 4
                    val _tmp_1: Int = if (activeOnly) 1 else 0
                    _stmt.bindLong(_argIndex, _tmp_1.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfAddressId: Int = getColumnIndexOrThrow(_stmt, "addressId")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfAreaInMeter: Int = getColumnIndexOrThrow(_stmt, "areaInMeter")
                    val _columnIndexOfNumberOfResidents: Int = getColumnIndexOrThrow(_stmt, "numberOfResidents")
                    val _columnIndexOfNumberOfEVs: Int = getColumnIndexOrThrow(_stmt, "numberOfEVs")
                    val _columnIndexOfPrimaryHeatingType: Int = getColumnIndexOrThrow(_stmt, "primaryHeatingType")
                    val _columnIndexOfObbeLiaType: Int = getColumnIndexOrThrow(_stmt, "obbeLiaType")
                    val _columnIndexOfHouseType: Int = getColumnIndexOrThrow(_stmt, "houseType")
                    val _columnIndexOfUsageType: Int = getColumnIndexOrThrow(_stmt, "usageType")
                    val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
                    val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
                    val _collectionDevices: ArrayMap<String, ArrayList<DeviceEntity>> = ArrayMap<String, ArrayList<DeviceEntity>>()
                    val _collectionAddress: ArrayMap<String, AddressEntity?> = ArrayMap<String, AddressEntity?>()
                    // This pass reads only id and addressId; every other column is ignored until
                    // the statement is replayed.
                    while (_stmt.step()) {
                        val _key: String = _stmt.getText(_columnIndexOfId)
                        if (!_collectionDevices.containsKey(_key)) {
                            _collectionDevices.put(_key, arrayListOf<DeviceEntity>())
                        }
                        val _key_1: String = _stmt.getText(_columnIndexOfAddressId)
                        _collectionAddress.put(_key_1, null)
                    }
                    // Rewinding here, after the keys are collected and before the fetchers run,
                    // lets one prepared statement serve both passes.
                    _stmt.reset()
                    dao.__fetchRelationshipdevicesAscomNorririaWattsCoreDatabaseLegacyEntityDeviceEntityAscomNorririaWattsCoreTypeDeviceDeviceId(_connection, _collectionDevices)
                    dao.__fetchRelationshipaddressAscomNorririaWattsCoreDatabaseEntityLocationAddressEntity(_connection, _collectionAddress)
                    val _result: MutableList<LocationWithDevicesEntity> = mutableListOf<LocationWithDevicesEntity>()
                    while (_stmt.step()) {
                        val _item: LocationWithDevicesEntity
                        val _tmpIsDefault: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfIsDefault).toInt()
                        _tmpIsDefault = _tmp_2 != 0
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
                            _tmpAreaInMeter = _stmt.getLong(_columnIndexOfAreaInMeter).toInt()
                        }
                        val _tmpNumberOfResidents: Int?
                        if (_stmt.isNull(_columnIndexOfNumberOfResidents)) {
                            _tmpNumberOfResidents = null
                        } else {
                            _tmpNumberOfResidents = _stmt.getLong(_columnIndexOfNumberOfResidents).toInt()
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
                        val _tmpUsageType: HouseUsageType?
                        if (_stmt.isNull(_columnIndexOfUsageType)) {
                            _tmpUsageType = null
                        } else {
                            _tmpUsageType = LocationDao_Impl.stringToHouseUsageType(_stmt.getText(_columnIndexOfUsageType))
                        }
                        val _tmpTimeZone: ZoneId
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfTimeZone)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfTimeZone)
                        }
                        val _tmp_4: ZoneId? = ZoneIdConverter.fromString(_tmp_3)
                        if (_tmp_4 == null) {
                            error("Expected NON-NULL 'java.time.ZoneId', but it was NULL.")
                        } else {
                            _tmpTimeZone = _tmp_4
                        }
                        _tmpLocation = LocationEntity(_tmpId, _tmpAddressId, _tmpName, _tmpAreaInMeter, _tmpNumberOfResidents, _tmpNumberOfEVs, _tmpPrimaryHeatingType, _tmpObbeLiaType, _tmpHouseType, _tmpUsageType, _tmpTimeZone, null)
                        val _tmpDevices: MutableList<DeviceEntity>
                        val _key_2: String = _stmt.getText(_columnIndexOfId)
                        val _tmpKey: String = _key_2
                        _tmpDevices = _collectionDevices.getValue(_tmpKey)
                        val _tmpAddress: AddressEntity
                        val _key_3: String = _stmt.getText(_columnIndexOfAddressId)
                        val _tmpKey_1: String = _key_3
                        // get returns null both for a key that is absent and for a placeholder
                        // still left null; in either case the row fails just below.
                        val _tmpAddressCollection: AddressEntity? = _collectionAddress.get(_tmpKey_1)
                        if (_tmpAddressCollection != null) {
                            _tmpAddress = _tmpAddressCollection
                        } else {
                            error("Relationship item 'address' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'addressId' and entityColumn named 'externalId'.")
                        }
                        _item = LocationWithDevicesEntity(_tmpLocation, _tmpIsDefault, _tmpDevices, _tmpAddress)
                        _result.add(_item)
                    }
                    // An empty result leaves both maps empty and returns an empty list, though
                    // both fetchers are still called with those empty maps.
                    return _result
                } finally {
                    // The statement never leaves this call; it is closed here whether the list was
                    // built or an error was thrown.
                    _stmt.close()
                }
            }
        }
    }
}
