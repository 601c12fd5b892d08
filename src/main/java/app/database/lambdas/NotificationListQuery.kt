/*
 * Runs read queries on the notifications table for a given instant, on a connection handed to
 * invoke. The list modes bind the instant, read each row through the DAO's type converter and
 * return NotificationEntityWithSeenStatus objects. The other mode returns a Boolean from an EXISTS
 * query. Each statement is closed in a finally block, whether the read finishes or throws.
 */
package app.database.lambdas

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao_Impl
import com.norriria.watts.core.database.legacy.entity.NotificationEntity
import com.norriria.watts.core.database.legacy.entity.NotificationEntityWithSeenStatus
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.notificationcenter.NotificationType
import java.time.Instant

// Modes 0 and 1 list all notifications with their seen status; any other mode checks for unseen ones.
internal class NotificationListQuery(
    val instant: Instant,
    private val dao: NotificationCenterDao_Impl?,
    val mode: Int,
) : Function1<SQLiteConnection, Any> {
    /**
     * Leaves dao null and sets mode 2, which takes the EXISTS branch, the only path that never
     * touches dao.
     */
    constructor(instant: Instant) : this(instant, null, 2)

    override fun invoke(connection: SQLiteConnection): Any {
        when (mode) {
            0, 1 -> {
                // isSeen is a text comparison in SQLite, so it holds only when stored issuedAt
                // strings sort in time order.
                val _sql: String = "SELECT *, issuedAt <= ? as isSeen FROM notifications"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    // SQLite parameters are numbered from 1.
                    var _argIndex: Int = 1
                    // If the converter yields null, NULL is bound. Then issuedAt <= NULL is NULL,
                    // it reads back as 0, and every row comes out unseen.
                    val _tmp: String? = InstantConverter.instantToString(instant)
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    // Column positions are looked up by name once, before the loop. A column
                    // missing from the result makes this throw before any row is read.
                    val _columnIndexOfNotificationId: Int = getColumnIndexOrThrow(_stmt, "notificationId")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
                    val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
                    val _columnIndexOfIssuedAt: Int = getColumnIndexOrThrow(_stmt, "issuedAt")
                    val _columnIndexOfIssuedFor: Int = getColumnIndexOrThrow(_stmt, "issuedFor")
                    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                    val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
                    val _columnIndexOfExternalUrl: Int = getColumnIndexOrThrow(_stmt, "externalUrl")
                    val _columnIndexOfIsSeen: Int = getColumnIndexOrThrow(_stmt, "isSeen")
                    // Stays empty and is returned as is when the table has no rows.
                    val _result: MutableList<NotificationEntityWithSeenStatus> = mutableListOf<NotificationEntityWithSeenStatus>()
                    while (_stmt.step()) {
                        val _item: NotificationEntityWithSeenStatus
                        val _tmpIsSeen: Boolean
                        // For example, a row whose issuedAt equals the bound instant compares as 1
                        // and is seen, while a later one gives 0 and is unseen.
                        _tmpIsSeen = _stmt.getLong(_columnIndexOfIsSeen).toInt() != 0
                        val _tmpNotificationId: String
                        // Read with no null check, so the column is expected to hold text on every
                        // row.
                        _tmpNotificationId = _stmt.getText(_columnIndexOfNotificationId)
                        val _tmpType: NotificationType
                        // dao is needed here. With the secondary constructor's null dao, these
                        // modes still return an empty list for an empty table but throw on the
                        // first row.
                        _tmpType = dao!!.notificationTypeFromString(_stmt.getText(_columnIndexOfType))
                        // Nullable columns are checked with isNull first, so SQL NULL becomes
                        // Kotlin null and not a default text value.
                        val _tmpHeader: String?
                        if (_stmt.isNull(_columnIndexOfHeader)) {
                            _tmpHeader = null
                        } else {
                            _tmpHeader = _stmt.getText(_columnIndexOfHeader)
                        }
                        val _tmpBody: String?
                        if (_stmt.isNull(_columnIndexOfBody)) {
                            _tmpBody = null
                        } else {
                            _tmpBody = _stmt.getText(_columnIndexOfBody)
                        }
                        val _tmpIssuedAt: Instant
                        val _tmp_1: Instant?
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfIssuedAt)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfIssuedAt)
                        }
                        // A NULL column passes null to the converter. A null result throws, which
                        // drops the whole list read so far.
                        _tmp_1 = InstantConverter.fromString(_tmp_2)
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpIssuedAt = _tmp_1
                        }
                        val _tmpIssuedFor: Instant
                        val _tmp_3: Instant?
                        val _tmp_4: String?
                        if (_stmt.isNull(_columnIndexOfIssuedFor)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getText(_columnIndexOfIssuedFor)
                        }
                        // issuedFor follows the same rule: a missing or unconvertible value aborts
                        // the query.
                        _tmp_3 = InstantConverter.fromString(_tmp_4)
                        if (_tmp_3 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpIssuedFor = _tmp_3
                        }
                        val _tmpDeviceId: String?
                        if (_stmt.isNull(_columnIndexOfDeviceId)) {
                            _tmpDeviceId = null
                        } else {
                            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        }
                        val _tmpLocationId: String?
                        if (_stmt.isNull(_columnIndexOfLocationId)) {
                            _tmpLocationId = null
                        } else {
                            _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                        }
                        val _tmpExternalUrl: String?
                        if (_stmt.isNull(_columnIndexOfExternalUrl)) {
                            _tmpExternalUrl = null
                        } else {
                            _tmpExternalUrl = _stmt.getText(_columnIndexOfExternalUrl)
                        }
                        // The seen flag wraps the entity instead of being stored in it.
                        _item =
                            NotificationEntityWithSeenStatus(
                                notificationEntity =
                                    NotificationEntity(
                                        notificationId = _tmpNotificationId,
                                        type = _tmpType,
                                        header = _tmpHeader,
                                        body = _tmpBody,
                                        issuedAt = _tmpIssuedAt,
                                        issuedFor = _tmpIssuedFor,
                                        deviceId = _tmpDeviceId,
                                        locationId = _tmpLocationId,
                                        externalUrl = _tmpExternalUrl,
                                    ),
                                isSeen = _tmpIsSeen,
                            )
                        _result.add(_item)
                    }
                    // The list is returned from inside try, and finally still closes the
                    // statement.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Modes 2 and above, and negative modes, come here. EXISTS yields one row holding
                // 0 or 1.
                val _sql: String = "SELECT EXISTS(SELECT notificationId FROM notifications WHERE issuedAt > ?)"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // A null binding makes issuedAt > NULL never true, so the answer is false.
                    val _tmp: String? = InstantConverter.instantToString(instant)
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    val _result: Boolean
                    // If no row comes back, the answer falls back to false.
                    if (_stmt.step()) {
                        val _tmp_1: Int
                        // Column 0 is the single EXISTS value; 1 gives true, 0 gives false.
                        _tmp_1 = _stmt.getLong(0).toInt()
                        _result = _tmp_1 != 0
                    } else {
                        _result = false
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
