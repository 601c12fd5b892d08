/*
 * Retrofit endpoints for the data aggregation API, with the user id substituted into each {userId}
 * segment. Returning Response lets callers check the HTTP status themselves, because Retrofit does
 * not throw on non-2xx codes for that return type.
 */
package com.norriria.watts.feature.settings.data

import com.norriria.watts.feature.settings.data.model.DataAggregationEmailResponse
import com.norriria.watts.feature.settings.data.model.DataAggregationRequest
import com.norriria.watts.feature.settings.data.model.DataAggregationStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DataAggregationService {
    /**
     * The leading slash resolves the path from the host of the base URL and drops any path the
     * base URL has.
     */
    @POST("/dataaggregation/api/users/{userId}/aggregation/email")
    suspend fun postUserDataAggregationRequest(
        @Path("userId") userId: String,
        @Body request: DataAggregationRequest
    ): Response<DataAggregationEmailResponse>

    @GET("/dataaggregation/api/users/{userId}/aggregation/status")
    suspend fun getUserStatus(
        @Path("userId") userId: String
    ): Response<DataAggregationStatusResponse>

    @GET("/dataaggregation/api/users/{userId}/aggregation/resendEmail")
    suspend fun getUserResendEmail(
        @Path("userId") userId: String
    ): Response<Unit>
}
