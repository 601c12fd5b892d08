/*
 * Pages notifications for Paging 3, asking the repository for one page per key and moving forward
 * only. Each load returns the fetched list as a page whose next key is the last notification's id,
 * or ends paging when the page is short. Repository errors are logged and turned into a load error
 * so Paging can surface or retry them.
 */
package com.norriria.watts.feature.notificationcenter.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository
import com.norriria.watts.feature.notificationcenter.domain.model.Notification
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class NotificationsPagingSource @Inject constructor(
    private val repository: NotificationCenterRepository,
    private val logger: Logger,
) : PagingSource<String, Notification>() {
    /**
     * Returning null makes every refresh restart from the first page, with a null key, rather than
     * near the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, Notification>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Notification> {
        // On the first load params.key is null, so the repository gets no cursor; later loads pass
        // the previous page's nextKey.
        return when (val result = repository.getNotifications(params.key)) {
            is Result.Success -> {
                val notifications = result.data
                // Paging runs one way only, so no earlier page is ever requested.
                val prevKey = null
                // A full page means there may be more; continue from the last notification's id
                val nextKey =
                    if (notifications.size == params.loadSize) {
                        // For example, with loadSize 20, a list of 20 gives the last item's id as
                        // the cursor, while 15 items end paging. An empty full page cannot happen
                        // unless loadSize is 0.
                        notifications.lastOrNull()?.id
                    } else {
                        null
                    }
                LoadResult.Page(
                    data = notifications,
                    prevKey = prevKey,
                    nextKey = nextKey,
                )
            }
            is Result.Error -> {
                // The exception is logged before being handed to Paging.
                logger.e("NotificationCenterPagingSource", result.exception)
                LoadResult.Error(throwable = result.exception)
            }
        }
    }
}
