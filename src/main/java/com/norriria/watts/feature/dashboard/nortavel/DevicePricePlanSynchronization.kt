/*
 * WorkManager worker that runs the device price plan sync once and reports success only when the
 * use case's flow yields a non-null first value. The initializer injects the use case from the
 * application component, so it is set before doWork reads it.
 */
package com.norriria.watts.feature.dashboard.nortavel

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DevicePricePlanSynchronization(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    init { (applicationContext as WattsApplication).applicationComponent.inject(this) }

    @Inject lateinit var syncDevicePricePlansUseCase: SyncDevicePricePlansUseCase

    override suspend fun doWork(): Result {
        // catch swallows any error in the flow, so a failing or empty flow makes firstOrNull
        // return null and the worker reports failure without retry.
        val result = syncDevicePricePlansUseCase(null, true, true)
            .catch { }
            .firstOrNull()

        return if (result != null) Result.success() else Result.failure()
    }
}
