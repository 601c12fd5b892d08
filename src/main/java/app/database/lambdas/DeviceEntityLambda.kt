package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.DevicesDao_Impl

/** Inserts ([which] 0, returning the new row id) or otherwise updates a single DeviceEntity. */
class DeviceEntityLambda(
    val dao: DevicesDao_Impl,
    val entity: DeviceEntity,
    val which:Int)
    : Function1<SQLiteConnection, Any> {
    override operator fun invoke(_connection: SQLiteConnection): Any {
        // Follows the same convention as BravaVanEntityLambda. 0 inserts and yields the
        // new row id as a Long; every other value updates and yields Unit.
        return if (which==0) {insertDevice(_connection)}
               else          updateDevice(_connection)
    }
    private fun insertDevice(_connection: SQLiteConnection): Long {
        var _result: Long
        _result = dao.__insertAdapterOfDeviceEntity.insertAndReturnId(_connection, entity)
        return _result
    }
    private fun updateDevice(_connection: SQLiteConnection): Unit {
        dao.__updateAdapterOfDeviceEntity.handle(_connection, entity)
    }
}
