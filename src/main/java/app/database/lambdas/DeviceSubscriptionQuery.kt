/*
 * Runs one of two SQL statements on the given connection, chosen by variant: an update of the
 * allowM3 column on the devices row matching deviceId, or a select of that device's subscription
 * rows, each mapped into a SubscriptionEntity. The one boolean activeOnly serves both paths. It is
 * the value written by the update and the filter used by the select. Each statement is prepared,
 * bound, stepped and closed within a single invoke call, so nothing is kept between calls.
 */
package app.database.lambdas

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.legacy.entity.SubscriptionEntity
import com.norriria.watts.core.database.legacy.entity.SubscriptionsDao_Impl
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.SubscriptionProvider
import java.time.Instant

class DeviceSubscriptionQuery(
    val deviceId: String?,
    val activeOnly: Boolean,
    dao: SubscriptionsDao_Impl?,
    val variant: Int
) : Function1<SQLiteConnection, Any> {

    /**
     * Always gives variant 0 and a null dao, so objects built this way only run the allowM3
     * update.
     */
    constructor(activeOnly: Boolean, deviceId: String?) : this(deviceId, activeOnly, null, 0)

    // Variant 0 updates the device's allowM3 flag; any other variant lists the device's subscriptions.
    override operator fun invoke(connection: SQLiteConnection): Any {
        if (variant == 0) {
            val _stmt: SQLiteStatement = connection.prepare("UPDATE devices SET allowM3 = ? WHERE deviceId = ?")
            try {
                // Booleans are stored as integers: true binds 1 and false binds 0.
                val _tmp: Int = if (activeOnly) {
                    1
                } else {
                    0
                }
                _stmt.bindLong(1, _tmp.toLong())
                // A null deviceId throws here, after the first bind, and the finally block still
                // closes the statement.
                if (deviceId == null) {
                    error("Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column.")
                }
                _stmt.bindText(2, deviceId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }
        // The same flag fills both of the last two placeholders. With activeOnly true the filter
        // becomes isActive = 1 OR 0 = 1, which keeps only active rows. With false it becomes
        // isActive = 0 OR 0 = 0, which always holds, so every subscription of the device is
        // returned.
        val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM subscriptions WHERE deviceId = ? AND (isActive = ? OR 0 = ?)")
        return try {
            var _argIndex: Int = 1
            // A null deviceId throws NullPointerException here, and since this is inside the try,
            // the statement is still closed.
            _stmt.bindText(_argIndex, deviceId!!)
            _argIndex = 2
            val _tmp: Int = if (activeOnly) {
                1
            } else {
                0
            }
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _argIndex = 3
            _stmt.bindLong(_argIndex, _tmp.toLong())
            // Column positions are looked up once, before stepping, and each lookup throws if the
            // named column is missing from the result.
            val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscriptionId")
            val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
            val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
            val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
            val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
            val _columnIndexOfActiveFrom: Int = getColumnIndexOrThrow(_stmt, "activeFrom")
            val _columnIndexOfActiveTo: Int = getColumnIndexOrThrow(_stmt, "activeTo")
            val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
            val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
            val _result: MutableList<SubscriptionEntity> = mutableListOf<SubscriptionEntity>()
            // Each step moves to one row, and the loop ends when no rows remain, so a device
            // without subscriptions yields an empty list.
            while (_stmt.step()) {
                val _item: SubscriptionEntity
                val _tmpSubscriptionId: String
                _tmpSubscriptionId = _stmt.getText(_columnIndexOfSubscriptionId)
                val _tmpDeviceId: String
                _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                val _tmpProvider: SubscriptionProvider
                _tmpProvider = SubscriptionsDao_Impl.__SubscriptionProvider_stringToEnum(_stmt.getText(_columnIndexOfProvider))
                val _tmpIsActive: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                // Any non-zero stored value counts as active, so 2 reads as true just as 1 does.
                _tmpIsActive = _tmp_1 != 0
                // tag is the only column here that may stay null in the entity.
                val _tmpTag: String?
                if (_stmt.isNull(_columnIndexOfTag)) {
                    _tmpTag = null
                } else {
                    _tmpTag = _stmt.getText(_columnIndexOfTag)
                }
                val _tmpActiveFrom: Instant?
                val _tmp_2: String?
                if (_stmt.isNull(_columnIndexOfActiveFrom)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfActiveFrom)
                }
                // Timestamps are stored as text and a SQL NULL is passed on as null. If the
                // converter then yields null the query throws and drops the rows already
                // collected, and the same rule holds for the three timestamps below.
                _tmpActiveFrom = InstantConverter.fromString(_tmp_2)
                if (_tmpActiveFrom == null) {
                    error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                }
                val _tmpActiveTo: Instant?
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfActiveTo)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfActiveTo)
                }
                _tmpActiveTo = InstantConverter.fromString(_tmp_3)
                if (_tmpActiveTo == null) {
                    error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                }
                val _tmpValidFrom: Instant?
                val _tmp_4: String?
                if (_stmt.isNull(_columnIndexOfValidFrom)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getText(_columnIndexOfValidFrom)
                }
                _tmpValidFrom = InstantConverter.fromString(_tmp_4)
                if (_tmpValidFrom == null) {
                    error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                }
                val _tmpValidTo: Instant?
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexOfValidTo)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfValidTo)
                }
                _tmpValidTo = InstantConverter.fromString(_tmp_5)
                if (_tmpValidTo == null) {
                    error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                }
                // Arguments are positional, so any reordering of SubscriptionEntity's parameters
                // must be matched here.
                _item = SubscriptionEntity(_tmpSubscriptionId,_tmpDeviceId,_tmpProvider,_tmpIsActive,_tmpTag,_tmpActiveFrom,_tmpActiveTo,_tmpValidFrom,_tmpValidTo)
                _result.add(_item)
            }
            _result
        } finally {
            // Closing in finally releases the statement whether the loop finishes or a check above
            // throws.
            _stmt.close()
        }
    }
}
