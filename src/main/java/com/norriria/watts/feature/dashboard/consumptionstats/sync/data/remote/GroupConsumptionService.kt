/*
 * Declares the Retrofit endpoint that fetches group consumption classifications, filtered by floor
 * area, number of residents, heating type and house archetype.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.data.remote

import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.remote.model.GroupConsumptionResponse
import com.norriria.watts.feature.user.data.source.remote.response.RemoteHeatingType
import com.norriria.watts.feature.user.data.source.remote.response.RemoteHouseType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GroupConsumptionService {

    /**
     * Retrofit leaves null query values out of the URL. Because the method returns Response,
     * non-2xx statuses come back as values rather than exceptions, so callers must check
     * isSuccessful.
     */
    @GET("/energyranking/api/Classification")
    suspend fun getGroupConsumption(
        @Query("timeRange") timeRange: Int,
        @Query("squaremeters") size: Int?,
        @Query("residents") numberOfResidents: Int?,
        @Query("type") houseUsageType: Int,
        @Query("primaryheatingtype") primaryHeatingType: RemoteHeatingType?,
        @Query("archetype") houseType: RemoteHouseType?,
    ): Response<List<GroupConsumptionResponse>>

}
