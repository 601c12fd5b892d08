/*
 * Runs one energy-plan request for a fixed consumer and area and either emits a single
 * HomegridEnergyPlan to the caller's collector or throws. A Result value carries the outcome from
 * the request stage to the mapping stage, so no exception leaves the first try block. The second
 * stage decides what is thrown and logged, using the service and logger shared through the data
 * source.
 */
package app.homegrid.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyPlan
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridEnergyPlanErrorResponse
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridEnergyPlanNotAvailableYetException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridUnexpectedApiErrorException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty

/**
 * Loads the energy plan and emits it, mapped to the domain model, to the
 * caller's FlowCollector.
 *
 * A missing body or plan rethrows `HomegridEnergyPlanNotAvailableYetException`
 * unchanged. Other failures try to parse the error body as a
 * [HomegridEnergyPlanErrorResponse] and throw its error type's exception,
 * falling back to `HomegridUnexpectedApiErrorException`. Everything but a
 * cancelled request is logged before being thrown.
 */
class EnergyPlanFetcher(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val consumerId: String,
    private val areaId: String,
) {

    suspend fun fetch(collector: FlowCollector<HomegridEnergyPlan>) {
        val result = try {
            val response = try {
                // The ids are passed by position, consumerId first and then areaId, and no time
                // range is sent.
                dataSource.homegridService.getEnergyPlan(consumerId, areaId)
            } catch (e: Exception) {
                // A CancellationException becomes RequestCancelledException and anything else
                // becomes NoNetworkException. Both are then caught by the outer try.
                throw if (e is CancellationException) RequestCancelledException(e) else NoNetworkException(e)
            }
            if (!response.isSuccessful) {
                // An unsuccessful response without an error body keeps only its status code. The
                // Error branch then has nothing to parse and falls back to the generic exception.
                val errorBody = response.errorBody() ?: throw UnknownErrorResponseException(
                    statusCode = response.code(),
                )
                throw ErrorResponseException(
                    statusCode = response.code(),
                    message = response.message(),
                    body = errorBody.string(),
                )
            }
            val body = response.body()?.toDomain() ?: throw HomegridEnergyPlanNotAvailableYetException()
            Result.Success(body)
        } catch (e: Exception) {
            // Catching here means even the deliberate throws above reach the caller only through
            // the when block below.
            Result.Error(e)
        }

        when (result) {
            is Result.Success -> collector.emit(result.data)
            is Result.Error -> {
                val exception = result.exception
                if (exception is HomegridEnergyPlanNotAvailableYetException) {
                    // Rethrown as is, without mapping or logging
                    throw exception
                }
                // For any exception other than ErrorResponseException this stays null, so only
                // HTTP error bodies can pick a specific exception type.
                val gsonErrorResponse = (exception as? ErrorResponseException)?.let { errorResponseException ->
                    try {
                        // If fromJson returns null, the field check is skipped. A parse error is
                        // swallowed by the catch, so a bad error body never replaces the original
                        // failure.
                        Gson().fromJson<HomegridEnergyPlanErrorResponse>(
                            errorResponseException.body,
                            object : TypeToken<HomegridEnergyPlanErrorResponse>() {}.type,
                        )?.takeIf { parsedResponse ->
                            // Reject the parsed response if a non-nullable property was left null
                            HomegridEnergyPlanErrorResponse::class.members
                                .filterIsInstance<KProperty<*>>()
                                .all { property ->
                                    property.call(parsedResponse) != null || property.returnType.isMarkedNullable
                                }
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
                // The fallback wraps the original failure as its cause, for example a
                // NoNetworkException raised when the request could not be sent.
                val typedException = gsonErrorResponse
                    ?.errorType
                    ?.exception
                    ?: HomegridUnexpectedApiErrorException(cause = exception)

                // The mapped exception is what gets logged and thrown, while the cancellation test
                // checks the original one.
                if (exception !is RequestCancelledException) {
                    dataSource.logger.e("HomegridRemoteDataSource", typedException)
                }
                throw typedException
            }
        }
    }
}
