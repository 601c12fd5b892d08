/*
 * Retrofit API that posts an EventRequest to fetch events. Returning Response leaves status and
 * body handling to the caller.
 */
package com.norriria.watts.feature.event.data.remote

import com.norriria.watts.feature.event.data.remote.model.EventRequest
import com.norriria.watts.feature.event.data.remote.model.EventResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EventService {

    @POST("/events/api/V2/Event")
    suspend fun getAllEvents(
        @Body eventRequest: EventRequest
    ) : Response<List<EventResponse>>
}
