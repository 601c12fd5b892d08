/*
 * Retrofit declaration of a GET request returning a user's feature toggle entries, with the user
 * id sent as the userId query parameter.
 */
package com.norriria.watts.core.featuretoggle.data.remote

import com.norriria.watts.core.featuretoggle.data.remote.model.FeatureTogglesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FeatureToggleService {

    @GET("/featuretoggle/FeatureToggles")
    suspend fun getFeatureToggles(
        @Query("userId") userId: String
    ) : Response<List<FeatureTogglesResponse>>

}
