/*
 * Runs as a WorkManager background job that loads agreements through the repository on the IO
 * dispatcher. It reports success or failure back to WorkManager. The repository field is filled by
 * the application component in the init block, before doWork can run.
 */
package com.norriria.watts.feature.settings.presentation.gdpr

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.feature.settings.domain.PriviVioRepository
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PriviVioSynchronization(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    @Inject lateinit var priviVioRepository: PriviVioRepository

    init {
        (applicationContext as WattsApplication).applicationComponent.inject(this)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Any exception becomes Result.failure(), which WorkManager treats as final, so the job is
        // not retried.
        runCatching { priviVioRepository.getAgreements() }.fold(
            onSuccess = { Result.success() },
            onFailure = { Result.failure() }
        )
    }
}
