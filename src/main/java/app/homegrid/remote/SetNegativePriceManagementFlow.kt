/*
 * Sends one negative-price-management toggle for a system and device, turns the HTTP outcome into
 * a Result, and emits a single Unit to the collector only when the call succeeds with a body.
 * Thrown request errors, non-2xx responses and a null body all come out of invoke as exceptions,
 * never as emissions.
 */
package app.homegrid.remote

import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridGetNegativePriceManagementRequest
import kotlinx.coroutines.flow.FlowCollector
import results.ResultFailures
import java.util.concurrent.CancellationException

internal class SetNegativePriceManagementFlow(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val systemId: String,
    private val deviceId: String,
    private val enabled: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        val result: Result<Unit?> = run {
            val response = try {
                dataSource.homegridService.setNegativePriceManagement(
                    systemId,
                    deviceId,
                    HomegridGetNegativePriceManagementRequest(enabled, null)
                )
            } catch (error: Exception) {
                // The java.util.concurrent class is the one coroutine cancellation uses, so a
                // cancelled call takes the cancellation branch.
                return@run when (error is CancellationException) {
                    true -> ResultFailures.cancellationFailure(error)
                    else -> ResultFailures.requestFailure(error)
                }
            }
            when (response.isSuccessful) {
                // For a 500 with a readable error body, the failure carries 500, the status
                // message and the body text; without an error body only the code is kept.
                false -> when (val errorBody = response.errorBody()) {
                    null -> Result.failure(UnknownErrorResponseException(response.code()))
                    else -> Result.failure(
                        ErrorResponseException(
                            response.code(),
                            response.message(),
                            errorBody.string()
                        )
                    )
                }

                else -> Result.success(response.body())
            }
        }
        // getOrThrow rethrows any failure built above, and a successful but empty body is turned
        // into an error as well.
        val body = result.getOrThrow() ?: throw InvalidApiDataException("Null response is not supported")

        collector.emit(body)
    }
}
