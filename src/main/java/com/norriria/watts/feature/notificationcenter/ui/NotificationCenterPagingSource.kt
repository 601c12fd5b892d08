/*
 * Loads notifications page by page for the Paging library, passing each page's cursor to the
 * repository and turning the repository's Result into either a page or an error. Paging only moves
 * forward: the first load uses a null key, and each later key is the id of the last notification
 * on the previous page.
 */
package com.norriria.watts.feature.notificationcenter.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository
import com.norriria.watts.feature.notificationcenter.domain.model.Notification
import javax.inject.Inject

// A full page means more notifications may follow
private const val NOTIFICATION_LIMIT = 10

class NotificationCenterPagingSource @Inject constructor(
    private val repository: NotificationCenterRepository,
    private val logger: Logger
) : PagingSource<String, Notification>() {

    /**
     * With no refresh key, a refresh starts over from the first page, using a null key.
     */
    override fun getRefreshKey(state: PagingState<String, Notification>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Notification> {
        // The key is null on the first load, so the repository is called without a cursor.
        val cursor = params.key
        val result = repository.getNotifications(cursor)

        return when (result) {
            is Result.Success -> {
                val notifications = result.data
                // For example, a page of 10 items makes the tenth item's id the next key. A page
                // of 7 items gives null, and paging stops.
                val nextCursor = if (notifications.size == NOTIFICATION_LIMIT) {
                    notifications.lastOrNull()?.id
                } else {
                    null
                }
                LoadResult.Page(
                    data = notifications,
                    prevKey = null,
                    nextKey = nextCursor
                )
            }
            is Result.Error -> {
                // The error is logged and then handed back to Paging as a failed load, with no
                // page returned.
                logger.e("NotificationCenterPagingSource", result.exception)
                LoadResult.Error(result.exception)
            }
        }
    }

}
