/*
 * Background worker that syncs electricity prices through SyncNortaVelUseCase and turns the
 * outcome into a WorkManager result. The initializer injects the logger and use case from the
 * application component before doWork runs. Every failure path is logged and returns
 * Result.failure, so WorkManager does not retry this run.
 */
package com.norriria.watts.feature.dashboard.nortavel

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.SyncNortaVelUseCase
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class NortaVelSynchronization(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    init { (applicationContext as WattsApplication).applicationComponent.inject(this) }

    @Inject lateinit var logger: Logger
    @Inject lateinit var syncNortaVelUseCase: SyncNortaVelUseCase
    @Inject lateinit var electricityPriceRepository: ElectricityPriceRepository

    override suspend fun doWork(): Result {
        logger.i("NortaVelSynchr", "STARTING ELECTRICITY PRICES SYNC")

        return try {
            // The use case returns a Kotlin Result. A failure value is logged as an error. An
            // exception thrown from the call goes to the catch below and is logged only as a
            // warning.
            syncNortaVelUseCase().fold(
                onSuccess = { Result.success() },
                onFailure = { error ->
                    logger.e("NortaVelSynchr", error)
                    Result.failure()
                }
            )
        } catch (exception: Exception) {
            // Uses fixed text when the exception carries no message.
            logger.w("NortaVelSynchr", exception.message ?: "Electricity prices Synchronization failed")
            Result.failure()
        }
    }
}
