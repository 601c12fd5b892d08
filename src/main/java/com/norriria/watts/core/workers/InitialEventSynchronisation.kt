/*
 * Worker that sets the events sync date through its injected use case and reports success whenever
 * that call returns.
 */
package com.norriria.watts.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.feature.event.domain.usecase.InitializeEventsSyncDateUseCase
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject

class InitialEventSynchronisation(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject lateinit var initializeEventsSyncDateUseCase: InitializeEventsSyncDateUseCase

    init {
        (applicationContext as WattsApplication).applicationComponent.inject(this)
    }

    override suspend fun doWork(): Result {
        // What the use case returns is ignored; only an exception stops success.
        initializeEventsSyncDateUseCase()
        return Result.success()
    }
}
