/*
 * Declares Retrofit GET endpoints that read a user's locations, returning raw Response objects so
 * callers can check status and error bodies.
 */
package com.norriria.watts.feature.user.data.source.remote

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.data.source.remote.response.LocationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface LocationsService {
    /**
     * The leading slash makes the path absolute, so it resolves from the base URL's host root.
     */
    @GET("/installations/api/v3/users/{userId}/locations")
    suspend fun getLocations(
        @Path("userId") userId: String
    ): Response<List<LocationResponse>>
    
    @GET("/installations/api/v3/users/{userId}/locations/{locationId}")
    suspend fun getLocation(
        @Path("userId") userId: String,
        @Path("locationId") locationId: LocationId?
    ): Response<LocationResponse>
}
