/*
 * Runs one synchronisation pass by refreshing every device and then every loaded location,
 * returning the result that WorkManager expects: success, or failure after logging if any step
 * throws.
 */
package dralavan.continuation

import androidx.work.ListenableWorker
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.dralavan.data.DralaVanSynchronisation

class DoWorkLambda(private val synchronisation: DralaVanSynchronisation) {
    suspend operator fun invoke(): ListenableWorker.Result {
        // The first exception from any refresh ends the pass, so the remaining devices and
        // locations are skipped.
        return try {
            for (device in synchronisation.getDevices()) {
                synchronisation.refreshDralaVanUseCase(DeviceId(device.deviceId))
            }
            // If the locations cannot be loaded, no location triggers are refreshed
            for (location in synchronisation.getAllLocationsUseCase().getOrDefault(emptyList())) {
                synchronisation.refreshDralaVanUseCase(location.id)
            }
            // Success is returned only when both loops finish without throwing.
            ListenableWorker.Result.success()
        } catch (e: Exception) {
            synchronisation.logger.e("DralaVanSynchronisation", e)
            ListenableWorker.Result.failure()
        }
    }
}
