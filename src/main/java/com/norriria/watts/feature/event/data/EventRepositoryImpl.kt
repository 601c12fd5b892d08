/*
 * Fetches the signed-in user's events from a remote service and picks the newest event of a
 * requested type. It also runs synchronisation bookkeeping through top-level sync functions on the
 * IO dispatcher. fetchEventByType reads the user id from secure storage and sends it with the
 * start instant. It then maps transport failures and non-2xx replies to typed exceptions and
 * converts a successful body into domain models. Exceptions come back as Result.Error instead of
 * being thrown.
 */
package com.norriria.watts.feature.event.data

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.feature.event.data.local.EventDataSource
import com.norriria.watts.feature.event.data.remote.EventService
import com.norriria.watts.feature.event.data.remote.model.EventRequest
import com.norriria.watts.feature.event.data.remote.model.EventResponse
import com.norriria.watts.feature.event.data.remote.model.toDomainModel
import com.norriria.watts.feature.event.domain.EventRepository
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import event.sync.fetchAllEvents
import event.sync.getLastSynchronisationDate
import event.sync.insertSynchronisationEvent
import event.sync.recordSynchronisationEvent
import java.time.Instant
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventRepositoryImpl @Inject constructor(
    internal val secureStorage: SecureStorage,
    internal val eventService: EventService,
    internal val localDataSource: EventDataSource,
    internal val networkErrorFormatter: NetworkErrorFormatter,
    internal val logger: Logger
) : EventRepository {

    override suspend fun fetchEventByType(eventType: EventType, sinceWhen: Instant): Result<EventDomainModel?> {
        return try {
            // Without stored user details or a user id, the method returns an
            // AuthorizationException at once, before any request and without logging.
            val userId = secureStorage.getUserDetails()?.userId
                ?: return Result.Error(AuthorizationException())

            val requestBody = EventRequest(userId, sinceWhen)
            // Only the call itself is mapped to cancellation / no-network errors
            val response: Result<List<EventResponse>?> = run {
                val apiResponse = try {
                    eventService.getAllEvents(requestBody)
                } catch (e: Exception) {
                    // Any exception from the call is read as cancellation or as loss of network.
                    // return@run exits only the run block, so the when below still receives the
                    // error.
                    return@run if (e is CancellationException) {
                        Result.Error(RequestCancelledException(e))
                    } else {
                        Result.Error(NoNetworkException(e))
                    }
                }
                // A non-2xx reply keeps its status code. The message and error body text are added
                // only when an error body exists; otherwise UnknownErrorResponseException carries
                // just the code.
                if (!apiResponse.isSuccessful) {
                    val errorBody = apiResponse.errorBody()
                    if (errorBody == null) {
                        Result.Error(UnknownErrorResponseException(apiResponse.code()))
                    } else {
                        Result.Error(
                            ErrorResponseException(apiResponse.code(), apiResponse.message(), errorBody.string())
                        )
                    }
                } else {
                    // The body may be null, and the conversion below then yields Success(null).
                    Result.Success(apiResponse.body())
                }
            }

            when (response) {
                is Result.Success -> {
                    try {
                        // Example: of three responses, two have the requested type, created at t1
                        // and at a later t2, so the t2 event is returned. An empty list, a null
                        // body or no match gives Success(null). When created values tie, the first
                        // in list order wins.
                        Result.Success(
                            response.data
                                ?.map { it.toDomainModel() }
                                ?.filter { it.type == eventType }
                                ?.maxByOrNull { it.created }
                        )
                    } catch (e: Exception) {
                        // A failing conversion is returned as an error without being logged.
                        Result.Error(e)
                    }
                }

                is Result.Error -> {
                    Result.Error(response.exception)
                }
            }
        } catch (e: Exception) {
            // Anything thrown outside the guarded call, such as from secure storage, is logged
            // under the class tag unless it is a RequestCancelledException.
            val shouldLogError = e !is RequestCancelledException
            if (shouldLogError) logger.e("EventRepositoryImpl", e)
            Result.Error(e)
        }
    }

    internal suspend fun getLatestSynchronisationTime() =
        withContext(Dispatchers.IO) {
            getLastSynchronisationDate()
        }

    override suspend fun syncEvents(): Result<List<EventDomainModel>> =
        withContext(Dispatchers.IO) {
            // Fetches the events created since the last recorded synchronisation.
            fetchAllEvents()
        }

    /**
     * The top-level function's Result is passed through; only the dispatcher is chosen here.
     */
    override suspend fun insertSyncEventTimestamp(syncDate: Instant): Result<Unit> =
        withContext(Dispatchers.IO) {
            recordSynchronisationEvent(syncDate)
        }

    override suspend fun addInitialSyncEvent(): Result<Unit> =
        withContext(Dispatchers.IO) {
            insertSynchronisationEvent()
        }
}
