/*
 * Routes every call to one of many small one-argument behaviours, picked by the integer selector
 * fixed at construction, so a given instance always runs the same branch. The behaviours are
 * identity and field projections, null and state checks, single-character tests, type checks that
 * return Unit, and several queries run on an SQLiteConnection. The query branches turn rows into
 * device, subscription, address and location entities, returned as a list or as maps. Each branch
 * first casts param to the type it expects, and a wrong argument type throws ClassCastException.
 * Any selector not listed, including negatives and values above 27, runs the serial-number
 * validation branch.
 */
package app.compose.trace

import androidx.activity.result.ActivityResult
import androidx.room.AmbiguousColumnResolver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import coil3.compose.AsyncImagePainter
import com.norriria.watts.core.common.interaction.InputConfig
import com.norriria.watts.core.common.result.Result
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
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyViewModel
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import dralero.SerialNumberParseLambda
import java.time.Instant
import java.time.ZoneId

/**
 * Single-argument function whose behaviour is chosen by [selector].
 */
class DispatchFunction(
    @JvmField val selector: Int,
) : Function1<Any?, Any?> {

    // The first argument is ignored.
    constructor(capture: Any?, selector: Int) : this(selector)

    /**
     * The result depends only on selector and param, and no field is written. The suppressions are
     * needed because every branch begins with an unchecked cast. Casts to generic types such as
     * Result<*> or InputConfig<String, SerialNumber> check only the raw class at runtime, not the
     * type arguments.
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "NO_ELSE_IN_WHEN")
    override fun invoke(param: Any?): Any? {
        // The else branch makes the when cover every Int, so invoke returns a value for any
        // selector. Reordering or renumbering branches changes what every existing instance with
        // that selector does.
        when (selector) {
            // Selector 0 returns param unchanged, including null.
            0 -> return param
            1 -> {
                // Drops the index of an IndexedValue and keeps the element. For example,
                // IndexedValue(3, "a") returns "a". A null param fails the cast because the target
                // type is non-null.
                val res = param as IndexedValue<*>
                return res.value
            }
            2 -> {
                // Casting to Any? always succeeds, so this branch never throws. It returns true
                // only when param is null.
                val res = param as Any?
                return res == null
            }
            3 -> {
                // Only checks that param is an InputConfig, then returns Unit. Null or any other
                // type throws on the cast.
                param as InputConfig<*, *>
                return Unit
            }
            4 -> {
                // Maps a location list item to its locationId. Null throws because the cast target
                // is non-null.
                val res = param as HomegridPairingPickLocationViewModel.LocationListItem
                return res.locationId
            }
            5 -> {
                // A null UI state yields false through the elvis operator. A non-null state
                // returns whatever isSuccess() reports.
                val res = param as ValtaNexSetupConnectCardViewModel.ConnectCardUiState?
                return res?.isSuccess() ?: false
            }
            6 -> {
                // Reads every device row. Columns are listed explicitly, so the ordinals 0 to 8
                // used below follow this SELECT list and not the table's physical column order.
                // Adding or reordering a column here means updating every index.
                val res = param as SQLiteConnection
                return res.prepare(
                    """SELECT `device`.`id` AS `id`, `device`.`locationId` AS `locationId`, `device`.`name` AS `name`, `device`.`utilityType` AS `utilityType`, `device`.`unit` AS `unit`, `device`.`subscriptionKind` AS `subscriptionKind`, `device`.`deviceType` AS `deviceType`, `device`.`devicePlacement` AS `devicePlacement`, `device`.`createdAt` AS `createdAt` FROM device""",
                ).use { _stmt ->
                    val _result = mutableListOf<DeviceEntity>()
                    // step() returns false once the rows run out, so an empty table gives an empty
                    // list.
                    while (_stmt.step()) {
                        val _item: DeviceEntity
                        val _tmpId: DeviceId
                        // id and locationId are read with getText and no null check, and each is
                        // wrapped in its id type.
                        _tmpId = DeviceId(_stmt.getText(0))
                        val _tmpLocationId: LocationId
                        _tmpLocationId = LocationId(_stmt.getText(1))
                        val _tmpName: String
                        _tmpName = _stmt.getText(2)
                        val _tmpUtilityType: UtilityType
                        // The enum columns go through the string-to-enum helpers on
                        // LocationDao_Impl's companion. What happens for an unrecognised string is
                        // decided there.
                        _tmpUtilityType = LocationDao_Impl.Companion.__UtilityType_stringToEnum(_stmt.getText(3))
                        val _tmpUnit: DeviceUnit
                        _tmpUnit = LocationDao_Impl.Companion.__DeviceUnit_stringToEnum(_stmt.getText(4))
                        val _tmpSubscriptionKind: SubscriptionKind
                        _tmpSubscriptionKind = LocationDao_Impl.Companion.__SubscriptionKind_stringToEnum(_stmt.getText(5))
                        val _tmpDeviceType: DeviceType
                        _tmpDeviceType = LocationDao_Impl.Companion.__DeviceType_stringToEnum(_stmt.getText(6))
                        val _tmpDevicePlacement: DevicePlacement
                        _tmpDevicePlacement = LocationDao_Impl.Companion.__DevicePlacement_stringToEnum(_stmt.getText(7))
                        // createdAt is read as nullable text and passed to InstantConverter. If
                        // the converter returns null, error() throws IllegalStateException, which
                        // ends the whole query, so no partial list is returned.
                        val _tmp: String?
                        if (_stmt.isNull(8)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(8)
                        }
                        val _tmpCreatedAt: Instant
                        val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpCreatedAt = _tmp_1
                        }
                        // Arguments are passed by position, so their order must match
                        // DeviceEntity's constructor parameters.
                        _item = DeviceEntity(_tmpId,_tmpLocationId,_tmpName,_tmpUtilityType,_tmpUnit,_tmpSubscriptionKind,_tmpDeviceType,_tmpDevicePlacement,_tmpCreatedAt)
                        _result.add(_item)
                    }
                    // The list is the value of the use block, so the statement is closed before
                    // the list is returned, including when a row throws.
                    _result
                }
            }
            7 -> {
                // Selector 7 left-joins devices to subscriptions with SELECT *, so both tables
                // contribute a column named id and a name lookup alone cannot tell them apart.
                val res = param as SQLiteConnection
                return res.prepare(
                    "\n        SELECT * \n          FROM device d\n        LEFT JOIN subscription s on d.id = s.deviceId\n    ",
                ).use { _stmt ->
                    val _cursorIndices: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), arrayOf(arrayOf("id", "locationId", "name", "utilityType", "unit", "subscriptionKind", "deviceType", "devicePlacement", "createdAt"), arrayOf("id", "deviceId", "tag", "activeFrom", "activeTo", "validFrom", "validTo", "isActive", "provider")))
                    // AmbiguousColumnResolver gives one index row per entity, in the order of the
                    // name arrays passed to it. Row 0 is device columns and row 1 is subscription
                    // columns, so [0][0] and [1][0] are the two different id columns. The result
                    // map groups by DeviceEntity equality, and mutableMapOf keeps keys in
                    // first-seen order.
                    val _resultMap = mutableMapOf<DeviceEntity, MutableList<SubscriptionEntity>>()
                    val _columnIndexOfId: Int = _cursorIndices[0][0]
                    val _columnIndexOfLocationId: Int = _cursorIndices[0][1]
                    val _columnIndexOfName: Int = _cursorIndices[0][2]
                    val _columnIndexOfUtilityType: Int = _cursorIndices[0][3]
                    val _columnIndexOfUnit: Int = _cursorIndices[0][4]
                    val _columnIndexOfSubscriptionKind: Int = _cursorIndices[0][5]
                    val _columnIndexOfDeviceType: Int = _cursorIndices[0][6]
                    val _columnIndexOfDevicePlacement: Int = _cursorIndices[0][7]
                    val _columnIndexOfCreatedAt: Int = _cursorIndices[0][8]
                    val _columnIndexOfId_1: Int = _cursorIndices[1][0]
                    val _columnIndexOfDeviceId: Int = _cursorIndices[1][1]
                    val _columnIndexOfTag: Int = _cursorIndices[1][2]
                    val _columnIndexOfActiveFrom: Int = _cursorIndices[1][3]
                    val _columnIndexOfActiveTo: Int = _cursorIndices[1][4]
                    val _columnIndexOfValidFrom: Int = _cursorIndices[1][5]
                    val _columnIndexOfValidTo: Int = _cursorIndices[1][6]
                    val _columnIndexOfIsActive: Int = _cursorIndices[1][7]
                    val _columnIndexOfProvider: Int = _cursorIndices[1][8]
                    // Each joined row holds one device and at most one subscription. A device with
                    // three subscriptions arrives as three rows, which build equal keys. They end
                    // up as one entry, device to [S1, S2, S3].
                    while (_stmt.step()) {
                        val _key: DeviceEntity
                        val _tmpId: DeviceId
                        _tmpId = DeviceId(_stmt.getText(_columnIndexOfId))
                        val _tmpLocationId: LocationId
                        _tmpLocationId = LocationId(_stmt.getText(_columnIndexOfLocationId))
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpUtilityType: UtilityType
                        _tmpUtilityType = LocationDao_Impl.Companion.__UtilityType_stringToEnum(_stmt.getText(_columnIndexOfUtilityType))
                        val _tmpUnit: DeviceUnit
                        _tmpUnit = LocationDao_Impl.Companion.__DeviceUnit_stringToEnum(_stmt.getText(_columnIndexOfUnit))
                        val _tmpSubscriptionKind: SubscriptionKind
                        _tmpSubscriptionKind = LocationDao_Impl.Companion.__SubscriptionKind_stringToEnum(_stmt.getText(_columnIndexOfSubscriptionKind))
                        val _tmpDeviceType: DeviceType
                        _tmpDeviceType = LocationDao_Impl.Companion.__DeviceType_stringToEnum(_stmt.getText(_columnIndexOfDeviceType))
                        val _tmpDevicePlacement: DevicePlacement
                        _tmpDevicePlacement = LocationDao_Impl.Companion.__DevicePlacement_stringToEnum(_stmt.getText(_columnIndexOfDevicePlacement))
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
                        }
                        val _tmpCreatedAt: Instant
                        val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpCreatedAt = _tmp_1
                        }
                        // The device key is rebuilt in full on every row, even when it repeats,
                        // and a null createdAt still aborts the query as in selector 6.
                        _key = DeviceEntity(_tmpId,_tmpLocationId,_tmpName,_tmpUtilityType,_tmpUnit,_tmpSubscriptionKind,_tmpDeviceType,_tmpDevicePlacement,_tmpCreatedAt)
                        val _tmpRelation: MutableList<SubscriptionEntity>?
                        if (_resultMap.containsKey(_key)) {
                            _tmpRelation = _resultMap.getValue(_key)
                        } else {
                            _tmpRelation = mutableListOf()
                            _resultMap.put(_key, _tmpRelation)
                        }
                        // LEFT JOIN fills every subscription column with NULL for a device without
                        // subscriptions. Only when all nine are NULL is nothing added, so such a
                        // device maps to an empty list instead of a null-filled entity. If any one
                        // column is non-null, every required field is read.
                        if (!(_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfDeviceId) && _stmt.isNull(_columnIndexOfTag) && _stmt.isNull(_columnIndexOfActiveFrom) && _stmt.isNull(_columnIndexOfActiveTo) && _stmt.isNull(_columnIndexOfValidFrom) && _stmt.isNull(_columnIndexOfValidTo) && _stmt.isNull(_columnIndexOfIsActive) && _stmt.isNull(_columnIndexOfProvider))) {
                            val _item_1: SubscriptionEntity
                            val _tmpId_1: SubscriptionId
                            _tmpId_1 = SubscriptionId(_stmt.getText(_columnIndexOfId_1))
                            val _tmpDeviceId: DeviceId
                            _tmpDeviceId = DeviceId(_stmt.getText(_columnIndexOfDeviceId))
                            val _tmpTag: String
                            _tmpTag = _stmt.getText(_columnIndexOfTag)
                            val _tmp_2: String?
                            if (_stmt.isNull(_columnIndexOfActiveFrom)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfActiveFrom)
                            }
                            // All four subscription timestamps are required. Any of them that the
                            // converter turns into null aborts the whole query with
                            // IllegalStateException.
                            val _tmpActiveFrom: Instant
                            val _tmp_3: Instant? = InstantConverter.fromString(_tmp_2)
                            if (_tmp_3 == null) {
                                error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                            } else {
                                _tmpActiveFrom = _tmp_3
                            }
                            val _tmp_4: String?
                            if (_stmt.isNull(_columnIndexOfActiveTo)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _stmt.getText(_columnIndexOfActiveTo)
                            }
                            val _tmpActiveTo: Instant
                            val _tmp_5: Instant? = InstantConverter.fromString(_tmp_4)
                            if (_tmp_5 == null) {
                                error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                            } else {
                                _tmpActiveTo = _tmp_5
                            }
                            val _tmp_6: String?
                            if (_stmt.isNull(_columnIndexOfValidFrom)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _stmt.getText(_columnIndexOfValidFrom)
                            }
                            val _tmpValidFrom: Instant
                            val _tmp_7: Instant? = InstantConverter.fromString(_tmp_6)
                            if (_tmp_7 == null) {
                                error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                            } else {
                                _tmpValidFrom = _tmp_7
                            }
                            val _tmp_8: String?
                            if (_stmt.isNull(_columnIndexOfValidTo)) {
                                _tmp_8 = null
                            } else {
                                _tmp_8 = _stmt.getText(_columnIndexOfValidTo)
                            }
                            val _tmpValidTo: Instant
                            val _tmp_9: Instant? = InstantConverter.fromString(_tmp_8)
                            if (_tmp_9 == null) {
                                error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                            } else {
                                _tmpValidTo = _tmp_9
                            }
                            val _tmpIsActive: Boolean
                            val _tmp_10: Int
                            // isActive is stored as an integer, and any nonzero value becomes
                            // true. For example, 1 gives true and 0 gives false.
                            _tmp_10 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                            _tmpIsActive = _tmp_10 != 0
                            val _tmpProvider: String
                            _tmpProvider = _stmt.getText(_columnIndexOfProvider)
                            _item_1 = SubscriptionEntity(_tmpId_1,_tmpDeviceId,_tmpTag,_tmpActiveFrom,_tmpActiveTo,_tmpValidFrom,_tmpValidTo,_tmpIsActive,_tmpProvider)
                            _tmpRelation.add(_item_1)
                         }
                    }
                    // The map is the use block's value, so the statement is closed first. Devices
                    // with no subscriptions are still present as keys.
                    _resultMap
                }
            }
            8 -> {
                // Returns true only when the Result is a Result.Success. A null param throws
                // because this cast is non-null.
                val res = param as Result<*>
                return (res) is Result.Success
            }
            9 -> {
                // This cast accepts null, and null is never an instance of Result.Loading, so null
                // returns false.
                val res = param as Result<*>?
                return (res) is Result.Loading
            }
            10 -> {
                // Only checks that param is a String, then returns Unit.
                param as String
                return Unit
            }
            11 -> {
                // Returns true only for the encryption-key Success state. Null and every other
                // state return false.
                val res = param as ValtaNexSetupEncryptionKeyViewModel.EncryptionKeyUiState?
                return (res) is ValtaNexSetupEncryptionKeyViewModel.EncryptionKeyUiState.Success
            }
            12 -> {
                // Returns the String unchanged. A non-String throws, unlike selector 0, which
                // accepts anything.
                val res = param as String
                return res
            }
            13 -> {
                // Selectors 13, 14 and 15 each copy a CharSequence into a String. For example,
                // StringBuilder("ab") returns "ab".
                val res = param as CharSequence
                return res.toString()
            }
            14 -> {
                val res = param as CharSequence
                return res.toString()
            }
            15 -> {
                val res = param as CharSequence
                return res.toString()
            }
            16 -> {
                val res = param as SQLiteConnection
                // Maps each location id to its address. location.id is aliased to locationId, and
                // the address columns come from address.*. Because of the INNER JOIN, a location
                // with no address whose externalId equals its addressId is left out of the map.
                // getColumnIndexOrThrow throws if a named column is missing from the result.
                return res.prepare(
                    "\n        SELECT location.id 'locationId', address.* \n          FROM location \n    INNER JOIN address on location.addressId = address.externalId \n         ",
                ).use { _stmt ->
                    val _resultMap = mutableMapOf<LocationId, AddressEntity>()
                    val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
                    // The entity's id is read from the externalId column, which is also the join
                    // key in the query above.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "externalId")
                    val _columnIndexOfStreetName: Int = getColumnIndexOrThrow(_stmt, "streetName")
                    val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
                    val _columnIndexOfFloor: Int = getColumnIndexOrThrow(_stmt, "floor")
                    val _columnIndexOfDoor: Int = getColumnIndexOrThrow(_stmt, "door")
                    val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
                    val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
                    val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                    val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                    while (_stmt.step()) {
                        val _key: LocationId
                        val _tmpLocationId: LocationId
                        _tmpLocationId = LocationId(_stmt.getText(_columnIndexOfLocationId))
                        _key = _tmpLocationId
                        val _value: AddressEntity?
                        if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfStreetName) && _stmt.isNull(_columnIndexOfHouseNumber) && _stmt.isNull(_columnIndexOfFloor) && _stmt.isNull(_columnIndexOfDoor) && _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfPostalCode) && _stmt.isNull(_columnIndexOfLongitude) && _stmt.isNull(_columnIndexOfLatitude)) {
                            _value = null
                        } else {
                            val _tmpId_1: AddressId
                            // Required address fields are read with getText and no null check.
                            // Only floor and door may be null.
                            _tmpId_1 = AddressId(_stmt.getText(_columnIndexOfId))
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
                            // Coordinates are read with getDouble.
                            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                            val _tmpLatitude: Double
                            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                            _value = AddressEntity(_tmpId_1,_tmpStreetName,_tmpHouseNumber,_tmpFloor,_tmpDoor,_tmpCity,_tmpPostalCode,_tmpLongitude,_tmpLatitude)
                        }
                        // Throws IllegalStateException when the all-NULL check above produced no
                        // address.
                        _value ?: error("The column(s) of the map value object of type 'AddressEntity' are NULL but the map's value type argument expect it to be NON-NULL")
                        // For a location id that appears in more than one row, the first row's
                        // address is kept and later ones are ignored.
                        if (!_resultMap.containsKey(_key)) {
                            _resultMap.put(_key, _value)
                        }
                    }
                    _resultMap
                }
            }
            17 -> {
                val res = param as SQLiteConnection
                // Deletes every address whose externalId no location references as its addressId.
                // A single step() runs the statement, and Unit is returned after use closes it.
                return res.prepare("DELETE FROM address WHERE externalId NOT IN (SELECT addressId FROM location)").use { _stmt ->
                    _stmt.step()
                    Unit
                }
            }
            18 -> {
                val res = param as SQLiteConnection
                // Builds a map of every location keyed by its id. Both the key and the entity's
                // own id come from the same column, "id".
                return res.prepare("SELECT * FROM location").use { _stmt ->
                    val _resultMap = mutableMapOf<LocationId, LocationEntity>()
                    val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfLocationId_1: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfAddressId: Int = getColumnIndexOrThrow(_stmt, "addressId")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfAreaInMeter: Int = getColumnIndexOrThrow(_stmt, "areaInMeter")
                    val _columnIndexOfNumberOfResidents: Int = getColumnIndexOrThrow(_stmt, "numberOfResidents")
                    val _columnIndexOfNumberOfEV: Int = getColumnIndexOrThrow(_stmt, "numberOfEVs")
                    val _columnIndexOfPrimaryHeatingType: Int = getColumnIndexOrThrow(_stmt, "primaryHeatingType")
                    val _columnIndexOfObbeLiaType: Int = getColumnIndexOrThrow(_stmt, "obbeLiaType")
                    val _columnIndexOfHouseType: Int = getColumnIndexOrThrow(_stmt, "houseType")
                    val _columnIndexOfUsageType: Int = getColumnIndexOrThrow(_stmt, "usageType")
                    val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
                    while (_stmt.step()) {
                        val _key: LocationId
                        val _tmpLocationId: LocationId
                        // The key is read before the all-NULL check, with getText and no null
                        // test.
                        _tmpLocationId = LocationId(_stmt.getText(_columnIndexOfLocationId))
                        _key = _tmpLocationId
                        val _value: LocationEntity?
                        if (_stmt.isNull(_columnIndexOfLocationId_1) && _stmt.isNull(_columnIndexOfAddressId) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfAreaInMeter) && _stmt.isNull(_columnIndexOfNumberOfResidents) && _stmt.isNull(_columnIndexOfNumberOfEV) && _stmt.isNull(_columnIndexOfPrimaryHeatingType) && _stmt.isNull(_columnIndexOfObbeLiaType) && _stmt.isNull(_columnIndexOfHouseType) && _stmt.isNull(_columnIndexOfUsageType) && _stmt.isNull(_columnIndexOfTimeZone)) {
                            _value = null
                        } else {
                            val _tmpId: LocationId
                            _tmpId = LocationId(_stmt.getText(_columnIndexOfLocationId_1))
                            val _tmpAddressId: AddressId
                            _tmpAddressId = AddressId(_stmt.getText(_columnIndexOfAddressId))
                            val _tmpName: String
                            _tmpName = _stmt.getText(_columnIndexOfName)
                            // The three count fields are nullable integers, each read as a Long
                            // and narrowed to Int.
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
                            val _tmpNumberOfEV: Int?
                            if (_stmt.isNull(_columnIndexOfNumberOfEV)) {
                                _tmpNumberOfEV = null
                            } else {
                                _tmpNumberOfEV = _stmt.getLong(_columnIndexOfNumberOfEV).toInt()
                            }
                            val _tmpPrimaryHeatingType: HeatingType?
                            if (_stmt.isNull(_columnIndexOfPrimaryHeatingType)) {
                                _tmpPrimaryHeatingType = null
                            } else {
                                // primaryHeatingType and obbeLiaType use the same HeatingType
                                // converter, and each may be null independently.
                                _tmpPrimaryHeatingType = LocationDao_Impl.Companion.__HeatingType_stringToEnum(_stmt.getText(_columnIndexOfPrimaryHeatingType))
                            }
                            val _tmpObbeLiaType: HeatingType?
                            if (_stmt.isNull(_columnIndexOfObbeLiaType)) {
                                _tmpObbeLiaType = null
                            } else {
                                _tmpObbeLiaType = LocationDao_Impl.Companion.__HeatingType_stringToEnum(_stmt.getText(_columnIndexOfObbeLiaType))
                            }
                            val _tmpHouseType: HouseType
                            // houseType is read with no null check, while usageType may be null.
                            _tmpHouseType = LocationDao_Impl.Companion.__HouseType_stringToEnum(_stmt.getText(_columnIndexOfHouseType))
                            val _tmpUsageType: HouseUsageType?
                            if (_stmt.isNull(_columnIndexOfUsageType)) {
                                _tmpUsageType = null
                            } else {
                                _tmpUsageType = LocationDao_Impl.Companion.__HouseUsageType_stringToEnum(_stmt.getText(_columnIndexOfUsageType))
                            }
                            val _tmpTimeZone: ZoneId
                            val _tmp: String?
                            if (_stmt.isNull(_columnIndexOfTimeZone)) {
                                _tmp = null
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfTimeZone)
                            }
                            // timeZone is passed through ZoneIdConverter. A null result throws
                            // IllegalStateException and aborts the whole map.
                            val _tmp_1: ZoneId? = ZoneIdConverter.fromString(_tmp)
                            if (_tmp_1 == null) {
                                error("Expected NON-NULL 'java.time.ZoneId', but it was NULL.")
                            } else {
                                _tmpTimeZone = _tmp_1
                            }
                            // Arguments are passed by position, so their order must match
                            // LocationEntity's constructor parameters.
                            _value = LocationEntity(_tmpId,_tmpAddressId,_tmpName,_tmpAreaInMeter,_tmpNumberOfResidents,_tmpNumberOfEV,_tmpPrimaryHeatingType,_tmpObbeLiaType,_tmpHouseType,_tmpUsageType,_tmpTimeZone)
                        }
                        _value ?: error("The column(s) of the map value object of type 'LocationEntity' are NULL but the map's value type argument expect it to be NON-NULL")
                        // When ids repeat, the first location read for that id is kept.
                        if (!_resultMap.containsKey(_key)) {
                            _resultMap.put(_key, _value)
                        }
                    }
                    _resultMap
                }
            }
            19 -> {
                // Selectors 19 and 20 both return true only for '-'. A param that is not a Char,
                // or null, throws.
                val res = param as Char
                return res == '-'
            }
            20 -> {
                val res = param as Char
                return res == '-'
            }
            21 -> {
                val res = param as Char
                // Matches the letter T in either case. For example, 'T' and 't' give true, and 'x'
                // gives false.
                return res == 'T' || res == 't'
            }
            22 -> {
                val res = param as Char
                // Selectors 22 and 23 both return true only for ':'.
                return res == ':'
            }
            23 -> {
                val res = param as Char
                return res == ':'
            }
            24 -> {
                val res = param as Char
                // Checks only the ASCII range '0' to '9'. A digit from another script, such as
                // '٣', returns false here even though Char.isDigit() accepts it.
                return res in '0'..'9'
            }
            25 -> {
                // Only checks that param is a String, then returns Unit.
                param as String
                return Unit
            }
            26 -> {
                // Only checks that param is an ActivityResult, then returns Unit.
                param as ActivityResult
                return Unit
            }
            27 -> {
                // Returns the image painter state unchanged, and null is allowed.
                val res = param as AsyncImagePainter.State?
                return res
            }
            else -> {
                // Reached for every selector not listed above. Only the raw InputConfig class is
                // checked here, and the String and SerialNumber type arguments are not. The config
                // is validated with a new SerialNumberParseLambda, and what validation changes is
                // up to InputConfig.
                val res = param as InputConfig<String, SerialNumber>
                res.validate(SerialNumberParseLambda())
                return Unit
            }
        }
    }
}
