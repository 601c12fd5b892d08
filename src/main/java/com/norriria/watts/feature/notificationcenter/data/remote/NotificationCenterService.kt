/*
 * Retrofit declarations for the notification endpoints. The GET sends lastNotificationId and top
 * as query parameters. The PUT sends a PutNotificationCenterLastOpenedDate as its request body.
 */
package com.norriria.watts.feature.notificationcenter.data.remote

import com.norriria.watts.feature.notificationcenter.data.remote.model.NotificationResponse
import com.norriria.watts.feature.notificationcenter.data.remote.model.PutNotificationCenterLastOpenedDate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface NotificationCenterService {
    /**
     * Retrofit leaves a null query value out of the URL, so the first page is requested without
     * lastNotificationId. The top parameter defaults to 10.
     */
    @GET("notifications/api/v3/Notifications")
    suspend fun getUsersNotifications(
        @Query("lastNotificationId") lastNotificationId: String? = null,
        @Query("top") limit: Int = 10,
    ): Response<List<NotificationResponse>>

    @PUT("notifications/api/v3/Notifications/viewed")
    suspend fun updateNotificationCenterLastOpenedDate(
        @Body body: PutNotificationCenterLastOpenedDate,
    ) : Response<Unit>
}
