/*
 * Retrofit declaration of the forecast endpoint. Both arguments go into the query string, and the
 * raw Response is returned so the caller can check the status itself.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.remote.model.BaseEnergyForecastUpdateResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BaseEnergyForecastUpdateService {
    @GET(BASE_ENERGY_FORECAST_UPDATE_PATH)
    suspend fun getReadingsByDevice(
        @Query("installationId") installationId: String,
        @Query("fromDateTime") fromDateTime: String
    ): Response<List<BaseEnergyForecastUpdateResponse>>
}
