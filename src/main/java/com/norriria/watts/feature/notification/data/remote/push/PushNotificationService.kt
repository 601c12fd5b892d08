/*
 * Declares the Retrofit calls that add and remove this device's push registration, sending the
 * request models as JSON bodies.
 */
package com.norriria.watts.feature.notification.data.remote.push

import com.norriria.watts.feature.notification.data.remote.push.model.RegisterDeviceRequest
import com.norriria.watts.feature.notification.data.remote.push.model.UnregisterDeviceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface PushNotificationService {

    @POST("/pushnotifications/api/v1/DeviceRegistration")
    suspend fun registerDevice(
        @Body request: RegisterDeviceRequest
    ): Response<Unit>

    @HTTP(method = "DELETE", path = "/pushnotifications/api/v1/DeviceRegistration", hasBody = true)
    suspend fun unregisterDevice(
        @Body request: UnregisterDeviceRequest
    ): Response<Unit>
}
