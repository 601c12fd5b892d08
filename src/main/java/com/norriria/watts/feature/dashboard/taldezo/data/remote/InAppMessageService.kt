/*
 * Retrofit API declaring one suspend GET that returns the raw message list response.
 */
package com.norriria.watts.feature.dashboard.taldezo.data.remote

import retrofit2.Response
import retrofit2.http.GET

interface InAppMessageService {

    @GET("/notifications/api/v5/InAppMessages")
    suspend fun fetchTaldeZo(): Response<List<RemoteInAppMessage>>
}
