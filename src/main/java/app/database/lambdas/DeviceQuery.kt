/*
 * Answers three device lookups chosen by kind and pairs each device row with its subscriptions.
 * Kinds 0 and 1 run the same query by deviceId and return one DeviceWithSubscriptionsEntity or
 * null. Any other kind matches locationId against the same deviceId property and returns a list.
 * Every branch steps its statement twice: first to collect each distinct deviceId as a key to an
 * empty list, which goes to dao.fetchSubscriptions, then, after reset, to build entities with the
 * list stored under each id. The result is typed Any?, so callers cast it to the branch's shape.
 */
package app.database.lambdas

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.DeviceWithSubscriptionsEntity
import com.norriria.watts.core.database.legacy.entity.DevicesDao_Impl
import com.norriria.watts.core.database.legacy.entity.SubscriptionEntity
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import java.math.BigDecimal
import java.time.Instant

/**
 * Each instance holds one bound value and one kind. Every call to invoke prepares, uses and closes
 * its own statement, so invoke can be called more than once.
 */
internal class DeviceQuery(
    private val deviceId: String,
    private val dao: DevicesDao_Impl,
    private val kind: Int,
) : Function1<SQLiteConnection, Any?> {
    /**
     * Any kind other than 0 or 1, including negative values, falls to the else branch and returns
     * a List instead of a nullable single entity.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> {
            val sql: String = "SELECT * FROM devices WHERE deviceId = ?"
            val _stmt: SQLiteStatement = connection.prepare(sql)
            try {
                var _argIndex: Int = 1
                // SQLite numbers parameters from 1, so the single ? takes index 1.
                _stmt.bindText(_argIndex, deviceId)
                // SELECT * leaves column order to the table, so each column is found by name.
                // getColumnIndexOrThrow throws if a name is missing from the result, before any
                // row is read.
                val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
                val _columnIndexOfIsProducing: Int = getColumnIndexOrThrow(_stmt, "isProducing")
                val _columnIndexOfUnitPrice: Int = getColumnIndexOrThrow(_stmt, "unitPrice")
                val _columnIndexOfAllowM3: Int = getColumnIndexOrThrow(_stmt, "allowM3")
                val _collectionSubscriptions: ArrayMap<String, MutableList<SubscriptionEntity>> = ArrayMap<String, MutableList<SubscriptionEntity>>()
                // This pass visits every matching row, not just the first, so every matching id
                // gets a key even though only one row is turned into a result below.
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfDeviceId)
                    if (!_collectionSubscriptions.containsKey(_tmpKey)) {
                        _collectionSubscriptions.put(_tmpKey, mutableListOf<SubscriptionEntity>())
                    }
                }
                // Rewinds so the next step starts again at the first row. The bound deviceId stays
                // in place, because reset keeps parameter bindings.
                _stmt.reset()
                // Runs after the key map is complete and before the row is converted, so the list
                // attached below is the map's own list for that id.
                dao.fetchSubscriptions(connection, _collectionSubscriptions)
                val _result: DeviceWithSubscriptionsEntity?
                if (_stmt.step()) {
                    val _result_1: DeviceWithSubscriptionsEntity
                    val _tmpDevice: DeviceEntity
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpCreatedAt: Instant
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    // A NULL createdAt is passed on as null. A null Instant from the converter
                    // makes error throw IllegalStateException, so the caller gets an exception,
                    // not a null result.
                    val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_1
                    }
                    val _tmpLocationId: String
                    _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                    val _tmpType: UtilityType
                    // type and unit are read as text and turned into UtilityType and DeviceUnit by
                    // static helpers on DevicesDao_Impl.
                    _tmpType = DevicesDao_Impl.stringToUtilityType(_stmt.getText(_columnIndexOfType))
                    val _tmpUnit: DeviceUnit
                    _tmpUnit = DevicesDao_Impl.stringToDeviceUnit(_stmt.getText(_columnIndexOfUnit))
                    val _tmpIsProducing: Boolean
                    val _tmp_2: Int
                    // Booleans are stored as integers, and nonzero means true: e.g. 1 gives true
                    // and 0 gives false. The value is narrowed to Int before the test.
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsProducing).toInt()
                    _tmpIsProducing = _tmp_2 != 0
                    val _tmpUnitPrice: BigDecimal
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfUnitPrice)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfUnitPrice)
                    }
                    // unitPrice is stored as text and rebuilt as a BigDecimal. A NULL column or a
                    // null from the converter throws, as createdAt does.
                    val _tmp_4: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpUnitPrice = _tmp_4
                    }
                    val _tmpAllowM3: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfAllowM3).toInt()
                    _tmpAllowM3 = _tmp_5 != 0
                    _tmpDevice = DeviceEntity(_tmpDeviceId,_tmpName,_tmpCreatedAt,_tmpLocationId,_tmpType,_tmpUnit,_tmpIsProducing,_tmpUnitPrice,_tmpAllowM3)
                    val _tmpSubscriptionsCollection: MutableList<SubscriptionEntity>
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfDeviceId)
                    // The key was added in the first pass for this same row, so getValue finds it
                    // instead of throwing NoSuchElementException.
                    _tmpSubscriptionsCollection = _collectionSubscriptions.getValue(_tmpKey_1)
                    _result_1 = DeviceWithSubscriptionsEntity(_tmpDevice,_tmpSubscriptionsCollection)
                    _result = _result_1
                } else {
                    _result = null
                }
                // The if-else is the branch's value: the entity or null, returned after finally
                // has closed the statement.
                _result
            } finally {
                // Runs whether the row converted or threw, so a failed conversion does not leave
                // the statement open.
                _stmt.close()
            }
        }
        // Same query, column lookups, two passes and null-on-no-match result as kind 0, written
        // out separately. A change to one branch's column handling does not reach the other.
        1 -> {
            val sql_1: String = "SELECT * FROM devices WHERE deviceId = ?"
            val _stmt_1: SQLiteStatement = connection.prepare(sql_1)
            try {
                var _argIndex_1: Int = 1
                _stmt_1.bindText(_argIndex_1, deviceId)
                val _columnIndexOfDeviceId_1: Int = getColumnIndexOrThrow(_stmt_1, "deviceId")
                val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt_1, "name")
                val _columnIndexOfCreatedAt_1: Int = getColumnIndexOrThrow(_stmt_1, "createdAt")
                val _columnIndexOfLocationId_1: Int = getColumnIndexOrThrow(_stmt_1, "locationId")
                val _columnIndexOfType_1: Int = getColumnIndexOrThrow(_stmt_1, "type")
                val _columnIndexOfUnit_1: Int = getColumnIndexOrThrow(_stmt_1, "unit")
                val _columnIndexOfIsProducing_1: Int = getColumnIndexOrThrow(_stmt_1, "isProducing")
                val _columnIndexOfUnitPrice_1: Int = getColumnIndexOrThrow(_stmt_1, "unitPrice")
                val _columnIndexOfAllowM3_1: Int = getColumnIndexOrThrow(_stmt_1, "allowM3")
                val _collectionSubscriptions_1: ArrayMap<String, MutableList<SubscriptionEntity>> = ArrayMap<String, MutableList<SubscriptionEntity>>()
                while (_stmt_1.step()) {
                    val _tmpKey_2: String
                    _tmpKey_2 = _stmt_1.getText(_columnIndexOfDeviceId_1)
                    if (!_collectionSubscriptions_1.containsKey(_tmpKey_2)) {
                        _collectionSubscriptions_1.put(_tmpKey_2, mutableListOf<SubscriptionEntity>())
                    }
                }
                // Without this reset the step below would start past the last row and return null
                // even when the device exists.
                _stmt_1.reset()
                dao.fetchSubscriptions(connection, _collectionSubscriptions_1)
                val _result_2: DeviceWithSubscriptionsEntity?
                if (_stmt_1.step()) {
                    val _result_3: DeviceWithSubscriptionsEntity
                    val _tmpDevice_1: DeviceEntity
                    val _tmpDeviceId_1: String
                    _tmpDeviceId_1 = _stmt_1.getText(_columnIndexOfDeviceId_1)
                    val _tmpName_1: String
                    _tmpName_1 = _stmt_1.getText(_columnIndexOfName_1)
                    val _tmpCreatedAt_1: Instant
                    val _tmp_6: String?
                    if (_stmt_1.isNull(_columnIndexOfCreatedAt_1)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt_1.getText(_columnIndexOfCreatedAt_1)
                    }
                    val _tmp_7: Instant? = InstantConverter.fromString(_tmp_6)
                    if (_tmp_7 == null) {
                        error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    } else {
                        _tmpCreatedAt_1 = _tmp_7
                    }
                    val _tmpLocationId_1: String
                    _tmpLocationId_1 = _stmt_1.getText(_columnIndexOfLocationId_1)
                    val _tmpType_1: UtilityType
                    _tmpType_1 = DevicesDao_Impl.stringToUtilityType(_stmt_1.getText(_columnIndexOfType_1))
                    val _tmpUnit_1: DeviceUnit
                    _tmpUnit_1 = DevicesDao_Impl.stringToDeviceUnit(_stmt_1.getText(_columnIndexOfUnit_1))
                    val _tmpIsProducing_1: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt_1.getLong(_columnIndexOfIsProducing_1).toInt()
                    _tmpIsProducing_1 = _tmp_8 != 0
                    val _tmpUnitPrice_1: BigDecimal
                    val _tmp_9: String?
                    if (_stmt_1.isNull(_columnIndexOfUnitPrice_1)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt_1.getText(_columnIndexOfUnitPrice_1)
                    }
                    val _tmp_10: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_9)
                    if (_tmp_10 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpUnitPrice_1 = _tmp_10
                    }
                    val _tmpAllowM3_1: Boolean
                    val _tmp_11: Int
                    // Narrowing to Int keeps the low 32 bits, so a stored 4294967297 becomes 1
                    // (true) and 4294967296 becomes 0 (false).
                    _tmp_11 = _stmt_1.getLong(_columnIndexOfAllowM3_1).toInt()
                    _tmpAllowM3_1 = _tmp_11 != 0
                    _tmpDevice_1 = DeviceEntity(_tmpDeviceId_1,_tmpName_1,_tmpCreatedAt_1,_tmpLocationId_1,_tmpType_1,_tmpUnit_1,_tmpIsProducing_1,_tmpUnitPrice_1,_tmpAllowM3_1)
                    val _tmpSubscriptionsCollection_1: MutableList<SubscriptionEntity>
                    val _tmpKey_3: String
                    _tmpKey_3 = _stmt_1.getText(_columnIndexOfDeviceId_1)
                    // Safe lookup for the same reason as in kind 0: the first pass saw this row's
                    // id.
                    _tmpSubscriptionsCollection_1 = _collectionSubscriptions_1.getValue(_tmpKey_3)
                    _result_3 = DeviceWithSubscriptionsEntity(_tmpDevice_1,_tmpSubscriptionsCollection_1)
                    _result_2 = _result_3
                } else {
                    _result_2 = null
                }
                // Null only when no row matched; conversion failures throw instead.
                _result_2
            } finally {
                _stmt_1.close()
            }
        }
        else -> {
            // Filters on locationId but binds the constructor's deviceId value, so for this kind
            // that parameter is compared with locationId.
            val sql_2: String = "SELECT * FROM devices WHERE locationId = ?"
            val _stmt_2: SQLiteStatement = connection.prepare(sql_2)
            try {
                var _argIndex_2: Int = 1
                _stmt_2.bindText(_argIndex_2, deviceId)
                val _columnIndexOfDeviceId_2: Int = getColumnIndexOrThrow(_stmt_2, "deviceId")
                val _columnIndexOfName_2: Int = getColumnIndexOrThrow(_stmt_2, "name")
                val _columnIndexOfCreatedAt_2: Int = getColumnIndexOrThrow(_stmt_2, "createdAt")
                val _columnIndexOfLocationId_2: Int = getColumnIndexOrThrow(_stmt_2, "locationId")
                val _columnIndexOfType_2: Int = getColumnIndexOrThrow(_stmt_2, "type")
                val _columnIndexOfUnit_2: Int = getColumnIndexOrThrow(_stmt_2, "unit")
                val _columnIndexOfIsProducing_2: Int = getColumnIndexOrThrow(_stmt_2, "isProducing")
                val _columnIndexOfUnitPrice_2: Int = getColumnIndexOrThrow(_stmt_2, "unitPrice")
                val _columnIndexOfAllowM3_2: Int = getColumnIndexOrThrow(_stmt_2, "allowM3")
                val _collectionSubscriptions_2: ArrayMap<String, MutableList<SubscriptionEntity>> = ArrayMap<String, MutableList<SubscriptionEntity>>()
                // A location can have several devices, so this pass may add several keys. The map
                // ends with one key per distinct deviceId among the matches.
                while (_stmt_2.step()) {
                    val _tmpKey_4: String
                    _tmpKey_4 = _stmt_2.getText(_columnIndexOfDeviceId_2)
                    if (!_collectionSubscriptions_2.containsKey(_tmpKey_4)) {
                        _collectionSubscriptions_2.put(_tmpKey_4, mutableListOf<SubscriptionEntity>())
                    }
                }
                _stmt_2.reset()
                // Handed the full key set for the location at once, before any row is converted.
                dao.fetchSubscriptions(connection, _collectionSubscriptions_2)
                val _result_4: MutableList<DeviceWithSubscriptionsEntity> = mutableListOf<DeviceWithSubscriptionsEntity>()
                // Rows are added in the order step returns them. The query has no ORDER BY, so
                // that order is whatever SQLite yields.
                while (_stmt_2.step()) {
                    val _item: DeviceWithSubscriptionsEntity
                    val _tmpDevice_2: DeviceEntity
                    val _tmpDeviceId_2: String
                    _tmpDeviceId_2 = _stmt_2.getText(_columnIndexOfDeviceId_2)
                    val _tmpName_2: String
                    _tmpName_2 = _stmt_2.getText(_columnIndexOfName_2)
                    val _tmpCreatedAt_2: Instant
                    val _tmp_12: String?
                    if (_stmt_2.isNull(_columnIndexOfCreatedAt_2)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt_2.getText(_columnIndexOfCreatedAt_2)
                    }
                    val _tmp_13: Instant? = InstantConverter.fromString(_tmp_12)
                    if (_tmp_13 == null) {
                        error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    } else {
                        _tmpCreatedAt_2 = _tmp_13
                    }
                    val _tmpLocationId_2: String
                    _tmpLocationId_2 = _stmt_2.getText(_columnIndexOfLocationId_2)
                    val _tmpType_2: UtilityType
                    _tmpType_2 = DevicesDao_Impl.stringToUtilityType(_stmt_2.getText(_columnIndexOfType_2))
                    val _tmpUnit_2: DeviceUnit
                    _tmpUnit_2 = DevicesDao_Impl.stringToDeviceUnit(_stmt_2.getText(_columnIndexOfUnit_2))
                    val _tmpIsProducing_2: Boolean
                    val _tmp_14: Int
                    _tmp_14 = _stmt_2.getLong(_columnIndexOfIsProducing_2).toInt()
                    _tmpIsProducing_2 = _tmp_14 != 0
                    val _tmpUnitPrice_2: BigDecimal
                    val _tmp_15: String?
                    if (_stmt_2.isNull(_columnIndexOfUnitPrice_2)) {
                        _tmp_15 = null
                    } else {
                        _tmp_15 = _stmt_2.getText(_columnIndexOfUnitPrice_2)
                    }
                    val _tmp_16: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_15)
                    if (_tmp_16 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpUnitPrice_2 = _tmp_16
                    }
                    val _tmpAllowM3_2: Boolean
                    val _tmp_17: Int
                    _tmp_17 = _stmt_2.getLong(_columnIndexOfAllowM3_2).toInt()
                    _tmpAllowM3_2 = _tmp_17 != 0
                    _tmpDevice_2 = DeviceEntity(_tmpDeviceId_2,_tmpName_2,_tmpCreatedAt_2,_tmpLocationId_2,_tmpType_2,_tmpUnit_2,_tmpIsProducing_2,_tmpUnitPrice_2,_tmpAllowM3_2)
                    val _tmpSubscriptionsCollection_2: MutableList<SubscriptionEntity>
                    val _tmpKey_5: String
                    _tmpKey_5 = _stmt_2.getText(_columnIndexOfDeviceId_2)
                    // Every id seen here was keyed in the first pass over the same bound query, so
                    // getValue does not throw.
                    _tmpSubscriptionsCollection_2 = _collectionSubscriptions_2.getValue(_tmpKey_5)
                    _item = DeviceWithSubscriptionsEntity(_tmpDevice_2,_tmpSubscriptionsCollection_2)
                    _result_4.add(_item)
                }
                // No matching rows gives an empty list, not null, unlike kinds 0 and 1.
                _result_4
            } finally {
                // Closed even when a row throws partway through the list.
                _stmt_2.close()
            }
        }
    }
}
