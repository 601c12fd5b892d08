package com.norriria.watts.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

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

        // catch leaves an erroring flow empty, so null here means an error, no emission, or a null
        // first value.
        val isSuccessful = syncRequest.firstOrNull() != null
        if (isSuccessful) {
            return Result.success()
        } else {
            return Result.failure()
        }
    }
}
