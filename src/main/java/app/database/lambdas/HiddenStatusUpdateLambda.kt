/*
 * Runs one parameterized UPDATE that sets an in-app message's hidden status, choosing the table by
 * label. The caller supplies the SQLiteConnection, so the write happens in whatever connection or
 * transaction scope the caller already holds. The status is turned into text with the converter of
 * the DAO that owns the target table, and then bound alongside the message id.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.legacy.entity.BaseDao
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao_Impl
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus

/**
 * Updates the hidden status of one in-app message: label 0 targets company ads,
 * any other label targets messages for a device.
 */
class HiddenStatusUpdateLambda(baseDao: BaseDao<*>, private val hiddenStatus: InAppMessageHiddenStatus, private val id : String, private val label : Int) : (SQLiteConnection) -> Unit {

    override fun invoke(conn: SQLiteConnection) {
        when (label) {
            0 -> {
                val _sql: String = "UPDATE inAppMessageCompanyAd SET hiddenStatus = ? WHERE id = ?"

                val _stmt: SQLiteStatement = conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // Placeholders are 1-based: index 1 fills the SET value and index 2 the WHERE
                    // id, in the order they appear in the SQL.
                    _stmt.bindText(_argIndex, InAppMessageCompanyAdDao_Impl.hiddenStatusToString(hiddenStatus))
                    _argIndex = 2
                    _stmt.bindText(_argIndex, id)
                    _stmt.step()
                } finally {
                    // Closing in finally releases the prepared statement even when binding or step
                    // throws.
                    _stmt.close()
                }
            }

            else -> {
                val _sql: String = "UPDATE inAppMessageForDevice SET hiddenStatus = ? WHERE id = ?"

                val _stmt: SQLiteStatement = conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, InAppMessageForDeviceDao_Impl.hiddenStatusToString(hiddenStatus))
                    _argIndex = 2
                    _stmt.bindText(_argIndex, id)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
