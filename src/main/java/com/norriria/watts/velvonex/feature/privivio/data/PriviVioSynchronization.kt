/*
 * Runs the privivio sync as a WorkManager background job. It collects the repository's sync flow
 * on the IO dispatcher and reports success once the flow emits, and failure otherwise.
 * Dependencies are injected by hand from the application component.
 */
package com.norriria.watts.velvonex.feature.privivio.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn

class PriviVioSynchronization(
    appContext: Context,
    workerParams: WorkerParameters
): CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var priviVioRepository: PriviVioRepository

    @Inject
    lateinit var logger: Logger

    /**
     * Injection runs during construction, so both lateinit fields are set before doWork.
     */
    init {
        (applicationContext as WattsApplication).applicationComponent.inject(this)
    }

    /**
     * catch logs the error and ends the flow without emitting, so firstOrNull returns null and the
     * job fails. After the first emission, firstOrNull cancels the rest of the sync.
     */
    override suspend fun doWork(): Result {
        val result = priviVioRepository.syncPriviVioWithExternalSource()
            .flowOn(Dispatchers.IO)
            .catch { syncError ->
                logger.e(syncError)
            }.firstOrNull()

        return if (result != null) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
