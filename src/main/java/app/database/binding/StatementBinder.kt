/*
 * Runs one SQL statement on a SQLiteConnection, binding a text value and a list of typed ids in a
 * layout chosen by kind. invoke picks one of four builders, and each builder captures its
 * arguments and returns a function that prepares the statement, binds it, steps once and closes
 * it.
 */
package app.database.binding

import androidx.sqlite.SQLiteConnection

import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId

class StatementBinder(
    val sql: String,
    val kind: Int,
    val value: String?,
    val ids: List<*>
) : Function1<SQLiteConnection, Unit> {

    /**
     * Any kind above 2 falls to the address builder; ids must hold the id type for the chosen
     * kind, since the list cast is unchecked and a wrong element fails only when the loop reads
     * it.
     */
    override fun invoke(p1: SQLiteConnection) {
        when (kind) {
            0 -> prepareAndBindDeviceIn(sql, value, ids as List<DeviceId>).invoke(p1)
            1 -> this.prepareAndBindMarkSubscriptionDeviceDeleted(sql, value, ids as List<SubscriptionId>).invoke(p1)
            2 -> this.bindOldest(sql, value, ids as List<SubscriptionId>).invoke(p1)
            else -> this.prepareAndBindAddressIn(sql, value, ids as List<AddressId>).invoke(p1)
        }
    }

    /**
     * Returns a deferred runner: nothing touches the connection until the returned function is
     * called, and each call prepares the statement again.
     */
    private fun prepareAndBindDeviceIn(
        sql: String,
        deviceId: String?,
        deviceIds: List<DeviceId>
    ): Function1<SQLiteConnection, Unit> {
        val _stmtSql = sql
        val _stmtDeviceId = deviceId
        val _stmtDeviceIds = deviceIds
        return { _connection ->
            val _stmt = _connection.prepare(_stmtSql)
            try {
                // SQLite parameter indexes start at 1; a null device id binds SQL NULL rather than
                // failing.
                var _argIndex = 1
                if (_stmtDeviceId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _stmtDeviceId)
                }
                // The same value also fills position 2, so the SQL must use it twice; e.g. value
                // "d1" with ids [a, b] binds 1=d1, 2=d1, 3=a, 4=b.
                _argIndex = 2
                if (deviceId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, deviceId)
                }
                _argIndex = 3
                // One placeholder per id follows the two scalars, so the SQL needs exactly 2 plus
                // the list size parameters; an empty list binds nothing here.
                for (_deviceId in _stmtDeviceIds) {
                    // A DeviceId whose id is null throws IllegalStateException partway through
                    // binding; the finally block still closes the statement.
                    val _toId: String = _deviceId.id ?: error("Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column.")
                    _stmt.bindText(_argIndex, _toId)
                    _argIndex++
                }
                // Stepped once and its result ignored, so no rows are read back.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Unlike the other builders, binds the device id once and requires it non-null: a null value
     * throws before any id is bound, and ids start at position 2, e.g. value "d1" with [s1] binds
     * 1=d1, 2=s1.
     */
    private fun prepareAndBindMarkSubscriptionDeviceDeleted(
        sql: String,
        deviceId: String?,
        subscriptionIds: List<SubscriptionId>
    ): Function1<SQLiteConnection, Unit> {
        val _stmtSql = sql
        val _stmtDeviceId = deviceId
        val _stmtSubscriptionIds = subscriptionIds
        return { _connection ->
            val _stmt = _connection.prepare(_stmtSql)
            try {
                var _argIndex = 1
                val _toId: String = _stmtDeviceId ?: error("Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column.")
                _stmt.bindText(_argIndex, _toId)
                _argIndex = 2
                for (_subscriptionId in _stmtSubscriptionIds) {
                    val _toValue: String = _subscriptionId.value ?: error("Cannot bind NULLABLE value 'value' of inline class 'SubscriptionId' to a NOT NULL column.")
                    _stmt.bindText(_argIndex, _toValue)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same layout as the device builder, with the value at positions 1 and 2 and subscription ids
     * from 3; a null subscription value throws.
     */
    private fun bindOldest(
        sql: String,
        deviceId: String?,
        subscriptionIds: List<SubscriptionId>
    ): Function1<SQLiteConnection, Unit> {
        val _stmtSql = sql
        val _stmtDeviceId = deviceId
        val _stmtSubscriptionIds = subscriptionIds
        return { _connection ->
            val _stmt = _connection.prepare(_stmtSql)
            try {
                var _argIndex = 1
                if (_stmtDeviceId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _stmtDeviceId)
                }
                _argIndex = 2
                if (deviceId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, deviceId)
                }
                _argIndex = 3
                for (_subscriptionId in _stmtSubscriptionIds) {
                    val _toValue: String = _subscriptionId.value ?: error("Cannot bind NULLABLE value 'value' of inline class 'SubscriptionId' to a NOT NULL column.")
                    _stmt.bindText(_argIndex, _toValue)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same layout again for address ids: the value twice, then one text placeholder per AddressId
     * from position 3.
     */
    private fun prepareAndBindAddressIn(
        sql: String,
        addressId: String?,
        addressIds: List<AddressId>
    ): Function1<SQLiteConnection, Unit> {
        val _stmtSql = sql
        val _stmtAddressId = addressId
        val _stmtAddressIds = addressIds
        return { _connection ->
            val _stmt = _connection.prepare(_stmtSql)
            try {
                var _argIndex = 1
                if (_stmtAddressId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _stmtAddressId)
                }
                _argIndex = 2
                if (addressId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, addressId)
                }
                _argIndex = 3
                for (_addressId in _stmtAddressIds) {
                    val _toValue: String = _addressId.value ?: error("Cannot bind NULLABLE value 'value' of inline class 'AddressId' to a NOT NULL column.")
                    _stmt.bindText(_argIndex, _toValue)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
