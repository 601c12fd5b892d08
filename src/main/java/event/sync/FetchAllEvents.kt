/*
 * Fetches the signed-in user's events from the remote service, starting at the latest
 * synchronisation time, and maps them to domain models. A user id from secure storage and a sync
 * time are both needed before the service call, and missing either returns an error without a
 * network request. Failed responses and thrown exceptions become EventError.GenericError.
 */
package event.sync

import com.norriria.watts.common.Result
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.feature.event.data.EventRepositoryImpl
import com.norriria.watts.feature.event.domain.model.EventError
import com.norriria.watts.feature.event.data.remote.model.EventRequest
import com.norriria.watts.feature.event.data.remote.model.toDomainModel
import com.norriria.watts.feature.event.domain.model.EventDomainModel

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

suspend fun EventRepositoryImpl.fetchAllEvents(): Result<List<EventDomainModel>> {
    return try {
        val userDetails = secureStorage.getUserDetails()
        if (userDetails?.userId == null) {
            val error = Result.Error(AuthorizationException())
            Timber.e(error.exception)
            return error
        }

        // A null sync time returns an error instead of requesting events from an unknown start
        // point.
        val syncDate = getLatestSynchronisationTime() ?: return Result.Error(
            EventError.GenericError(Exception("Error while getting synchronisation date for events sync")),
        )

        val response = eventService.getAllEvents(
            EventRequest(
                userId = userDetails.userId,
                startFromTime = syncDate,
            )
        )

        if (response.isSuccessful) {
            // A successful response with no body yields an empty list rather than an error.
            Result.Success(response.body()?.map { it.toDomainModel() } ?: emptyList())
        } else {
            Timber.e(networkErrorFormatter.createException(response))

            Result.Error(
                EventError.GenericError(Exception("Error while getting synchronisation events for user")),
            )
        }
    } catch (e: Exception) {
        // Rethrowing cancellation keeps coroutine cancellation working instead of reporting it as
        // a failed fetch.
        if (e is CancellationException) throw e
        // Other thrown exceptions, such as those from the service call or mapping, are wrapped as
        // EventError.GenericError.
        Timber.e(e, "Failed to retrieve events")
        Result.Error(EventError.GenericError(e))
    }
}
