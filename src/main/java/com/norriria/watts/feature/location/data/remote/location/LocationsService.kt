/*
 * Declares Retrofit calls that remove or update a device installation and delete a user's
 * location. Each returns Response<Unit>, so the caller reads only the status, and a non-2xx code
 * arrives as a Response instead of an exception.
 */
package com.norriria.watts.feature.location.data.remote.location

import com.norriria.watts.feature.location.data.remote.location.model.UpdateInstallationDeviceRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationsService {

    /**
     * This delete is sent as a POST with both ids as query parameters, while deleteLocation uses
     * DELETE with ids in the path.
     */
    @POST("/installations/api/DeviceInstallation/DeleteDeviceInstallation")
    suspend fun deleteDeviceInstallation(
        @Query("locationId") locationId: String,
        @Query("installationId") installationId: String,
    ): Response<Unit>

    @POST("/installations/api/DeviceInstallation/UpdateDeviceInstallation")
    suspend fun updateDeviceInstallation(
        @Body updateInstallationDevice: UpdateInstallationDeviceRequest,
    ): Response<Unit>

    @DELETE("/installations/api/v2/Location/Users/{userId}/Location/{locationId}")
    suspend fun deleteLocation(
        @Path("userId") userId: String,
        @Path("locationId") locationId: String,
    ): Response<Unit>

}
