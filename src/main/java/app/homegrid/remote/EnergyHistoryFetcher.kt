/*
 * Runs one energy-history request for a fixed consumer, area and time range, then either emits the
 * mapped list to the caller's collector or throws. The work has two stages. The inner try turns
 * transport and HTTP failures into common API exceptions and folds every failure into a
 * Result.Error. The when block then decides which exception is actually thrown. The data source
 * supplies both the service used for the request and the logger.
 */
package app.homegrid.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridEnergyHistoryErrorResponse
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridEnergyHistoryNotAvailableYetException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridUnexpectedApiErrorException
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty

/**
 * Loads the energy history for the given time range and emits it, mapped to
 * domain models, to the caller's FlowCollector.
 *
 * A missing body rethrows `HomegridEnergyHistoryNotAvailableYetException`
 * unchanged. Other failures try to parse the error body as a
 * [HomegridEnergyHistoryErrorResponse] and throw its error type's exception,
 * falling back to `HomegridUnexpectedApiErrorException`. Everything but a
 * cancelled request is logged before being thrown.
 */
class EnergyHistoryFetcher(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val consumerId: String,
    private val areaId: String,
    private val start: Instant,
    private val end: Instant,
) {

    suspend fun fetch(collector: FlowCollector<List<Any?>>) {
        val result = try {
            val response = try {
                // Both instants are cut to whole seconds before sending. For example,
                // 10:15:30.789Z goes out as 10:15:30Z.
                dataSource.homegridService.getEnergyHistory(
                    locationId = consumerId,
                    deviceId = areaId,
                    startDateTime = start.truncatedTo(ChronoUnit.SECONDS),
                    endDateTime = end.truncatedTo(ChronoUnit.SECONDS),
                )
            } catch (e: Exception) {
                // Any failure before a response exists counts as no network, unless it is a
                // CancellationException. That one is wrapped as well, so it reaches the outer
                // catch like any other error.
                throw if (e is CancellationException) RequestCancelledException(e) else NoNetworkException(e)
            }
            if (!response.isSuccessful) {
                val errorBody = response.errorBody() ?: throw UnknownErrorResponseException(
                    statusCode = response.code(),
                )
                // The error body is read into a string here, once, so that the Error branch can
                // parse it later.
                throw ErrorResponseException(
                    statusCode = response.code(),
                    message = response.message(),
                    body = errorBody.string(),
                )
            }
            // A successful response with a null body means the history is not ready yet. This
            // throw is caught just below and singled out again in the Error branch.
            val body = response.body() ?: throw HomegridEnergyHistoryNotAvailableYetException()
            Result.Success(body.map { dto -> dto.toDomain() })
        } catch (e: Exception) {
            Result.Error(e)
        }

        when (result) {
            is Result.Success -> collector.emit(result.data)
            is Result.Error -> {
                val exception = result.exception
                if (exception is HomegridEnergyHistoryNotAvailableYetException) {
                    // Rethrown as is, without mapping or logging
                    throw exception
                }
                // Only an ErrorResponseException carries a body to parse. Any other exception,
                // such as NoNetworkException, leaves this null and falls through to the generic
                // exception.
                val gsonErrorResponse = (exception as? ErrorResponseException)?.let { errorResponseException ->
                    try {
                        // Gson fills fields by reflection and skips Kotlin's null checks, so a
                        // body missing a required field still parses. Malformed JSON throws
                        // instead, and the catch turns that into null.
                        Gson().fromJson<HomegridEnergyHistoryErrorResponse>(
                            errorResponseException.body,
                            object : TypeToken<HomegridEnergyHistoryErrorResponse>() {}.type,
                        )?.takeIf { parsedResponse ->
                            // Reject the parsed response if a non-nullable property was left null
                            HomegridEnergyHistoryErrorResponse::class.members
                                .filterIsInstance<KProperty<*>>()
                                .all { property ->
                                    property.call(parsedResponse) != null || property.returnType.isMarkedNullable
                                }
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
                // An error body naming a known errorType throws that type's exception. A null
                // parse, errorType or exception falls back to the unexpected-error exception,
                // which keeps the original failure as its cause.
                val typedException = gsonErrorResponse
                    ?.errorType
                    ?.exception
                    ?: HomegridUnexpectedApiErrorException(cause = exception)

                // The test looks at the original exception, not the mapped one. A cancelled
                // request is still thrown as HomegridUnexpectedApiErrorException but is not
                // logged.
                if (exception !is RequestCancelledException) {
                    dataSource.logger.e("HomegridRemoteDataSource", typedException)
                }
                throw typedException
            }
        }
    }
}
