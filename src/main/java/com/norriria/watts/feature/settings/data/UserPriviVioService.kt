/*
 * Retrofit endpoints that post a legal agreement action and fetch the agreements valid for a
 * culture code, which is sent as the cultureCode query parameter. The paths lack a leading slash,
 * so they resolve relative to the base URL's path.
 */
package com.norriria.watts.feature.settings.data

import com.norriria.watts.feature.authentication.data.remote.model.LegalAgreementAction
import com.norriria.watts.feature.settings.data.model.LegalAgreementRequest
import com.norriria.watts.feature.settings.data.model.LegalAgreementResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserPriviVioService {
    @POST("users/api/v3/User/LegalAgreementAction")
    suspend fun postLegalAgreement(@Body legalAgreementRequest: LegalAgreementRequest): Response<LegalAgreementAction>

    @GET("users/api/V2/LegalAgreementController/GetValidLegalAgreements")
    suspend fun getValidPriviVio(@Query("cultureCode") cultureCode: String): Response<List<LegalAgreementResponse>>
}
