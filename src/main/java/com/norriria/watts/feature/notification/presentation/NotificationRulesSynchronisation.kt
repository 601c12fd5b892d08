/*
 * Runs as a WorkManager coroutine worker that loads the locations and devices on the IO dispatcher
 * and hands both to the notification-rule refresh use case. A device load error counts as no
 * devices, while any thrown exception is logged and ends the run as failed.
 */
package com.norriria.watts.feature.notification.presentation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.location.domain.DevicesRepository
import com.norriria.watts.feature.notification.domain.usecase.RefreshNotificationRulesUseCase
import com.norriria.watts.feature.user.domain.usecase.GetAllLocationsUseCase
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class NotificationRulesSynchronisation(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Injects the lateinit fields from the application's component at construction; those fields
     * have no initializers, so declaring them after this block doesn't reset them. Fails with a
     * cast error if the application isn't a WattsApplication.
     */
    init {
        (applicationContext as WattsApplication).applicationComponent.inject(this)
    }

    @Inject
    lateinit var devicesRepository: DevicesRepository

    @Inject
    lateinit var getAllLocationsUseCase: GetAllLocationsUseCase

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var refreshNotificationRulesUseCase: RefreshNotificationRulesUseCase

    // Falls back to an empty list when the devices can't be loaded.
    private suspend fun getDevices() = when (val result = devicesRepository.getDevices()) {
        is com.norriria.watts.common.Result.Success -> result.data
        is com.norriria.watts.common.Result.Error -> emptyList()
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // Takes only the first emitted value, suspending until the flow emits one.
            val locations = getAllLocationsUseCase().first()
            val devices = getDevices()

            refreshNotificationRulesUseCase(locations, devices)

            Result.success()
        } catch (e: Exception) {
            logger.e("NotificationRulesSynchronisation", "Error synchronising notification rules", e)
            Result.failure()
        }
    }
}
