package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao_Impl

class DeviceListLambda2(
    val dao: LegacyDeviceDao_Impl,
    val devices: List<DeviceEntity>,
    val variant: Int
) : Function1<SQLiteConnection, Any> {
    // Variant 0 inserts the devices and returns their row ids; any other variant runs the delete/update adapter.
    override operator fun invoke(connection: SQLiteConnection): Any {
        // Only variant 0 returns data; the delete/update branch returns Unit, so callers must cast
        // by variant.
        if (variant == 0) {
            return dao.__insertAdapterOfDeviceEntity.insertAndReturnIdsList(connection, devices)
        }
        dao.__deleteOrUpdateAdapterOfDeviceEntity.handleMultiple(connection, devices)
        return Unit
    }
}
