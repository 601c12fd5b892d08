/*
 * Declares the Retrofit calls for server-side notification rules under the v4 notifications API.
 * Rules are listed per device or per location, created with POST and updated with PATCH on the
 * same path with the full model as body, and deleted by owner id plus rule type in the path. Every
 * call is a suspend function returning Retrofit's Response, so HTTP error statuses arrive as
 * unsuccessful responses for the caller to check.
 */
package com.norriria.watts.feature.notification.data.remote

import com.norriria.watts.feature.notification.data.source.remote.model.NotificationRuleRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.RuleType
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationRuleService {

    @GET("/notifications/api/v4/device/{deviceId}/NotificationRules")
    suspend fun getNotificationRulesForDevice(@Path("deviceId") deviceId: String): Response<List<NotificationRuleRemoteModel>>

    @GET("/notifications/api/v4/location/{locationId}/NotificationRules")
    suspend fun getNotificationRulesForLocation(@Path("locationId") locationId: String): Response<List<NotificationRuleRemoteModel>>

    @POST("/notifications/api/v4/NotificationRules")
    suspend fun postNotificationRule(@Body notificationRule: NotificationRuleRemoteModel): Response<Unit>

    @PATCH("/notifications/api/v4/NotificationRules")
    suspend fun updateNotificationRule(@Body notificationRule: NotificationRuleRemoteModel): Response<Unit>

    /**
     * The ruleType path segment is whatever string Retrofit's converters produce for the RuleType
     * value.
     */
    @DELETE("/notifications/api/v4/device/{deviceId}/NotificationRules/{ruleType}")
    suspend fun deleteDeviceNotificationRule(
        @Path("ruleType") ruleType: RuleType,
        @Path("deviceId") deviceId: String
    ): Response<Unit>
    
    @DELETE("/notifications/api/v4/location/{locationId}/NotificationRules/{ruleType}")
    suspend fun deleteLocationNotificationRule(
        @Path("ruleType") ruleType: RuleType,
        @Path("locationId") locationId: String
    ): Response<Unit>
}
