/*
 * Wraps one call to insertOrUpdate for the captured device list as a no-argument suspend function
 * returning Unit.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.DevicesDao_Impl

class DeviceInsertOrUpdateLambda2(
    private val dao: DevicesDao_Impl,
    private val devices: List<DeviceEntity>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.insertOrUpdate(devices)
    }
}
