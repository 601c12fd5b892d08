/*
 * Declares Retrofit calls that fetch electricity price lists, either by coordinates on the DK
 * country endpoint or by location id. The coordinate calls vary in whether a to bound is sent and
 * in which tariff type they decode; getNortaVelFetch wraps the location call so any thrown error
 * becomes a failed Result.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.remote

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ElectricityPriceService {
    /**
     * Returns Retrofit's Response, so error statuses are inspected by the caller instead of
     * thrown.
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

    @GET("/waas/api/v1/countries/DK/prices")
    suspend fun getNortaVelForPeriod(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("from") periodFrom: String,
        @Query("to") periodTo: String
    ): Response<List<ElectricityPriceTariff>>

    /**
     * Sends only a from value, like the second getNortaVel overload, but decodes
     * ElectricityPriceTariff.
     */
    @GET("/waas/api/v1/countries/DK/prices")
    suspend fun getNortaVelForDate(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("from") date: String
    ): Response<List<ElectricityPriceTariff>>

    /**
     * Retrofit omits a null from or to from the query; returning the bare list means HTTP errors
     * throw.
     */
    @GET("/waas/api/v1/locations/{locationId}/prices")
    suspend fun getNortaVelForLocation(
        @Path("locationId") locationId: String,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("granularity") granularity: String
    ): List<ElectricityPriceTariff>

    /**
     * The location's prices at the given granularity ("hour" or "15min"); a failed request comes back as a
     * failure instead of throwing.
     */
    suspend fun getNortaVelFetch(locationId: String, from: String?, to: String?, granularity: String): Result<List<ElectricityPriceTariff>> =
        runCatching { getNortaVelForLocation(locationId, from, to, granularity) }
}
