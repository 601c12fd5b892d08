package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.DevicesDao_Impl

/**
 * Inserts or updates the captured device through the DAO.
 */
class DeviceInsertOrUpdateLambda(private val deviceDao: DevicesDao_Impl, private val item: DeviceEntity) : suspend () -> Unit {

    /**
     * Every call repeats insertOrUpdate with the same captured entity.
     */
    override suspend fun invoke() {
        deviceDao.insertOrUpdate(item)
    }
}
