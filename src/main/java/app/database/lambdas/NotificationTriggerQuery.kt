/*
 * Runs one read of notification trigger rows on a given SQLite connection, matching on targetId
 * and triggerType. The count query returns an Int, and the other queries turn the first matching
 * row into a device or a location trigger entity, or null when nothing matches. Each branch
 * prepares its own statement inside use, binds targetId and the trigger type as text, and reads
 * columns by name. The trigger type passes through the matching DAO's text converter when bound
 * and through its reverse converter when read back.
 */
package app.database.lambdas

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.BaseDao
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao_Impl
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import java.math.BigDecimal

// queryIndex picks one of the device (0-3) or location (4 and up) trigger queries; dao is not used.
class NotificationTriggerQuery(
    val targetId: String,
    dao: BaseDao<*>,
    val triggerType: NotificationTriggerType,
    val queryIndex: Int
) : (SQLiteConnection) -> Any? {
    /**
     * The result is typed Any?, so callers must cast it by the queryIndex they passed: Int for 0,
     * DeviceNotificationTriggerEntity? for 1 to 3, and LocationNotificationTriggerEntity?
     * otherwise.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        // Any index outside 0 to 5, negative ones included, falls to the else branch and reads the
        // location table.
        when (queryIndex) {
            // Counts device rows whose deviceId and trigger type both match; since the WHERE
            // already requires deviceId = targetId, COUNT(deviceId) equals the number of matching
            // rows.
            0 -> {
                // Number of device triggers of the given type
                val _sql: String = "\n" +
                        "        SELECT COUNT(deviceId) FROM dralaVanDevices\n" +
                        "          WHERE deviceId = ?\n" +
                        "          AND triggerType = ?\n" +
                        "        "
                // use closes the prepared statement when the block ends, whether it returns or
                // throws, and the block's last expression becomes the value returned from invoke.
                return connection.prepare(_sql).use { statement ->
                    var _argIndex: Int = 1
                    // Parameters are bound by 1-based position rather than concatenated into the
                    // SQL: position 1 takes targetId for deviceId = ?, and position 2 takes the
                    // trigger type text.
                    statement.bindText(_argIndex, targetId)
                    _argIndex = 2
                    // The trigger type column holds text, so the enum is converted with the device
                    // DAO's converter; the comparison is plain text equality, so only rows holding
                    // that exact text match.
                    val _tmpTriggerType: String = DeviceDralaVanDao_Impl.notificationTriggerTypeToString(triggerType)
                    statement.bindText(_argIndex, _tmpTriggerType)
                    // COUNT returns one row even when nothing matches, so step() normally succeeds
                    // and yields 0 for no matches; the 0 fallback covers a statement that produces
                    // no row. The Long is narrowed with toInt.
                    val _result: Int = if (statement.step()) {
                        statement.getLong(0).toInt()
                    } else {
                        0
                    }
                    _result
                }
            }
            // Reads at most one row; when several rows match, LIMIT 1 without ORDER BY leaves it
            // to SQLite which row comes back.
            1 -> {
                // First device trigger of the given type
                val _sql: String = "\n" +
                        "        SELECT * FROM dralaVanDevices\n" +
                        "          WHERE deviceId = ?\n" +
                        "          AND triggerType = ?\n" +
                        "          LIMIT 1\n" +
                        "        "
                // The statement is prepared and bound exactly as in the count query; only the
                // selected columns and the row mapping differ.
                return connection.prepare(_sql).use { _stmt ->
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, targetId)
                    _argIndex = 2
                    val _tmpTriggerType: String = DeviceDralaVanDao_Impl.notificationTriggerTypeToString(triggerType)
                    _stmt.bindText(_argIndex, _tmpTriggerType)
                    // Column positions are looked up by name in the SELECT * result, so table
                    // column order does not matter, and a missing column throws here before any
                    // row is read.
                    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                    val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
                    val _columnIndexOfThreshold: Int = getColumnIndexOrThrow(_stmt, "threshold")
                    val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
                    val _result: DeviceNotificationTriggerEntity?
                    if (_stmt.step()) {
                        val _tmpDeviceId: String
                        // deviceId is read with getText and no null check, so the column is
                        // expected to hold a value.
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        val _tmpIsActive: Boolean
                        val _tmp: Int
                        // isActive is stored as an integer: 0 becomes false and any other value,
                        // such as 1 or 2, becomes true.
                        _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
                        _tmpIsActive = _tmp != 0
                        val _tmpThreshold: BigDecimal?

                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfThreshold)) {
                            // A NULL threshold is kept as null text instead of going through
                            // getText, so the converter receives null for a missing threshold.
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfThreshold)
                        }
                        // The threshold column holds text, which BigDecimalConverter turns back
                        // into the entity's nullable BigDecimal.
                        _tmpThreshold = BigDecimalConverter.toBigDecimal(_tmp_1)
                        val _tmpTriggerType_1: NotificationTriggerType
                        // The stored text goes back to the enum through the same DAO's reverse
                        // converter, the counterpart of the one used for binding.
                        _tmpTriggerType_1 = DeviceDralaVanDao_Impl.stringToNotificationTriggerType(_stmt.getText(_columnIndexOfTriggerType))
                        // Constructor arguments are positional: deviceId, isActive, threshold,
                        // triggerType.
                        _result= DeviceNotificationTriggerEntity(_tmpDeviceId,_tmpIsActive,_tmpThreshold,_tmpTriggerType_1)
                    } else {
                        // No matching row yields null instead of an exception.
                        _result = null
                    }
                    // The entity or null is the block's value and so the result of invoke.
                    _result
                }
            }
            // Runs the same query with the same bindings and row mapping as branch 1; only
            // whitespace in the SQL text differs.
            2 -> {
                // First device trigger of the given type
                val _sql: String = "\n" +
                        "        SELECT * FROM dralaVanDevices\n" +
                        "            WHERE deviceId = ?\n" +
                        "            AND triggerType = ?\n" +
                        "            LIMIT 1\n" +
                        "            "
                return connection.prepare(_sql).use { _stmt ->
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, targetId)
                    _argIndex = 2
                    val _tmpTriggerType: String = DeviceDralaVanDao_Impl.notificationTriggerTypeToString(triggerType)
                    _stmt.bindText(_argIndex, _tmpTriggerType)
                    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                    val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
                    val _columnIndexOfThreshold: Int = getColumnIndexOrThrow(_stmt, "threshold")
                    val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
                    val _result: DeviceNotificationTriggerEntity?
                    if (_stmt.step()) {
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        val _tmpIsActive: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
                        _tmpIsActive = _tmp != 0
                        val _tmpThreshold: BigDecimal?

                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfThreshold)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfThreshold)
                        }
                        _tmpThreshold = BigDecimalConverter.toBigDecimal(_tmp_1)
                        val _tmpTriggerType_1: NotificationTriggerType
                        _tmpTriggerType_1 = DeviceDralaVanDao_Impl.stringToNotificationTriggerType(_stmt.getText(_columnIndexOfTriggerType))
                        _result= DeviceNotificationTriggerEntity(_tmpDeviceId,_tmpIsActive,_tmpThreshold,_tmpTriggerType_1)
                    } else {
                        _result = null
                    }
                    _result
                }
            }
            // Runs the same query, bindings and row mapping as branches 1 and 2, again differing
            // only in SQL whitespace.
            3 -> {
                // First device trigger of the given type
                val _sql: String = "\n" +
                        "        SELECT * FROM dralaVanDevices\n" +
                        "          WHERE deviceId = ?\n" +
                        "          AND triggerType = ?\n" +
                        "          LIMIT 1\n" +
                        "        "
                return connection.prepare(_sql).use { _stmt ->
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, targetId)
                    _argIndex = 2
                    val _tmpTriggerType: String = DeviceDralaVanDao_Impl.notificationTriggerTypeToString(triggerType)
                    _stmt.bindText(_argIndex, _tmpTriggerType)
                    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                    val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
                    val _columnIndexOfThreshold: Int = getColumnIndexOrThrow(_stmt, "threshold")
                    val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
                    val _result: DeviceNotificationTriggerEntity?
                    if (_stmt.step()) {
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        val _tmpIsActive: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
                        _tmpIsActive = _tmp != 0
                        val _tmpThreshold: BigDecimal?

                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfThreshold)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfThreshold)
                        }
                        _tmpThreshold = BigDecimalConverter.toBigDecimal(_tmp_1)
                        val _tmpTriggerType_1: NotificationTriggerType
                        _tmpTriggerType_1 = DeviceDralaVanDao_Impl.stringToNotificationTriggerType(_stmt.getText(_columnIndexOfTriggerType))
                        // Builds the same entity shape as branches 1 and 2, so callers can treat
                        // indices 1 to 3 alike.
                        _result= DeviceNotificationTriggerEntity(_tmpDeviceId,_tmpIsActive,_tmpThreshold,_tmpTriggerType_1)
                    } else {
                        _result = null
                    }
                    _result
                }
            }
            // Reads the location table; unlike the device branches no threshold column is mapped,
            // so the entity is built from three columns.
            4 -> {
                // First location trigger of the given type
                val _sql: String = "\n" +
                        "        SELECT * FROM dralaVanLocations\n" +
                        "            WHERE locationId = ?\n" +
                        "            AND triggerType = ?\n" +
                        "            LIMIT 1\n" +
                        "            "
                return connection.prepare(_sql).use { _stmt ->
                    var _argIndex: Int = 1
                    // targetId is bound as the locationId here, so the same constructor field
                    // holds a device id or a location id depending on queryIndex.
                    _stmt.bindText(_argIndex, targetId)
                    _argIndex = 2
                    // The trigger type text comes from the location DAO's converter, and the row's
                    // value is read back below with that same DAO's reverse converter.
                    val _tmpTriggerType: String =
                        LocationDralaVanDao_Impl.notificationTriggerTypeToString(
                            triggerType
                        )
                    _stmt.bindText(_argIndex, _tmpTriggerType)
                    // Only locationId, isActive and triggerType are looked up, so any other
                    // columns of the row are ignored.
                    val _columnIndexOfLocationId: Int =
                        getColumnIndexOrThrow(_stmt, "locationId")
                    val _columnIndexOfIsActive: Int =
                        getColumnIndexOrThrow(_stmt, "isActive")
                    val _columnIndexOfTriggerType: Int =
                        getColumnIndexOrThrow(_stmt, "triggerType")
                    val _result: LocationNotificationTriggerEntity?
                    if (_stmt.step()) {
                        val _tmpLocationId: String
                        // locationId is read without a null check, as deviceId is in the device
                        // branches.
                        _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                        val _tmpIsActive: Boolean
                        val _tmp: Int
                        // 0 reads as false and any other integer as true, as in the device
                        // branches.
                        _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
                        _tmpIsActive = _tmp != 0
                        val _tmpTriggerType_1: NotificationTriggerType
                        _tmpTriggerType_1 =
                            LocationDralaVanDao_Impl.stringToNotificationTriggerType(
                                _stmt.getText(_columnIndexOfTriggerType)
                            )
                        // Constructor arguments are positional: locationId, isActive, triggerType.
                        _result =
                            LocationNotificationTriggerEntity(
                                _tmpLocationId,
                                _tmpIsActive,
                                _tmpTriggerType_1
                            )
                    } else {
                        // No row for that location and type yields null.
                        _result = null
                    }
                    _result
                }
            }
            // Runs the same query, bindings and row mapping as branch 4.
            5 -> {
                // First location trigger of the given type
                val _sql: String = "\n" +
                        "        SELECT * FROM dralaVanLocations\n" +
                        "            WHERE locationId = ?\n" +
                        "            AND triggerType = ?\n" +
                        "            LIMIT 1\n" +
                        "            "
                return connection.prepare(_sql).use { _stmt ->
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, targetId)
                    _argIndex = 2
                    val _tmpTriggerType: String =
                        LocationDralaVanDao_Impl.notificationTriggerTypeToString(
                            triggerType
                        )
                    _stmt.bindText(_argIndex, _tmpTriggerType)
                    val _columnIndexOfLocationId: Int =
                        getColumnIndexOrThrow(_stmt, "locationId")
                    val _columnIndexOfIsActive: Int =
                        getColumnIndexOrThrow(_stmt, "isActive")
                    val _columnIndexOfTriggerType: Int =
                        getColumnIndexOrThrow(_stmt, "triggerType")
                    val _result: LocationNotificationTriggerEntity?
                    if (_stmt.step()) {
                        val _tmpLocationId: String
                        _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                        val _tmpIsActive: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
                        _tmpIsActive = _tmp != 0
                        val _tmpTriggerType_1: NotificationTriggerType
                        _tmpTriggerType_1 =
                            LocationDralaVanDao_Impl.stringToNotificationTriggerType(
                                _stmt.getText(_columnIndexOfTriggerType)
                            )
                        _result =
                            LocationNotificationTriggerEntity(
                                _tmpLocationId,
                                _tmpIsActive,
                                _tmpTriggerType_1
                            )
                    } else {
                        _result = null
                    }
                    _result
                }
            }
            else -> {
                // First location trigger of the given type
                val _sql: String = "\n" +
                        "        SELECT * FROM dralaVanLocations \n" +
                        "            WHERE locationId = ?\n" +
                        "            AND triggerType = ?\n" +
                        "            LIMIT 1\n" +
                        "            "
                // The SQL here has a trailing space after the table name but otherwise matches
                // branches 4 and 5, and the binding and mapping below are the same.
                return connection.prepare(_sql).use { _stmt ->
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, targetId)
                    _argIndex = 2
                    val _tmpTriggerType: String =
                        LocationDralaVanDao_Impl.notificationTriggerTypeToString(
                            triggerType
                        )
                    _stmt.bindText(_argIndex, _tmpTriggerType)
                    val _columnIndexOfLocationId: Int =
                        getColumnIndexOrThrow(_stmt, "locationId")
                    val _columnIndexOfIsActive: Int =
                        getColumnIndexOrThrow(_stmt, "isActive")
                    val _columnIndexOfTriggerType: Int =
                        getColumnIndexOrThrow(_stmt, "triggerType")
                    val _result: LocationNotificationTriggerEntity?
                    if (_stmt.step()) {
                        val _tmpLocationId: String
                        _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                        val _tmpIsActive: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
                        _tmpIsActive = _tmp != 0
                        val _tmpTriggerType_1: NotificationTriggerType
                        _tmpTriggerType_1 =
                            LocationDralaVanDao_Impl.stringToNotificationTriggerType(
                                _stmt.getText(_columnIndexOfTriggerType)
                            )
                        _result =
                            LocationNotificationTriggerEntity(
                                _tmpLocationId,
                                _tmpIsActive,
                                _tmpTriggerType_1
                            )
                    } else {
                        // No row for that location and type yields null, as in branches 4 and 5.
                        _result = null
                    }
                    // The location entity or null is returned from use and so from invoke.
                    _result
                }
            }
        }
    }
}
