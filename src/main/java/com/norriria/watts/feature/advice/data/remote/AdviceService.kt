/*
 * Retrofit API that fetches advice records, passing the culture and a fromDateTime as query
 * parameters and returning a Response.
 */
package com.norriria.watts.feature.advice.data.remote

import org.threeten.bp.LocalDateTime
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AdviceService {

    @GET("/advices/api/advicedata/GetAdvicesByCulture")
    suspend fun getAdviceByCulture(
        @Query("cultureInfo") cultureInfo : String,
        @Query("fromDateTime") fromDateTime: LocalDateTime
    ) : Response<List<AdviceResponse>>

}
