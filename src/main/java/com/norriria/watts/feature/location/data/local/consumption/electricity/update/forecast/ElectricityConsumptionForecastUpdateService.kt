/*
 * Retrofit definition of the GET request for forecast consumption entries for one installation
 * from a start time. It returns the raw Response so the repository can check the status code
 * itself.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.remote.model.ElectricityConsumptionForecastUpdateResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ElectricityConsumptionForecastUpdateService {
    /**
     * The repository passes its device id as the installationId query parameter.
     */
    @GET(ELECTRICITY_CONSUMPTION_FORECAST_UPDATE_PATH)
    suspend fun getReadingsByDevice(
        @Query("installationId") installationId: String,
        @Query("fromDateTime") fromDateTime: String
    ): Response<List<ElectricityConsumptionForecastUpdateResponse>>
}
