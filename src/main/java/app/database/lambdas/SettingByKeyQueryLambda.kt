/*
 * Runs one statement on the settings table for a single SettingKey, on the connection passed to
 * invoke. Depending on kind, it either reads the matching row into a SettingEntity or deletes it.
 * Before binding, the DAO turns the key enum into its stored text. Each branch closes its
 * statement in finally, even when binding or reading throws.
 */
package app.database.lambdas

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.legacy.entity.SettingEntity
import com.norriria.watts.core.database.legacy.entity.SettingsDao_Impl
import com.norriria.watts.core.type.settings.SettingKey

internal class SettingByKeyQueryLambda(
    private val dao: SettingsDao_Impl,
    @JvmField val key: SettingKey,
    @JvmField val kind: Int,
) : Function1<SQLiteConnection, Any?> {
    // kind 1 deletes the setting, any other value reads it (null when absent)
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> {
            // The key is the only filter. Only one step is taken, so if several rows match, only
            // the first is read.
            val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM settings WHERE `key` = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, dao.__SettingKey_enumToString(key))
                // Columns are found by name, so SELECT * keeps working if the columns are
                // reordered. A missing column throws instead of reading the wrong one.
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _result: SettingEntity?
                if (_stmt.step()) {
                    val _tmpKey: SettingKey
                    // The DAO maps the stored text back to a SettingKey, so the entity holds the
                    // enum and not the raw string.
                    _tmpKey = dao.stringToSettingKey(_stmt.getText(_columnIndexOfKey))
                    val _tmpValue: String
                    _tmpValue = _stmt.getText(_columnIndexOfValue)
                    _result = SettingEntity(_tmpKey,_tmpValue)
                } else {
                    // When no row has the key, the result is null and no exception is thrown.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        1 -> {
            val _stmt: SQLiteStatement = connection.prepare("DELETE FROM settings WHERE `key` = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, dao.__SettingKey_enumToString(key))
                // The count of deleted rows is never read, so kind 1 returns Unit whether or not a
                // row existed.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        else -> {
            val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM settings WHERE `key` = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, dao.__SettingKey_enumToString(key))
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _result: SettingEntity?
                if (_stmt.step()) {
                    val _tmpKey_1: SettingKey
                    _tmpKey_1 = dao.stringToSettingKey(_stmt.getText(_columnIndexOfKey))
                    val _tmpValue_1: String
                    _tmpValue_1 = _stmt.getText(_columnIndexOfValue)
                    _result = SettingEntity(_tmpKey_1,_tmpValue_1)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
