/*
 * Syncs meters for the synchronisation's location ids through its repository and reports success
 * to WorkManager on both outcomes.
 */
package app.sync2

import androidx.work.ListenableWorker
import com.norriria.watts.common.Result
import com.norriria.watts.core.workers.ManualMetersSynchronisation

class ManualMetersSyncLambda {
    suspend operator fun invoke(synchronisation: ManualMetersSynchronisation): ListenableWorker.Result {
        val repository = synchronisation.welmeRenRepository
        val locationIds = synchronisation.getLocationIds()

        // Since an error also returns success, WorkManager does not retry this work after a failed
        // sync, and only the log records the failure.
        return when (val result = repository.syncMetersWithExternalSource(locationIds)) {
            is Result.Success<*> -> ListenableWorker.Result.success()
            is Result.Error -> {
                // Failures are logged but still reported as success to WorkManager
                synchronisation.logger.e("ManualMetersSynchronisation", result.exception)
                ListenableWorker.Result.success()
            }
        }
    }
}
