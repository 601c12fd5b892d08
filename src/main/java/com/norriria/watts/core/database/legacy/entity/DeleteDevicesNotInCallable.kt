/*
 * Deletes, in one transaction, each devices row of one location whose deviceId is not in the given
 * array. The SQL is built at call time because the IN list needs one placeholder per id.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder

import java.util.concurrent.Callable

internal class DeleteDevicesNotInCallable(
    private val deviceIds: Array<out String>,
    private val dao: DevicesDao_Impl,
    private val locationId: String
) : Callable<Unit> {
    public override fun call() {
        val stringBuilder = newStringBuilder()
        stringBuilder.append("DELETE FROM devices WHERE locationId = ")
        stringBuilder.append("?")
        stringBuilder.append(" AND deviceId NOT IN (")
        val _inputSize = deviceIds.size
        // Adds one ? per id. For example, three ids give "NOT IN (?,?,?)" and take argument
        // indexes 2 to 4, while the location is always bound at index 1.
        appendPlaceholders(stringBuilder, _inputSize)
        stringBuilder.append(")")
        val _sql = stringBuilder.toString()
        val _stmt = dao.database.compileStatement(_sql)
        var _argIndex = 1
        _stmt.bindString(_argIndex, locationId)
        _argIndex = 2
        for (_item in deviceIds) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }

        dao.database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
