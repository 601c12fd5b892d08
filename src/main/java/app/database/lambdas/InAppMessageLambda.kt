/*
 * Wraps one database call so it can be run later against the connection or database handed to
 * invoke. The constructor decides the branch and gives the same five fields different roles: the
 * query branch binds a device id, a list of hidden statuses and a date into prepared SQL and maps
 * each row to an entity, while the other branch forwards table, conflict algorithm, content values
 * and where clause to SupportSQLiteDatabase.update and returns its count of affected rows.
 */
package app.database.lambdas

import android.content.ContentValues
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceEntity
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import java.io.Serializable
import java.time.Instant

/**
 * Either queries the in-app messages of a device (kind 0) or runs a
 * database update (kind 1).
 */
class InAppMessageLambda : (Any?) -> Any? {
    /**
     * Set only by the constructors: 1 for the update, 0 for the query.
     */
    val kind: Int

    /** The SQL query, or the table name for the update. */
    val sql: String
    /**
     * In the update, the conflict algorithm passed to update; in the query, the number of
     * statuses, which positions the date placeholder.
     */
    val intArg: Int
    /**
     * ContentValues for the update, or the status list for the query.
     */
    val values: Any
    /**
     * Where clause for the update, or the device id for the query.
     */
    val textArg: String
    /**
     * Where arguments for the update, possibly null, or the date for the query, also possibly
     * null.
     */
    val extra: Serializable?

    constructor(
        sql: String,
        intArg: Int,
        contentValues: ContentValues,
        whereClause: String,
        whereArgs: Array<Any?>?,
    ) {
        kind = 1
        this.sql = sql
        this.intArg = intArg
        this.values = contentValues
        this.textArg = whereClause
        this.extra = whereArgs
    }

    constructor(
        sql: String,
        deviceId: String,
        statuses: List<*>,
        @Suppress("UNUSED_PARAMETER") dao: InAppMessageForDeviceDao_Impl?,
        statusCount: Int,
        date: Instant?,
    ) {
        kind = 0
        this.sql = sql
        this.textArg = deviceId
        this.values = statuses
        this.intArg = statusCount
        this.extra = date
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val statuses = values as List<*>
            val date = extra as Instant?
            val connection = p1 as SQLiteConnection
            val stmt = connection.prepare(sql)
            try {
                stmt.bindText(1, textArg)
                // Placeholder 1 holds the device id and the statuses fill the following ones in
                // order; for three statuses they take 2, 3 and 4.
                var next = 2
                val iter = statuses.iterator()
                while (iter.hasNext()) {
                    val status = iter.next()
                    stmt.bindText(next, InAppMessageForDeviceDao_Impl.hiddenStatusToString(status as InAppMessageHiddenStatus))
                    next++
                }
                // The date goes right after the last status, so statusCount must equal the list
                // size; with three statuses it lands at 5.
                val dateCursor = intArg + 2
                val epoch = InstantConverter.instantToString(date)
                // A null converted date binds SQL NULL instead of text.
                if (epoch == null) {
                    stmt.bindNull(dateCursor)
                } else {
                    stmt.bindText(dateCursor, epoch)
                }
                val idx0 = getColumnIndexOrThrow(stmt, "id")
                val idx1 = getColumnIndexOrThrow(stmt, "title")
                val idx2 = getColumnIndexOrThrow(stmt, "body")
                val idx3 = getColumnIndexOrThrow(stmt, "deviceId")
                val idx4 = getColumnIndexOrThrow(stmt, "isHidable")
                val idx5 = getColumnIndexOrThrow(stmt, "hiddenStatus")
                val idx6 = getColumnIndexOrThrow(stmt, "type")
                val idx7 = getColumnIndexOrThrow(stmt, "imageUrl")
                val idx8 = getColumnIndexOrThrow(stmt, "actionButtonText")
                val idx9 = getColumnIndexOrThrow(stmt, "actionButtonUrl")
                val idx10 = getColumnIndexOrThrow(stmt, "actionButtonNavigation")
                val idx11 = getColumnIndexOrThrow(stmt, "endDate")
                val messages = ArrayList<InAppMessageForDeviceEntity>()
                while (stmt.step()) {
                    val idV = stmt.getText(idx0)
                    val titleV = stmt.getText(idx1)
                    val bodyV = stmt.getText(idx2)
                    val deviceIdV = stmt.getText(idx3)
                    // Any nonzero stored integer reads as true.
                    val isHidableV = stmt.getLong(idx4).toInt() != 0
                    val hiddenStatusV = InAppMessageForDeviceDao_Impl.stringToHiddenStatus(stmt.getText(idx5))
                    val typeV = InAppMessageForDeviceDao_Impl.stringToEntityType(stmt.getText(idx6))
                    // The image URL, action button fields and end date are nullable, so each is
                    // checked with isNull before its text is read.
                    val imageUrlV = if (stmt.isNull(idx7)) null else stmt.getText(idx7)
                    val actionButtonTextV = if (stmt.isNull(idx8)) null else stmt.getText(idx8)
                    val actionButtonUrlV = if (stmt.isNull(idx9)) null else stmt.getText(idx9)
                    val actionButtonNavigationV =
                        if (stmt.isNull(idx10)) null else InAppMessageForDeviceDao_Impl.stringToActionNavigation(stmt.getText(idx10))
                    val endDateV = InstantConverter.fromString(
                        if (stmt.isNull(idx11)) null else stmt.getText(idx11),
                    )
                    messages.add(
                        InAppMessageForDeviceEntity(
                            idV,
                            titleV,
                            bodyV,
                            deviceIdV,
                            isHidableV,
                            hiddenStatusV,
                            typeV,
                            imageUrlV,
                            actionButtonTextV,
                            actionButtonUrlV,
                            actionButtonNavigationV,
                            endDateV,
                        ),
                    )
                }
                messages
            } finally {
                // Closing in finally frees the statement even if a column lookup or conversion
                // throws.
                stmt.close()
            }
        }
        else -> {
            val contentValues = values as ContentValues
            val whereArgs = extra as Array<Any?>?
            (p1 as SupportSQLiteDatabase).update(sql, intArg, contentValues, textArg, whereArgs)
        }
    }
}
