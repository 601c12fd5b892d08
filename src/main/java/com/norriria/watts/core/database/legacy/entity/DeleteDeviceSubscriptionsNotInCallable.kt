/*
 * Deletes every subscription row of one device whose subscriptionId is not among the given ids,
 * wrapped as a Callable so the caller decides where it runs. call hands off to
 * deleteSubscriptions. That method builds the SQL with one placeholder per kept id and compiles it
 * on the database held by dao. It binds the device id and then the ids, and runs the delete inside
 * a transaction.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class DeleteDeviceSubscriptionsNotInCallable(
    private val subscriptionIds: Array<String>,
    private val dao: SubscriptionsDao_Impl,
    private val deviceId: String,
) : Callable<Unit> {
    override fun call() {
        deleteSubscriptions()
    }

    private fun deleteSubscriptions() {
        val _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append("DELETE FROM subscriptions WHERE deviceId = ")
        _stringBuilder.append("?")
        _stringBuilder.append(" AND subscriptionId NOT IN (")
        // One placeholder per subscription id that is kept
        val _inputSize: Int = subscriptionIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = dao.__db.compileStatement(_sql)
        // Index 1 holds deviceId and the ids follow from 2. For ids ["a","b"] the SQL ends NOT IN
        // (?,?), and "a" and "b" are bound to 2 and 3.
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, deviceId)
        _argIndex = 2
        for (_item: String in subscriptionIds) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        // endTransaction in the finally block rolls back unless setTransactionSuccessful was
        // reached, so a failing delete leaves no partial change.
        dao.__db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
