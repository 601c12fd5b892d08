/*
 * Declares the Retrofit calls for reading, creating, updating and deleting notification rules,
 * keyed either by a location or by a device. Every method is a suspend function that returns the
 * raw Retrofit Response. Callers must check success and read error bodies themselves. Only the
 * read calls carry a typed body; the writes return Response<Unit>.
 */
package com.norriria.watts.feature.notification.data.remote

import com.norriria.watts.feature.notification.data.source.remote.model.AvailableToCreateDralaVanRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerTypeRemote
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationTriggerService {

    /**
     * Takes no location or device id, so the same request is sent for any caller.
     */
    @GET("/notifications/api/v4/NotificationRules/available")
    suspend fun getAvailableToCreateDralaVan() : Response<AvailableToCreateDralaVanRemoteModel>

    @GET("/notifications/api/v4/location/{locationId}/NotificationRules")
    suspend fun getDralaVanForLocation(
        @Path("locationId") locationId: String
    ) : Response<List<NotificationTriggerRemoteModel>>

    @GET("/notifications/api/v4/device/{deviceId}/NotificationRules")
    suspend fun getDralaVanForDevice(
        @Path("deviceId") deviceId: String
    ) : Response<List<NotificationTriggerRemoteModel>>

    @POST("/notifications/api/v4/NotificationRules")
    suspend fun postNotificationTrigger(
        @Body notificationTrigger: NotificationTriggerRemoteModel
    ): Response<Unit>

    /**
     * The URL has no id, so any identification of the rule to update has to come from the body.
     */
    @PATCH("/notifications/api/v4/NotificationRules")
    suspend fun updateNotificationTrigger(
        @Body notificationTrigger: NotificationTriggerRemoteModel
    ): Response<Unit>

    /**
     * Deletion is addressed entirely by the URL: the rule type and the location id fill its two
     * path segments, and no body is sent.
     */
    @DELETE("/notifications/api/v4/location/{locationId}/NotificationRules/{ruleType}")
    suspend fun deleteLocationNotificationTrigger(
        @Path("ruleType") triggerType: NotificationTriggerTypeRemote,
        @Path("locationId") locationId: String
    ): Response<Unit>

    @DELETE("/notifications/api/v4/device/{deviceId}/NotificationRules/{ruleType}")
    suspend fun deleteDeviceNotificationTrigger(
        @Path("ruleType") triggerType: NotificationTriggerTypeRemote,
        @Path("deviceId") deviceId: String
    ): Response<Unit>
}
