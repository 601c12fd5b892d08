/*
 * Background worker that applies the latest notification-center last-opened event and then fetches
 * the notifications again. It turns the app's own Result into a WorkManager Result. Dependencies
 * are field-injected from the application component in the constructor. The event fetch, the
 * handler and the resync run on the IO dispatcher, and the outcome is folded afterwards into
 * success or a logged failure.
 */
package com.norriria.watts.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.fold
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.event.domain.usecase.FetchEventByTypeUseCase
import com.norriria.watts.feature.event.eventhandlers.NotificationCenterScreenLastOpenedDateUpdatedHandler
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ResynchronizeNotificationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationsSynchronisation(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var fetchEventByTypeUseCase: FetchEventByTypeUseCase

    @Inject
    lateinit var notificationCenterScreenLastOpenedDateUpdatedHandler: NotificationCenterScreenLastOpenedDateUpdatedHandler

    @Inject
    lateinit var resynchronizeNotificationsUseCase: ResynchronizeNotificationsUseCase

    @Inject
    lateinit var logger: Logger

    init {
        (applicationContext as WattsApplication).applicationComponent.inject(this)
    }

    /**
     * Two Result types meet here: the return type is WorkManager's, while the branches use
     * com.norriria.watts.common.Result, hence the qualified names.
     */
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // Fetches only the event type that the notification-center last-opened handler
            // handles; the latest such event moves the last-opened date, then the notifications
            // are fetched again. A failed event fetch still fails the work, but does not keep the
            // notifications from being fetched.
            when (val event = fetchEventByTypeUseCase(notificationCenterScreenLastOpenedDateUpdatedHandler.eventType)) {
                is com.norriria.watts.common.Result.Success -> {
                    // A null payload means there is no such event to apply, so the handler is
                    // skipped and only the resync runs.
                    event.data?.let { notificationCenterScreenLastOpenedDateUpdatedHandler.handle(it) }
                    // The resync's Result becomes the value of this branch, so a failed resync
                    // fails the work even after a successful event fetch.
                    resynchronizeNotificationsUseCase()
                }
                is com.norriria.watts.common.Result.Error -> event.also { resynchronizeNotificationsUseCase() }
            }
        }
            .fold(
                onSuccess = { Result.success() },
                onFailure = { exception ->
                    logger.e("NotificationsSynchronisation", exception)
                    Result.failure()
                },
            )
    }
}
