/*
 * Runs the electricity price sync as a WorkManager job. Dependencies are injected from the
 * application component when the worker is built. The use case's outcome decides the job result:
 * success maps to success, while a failure or a thrown exception is logged and maps to failure.
 */
package com.norriria.watts.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.SyncNortaVelUseCase
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject

/**
 * Synchronizes electricity price data.
 */
public class NortaVelSynchronization(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    @Inject
    public lateinit var electricityPriceRepository: ElectricityPriceRepository

    @Inject
    public lateinit var logger: Logger

    @Inject
    public lateinit var syncNortaVelUseCase: SyncNortaVelUseCase

    init {
        // The cast throws if the application is not WattsApplication, and the lateinit fields must
        // be filled here before doWork reads them.
        val app = applicationContext as WattsApplication
        app.applicationComponent.inject(this)
    }

    override suspend fun doWork(): Result {
        logger.i("NortaVelSynchr", "STARTING ELECTRICITY PRICES SYNC")
        return try {
            val result = syncNortaVelUseCase()

            // These lambdas are inline, so each return exits doWork directly.
            result.onSuccess {
                return Result.success()
            }.onFailure {
                logger.e("NortaVelSynchr", it)
                return Result.failure()
            }
            return Result.failure()
        } catch(exception: Exception) {
            // A null exception message falls back to the fixed text.
            logger.w(
                "NortaVelSynchr",
                exception.message ?: "Electricity prices Synchronization failed"
            )
            Result.failure()
        }
    }
}
