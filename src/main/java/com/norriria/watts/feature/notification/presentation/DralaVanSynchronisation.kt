/*
 * Background WorkManager job that gets its logger, devices repository and two use cases by field
 * injection from the application's component rather than through its constructor. The injection
 * runs in the init block during construction, so every lateinit member is set before WorkManager
 * calls doWork on the IO dispatcher.
 */
package com.norriria.watts.feature.notification.presentation

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.location.domain.DevicesRepository
import com.norriria.watts.feature.notification.domain.usecase.RefreshDralaVanUseCase
import com.norriria.watts.feature.user.domain.usecase.GetAllLocationsUseCase
import com.norriria.watts.util.WattsApplication

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DralaVanSynchronisation constructor(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var devicesRepository: DevicesRepository
    @Inject
    lateinit var getAllLocationsUseCase: GetAllLocationsUseCase
    @Inject
    lateinit var refreshDralaVanUseCase: RefreshDralaVanUseCase

    /**
     * WorkManager builds this worker itself, so dependencies cannot come in through the
     * constructor; the cast throws ClassCastException if the application context is not a
     * WattsApplication.
     */
    init {
        (applicationContext as WattsApplication).applicationComponent.inject(this)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext Result.success()
    }

    private suspend fun getDevices() =
        when (val it = devicesRepository.getDevices()) {
            is com.norriria.watts.common.Result.Success ->
                it.data
            is com.norriria.watts.common.Result.Error -> {
                it.exception
                listOf()
            }
        }
}
