/*
 * Declares the Retrofit suspend calls that read, update and delete the user record. Each call
 * returns a raw Response, so callers must check the HTTP status themselves, because error statuses
 * arrive as values rather than as exceptions.
 */
package com.norriria.watts.feature.authentication.data.remote.service

import com.norriria.watts.feature.authentication.data.remote.model.GetUserResponse
import com.norriria.watts.feature.authentication.data.remote.model.PutUserPasswordRequest
import com.norriria.watts.feature.authentication.data.remote.model.PutUserRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {

    @GET("/users/api/v3/User")
    suspend fun getInternalUser(): Response<GetUserResponse>

    @PUT("/users/api/v3/User")
    suspend fun updateUser(@Body request: PutUserRequest): Response<Unit>

    @PUT("/users/api/v3/User/{userId}/Password")
    suspend fun putUpdatePassword(
        @Path("userId") userId: String,
        @Body request: PutUserPasswordRequest
    ): Response<Unit>

    /**
     * Unlike the v3 calls above, this path takes every value as a query parameter, including both
     * the current and the new email, and Retrofit URL-encodes each one.
     */
    @PUT("/users/api/User/UpdateUserEmail")
    suspend fun putUpdateEmail(
        @Query("userId") userId: String,
        @Query("email") email: String,
        @Query("newEmail") newEmail: String
    ): Response<Unit>

    /**
     * The provider is sent as a String here, while UserDomainModel stores authenticationProvider
     * as an Int, so callers must convert it.
     */
    @PUT("/users/api/User/UpdateUserName")
    suspend fun putUpdateName(
        @Query("userId") userId: String,
        @Query("name") name: String,
        @Query("authenticationProvider") authProvider: String,
        @Query("email") email: String
    ): Response<Unit>

    @DELETE("/users/api/v3/User/{userId}")
    suspend fun deleteInternalUser(@Path("userId") userId: String): Response<Unit>
}
