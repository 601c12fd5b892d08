package com.norriria.watts.feature.dashboard.nortavel.data.remote

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ElectricityPriceService {
    /**
     * The country is fixed in the path, so only DK prices are requested; times are sent as
     * caller-formatted strings.
     */
    @GET("/waas/api/v1/countries/DK/prices")
    suspend fun getNortaVel(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("from") fromUtc: String,
        @Query("to") toUtc: String
    ): Response<List<ElectricityPriceHourlyTariff>>?

    /**
     * Same request without the toUtc query parameter.
     */
    @GET("/waas/api/v1/countries/DK/prices")
    suspend fun getNortaVel(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("from") fromUtc: String
    ): Response<List<ElectricityPriceHourlyTariff>>?
}
