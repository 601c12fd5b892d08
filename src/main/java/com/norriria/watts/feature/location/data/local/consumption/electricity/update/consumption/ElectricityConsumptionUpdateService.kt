/*
 * Declares the Retrofit GET call that fetches a device's supply readings from a given start date.
 * The call returns the raw Response, so a non-2xx status comes back as a value that the caller
 * checks rather than as a thrown exception.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.remote.model.ElectricityConsumptionUpdateResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

const val ELECTRICITY_CONSUMPTION_UPDATE_PATH = "/energydata/api/SupplyData"

interface ElectricityConsumptionUpdateService {
    /**
     * In Retrofit, a path that begins with a slash replaces any path in the base URL, so the path
     * resolves against the host root.
     */
    @GET(ELECTRICITY_CONSUMPTION_UPDATE_PATH)
    suspend fun getReadingsByDevice(
        @Query("installationId") installationId: String,
        @Query("installationType") installationType: String,
        @Query("fromDateTime") fromDateTime: String
    ): Response<List<ElectricityConsumptionUpdateResponse>>
}
