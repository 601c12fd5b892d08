package com.norriria.watts.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.lastOrNull

/**
 * Fills the lateinit field before doWork runs; the cast throws if the application isn't a
 * WattsApplication.
 */
public class DevicePricePlanSynchronization(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    public lateinit var syncDevicePricePlansUseCase: SyncDevicePricePlansUseCase

    init {
        val app = applicationContext as WattsApplication
        app.applicationComponent.inject(this)
    }

    override suspend fun doWork(): Result {
        val syncRequest = syncDevicePricePlansUseCase(
            null,
            true,
            true
        ).catch {
            // Treat all errors as failures
        }

        // Collected to its end, so the utility plans are synced after the user plans; catch ends an
        // erroring flow early, and null here means nothing was emitted.
        val isSuccessful = syncRequest.lastOrNull() != null
        if (isSuccessful) {
            return Result.success()
        } else {
            return Result.failure()
        }
    }
}
