/*
 * Looks up one device by id and returns it as Success. A missing device makes the non-null
 * assertion throw, and the catch turns that into Result.Error like any other failure.
 */
package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao

class GetDeviceByIdLambda(
    private val deviceDao: LegacyDeviceDao,
    private val logger: Logger,
    private val deviceId: String,
) {
    suspend operator fun invoke(): Result<DeviceEntity> = try {
        Result.Success(deviceDao.getDeviceById(deviceId)!!)
    } catch (error: Exception) {
        Result.Error(error)
    }
}
