/*
 * Writes a List<DeviceEntity> on a caller-supplied SQLiteConnection using DevicesDao_Impl's
 * adapters. Its which convention is the reverse of DeviceEntityLambda and the BravaVan lambdas: 0
 * runs handleMultiple and yields Unit, and any other value inserts and yields List<Long>. A caller
 * that passes 0 expecting ids gets Unit back.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.DevicesDao_Impl

/** Updates ([which] 0) or otherwise inserts a device list, returning the new row ids. */
class DeviceListLambda(
    val dao: DevicesDao_Impl,
    val devices: List<DeviceEntity>,
    val which:Int)
    : Function1<SQLiteConnection, Any> {
    override operator fun invoke(_connection: SQLiteConnection): Any {
        return if (which==0) {updateDevices(_connection)}
               else          insertDevices(_connection)
    }
    private fun insertDevices(_connection: SQLiteConnection): List<Long> {
        var _result: List<Long>
        _result = dao.__insertAdapterOfDeviceEntity.insertAndReturnIdsList(_connection, devices)
        return _result
    }
    private fun updateDevices(_connection: SQLiteConnection): Unit {
        dao.__updateAdapterOfDeviceEntity.handleMultiple(_connection, devices)
    }
}
