/*
 * Retrofit declarations for the two Energinet endpoints, each with the user id placed in the path.
 * Returning Response lets callers read the status and error body instead of Retrofit throwing on
 * HTTP errors.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote

import com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.model.ConsentUrlResponse
import com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.model.OnboardResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EnerginetService {
    @GET("/energinet/api/v2/consentSubmission/{userId}/urlForView")
    suspend fun getConsentUrls(@Path("userId") userId: String): Response<ConsentUrlResponse>

    @POST("/energinet/api/v2/onboard/{userId}")
    suspend fun onboard(@Path("userId") userId: String): Response<List<OnboardResponse>>
}
