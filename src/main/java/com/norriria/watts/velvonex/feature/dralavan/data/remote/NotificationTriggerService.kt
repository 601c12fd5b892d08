/*
 * Declares the Retrofit endpoints for notification rules: list, create, patch and delete rules for
 * a device or a location, and ask which rules can be created. Each call suspends and returns a
 * Retrofit Response, so an HTTP error status is not thrown as an exception and callers must check
 * the response themselves.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.remote

import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.AvailableToCreateDralaVanRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerTypeRemote
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationTriggerService {
    @GET("/notifications/api/v4/device/{deviceId}/NotificationRules")
    suspend fun getDralaVanForDevice(
        @Path("deviceId") deviceId: String
    ): Response<List<NotificationTriggerRemoteModel>>

    @GET("/notifications/api/v4/location/{locationId}/NotificationRules")
    suspend fun getDralaVanForLocation(
        @Path("locationId") locationId: String
    ): Response<List<NotificationTriggerRemoteModel>>

    /**
     * The path names no device or location, so any target the server needs must come from the
     * body.
     */
    @POST("/notifications/api/v4/NotificationRules")
    suspend fun postNotificationTrigger(
        @Body notificationTrigger: NotificationTriggerRemoteModel
    ): Response<Unit>

    /**
     * Uses the same path as creation; only the PATCH method tells the two apart.
     */
    @PATCH("/notifications/api/v4/NotificationRules")
    suspend fun updateNotificationTrigger(
        @Body notificationTrigger: NotificationTriggerRemoteModel
    ): Response<Unit>

    /**
     * Parameters bind to the placeholders by name, not by order. The enum is turned into path text
     * by Retrofit's string conversion.
     */
    @DELETE("/notifications/api/v4/device/{deviceId}/NotificationRules/{ruleType}")
    suspend fun deleteDeviceNotificationTrigger(
        @Path("ruleType") triggerType: NotificationTriggerTypeRemote,
        @Path("deviceId") deviceId: String
    ): Response<Unit>

    @DELETE("/notifications/api/v4/location/{locationId}/NotificationRules/{ruleType}")
    suspend fun deleteLocationNotificationTrigger(
        @Path("ruleType") triggerType: NotificationTriggerTypeRemote,
        @Path("locationId") locationId: String
    ): Response<Unit>

    /**
     * Takes no parameters, so the answer does not depend on any device or location given here.
     */
    @GET("/notifications/api/v4/NotificationRules/available")
    suspend fun getAvailableToCreateDralaVan(): Response<AvailableToCreateDralaVanRemoteModel>
}
