/*
 * Worker that asks its injected use case to resynchronise TaldeZo and maps the outcome to a work
 * result. Dependencies are field-injected from the application component in init, so they are set
 * before doWork runs.
 */
package com.norriria.watts.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.fold
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.dashboard.taldezo.usecase.ResynchronizeTaldeZoUseCase
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject

private const val LOG_TAG = "TaldeZoSynchronisation"

class TaldeZoSynchronisation(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    @Inject
    lateinit var resynchronizeTaldeZoUseCase: ResynchronizeTaldeZoUseCase

    @Inject
    lateinit var logger: Logger

    init {
        // The cast requires the application class to be WattsApplication.
        val component = (applicationContext as WattsApplication).applicationComponent
        component.inject(this)
    }

    override suspend fun doWork(): Result {
        // A failed resynchronisation, which the use case returns as its Result, is logged and
        // reported as a plain failure, not a retry.
        resynchronizeTaldeZoUseCase().fold(
            onSuccess = { return Result.success() },
            onFailure = {
                logger.e(LOG_TAG, it)
                return Result.failure()
            }
        )
    }
}
