/*
 * Declares one Retrofit call that sends a free-text address as a URL path segment, percent-encoded
 * because encoded is false, and returns the matching autocomplete results.
 */
package com.norriria.watts.feature.location.data.remote.location

import com.norriria.watts.feature.location.data.remote.location.model.AutocompleteResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface GeoLocationService {
    @GET("/geolocation/api/v1/address/autocomplete/{address}?code=YOUR_FUNCTION_KEY")
    suspend fun autocomplete(
        @Path("address", encoded = false) address: String,
    ): Response<List<AutocompleteResponse>>
}
