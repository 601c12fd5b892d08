/*
 * Loads notifications page by page from the repository, using the id of the last loaded
 * notification as the key for the next page. Pages only go forward: prevKey is always null, and a
 * failed load is logged and returned as an error result.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.velvonex.feature.notificationcenter.domain.NotificationCenterRepository
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification
import javax.inject.Inject

class NotificationsPagingSource @Inject constructor(
    private val notificationCenterRepository: NotificationCenterRepository,
    private val logger: Logger
) : PagingSource<String, Notification>() {
    /**
     * Returning null makes a refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Notification>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Notification> {
        val fromNotificationId = params.key
        return when (val result = notificationCenterRepository.getNotifications(fromNotificationId)) {
            is Result.Success -> {
                val notifications = result.data
                // The repository receives no page size, so a full page is taken as a sign of more
                // data. With loadSize 10, ten items give the tenth id as the next key, while seven
                // items give null and end paging.
                val nextKey = if (notifications.size == params.loadSize) notifications.lastOrNull()?.id else null
                LoadResult.Page(
                    data = notifications,
                    prevKey = null,
                    nextKey = nextKey
                )
            }
            is Result.Error -> {
                logger.e("NotificationCenterPagingSource", result.exception)
                LoadResult.Error(result.exception)
            }
        }
    }
}
