/*
 * Runs a caller-supplied request that must yield a Retrofit Response, checks it, and emits one
 * Unit when the battery test start succeeds. Every failure inside the outer try is converted by
 * mapError before it leaves invoke, whether the request threw, the server sent an error response
 * or the body was null. mapError tries to read a typed error out of the response body, and it logs
 * the result unless the request was cancelled.
 */
package app.homegrid.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridBatteryTestStartErrorResponse
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridUnexpectedApiErrorException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.KProperty

internal class StartBatteryTestFlow(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val action: suspend () -> Any?
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        try {
            val result: Result<Any?> = run {
                val response = try {
                    // Any exception here becomes NoNetworkException unless it is a cancellation,
                    // and that includes a failed cast when the action returns something other than
                    // a Response.
                    action() as Response<*>
                } catch (error: Exception) {
                    return@run when (error is CancellationException) {
                        true -> Result.failure(RequestCancelledException(error))
                        else -> Result.failure(NoNetworkException(error))
                    }
                }
                when (response.isSuccessful) {
                    true -> Result.success(response.body())

                    else -> when (val errorBody = response.errorBody()) {
                        null -> Result.failure(UnknownErrorResponseException(response.code()))
                        else -> Result.failure(
                            ErrorResponseException(
                                response.code(),
                                response.message(),
                                errorBody.string()
                            )
                        )
                    }
                }
            }
            // The success body is read as Unit?, and only a non-null body counts as a started
            // test.
            if (result.getOrThrow() as Unit? == null) {
                throw InvalidApiDataException("Failed starting Battery test for homegrid device.")
            }
        } catch (e: Throwable) {
            throw mapError(e)
        }

        // Emission sits outside the try, so an exception thrown by the collector does not go
        // through mapError.
        collector.emit(Unit)
    }

    private fun mapError(e: Throwable): Throwable {
        val errorResponse = (e as? ErrorResponseException)?.let { error ->
            try {
                // Gson fills fields without running the Kotlin constructor, which is why non-null
                // properties can still come back null.
                val parsed: HomegridBatteryTestStartErrorResponse? = Gson().fromJson(
                    error.body,
                    object : TypeToken<HomegridBatteryTestStartErrorResponse>() {}.type
                )
                // Reject parsed responses where a non-nullable property was left null
                parsed?.takeIf { response ->
                    HomegridBatteryTestStartErrorResponse::class.members
                        .filterIsInstance<KProperty<*>>()
                        .all { property ->
                            property.call(response) != null || property.returnType.isMarkedNullable
                        }
                }
            } catch (ignored: Exception) {
                // A body that is not valid JSON for this type falls back to the generic exception
                // below.
                null
            }
        }

        val exception =
            errorResponse?.errorType?.exception ?: HomegridUnexpectedApiErrorException(e)

        // A cancelled request is still wrapped and rethrown; it is just not logged.
        if (e !is RequestCancelledException) {
            dataSource.logger.e("HomegridRemoteDataSource", exception)
        }
        return exception
    }
}
