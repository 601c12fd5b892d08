/*
 * Declares the Retrofit endpoints of the realtimedata API. They cover listing, verifying, adding
 * and removing cards, starting and stopping live mode, fetching a meter key, reading consumption
 * history and listing supported meter types. Every method suspends and returns a retrofit2
 * Response, so HTTP error statuses come back as unsuccessful responses that callers must check,
 * while transport failures still throw. Most paths take the typed LocationId and SubscriptionId
 * wrappers, and Retrofit's string conversion decides how those appear in the URL.
 */
package com.norriria.watts.feature.valtanex.data.source.remote

import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.valtanex.data.source.remote.request.AddCardRequest
import com.norriria.watts.feature.valtanex.data.source.remote.request.CardsVerifyRequest
import com.norriria.watts.feature.valtanex.data.source.remote.response.CardVerifyResponse
import com.norriria.watts.feature.valtanex.data.source.remote.response.ConsumptionResponse
import com.norriria.watts.feature.valtanex.data.source.remote.response.GetCardResponse
import com.norriria.watts.feature.valtanex.data.source.remote.response.GetKeyResponse
import com.norriria.watts.feature.valtanex.data.source.remote.response.RemoteMeterType
import java.time.Instant
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ValtaNexService {
    /**
     * Takes raw strings, so the ids go into the URL exactly as given.
     */
    @DELETE(value = "realtimedata/api/v1/locations/{locationId}/cards/{cardId}")
    suspend fun remove(
        @Path(value = "locationId") locationId: String,
        @Path(value = "cardId") cardId: String,
    ): Response<Unit>

    /**
     * Hits the same DELETE URL as the overload above. The two only agree if the wrappers convert
     * to the same text as the raw ids.
     */
    @Deprecated(
        message = "Use remove with String parameters instead",
    )
    @DELETE(value = "realtimedata/api/v1/locations/{locationId}/cards/{cardId}")
    suspend fun remove(
        @Path(value = "locationId") locationId: LocationId,
        @Path(value = "cardId") cardId: SubscriptionId,
    ): Response<Unit>

    /**
     * Cards are selected by the userId query parameter rather than by a path segment.
     */
    @GET("realtimedata/api/v1/cards")
    suspend fun getCards(
        @Query(value = "userId") userId: String,
    ): Response<List<GetCardResponse>>

    @GET("realtimedata/api/v1/locations/{locationId}/cards/{cardId}")
    suspend fun getCard(
        @Path(value = "locationId") locationId: LocationId,
        @Path(value = "cardId") cardId: SubscriptionId,
    ): Response<GetCardResponse>

    /**
     * The meterType path segment comes from RemoteMeterType through Retrofit's string conversion.
     */
    @GET("realtimedata/api/v1/location/{locationId}/key/{meterType}")
    suspend fun getKey(
        @Path(value = "locationId") locationId: LocationId,
        @Path(value = "meterType") meterType: RemoteMeterType,
    ): Response<GetKeyResponse>

    /**
     * from and to are sent as query strings, in ISO-8601 form under Retrofit's default toString
     * conversion.
     */
    @GET("realtimedata/api/v1/devices/{deviceId}/consumptions")
    suspend fun getConsumptions(
        @Path(value = "deviceId") deviceId: SubscriptionId,
        @Query(value = "from") from: Instant,
        @Query(value = "to") to: Instant,
    ): Response<List<ConsumptionResponse>>

    /**
     * The verification data travels in the JSON body rather than the URL.
     */
    @POST("realtimedata/api/v1/cards/verify")
    suspend fun verifyCard(
        @Body request: CardsVerifyRequest,
    ): Response<CardVerifyResponse>

    @POST("realtimedata/api/v1/locations/{locationId}/cards")
    suspend fun addToLocation(
        @Path(value = "locationId") locationId: LocationId,
        @Body request: AddCardRequest,
    ): Response<Unit>

    /**
     * A PUT with no body. Starting live mode and stopping it are separate calls, and nothing here
     * pairs them.
     */
    @PUT(value = "realtimedata/api/v1/locations/{locationId}/cards/{cardId}/startLiveMode")
    suspend fun startLiveMode(
        @Path(value = "locationId") locationId: LocationId,
        @Path(value = "cardId") cardId: SubscriptionId,
    ): Response<Unit>

    @PUT(value = "realtimedata/api/v1/locations/{locationId}/cards/{cardId}/stopLiveMode")
    suspend fun stopLiveMode(
        @Path(value = "locationId") locationId: LocationId,
        @Path(value = "cardId") cardId: SubscriptionId,
    ): Response<Unit>

    /**
     * Returns the meter types as RemoteMeterType values, which callers map to domain types
     * themselves.
     */
    @GET("realtimedata/api/v1/location/{locationId}/supportedMeterTypes")
    suspend fun getSupportedMeterTypes(
        @Path(value = "locationId") locationId: LocationId
    ): Response<List<RemoteMeterType>>
}
