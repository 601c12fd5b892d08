/*
 * Declares the Retrofit endpoints for support tickets. Two multipart POSTs take each field as its
 * own prebuilt part plus a list of file parts. Two GETs return tickets by email and comments by
 * user and ticket. Every call suspends and returns the raw Response, so checking the status is
 * left to the caller.
 */
package com.norriria.watts.feature.zendesk.data

import com.norriria.watts.feature.zendesk.data.models.CommentResponse
import com.norriria.watts.feature.zendesk.data.models.TicketResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ZenDeskService {
    /**
     * Each field is a complete MultipartBody.Part, so the caller sets its form name; files can be
     * an empty list and then adds nothing.
     */
    @Multipart
    @POST("/zendesk/api/v1/Tickets ")
    suspend fun createTicket(
        @Part username: MultipartBody.Part,
        @Part id: MultipartBody.Part,
        @Part wattsAppVersion: MultipartBody.Part,
        @Part deviceInformation: MultipartBody.Part,
        @Part systemInformation: MultipartBody.Part,
        @Part email: MultipartBody.Part,
        @Part body: MultipartBody.Part,
        @Part files: List<MultipartBody.Part>
    ): Response<String>

    @Multipart
    @POST("/zendesk/api/v1/Comments")
    suspend fun postComment(
        @Part authorEmail: MultipartBody.Part,
        @Part id: MultipartBody.Part,
        @Part ticketId: MultipartBody.Part,
        @Part body: MultipartBody.Part,
        @Part files: List<MultipartBody.Part>
    ): Response<Unit>

    /**
     * This path has no v1 segment, unlike the others. The email goes into the path, which Retrofit
     * URL-encodes by default.
     */
    @GET("/zendesk/api/Tickets/{email}")
    suspend fun getTickets(@Path("email") email: String): Response<List<TicketResponse>>

    @GET("/zendesk/api/v1/Users/{userId}/Tickets/{ticketId}/Comments")
    suspend fun getComments(
        @Path ("userId") userId: String,
        @Path("ticketId") tickedId: String
    ): Response<List<CommentResponse>>
}
