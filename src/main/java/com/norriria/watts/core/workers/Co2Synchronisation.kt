package com.norriria.watts.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.co2.domain.SyncCo2AndOriginUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.lastOrNull

class Co2Synchronisation(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    @Inject lateinit var logger: Logger
    @Inject lateinit var syncCo2AndOriginUseCase: SyncCo2AndOriginUseCase

    /**
     * Injection runs at construction, so both fields are set before doWork, and a context that is
     * not a WattsApplication makes the cast throw.
     */
    init {
        val applicationComponent = (applicationContext as WattsApplication).applicationComponent
        applicationComponent.inject(this)
    }

    override suspend fun doWork(): ListenableWorker.Result {
        // A failed sync ends the flow without a value, which reports a failure
        val synced = syncCo2AndOriginUseCase()
            .catch { }
            .lastOrNull()
        // lastOrNull collects until every location's sync has ended, and WorkManager does not
        // retry a failure() result.
        return if (synced != null) ListenableWorker.Result.success()
        else ListenableWorker.Result.failure()
    }
}
