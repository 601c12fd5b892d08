/*
 * Declares the Retrofit GET endpoint that returns a device's base-energy readings from a given
 * date, with both values sent as query parameters. The raw Response is returned so that callers
 * can inspect the status code and error body.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.remote.model.BaseEnergyUpdateResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

const val BASE_ENERGY_UPDATE_PATH =
    "/energydata/api/alwaysondata/alwaysonredings"

interface BaseEnergyUpdateService {

  @GET(BASE_ENERGY_UPDATE_PATH)
  suspend fun getReadingsByDevice(
    @Query("installationId") installationId: String,
    @Query("fromDateTime") fromDateTime: String
  ): Response<List<BaseEnergyUpdateResponse>>
}
