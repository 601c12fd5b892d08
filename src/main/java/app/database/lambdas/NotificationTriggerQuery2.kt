/*
 * Loads notification-trigger rows whose triggerType equals one value and maps each row to an
 * entity; kind 0 picks the device table, every other kind the location table. The enum is turned
 * into text with the matching DAO's converter before binding, and each row's text is turned back
 * with that DAO's inverse converter. Each branch prepares a statement, finds column indexes by
 * name, steps through all rows into an ArrayList and closes the statement in finally. The result
 * is typed Any, so the caller must cast it to the list type that matches the kind it passed.
 */
package app.database.lambdas

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.BaseDao
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao_Impl
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import java.math.BigDecimal

/**
 * Reader lambda that loads notification triggers of one [NotificationTriggerType].
 *
 * Kind 0 reads device triggers, any other kind reads location triggers.
 */
class NotificationTriggerQuery2(
    dao: BaseDao<*>,
    private val triggerType: NotificationTriggerType,
    private val kind: Int,
) : (SQLiteConnection) -> Any {
    /**
     * Kind 0 returns a list of DeviceNotificationTriggerEntity; any other value, including
     * negatives, returns a list of LocationNotificationTriggerEntity; if no rows match, the list
     * is empty.
     */
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        0 -> {
            val sql = """
        SELECT * FROM dralaVanDevices
          WHERE triggerType = ?
        """
            val stmt = connection.prepare(sql)
            try {
                var argIndex = 1
                // SQLite parameter indexes start at 1; the enum is bound as the text the device
                // DAO's converter produces, so it is compared with the stored text form.
                stmt.bindText(argIndex, DeviceDralaVanDao_Impl.notificationTriggerTypeToString(triggerType))
                // Indexes are looked up by column name, so the column order of SELECT * does not
                // matter; a missing column throws before any row is read.
                val _columnIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
                val _columnIndexOfIsActive = getColumnIndexOrThrow(stmt, "isActive")
                val _columnIndexOfThreshold = getColumnIndexOrThrow(stmt, "threshold")
                val _columnIndexOfTriggerType = getColumnIndexOrThrow(stmt, "triggerType")
                val _result = ArrayList<DeviceNotificationTriggerEntity>()
                while (stmt.step()) {
                    val _item: DeviceNotificationTriggerEntity
                    val _tmpDeviceId: String
                    _tmpDeviceId = stmt.getText(_columnIndexOfDeviceId)
                    val _tmpIsActive: Boolean
                    val _tmp: Int
                    // isActive is stored as an integer; any nonzero value, such as 2, reads as
                    // true, and only 0 reads as false.
                    _tmp = stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp != 0
                    // threshold may be NULL; in that case null is passed on instead of calling
                    // getText on the column.
                    val _tmpThreshold: BigDecimal?
                    val _tmp_1: String?
                    if (stmt.isNull(_columnIndexOfThreshold)) {
                      _tmp_1 = null
                    } else {
                      _tmp_1 = stmt.getText(_columnIndexOfThreshold)
                    }
                    _tmpThreshold = BigDecimalConverter.toBigDecimal(_tmp_1)
                    val _tmpTriggerType: NotificationTriggerType
                    // Uses the inverse of the converter from the bind step, so a stored value maps
                    // back to the same enum.
                    _tmpTriggerType = DeviceDralaVanDao_Impl.stringToNotificationTriggerType(stmt.getText(_columnIndexOfTriggerType))
                    _item = DeviceNotificationTriggerEntity(_tmpDeviceId,_tmpIsActive,_tmpThreshold,_tmpTriggerType)
                    _result.add(_item)
                  }
                _result
            } finally {
                // Runs even when a lookup or conversion throws, so the prepared statement is
                // always closed.
                stmt.close()
            }
        }
        else -> {
            // Location rows have no threshold column, so this branch reads only three columns and
            // builds a three-argument entity.
            val sql_1 = """
        SELECT * FROM dralaVanLocations
            WHERE triggerType = ?
        """
            val stmt_1 = connection.prepare(sql_1)
            try {
                var argIndex_1 = 1
                // Binds with the location DAO's converter, not the device one.
                stmt_1.bindText(argIndex_1, LocationDralaVanDao_Impl.notificationTriggerTypeToString(triggerType))
                val _columnIndexOfLocationId = getColumnIndexOrThrow(stmt_1, "locationId")
                val _columnIndexOfIsActive_1 = getColumnIndexOrThrow(stmt_1, "isActive")
                val _columnIndexOfTriggerType_1 = getColumnIndexOrThrow(stmt_1, "triggerType")
                val _result_1 = ArrayList<LocationNotificationTriggerEntity>()
                while (stmt_1.step()) {
                    val _item_1: LocationNotificationTriggerEntity
                    val _tmpLocationId: String
                    _tmpLocationId = stmt_1.getText(_columnIndexOfLocationId)
                    val _tmpIsActive_1: Boolean
                    val _tmp_2: Int
                    _tmp_2 = stmt_1.getLong(_columnIndexOfIsActive_1).toInt()
                    _tmpIsActive_1 = _tmp_2 != 0
                    val _tmpTriggerType_1: NotificationTriggerType
                    _tmpTriggerType_1 = LocationDralaVanDao_Impl.stringToNotificationTriggerType(stmt_1.getText(_columnIndexOfTriggerType_1))
                    _item_1 = LocationNotificationTriggerEntity(_tmpLocationId,_tmpIsActive_1,_tmpTriggerType_1)
                    _result_1.add(_item_1)
                  }
                _result_1
            } finally {
                // Closes the location statement on both normal return and exception.
                stmt_1.close()
            }
        }
    }
}
