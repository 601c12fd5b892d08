/*
 * Defines the Retrofit calls for the device-registration endpoint: the same path takes a POST to
 * register and a DELETE to unregister. The DELETE carries a request body only because hasBody =
 * true is set. Both return Response<Unit>, so callers check the status and errorBody themselves.
 */
package com.norriria.watts.core.pushnotification.data

import com.norriria.watts.core.pushnotification.data.model.RegisterDeviceRequest
import com.norriria.watts.core.pushnotification.data.model.UnregisterDeviceRequest
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface PushNotificationService {

    @POST("/pushnotifications/api/v1/DeviceRegistration")
    @Suppress("FunctionMaxLength")
    suspend fun registerDevice(@Body request: RegisterDeviceRequest): Response<Unit>

    @HTTP(method = "DELETE", path = "/pushnotifications/api/v1/DeviceRegistration", hasBody = true)
    @Suppress("FunctionMaxLength")
    suspend fun unregisterDevice(@Body request: UnregisterDeviceRequest): Response<Unit>
}
