/*
 * Serves notification center data by combining a local store, a remote source and the stored user.
 * A first-page request, marked by a null last id, reads local notifications for the last open
 * date. It falls back to the remote source only when that read succeeds but returns an empty list,
 * while later pages always go remote. Remote results are kept only when issued no earlier than the
 * user's date, and failures come back as Result.Error rather than being thrown. Observing and
 * saving go to the local source, and the last-opened date goes to the remote one.
 */
package com.norriria.watts.feature.notificationcenter.data

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.notificationcenter.data.local.NotificationCenterLocalDataSource
import com.norriria.watts.feature.notificationcenter.data.remote.NotificationCenterRemoteDataSource
import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository
import com.norriria.watts.feature.notificationcenter.domain.model.Notification
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class NotificationCenterRepositoryImpl @Inject constructor(
    private val notificationCenterLocalDataSource: NotificationCenterLocalDataSource,
    private val notificationCenterRemoteDataSource: NotificationCenterRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
) : NotificationCenterRepository{

    /**
     * Chains two results: a remote error is returned as is, and a failed user lookup is returned
     * in place of the list, so callers get notifications only when both calls succeed.
     */
    override suspend fun fetchNotifications(lastNotificationId: String?): Result<List<Notification>> =
        notificationCenterRemoteDataSource.fetchNotifications(lastNotificationId)
            .let { result ->
                when (result) {
                    is Result.Error -> result
                    is Result.Success -> try {
                        val notifications = result.data
                        // With a notification whose issuedAt equals the user's date, compareTo
                        // gives zero and it is kept; one issued earlier gives a negative value and
                        // is dropped.
                        when (val userResult = userLocalDataSource.getUser()) {
                            is Result.Error -> userResult
                            is Result.Success -> try {
                                // Only keep notifications issued on or after the user's date
                                Result.Success(
                                    notifications.filter { notification: Notification ->
                                        notification.issuedAt.compareTo(userResult.data.date) >= 0
                                    }
                                )
                            } catch (e: Exception) {
                                Result.Error(e)
                            }
                        }
                    } catch (e: Exception) {
                        // Turns anything thrown by the user lookup, outside the inner try, into
                        // Result.Error.
                        Result.Error(e)
                    }
                }
            }

    override suspend fun getNotifications(
        lastNotificationId: String?,
        lastNotificationCenterOpenDate: Instant
    ): Result<List<Notification>> =
        when (lastNotificationId) {
            // A null id means the first page, so the local store is read before any network call.
            null -> {
                notificationCenterLocalDataSource.getNotifications(lastNotificationCenterOpenDate)
                    .let { localNotificationsResult ->
                        when (localNotificationsResult) {
                            is Result.Error -> localNotificationsResult
                            is Result.Success -> try {
                                // An empty local list sends the request to the remote source, and
                                // because this branch only runs for a null id, the remote call
                                // also receives null.
                                if (localNotificationsResult.data.isNotEmpty()) {
                                    Result.Success(localNotificationsResult.data)
                                } else {
                                    fetchNotifications(lastNotificationId)
                                }
                            } catch (e: Exception) {
                                Result.Error(e)
                            }
                        }
                    }
            }
            else -> fetchNotifications(lastNotificationId)
        }

    /**
     * Delegates to the local source with the given last open date, and the remote source is not
     * consulted.
     */
    override suspend fun observeExistUnseenNotifications(notificationCenterLastOpenDate: Instant): Flow<Boolean> =
        notificationCenterLocalDataSource.observeExistUnseenNotifications(notificationCenterLastOpenDate)

    override fun observeNotificationsAsFlow(lastNotificationId: String?, lastNotificationCenterOpenDate: Instant) =
        notificationCenterLocalDataSource.observeNotificationsAsFlow(lastNotificationCenterOpenDate)

    override suspend fun saveNotifications(notifications: List<Notification>) =
        notificationCenterLocalDataSource.saveNotifications(notifications)

    /**
     * The remote source receives this write, and the local store is not touched here.
     */
    override suspend fun updateNotificationCenterLastOpenedDate(date: Instant) = notificationCenterRemoteDataSource.updateNotificationCenterLastOpenedDate(date)
}
