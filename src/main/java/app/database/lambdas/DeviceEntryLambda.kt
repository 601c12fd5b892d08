package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao_Impl

class DeviceEntryLambda(
    val dao: LegacyDeviceDao_Impl,
    val device: DeviceEntity,
    val variant: Int
) : Function1<SQLiteConnection, Any> {
    // Variant 0 runs the delete/update adapter; any other variant inserts the device and returns its row id.
    override operator fun invoke(connection: SQLiteConnection): Any {
        // Variant meanings are the reverse of DeviceListLambda2: here 0 means delete/update, so
        // check the variant before reusing one.
        if (variant == 0) {
            dao.__deleteOrUpdateAdapterOfDeviceEntity.handle(connection, device)
            return Unit
        }
        return dao.__insertAdapterOfDeviceEntity.insertAndReturnId(connection, device)
    }
}
