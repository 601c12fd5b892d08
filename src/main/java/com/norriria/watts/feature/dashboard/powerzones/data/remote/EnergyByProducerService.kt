/*
 * Retrofit definition of the parameterless current electricity flow request, returning the raw
 * Response so callers inspect status and body themselves.
 */
package com.norriria.watts.feature.dashboard.powerzones.data.remote

import com.norriria.watts.feature.dashboard.powerzones.data.remote.model.GetCurrentElectricityFlowResponse

import retrofit2.Response
import retrofit2.http.GET

interface EnergyByProducerService {
    @GET("/energyzone/api/v1/energymarketflow/CurrentElectricityFlow")
    suspend fun getCurrentElectricityFlow(): Response<GetCurrentElectricityFlowResponse>
}
