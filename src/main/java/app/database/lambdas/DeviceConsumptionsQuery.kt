/*
 * Loads every device of one utility type, together with its consumption rows, for the location
 * chosen through the settings table, and returns a LinkedHashMap from a device-with-price-plans
 * wrapper to a list of consumption entities. kind picks the shape: 0 joins water consumptions, 1
 * joins electricity consumptions plus prices and a synchronisation state, and any other value
 * joins heating consumptions. Each branch steps the same prepared statement twice. The first pass
 * collects device ids, the dao then reads related rows into maps keyed by those ids, and the
 * second pass builds the entities and attaches those related values. The statement is closed even
 * when a row fails to convert.
 */
package app.database.lambdas

import androidx.collection.ArrayMap
import androidx.room.AmbiguousColumnResolver
import androidx.sqlite.SQLiteConnection

import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionWithPricingEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityDeviceWithPricePlansEntity
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.HeatingDeviceWithPricePlansEntity
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao_Impl
import com.norriria.watts.core.database.legacy.entity.PricePlanEntity
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.WaterDeviceWithPricePlansEntity
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType

import java.math.BigDecimal
import java.time.Instant
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Callable that takes an open SQLiteConnection and returns the result map untyped, so the caller
 * must cast it to the map type that matches kind. utilityType only filters devices.type in the
 * SQL, while kind alone decides which consumption table is joined and which entities are built;
 * the two are not checked against each other. A null since turns the date filter off.
 */
class DeviceConsumptionsQuery(
    val locationId: String,
    val dao: LegacyDeviceDao_Impl,
    val utilityType: UtilityType,
    val since: Instant?,
    val kind: Int,
) : Function1<SQLiteConnection, Any?> {

    /**
     * Dispatches on kind. The water branch (0) and the heating branch (any other value) run their
     * query inline, and 1 delegates to loadElectricityDevices. Every branch returns a map, never
     * null, although the function type allows null.
     */
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        // Water branch. The SQL selects all device columns and all waterConsumptions columns. The
        // CTE reads the settings value stored under the key bound as parameter 1, and only the
        // location whose id equals that value is kept. The LEFT JOIN keeps devices without
        // readings, with every wc column NULL. When since is set, though, wc.startDate >= since is
        // not true for such rows, so those devices drop out. Rows are ordered by startDate
        // ascending, and SQLite sorts NULL first, so devices with no readings come before the
        // rest.
        0 -> {
            // region Query body
            val _stmt =
                connection.prepare("\n        WITH\n        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n        \n        SELECT devices.*, wc.*\n        FROM devices, location\n        LEFT JOIN waterConsumptions wc ON devices.deviceId = wc.deviceId\n        WHERE devices.locationId = location.id\n        AND location.id IN _defaultLocationId\n        AND devices.type = ?\n        AND(? IS NULL OR wc.startDate >= ?)\n        ORDER BY wc.startDate ASC\n    ")
            // All work after prepare sits in try, so the finally block closes the statement
            // whether the branch returns its map or throws.
            try {
                var _argIndex = 1
                // Parameter 1 is matched against settings.key, so locationId is used as the
                // settings key whose stored value selects the location.
                _stmt.bindText(_argIndex, locationId)
                _argIndex = 2
                // devices.type is compared as text, so the string from utilityTypeToString must
                // match the stored type text exactly or no device is returned.
                val _tmp = LegacyDeviceDao_Impl.utilityTypeToString(utilityType)
                _stmt.bindText(_argIndex, _tmp)
                _argIndex = 3
                // Parameters 3 and 4 both carry since: 3 feeds the "? IS NULL" test and 4 the
                // startDate comparison. With since null both are bound NULL, the test is true, and
                // every reading passes. Otherwise the comparison is made between the stored
                // startDate text and the converted since text.
                val _tmp_1 = InstantConverter.instantToString(since)
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_1)
                }
                _argIndex = 4
                // Converted a second time instead of reusing _tmp_1. Both calls receive the same
                // since, so parameters 3 and 4 hold the same value.
                val _tmp_2 = InstantConverter.instantToString(since)
                if (_tmp_2 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_2)
                }
                // Both tables have a deviceId column, so indices are resolved per entity
                val _columnIndices = AmbiguousColumnResolver.resolve(
                    _stmt.getColumnNames(),
                    arrayOf(
                        arrayOf("deviceId", "name", "createdAt", "locationId", "type", "unit", "isProducing", "unitPrice", "allowM3"),
                        arrayOf("deviceId", "startDate", "endDate", "forecastValue", "value", "measuredQuality"),
                    ),
                )
                // _columnIndices[0] holds result positions for the device columns and
                // _columnIndices[1] those for the consumption columns, each in the order of the
                // name arrays given to resolve. Here, for example, _columnIndices[1][5] is
                // measuredQuality. The device positions are copied into named locals, while the
                // consumption positions are used directly.
                val _columnIndexOfDeviceId = _columnIndices[0][0]
                val _columnIndexOfName = _columnIndices[0][1]
                val _columnIndexOfCreatedAt = _columnIndices[0][2]
                val _columnIndexOfLocationId = _columnIndices[0][3]
                val _columnIndexOfType = _columnIndices[0][4]
                val _columnIndexOfUnit = _columnIndices[0][5]
                val _columnIndexOfIsProducing = _columnIndices[0][6]
                val _columnIndexOfUnitPrice = _columnIndices[0][7]
                val _columnIndexOfAllowM3 = _columnIndices[0][8]
                // Keyed by deviceId, with one empty list per distinct device seen in the first
                // pass. The dao reads price plans into this map after that pass, and the second
                // pass takes each device's list from it.
                val _collectionPricePlans = ArrayMap<String, MutableList<PricePlanEntity>>()
                // First pass: only deviceId is read. A device with five readings appears in five
                // rows, but containsKey keeps a single list for it.
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfDeviceId)
                    if (!_collectionPricePlans.containsKey(_tmpKey)) {
                        _collectionPricePlans.put(_tmpKey, ArrayList())
                    }
                }
                // Rewinds the statement so the same rows can be stepped again. The bound
                // parameters are kept, so the second pass runs the same query.
                _stmt.reset()
                // Must run between the two passes: by now the map holds every device id, and the
                // second pass only reads the lists back after this call.
                dao.readDevicePricePlanComputed(connection, _collectionPricePlans)
                // A LinkedHashMap keeps devices in the order their first row arrives, and each
                // list grows in row order, which is ascending startDate.
                val _resultMap = LinkedHashMap<WaterDeviceWithPricePlansEntity, MutableList<WaterConsumptionEntity>>()
                // Second pass: every row rebuilds the device entity and finds its group. The
                // consumption columns become an entity only when the row has a joined reading.
                while (_stmt.step()) {
                    val _key: DeviceEntity
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpCreatedAt: Instant
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_4: Instant? = InstantConverter.fromString(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_4
                    }
                    val _tmpLocationId: String
                    _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                    val _tmpType: UtilityType
                    val _tmp_5: String
                    _tmp_5 = _stmt.getText(_columnIndexOfType)
                    // Type and unit are stored as text and parsed by the dao's helpers. Anything
                    // those helpers throw propagates out of invoke.
                    _tmpType = LegacyDeviceDao_Impl.parseUtilityType(_tmp_5)
                    val _tmpUnit: DeviceUnit
                    val _tmp_6: String
                    _tmp_6 = _stmt.getText(_columnIndexOfUnit)
                    _tmpUnit = LegacyDeviceDao_Impl.parseDeviceUnit(_tmp_6)
                    val _tmpIsProducing: Boolean
                    val _tmp_7: Int
                    // Booleans are stored as integers and any non-zero value counts as true, so 1
                    // gives true and 0 gives false.
                    _tmp_7 = _stmt.getLong(_columnIndexOfIsProducing).toInt()
                    _tmpIsProducing = _tmp_7 != 0
                    val _tmpUnitPrice: BigDecimal
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfUnitPrice)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfUnitPrice)
                    }
                    val _tmp_9: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_8)
                    if (_tmp_9 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpUnitPrice = _tmp_9
                    }
                    val _tmpAllowM3: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfAllowM3).toInt()
                    _tmpAllowM3 = _tmp_10 != 0
                    // DeviceEntity is built anew for every row, including the repeated rows of one
                    // device. Grouping happens below through map lookup, not by reusing an earlier
                    // instance.
                    _key =
                        DeviceEntity(
                            deviceId = _tmpDeviceId,
                            name = _tmpName,
                            createdAt = _tmpCreatedAt,
                            locationId = _tmpLocationId,
                            type = _tmpType,
                            unit = _tmpUnit,
                            isProducing = _tmpIsProducing,
                            unitPrice = _tmpUnitPrice,
                            allowM3 = _tmpAllowM3,
                        )
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpPricePlansList: MutableList<PricePlanEntity>
                    // getValue throws NoSuchElementException for a missing key. Every deviceId
                    // here was added in the first pass, so the lookup succeeds as long as
                    // readDevicePricePlanComputed leaves the keys in place.
                    _tmpPricePlansList = _collectionPricePlans.getValue(_tmpKey_1)
                    val _item_1: WaterDeviceWithPricePlansEntity
                    // All rows of one device take the same list instance from
                    // _collectionPricePlans, so each wrapper built for that device carries the
                    // same price plans.
                    _item_1 = WaterDeviceWithPricePlansEntity(_key, _tmpPricePlansList)
                    val _tmpValue: MutableList<WaterConsumptionEntity>?
                    val _existingValue: MutableList<WaterConsumptionEntity>?
                    _existingValue = _resultMap.get(_item_1)
                    // Rows are grouped by the wrapper. The lookup uses its equals and hashCode, so
                    // rows of one device merge only when those compare the device entity and price
                    // plans by value. The first row of a device stores a new empty list under it.
                    if (_existingValue != null) {
                        _tmpValue = _existingValue
                    } else {
                        val _newValue: MutableList<WaterConsumptionEntity> = mutableListOf()
                        _resultMap.put(_item_1, _newValue)
                        _tmpValue = _newValue
                    }
                    // A LEFT JOIN row without a matching reading has all six wc columns NULL. Only
                    // then is nothing added, and the device still appears with an empty list. A
                    // row with at least one non-null column is converted, and a NULL in a required
                    // column then throws.
                    if (_stmt.isNull(_columnIndices[1][0]) && _stmt.isNull(_columnIndices[1][1]) && _stmt.isNull(_columnIndices[1][2]) && _stmt.isNull(_columnIndices[1][3]) && _stmt.isNull(_columnIndices[1][4]) && _stmt.isNull(_columnIndices[1][5])) {
                        // skip
                    } else {
                        val _item_2: WaterConsumptionEntity
                        val _tmpDeviceId_1: String
                        // Reads the wc copy of deviceId through the second resolved index. The
                        // join condition makes it equal to the device's id.
                        _tmpDeviceId_1 = _stmt.getText(_columnIndices[1][0])
                        val _tmpStartDate: Instant
                        val _tmp_11: String?
                        if (_stmt.isNull(_columnIndices[1][1])) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _stmt.getText(_columnIndices[1][1])
                        }
                        // startDate is required: NULL, or a null conversion result, throws.
                        // endDate below may stay null.
                        val _tmp_12: Instant? = InstantConverter.fromString(_tmp_11)
                        if (_tmp_12 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpStartDate = _tmp_12
                        }
                        val _tmpEndDate: Instant?
                        val _tmp_13: String?
                        if (_stmt.isNull(_columnIndices[1][2])) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _stmt.getText(_columnIndices[1][2])
                        }
                        _tmpEndDate = InstantConverter.fromString(_tmp_13)
                        // forecastValue and value are nullable doubles. isNull is checked first,
                        // so a NULL column becomes null rather than a number.
                        val _tmpForecastValue: Double?
                        if (_stmt.isNull(_columnIndices[1][3])) {
                            _tmpForecastValue = null
                        } else {
                            _tmpForecastValue = _stmt.getDouble(_columnIndices[1][3])
                        }
                        val _tmpValue_1: Double?
                        if (_stmt.isNull(_columnIndices[1][4])) {
                            _tmpValue_1 = null
                        } else {
                            _tmpValue_1 = _stmt.getDouble(_columnIndices[1][4])
                        }
                        val _tmpMeasuredQuality: MeasuredQuality
                        val _tmp_14: String
                        // measuredQuality is read as non-null text and parsed by the dao helper.
                        _tmp_14 = _stmt.getText(_columnIndices[1][5])
                        _tmpMeasuredQuality = LegacyDeviceDao_Impl.parseMeasuredQuality(_tmp_14)
                        _item_2 =
                            WaterConsumptionEntity(
                                deviceId = _tmpDeviceId_1,
                                startDate = _tmpStartDate,
                                endDate = _tmpEndDate,
                                forecastValue = _tmpForecastValue,
                                value = _tmpValue_1,
                                measuredQuality = _tmpMeasuredQuality,
                            )
                        // checkNotNull cannot fail here, because _tmpValue was just set either
                        // from the map or to a new list.
                        checkNotNull(_tmpValue).add(_item_2)
                    }
                }
                // The map is the value of the try block and is returned after finally has closed
                // the statement.
                _resultMap
            } finally {
                _stmt.close()
            }
            // endregion
        }

        // Electricity needs an extra joined table and a per-device synchronisation state, so its
        // query lives in a separate method.
        1 -> loadElectricityDevices(connection)
        else -> {
            // region Query body
            val _stmt =
                connection.prepare("\n        WITH\n        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n        \n        SELECT devices.*, hc.*\n        FROM devices, location\n        LEFT JOIN heatingConsumptions hc ON devices.deviceId = hc.deviceId\n        WHERE devices.locationId = location.id\n        AND location.id IN _defaultLocationId\n        AND devices.type = ?\n        AND(? IS NULL OR hc.startDate >= ?)\n        ORDER BY hc.startDate ASC\n    ")
            // Heating branch, taken for every kind other than 0 and 1. The SQL is the water query
            // with heatingConsumptions in place of waterConsumptions, so the settings key, the
            // since filter, the LEFT JOIN and the NULL-first ordering behave the same way.
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, locationId)
                _argIndex = 2
                val _tmp = LegacyDeviceDao_Impl.utilityTypeToString(utilityType)
                _stmt.bindText(_argIndex, _tmp)
                _argIndex = 3
                // As in the water branch, parameters 3 and 4 both carry since, and a null since
                // binds NULL to both and disables the filter.
                val _tmp_1 = InstantConverter.instantToString(since)
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_1)
                }
                _argIndex = 4
                val _tmp_2 = InstantConverter.instantToString(since)
                if (_tmp_2 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_2)
                }
                // Both tables have a deviceId column, so indices are resolved per entity
                val _columnIndices = AmbiguousColumnResolver.resolve(
                    _stmt.getColumnNames(),
                    arrayOf(
                        arrayOf("deviceId", "name", "createdAt", "locationId", "type", "unit", "isProducing", "unitPrice", "allowM3"),
                        arrayOf("deviceId", "volume", "volumeForecast", "startDate", "endDate", "forecastValue", "value", "measuredQuality"),
                    ),
                )
                // The heating consumption columns resolve in the order deviceId, volume,
                // volumeForecast, startDate, endDate, forecastValue, value, measuredQuality. So
                // startDate is _columnIndices[1][3] here, not [1][1] as in the water branch.
                val _columnIndexOfDeviceId = _columnIndices[0][0]
                val _columnIndexOfName = _columnIndices[0][1]
                val _columnIndexOfCreatedAt = _columnIndices[0][2]
                val _columnIndexOfLocationId = _columnIndices[0][3]
                val _columnIndexOfType = _columnIndices[0][4]
                val _columnIndexOfUnit = _columnIndices[0][5]
                val _columnIndexOfIsProducing = _columnIndices[0][6]
                val _columnIndexOfUnitPrice = _columnIndices[0][7]
                val _columnIndexOfAllowM3 = _columnIndices[0][8]
                // Same two-pass scheme as the water branch: collect distinct device ids, reset,
                // let the dao read price plans, then build the results.
                val _collectionPricePlans = ArrayMap<String, MutableList<PricePlanEntity>>()
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfDeviceId)
                    if (!_collectionPricePlans.containsKey(_tmpKey)) {
                        _collectionPricePlans.put(_tmpKey, ArrayList())
                    }
                }
                _stmt.reset()
                // Runs after reset and before the second pass; the second pass only looks lists up
                // in this map.
                dao.readDevicePricePlanComputed(connection, _collectionPricePlans)
                // Groups heating readings per device, in the order each device's first row
                // arrives.
                val _resultMap = LinkedHashMap<HeatingDeviceWithPricePlansEntity, MutableList<HeatingConsumptionEntity>>()
                while (_stmt.step()) {
                    val _key: DeviceEntity
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpCreatedAt: Instant
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_4: Instant? = InstantConverter.fromString(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_4
                    }
                    val _tmpLocationId: String
                    _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                    val _tmpType: UtilityType
                    val _tmp_5: String
                    _tmp_5 = _stmt.getText(_columnIndexOfType)
                    _tmpType = LegacyDeviceDao_Impl.parseUtilityType(_tmp_5)
                    val _tmpUnit: DeviceUnit
                    val _tmp_6: String
                    _tmp_6 = _stmt.getText(_columnIndexOfUnit)
                    _tmpUnit = LegacyDeviceDao_Impl.parseDeviceUnit(_tmp_6)
                    val _tmpIsProducing: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfIsProducing).toInt()
                    _tmpIsProducing = _tmp_7 != 0
                    val _tmpUnitPrice: BigDecimal
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfUnitPrice)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfUnitPrice)
                    }
                    val _tmp_9: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_8)
                    if (_tmp_9 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpUnitPrice = _tmp_9
                    }
                    val _tmpAllowM3: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfAllowM3).toInt()
                    _tmpAllowM3 = _tmp_10 != 0
                    _key =
                        DeviceEntity(
                            deviceId = _tmpDeviceId,
                            name = _tmpName,
                            createdAt = _tmpCreatedAt,
                            locationId = _tmpLocationId,
                            type = _tmpType,
                            unit = _tmpUnit,
                            isProducing = _tmpIsProducing,
                            unitPrice = _tmpUnitPrice,
                            allowM3 = _tmpAllowM3,
                        )
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpPricePlansList: MutableList<PricePlanEntity>
                    // Present for every device, because the first pass put a list under each
                    // deviceId.
                    _tmpPricePlansList = _collectionPricePlans.getValue(_tmpKey_1)
                    val _item_1: HeatingDeviceWithPricePlansEntity
                    _item_1 = HeatingDeviceWithPricePlansEntity(_key, _tmpPricePlansList)
                    val _tmpValue: MutableList<HeatingConsumptionEntity>?
                    val _existingValue: MutableList<HeatingConsumptionEntity>?
                    _existingValue = _resultMap.get(_item_1)
                    if (_existingValue != null) {
                        _tmpValue = _existingValue
                    } else {
                        val _newValue: MutableList<HeatingConsumptionEntity> = mutableListOf()
                        _resultMap.put(_item_1, _newValue)
                        _tmpValue = _newValue
                    }
                    // A reading is skipped only when all eight hc columns are NULL, so a device
                    // without a joined reading keeps an empty list.
                    if (_stmt.isNull(_columnIndices[1][0]) && _stmt.isNull(_columnIndices[1][1]) && _stmt.isNull(_columnIndices[1][2]) && _stmt.isNull(_columnIndices[1][3]) && _stmt.isNull(_columnIndices[1][4]) && _stmt.isNull(_columnIndices[1][5]) && _stmt.isNull(_columnIndices[1][6]) && _stmt.isNull(_columnIndices[1][7])) {
                        // skip
                    } else {
                        val _item_2: HeatingConsumptionEntity
                        val _tmpDeviceId_1: String
                        _tmpDeviceId_1 = _stmt.getText(_columnIndices[1][0])
                        // volume and volumeForecast are optional doubles; a NULL column becomes
                        // null.
                        val _tmpVolume: Double?
                        if (_stmt.isNull(_columnIndices[1][1])) {
                            _tmpVolume = null
                        } else {
                            _tmpVolume = _stmt.getDouble(_columnIndices[1][1])
                        }
                        val _tmpVolumeForecast: Double?
                        if (_stmt.isNull(_columnIndices[1][2])) {
                            _tmpVolumeForecast = null
                        } else {
                            _tmpVolumeForecast = _stmt.getDouble(_columnIndices[1][2])
                        }
                        val _tmpStartDate: Instant
                        val _tmp_11: String?
                        if (_stmt.isNull(_columnIndices[1][3])) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _stmt.getText(_columnIndices[1][3])
                        }
                        // startDate at index 3 is required and throws when it is NULL or converts
                        // to null; endDate at index 4 may be null.
                        val _tmp_12: Instant? = InstantConverter.fromString(_tmp_11)
                        if (_tmp_12 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpStartDate = _tmp_12
                        }
                        val _tmpEndDate: Instant?
                        val _tmp_13: String?
                        if (_stmt.isNull(_columnIndices[1][4])) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _stmt.getText(_columnIndices[1][4])
                        }
                        _tmpEndDate = InstantConverter.fromString(_tmp_13)
                        val _tmpForecastValue: Double?
                        if (_stmt.isNull(_columnIndices[1][5])) {
                            _tmpForecastValue = null
                        } else {
                            _tmpForecastValue = _stmt.getDouble(_columnIndices[1][5])
                        }
                        val _tmpValue_1: Double?
                        if (_stmt.isNull(_columnIndices[1][6])) {
                            _tmpValue_1 = null
                        } else {
                            _tmpValue_1 = _stmt.getDouble(_columnIndices[1][6])
                        }
                        val _tmpMeasuredQuality: MeasuredQuality
                        val _tmp_14: String
                        // measuredQuality sits at index 7 in this branch and is expected to be
                        // non-null text.
                        _tmp_14 = _stmt.getText(_columnIndices[1][7])
                        _tmpMeasuredQuality = LegacyDeviceDao_Impl.parseMeasuredQuality(_tmp_14)
                        _item_2 =
                            HeatingConsumptionEntity(
                                deviceId = _tmpDeviceId_1,
                                volume = _tmpVolume,
                                volumeForecast = _tmpVolumeForecast,
                                startDate = _tmpStartDate,
                                endDate = _tmpEndDate,
                                forecastValue = _tmpForecastValue,
                                value = _tmpValue_1,
                                measuredQuality = _tmpMeasuredQuality,
                            )
                        checkNotNull(_tmpValue).add(_item_2)
                    }
                }
                _resultMap
            } finally {
                _stmt.close()
            }
            // endregion
        }
    }

    /**
     * Electricity variant of the query. It joins electricityConsumptions and, for each reading,
     * the electricityPrice row of the same location whose fromUtc equals the reading's startDate.
     * The four price columns are aliased so the resolver can find them by name. Besides price
     * plans it collects a synchronisation state per device. Each reading is wrapped together with
     * its prices, and every price is null when no price row matches. Returns a LinkedHashMap from
     * ElectricityDeviceWithPricePlansEntity to its readings, ordered as in the other branches.
     */
    private fun loadElectricityDevices(connection: SQLiteConnection): Any {
        // region Query body
        val _stmt =
            connection.prepare("\n        WITH\n        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n        \n        SELECT d.*,\n          ec.*,\n          ep.priceElectricity as 'priceElectricity',\n          ep.priceTransport as 'priceTransport',\n          ep.priceTaxes as 'priceTaxes',\n          ep.priceInTotal as 'priceInTotal'\n        FROM devices d, location l\n        LEFT JOIN electricityConsumptions ec ON d.deviceId = ec.deviceId\n        LEFT JOIN electricityPrice ep ON ep.locationId = l.id AND ep.fromUtc = ec.startDate\n        WHERE d.locationId = l.id\n        AND l.id IN _defaultLocationId\n        AND d.type = ?\n        AND(? IS NULL OR ec.startDate >= ?)\n        ORDER BY ec.startDate ASC\n    ")
        // The try expression is the return value; finally closes the statement whether the passes
        // complete or throw.
        return try {
            var _argIndex = 1
            // Parameters are bound in the same order as in the other branches: settings key,
            // device type, then since twice. The since filter applies to ec.startDate.
            _stmt.bindText(_argIndex, locationId)
            _argIndex = 2
            val _tmp = LegacyDeviceDao_Impl.utilityTypeToString(utilityType)
            _stmt.bindText(_argIndex, _tmp)
            _argIndex = 3
            val _tmp_1 = InstantConverter.instantToString(since)
            if (_tmp_1 == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp_1)
            }
            _argIndex = 4
            val _tmp_2 = InstantConverter.instantToString(since)
            if (_tmp_2 == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp_2)
            }
            // Both tables have a deviceId column, so indices are resolved per entity
            val _columnIndices = AmbiguousColumnResolver.resolve(
                _stmt.getColumnNames(),
                arrayOf(
                    arrayOf("deviceId", "name", "createdAt", "locationId", "type", "unit", "isProducing", "unitPrice", "allowM3"),
                    arrayOf("deviceId", "alwaysOnValue", "alwaysOnForecastValue", "startDate", "endDate", "forecastValue", "value", "priceElectricity", "priceTransport", "priceTaxes", "priceInTotal"),
                ),
            )
            // The consumption names run deviceId, alwaysOnValue, alwaysOnForecastValue, startDate,
            // endDate, forecastValue, value, followed by the four aliased price columns at indices
            // 7 to 10. Those last four come from electricityPrice, not from the consumption table.
            val _columnIndexOfDeviceId = _columnIndices[0][0]
            val _columnIndexOfName = _columnIndices[0][1]
            val _columnIndexOfCreatedAt = _columnIndices[0][2]
            val _columnIndexOfLocationId = _columnIndices[0][3]
            val _columnIndexOfType = _columnIndices[0][4]
            val _columnIndexOfUnit = _columnIndices[0][5]
            val _columnIndexOfIsProducing = _columnIndices[0][6]
            val _columnIndexOfUnitPrice = _columnIndices[0][7]
            val _columnIndexOfAllowM3 = _columnIndices[0][8]
            val _collectionPricePlans = ArrayMap<String, MutableList<PricePlanEntity>>()
            // Keyed by deviceId with null values. The dao reads synchronisation states into it
            // between the passes.
            val _collectionSynchronisationState = ArrayMap<String, ElectricityConsumptionSynchronisationStateEntity?>()
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfDeviceId)
                if (!_collectionPricePlans.containsKey(_tmpKey)) {
                    _collectionPricePlans.put(_tmpKey, ArrayList())
                }
                // Unlike the price plan map, this put runs on every row. Repeated rows of a device
                // simply store null again under the same key.
                _collectionSynchronisationState.put(_stmt.getText(_columnIndexOfDeviceId), null)
            }
            // Rewinds for the second pass; the bindings stay, so the rows repeat in the same
            // order.
            _stmt.reset()
            dao.readDevicePricePlanComputed(connection, _collectionPricePlans)
            // Both dao reads must finish before the second pass, which only looks values up in the
            // two maps.
            dao.readElectricityConsumptionSynchronisationState(connection, _collectionSynchronisationState)
            val _resultMap = LinkedHashMap<ElectricityDeviceWithPricePlansEntity, MutableList<ElectricityConsumptionWithPricingEntity>>()
            while (_stmt.step()) {
                val _key: DeviceEntity
                val _tmpDeviceId: String
                _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpCreatedAt: Instant
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
                }
                val _tmp_4: Instant? = InstantConverter.fromString(_tmp_3)
                if (_tmp_4 == null) {
                    error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                } else {
                    _tmpCreatedAt = _tmp_4
                }
                val _tmpLocationId: String
                _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                val _tmpType: UtilityType
                val _tmp_5: String
                _tmp_5 = _stmt.getText(_columnIndexOfType)
                _tmpType = LegacyDeviceDao_Impl.parseUtilityType(_tmp_5)
                val _tmpUnit: DeviceUnit
                val _tmp_6: String
                _tmp_6 = _stmt.getText(_columnIndexOfUnit)
                _tmpUnit = LegacyDeviceDao_Impl.parseDeviceUnit(_tmp_6)
                val _tmpIsProducing: Boolean
                val _tmp_7: Int
                _tmp_7 = _stmt.getLong(_columnIndexOfIsProducing).toInt()
                _tmpIsProducing = _tmp_7 != 0
                val _tmpUnitPrice: BigDecimal
                val _tmp_8: String?
                if (_stmt.isNull(_columnIndexOfUnitPrice)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _stmt.getText(_columnIndexOfUnitPrice)
                }
                val _tmp_9: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_8)
                if (_tmp_9 == null) {
                    error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                } else {
                    _tmpUnitPrice = _tmp_9
                }
                val _tmpAllowM3: Boolean
                val _tmp_10: Int
                _tmp_10 = _stmt.getLong(_columnIndexOfAllowM3).toInt()
                _tmpAllowM3 = _tmp_10 != 0
                _key =
                    DeviceEntity(
                        deviceId = _tmpDeviceId,
                        name = _tmpName,
                        createdAt = _tmpCreatedAt,
                        locationId = _tmpLocationId,
                        type = _tmpType,
                        unit = _tmpUnit,
                        isProducing = _tmpIsProducing,
                        unitPrice = _tmpUnitPrice,
                        allowM3 = _tmpAllowM3,
                    )
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(_columnIndexOfDeviceId)
                val _tmpPricePlansList: MutableList<PricePlanEntity>
                // Present for every device, because the first pass added each deviceId.
                _tmpPricePlansList = _collectionPricePlans.getValue(_tmpKey_1)
                val _tmpKey_2: String
                _tmpKey_2 = _stmt.getText(_columnIndexOfDeviceId)
                val _tmpState: ElectricityConsumptionSynchronisationStateEntity?
                _tmpState = _collectionSynchronisationState.get(_tmpKey_2)
                val _item_1: ElectricityDeviceWithPricePlansEntity
                // The wrapper also holds the state, so merging rows of one device under a single
                // key relies on equality of device, plans and state together.
                _item_1 = ElectricityDeviceWithPricePlansEntity(_key, _tmpPricePlansList, _tmpState)
                val _tmpValue: MutableList<ElectricityConsumptionWithPricingEntity>?
                val _existingValue: MutableList<ElectricityConsumptionWithPricingEntity>?
                _existingValue = _resultMap.get(_item_1)
                if (_existingValue != null) {
                    _tmpValue = _existingValue
                } else {
                    val _newValue: MutableList<ElectricityConsumptionWithPricingEntity> = mutableListOf()
                    _resultMap.put(_item_1, _newValue)
                    _tmpValue = _newValue
                }
                // Skipped only when all eleven columns are NULL. That happens for a device row
                // without any reading, since the price join then has no startDate to match either.
                if (_stmt.isNull(_columnIndices[1][0]) && _stmt.isNull(_columnIndices[1][1]) && _stmt.isNull(_columnIndices[1][2]) && _stmt.isNull(_columnIndices[1][3]) && _stmt.isNull(_columnIndices[1][4]) && _stmt.isNull(_columnIndices[1][5]) && _stmt.isNull(_columnIndices[1][6]) && _stmt.isNull(_columnIndices[1][7]) && _stmt.isNull(_columnIndices[1][8]) && _stmt.isNull(_columnIndices[1][9]) && _stmt.isNull(_columnIndices[1][10])) {
                    // skip
                } else {
                    val _item_2: ElectricityConsumptionWithPricingEntity
                    val _tmpConsumption: ElectricityConsumptionEntity
                    val _tmpDeviceId_1: String
                    // deviceId comes from the consumption table; the join makes it equal to the
                    // device's id.
                    _tmpDeviceId_1 = _stmt.getText(_columnIndices[1][0])
                    val _tmpAlwaysOnValue: Double?
                    if (_stmt.isNull(_columnIndices[1][1])) {
                        _tmpAlwaysOnValue = null
                    } else {
                        _tmpAlwaysOnValue = _stmt.getDouble(_columnIndices[1][1])
                    }
                    val _tmpAlwaysOnForecastValue: Double?
                    if (_stmt.isNull(_columnIndices[1][2])) {
                        _tmpAlwaysOnForecastValue = null
                    } else {
                        _tmpAlwaysOnForecastValue = _stmt.getDouble(_columnIndices[1][2])
                    }
                    val _tmpStartDate: Instant
                    val _tmp_11: String?
                    if (_stmt.isNull(_columnIndices[1][3])) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _stmt.getText(_columnIndices[1][3])
                    }
                    // startDate is required: NULL, or a null conversion result, throws, while
                    // endDate may be null.
                    val _tmp_12: Instant? = InstantConverter.fromString(_tmp_11)
                    if (_tmp_12 == null) {
                        error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    } else {
                        _tmpStartDate = _tmp_12
                    }
                    val _tmpEndDate: Instant?
                    val _tmp_13: String?
                    if (_stmt.isNull(_columnIndices[1][4])) {
                        _tmp_13 = null
                    } else {
                        _tmp_13 = _stmt.getText(_columnIndices[1][4])
                    }
                    _tmpEndDate = InstantConverter.fromString(_tmp_13)
                    val _tmpForecastValue: Double?
                    if (_stmt.isNull(_columnIndices[1][5])) {
                        _tmpForecastValue = null
                    } else {
                        _tmpForecastValue = _stmt.getDouble(_columnIndices[1][5])
                    }
                    val _tmpValue_1: Double?
                    if (_stmt.isNull(_columnIndices[1][6])) {
                        _tmpValue_1 = null
                    } else {
                        _tmpValue_1 = _stmt.getDouble(_columnIndices[1][6])
                    }
                    // The consumption entity holds only the ec columns; the prices are attached
                    // beside it in the wrapper below.
                    _tmpConsumption =
                        ElectricityConsumptionEntity(
                            deviceId = _tmpDeviceId_1,
                            alwaysOnValue = _tmpAlwaysOnValue,
                            alwaysOnForecastValue = _tmpAlwaysOnForecastValue,
                            startDate = _tmpStartDate,
                            endDate = _tmpEndDate,
                            forecastValue = _tmpForecastValue,
                            value = _tmpValue_1,
                        )
                    // Each price is an optional double. A reading whose startDate has no
                    // electricityPrice row for the same location gets four nulls.
                    val _tmpPriceElectricity: Double?
                    if (_stmt.isNull(_columnIndices[1][7])) {
                        _tmpPriceElectricity = null
                    } else {
                        _tmpPriceElectricity = _stmt.getDouble(_columnIndices[1][7])
                    }
                    val _tmpPriceTransport: Double?
                    if (_stmt.isNull(_columnIndices[1][8])) {
                        _tmpPriceTransport = null
                    } else {
                        _tmpPriceTransport = _stmt.getDouble(_columnIndices[1][8])
                    }
                    val _tmpPriceTaxes: Double?
                    if (_stmt.isNull(_columnIndices[1][9])) {
                        _tmpPriceTaxes = null
                    } else {
                        _tmpPriceTaxes = _stmt.getDouble(_columnIndices[1][9])
                    }
                    val _tmpPriceInTotal: Double?
                    if (_stmt.isNull(_columnIndices[1][10])) {
                        _tmpPriceInTotal = null
                    } else {
                        _tmpPriceInTotal = _stmt.getDouble(_columnIndices[1][10])
                    }
                    // The constructor order differs from the column order: total comes first, then
                    // electricity, transport and taxes. Swapping arguments here would silently mix
                    // up the prices.
                    _item_2 = ElectricityConsumptionWithPricingEntity(_tmpConsumption, _tmpPriceInTotal, _tmpPriceElectricity, _tmpPriceTransport, _tmpPriceTaxes)
                    checkNotNull(_tmpValue).add(_item_2)
                }
            }
            _resultMap
        } finally {
            _stmt.close()
        }
        // endregion
    }
}
