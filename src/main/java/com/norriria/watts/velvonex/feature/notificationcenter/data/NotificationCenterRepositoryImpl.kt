/*
 * Serves notification lists by combining a remote source, a local store and the stored user.
 * Fetching goes remote first, then keeps only notifications issued on or after the user's date.
 * Reading prefers the local store for the given last-open date and falls back to a remote fetch
 * when that store returns nothing. A failed Result from either source is passed through as it is,
 * and exceptions thrown while processing become Result.Error. Observing, saving and updating the
 * last-opened date each go straight to a single source.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.data

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.authentication.domain.model.UserDomainModel
import com.norriria.watts.velvonex.feature.notificationcenter.data.local.NotificationCenterLocalDataSource
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.NotificationCenterRemoteDataSource
import com.norriria.watts.velvonex.feature.notificationcenter.domain.NotificationCenterRepository
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NotificationCenterRepositoryImpl @Inject constructor(
    private val notificationCenterLocalDataSource: NotificationCenterLocalDataSource,
    private val notificationCenterRemoteDataSource: NotificationCenterRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource
) : NotificationCenterRepository {

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchNotifications(lastNotificationId: String?): Result<List<Notification>> {
        val result = notificationCenterRemoteDataSource.fetchNotifications(lastNotificationId)
        return if (result is Result.Success) {
            try {
                val notifications = result.data
                val userResult = userLocalDataSource.getUser()
                if (userResult is Result.Success) {
                    // This inner try turns a failure while filtering, such as comparing issuedAt
                    // with user.date, into Result.Error instead of letting it escape.
                    try {
                        val user: UserDomainModel = userResult.data
                        // Only keep notifications issued on or after the user's date
                        Result.Success(notifications.filter { it.issuedAt >= user.date })
                    } catch (e: Exception) {
                        Result.Error(e)
                    }
                } else {
                    // When the user lookup does not succeed, that same Result object is returned
                    // under the notification list type, which is why the unchecked cast warning is
                    // suppressed above.
                    userResult as Result<List<Notification>>
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        } else {
            // A failed remote fetch is returned unchanged, and in that case the user is never
            // read.
            result
        }
    }

    override suspend fun getNotifications(
        lastNotificationId: String?,
        lastNotificationCenterOpenDate: Instant,
    ): Result<List<Notification>> {
        // If we have the lastNotificationId, we have to fetch data otherwise we get
        // the data from DB
        if (lastNotificationId != null) {
            return fetchNotifications(lastNotificationId)
        }

        val result = notificationCenterLocalDataSource.getNotifications(lastNotificationCenterOpenDate)

        return if (result is Result.Success) {
            try {
                val notifications = result.data
                if (notifications.isNotEmpty()) {
                    Result.Success(notifications)
                } else {
                    // An empty local result triggers a remote fetch. lastNotificationId is always
                    // null here because the non-null case returned earlier, so the fetch is called
                    // with null.
                    fetchNotifications(lastNotificationId)
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        } else {
            result
        }
    }

    override suspend fun observeExistUnseenNotifications(
        notificationCenterLastOpenDate: Instant
    ): Flow<Boolean> = notificationCenterLocalDataSource.observeExistUnseenNotifications(
        notificationCenterLastOpenDate = notificationCenterLastOpenDate
    )

    /**
     * Only the open date reaches the local source, and that date decides what the returned flow
     * emits.
     */
    override fun observeNotificationsAsFlow(
        lastNotificationId: String?,
        lastNotificationCenterOpenDate: Instant,
    ) = notificationCenterLocalDataSource.observeNotificationsAsFlow(
        lastNotificationCenterOpenDate = lastNotificationCenterOpenDate
    )

    override suspend fun saveNotifications(
        notifications: List<Notification>,
    ): Result<Unit> = notificationCenterLocalDataSource.saveNotifications(notifications)

    /**
     * The last-opened date is recorded through the remote source only, and the local store is not
     * touched here.
     */
    override suspend fun updateNotificationCenterLastOpenedDate(date: Instant): Result<Unit> {
        return notificationCenterRemoteDataSource.updateNotificationCenterLastOpenedDate(date)
    }
}
