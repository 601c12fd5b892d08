/*
 * Retrofit definition of the two notification endpoints; each suspend call returns the raw
 * Response so callers can read the status code and error body themselves.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.data.remote

import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.model.NotificationResponse
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.model.PutNotificationCenterLastOpenedDate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface NotificationCenterService {

    /**
     * A null lastNotificationId is left out of the query; the data source never passes limit, so
     * top is always sent as 0.
     */
    @GET("notifications/api/v3/Notifications")
    suspend fun getUsersNotifications(
        @Query("lastNotificationId") lastNotificationId: String? = null,
        @Query("top") limit: Int = 0
    ): Response<List<NotificationResponse>>

    @PUT("notifications/api/v3/Notifications/viewed")
    suspend fun updateNotificationCenterLastOpenedDate(
        @Body body: PutNotificationCenterLastOpenedDate
    ): Response<Unit>
}
