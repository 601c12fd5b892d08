/*
 * Deletes one device row by id and wraps the outcome in a Result: Success on completion, or Error
 * carrying any other exception.
 */
package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import kotlin.coroutines.cancellation.CancellationException

class DeleteDeviceLambda(
    private val devicesDao: LegacyDeviceDao,
    private val synchronisationStateDao: ElectricityConsumptionSynchronisationStateDao,
    private val logger: Logger,
    private val deviceId: String,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            devicesDao.deleteDevice(deviceId)
            Result.Success(Unit)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Result.Error(error)
        }
    }
}
