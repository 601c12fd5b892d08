/*
 * Deletes every inAppMessageForDevice row whose id is not in the given array. It builds the IN
 * clause with one placeholder per id and runs the delete in a transaction on the dao's database.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

public class DeleteMessagesNotInCallable(
  private val _argIds: Array<String>,
  private val dao: InAppMessageForDeviceDao_Impl,
) : Callable<Unit> {
  public override fun call() {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("DELETE FROM inAppMessageForDevice WHERE id NOT IN (")
    val _inputSize: Int = _argIds.size
    // Adds one "?" per array entry, so three ids give "NOT IN (?,?,?)", which are bound at
    // positions 1 through 3.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SupportSQLiteStatement = dao.__db.compileStatement(_sql)
    // Bind positions are 1-based.
    var _argIndex: Int = 1
    for (_item: String in _argIds) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    dao.__db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dao.__db.setTransactionSuccessful()
    } finally {
      dao.__db.endTransaction()
    }
  }
}
