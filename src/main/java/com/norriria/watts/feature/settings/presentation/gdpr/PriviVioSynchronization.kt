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

    /**
     * The field is injected here because this worker is constructed without Dagger; this cast
     * requires the application to be WattsApplication.
     */
    init {
        (applicationContext as WattsApplication).applicationComponent.inject(this)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Any exception or error result maps to Result.failure(), so WorkManager does not retry.
        runCatching { priviVioRepository.syncPriviVioWithExternalSource() }.fold(
            onSuccess = { if (it is com.norriria.watts.common.Result.Success) Result.success() else Result.failure() },
            onFailure = { Result.failure() }
        )
    }
}
