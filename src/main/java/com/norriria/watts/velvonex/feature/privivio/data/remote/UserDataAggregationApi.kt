/*
 * Declares Retrofit endpoints for a per-user data aggregation service: reading the status,
 * requesting an aggregation email with a request body, and resending that email. Each call returns
 * a Flow, so the Retrofit instance must be built with an adapter that produces Flow.
 */
package com.norriria.watts.velvonex.feature.privivio.data.remote

import com.norriria.watts.velvonex.feature.privivio.data.remote.request.UserDataAggregationRequest
import com.norriria.watts.velvonex.feature.privivio.data.remote.response.UserDataAggregationEmailResponse
import com.norriria.watts.velvonex.feature.privivio.data.remote.response.UserDataAggregationStatusResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserDataAggregationApi {

    /**
     * The leading slash makes Retrofit resolve each path from the host root, dropping any path
     * segments of the base URL; userId fills the {userId} segment.
     */
    @GET("/dataaggregation/api/users/{userId}/aggregation/status")
    fun getUserStatus(
        @Path("userId") userId: String
    ): Flow<UserDataAggregationStatusResponse>

    @POST("/dataaggregation/api/users/{userId}/aggregation/email")
    fun requestUserDataAggregation(
        @Path("userId") userId: String,
        @Body request: UserDataAggregationRequest
    ): Flow<UserDataAggregationEmailResponse>

    /**
     * Typed Unit, so the call reports only completion or failure and the response body is not
     * used.
     */
    @GET("/dataaggregation/api/users/{userId}/aggregation/resendEmail")
    fun resendEmail(
        @Path("userId") userId: String,
    ): Flow<Unit>
}
