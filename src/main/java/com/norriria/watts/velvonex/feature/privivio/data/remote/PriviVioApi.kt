/*
 * Retrofit endpoints for legal agreements. One fetches the valid agreements for a culture code,
 * and the other posts an action on an agreement. Both return a Flow, so the Retrofit instance
 * needs a call adapter that can produce Flow.
 */
package com.norriria.watts.velvonex.feature.privivio.data.remote

import com.norriria.watts.feature.authentication.data.remote.model.LegalAgreementActionRemote
import com.norriria.watts.velvonex.feature.privivio.data.remote.request.LegalAgreementRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PriviVioApi {
    @GET("users/api/V2/LegalAgreementController/GetValidLegalAgreements")
    fun getValidPriviVio(
        @Query("cultureCode") cultureCode: String
    ): Flow<List<LegalAgreementResponse>>

    @POST("users/api/v3/User/LegalAgreementAction")
    fun postLegalAgreement(
        @Body legalAgreementRequest: LegalAgreementRequest
    ): Flow<LegalAgreementActionRemote>
}
