/*
 * Background job that copies remote advice into local storage: the constructor gets the repository
 * from the application's dependency component, and doWork runs the repository sync on the IO
 * dispatcher and turns its Result into a worker result.
 */
package com.norriria.watts.feature.advice

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.norriria.watts.feature.advice.domain.AdviceRepository
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdviceSynchronization(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var adviceRepository: AdviceRepository

    init {
        // The cast requires the application to be a WattsApplication; any other Application class
        // makes construction throw ClassCastException before doWork can run.
        val applicationComponent = (applicationContext as WattsApplication).applicationComponent
        applicationComponent.inject(this)
    }

    override suspend fun doWork(): ListenableWorker.Result = withContext(Dispatchers.IO) {
        adviceRepository.syncAdvicesWithExternalSource().asWorkerResult()
    }
}
