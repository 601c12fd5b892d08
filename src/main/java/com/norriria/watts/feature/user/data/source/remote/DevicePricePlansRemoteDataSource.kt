/*
 * Fetches, adds, edits and deletes device price plans through a remote service, and returns every
 * outcome as a Result instead of throwing. Each public method wraps its service call in
 * handleApiRequestException, which turns thrown exceptions and unsuccessful HTTP responses into
 * error results. It then chains mapOnSuccess steps that, for fetch, add and edit, reject a null
 * body and convert the DTOs to domain models. Because mapOnSuccess catches exceptions from its
 * transform, a step that throws InvalidApiDataException yields an error result. The class keeps no
 * state besides its injected service and logger.
 */
package com.norriria.watts.feature.user.data.source.remote

import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.priceplan.DevicePricePlanId
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.data.remote.PostDevicePricePlanRequest
import com.norriria.watts.feature.dashboard.nortavel.data.remote.remoteType
import com.norriria.watts.feature.dashboard.nortavel.data.remote.toDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import retrofit2.Response
import java.math.BigDecimal
import java.time.LocalDate
import java.util.concurrent.CancellationException

@Deprecated("use velvonex DeviceConfigurationsRemoteDataSource")
class DevicePricePlansRemoteDataSource(
    private val deviceConfigurationsService: DeviceConfigurationsService,
    private val logger: Logger
) {

    /**
     * A null body becomes an error. Each DTO that fails conversion is logged and dropped, so one
     * bad entry does not fail the whole list: three DTOs with one failing give a Success holding
     * two plans.
     */
    suspend fun getDevicePricePlans(): Result<List<DevicePricePlanUser>> {
        handleApiRequestException {
            deviceConfigurationsService.getPricePlans()
        }.mapOnSuccess { list ->
            list ?: throw InvalidApiDataException("Empty Device Consumption Price Plans response")
        }.mapOnSuccess { list ->
            list.mapNotNull { dto ->
                try {
                    dto.toDomainModel()
                } catch (e: Exception) {
                    logger.e("DevicePricePlansRemoteDataSource", e)
                    null
                }
            }
        }.let {
            return it
        }
    }

    /**
     * Works like the parameterless overload, but requests only the plans of the device with this
     * id.
     */
    suspend fun getDevicePricePlans(deviceId: DeviceId): Result<List<DevicePricePlanUser>> {
        handleApiRequestException {
            deviceConfigurationsService.getPricePlans(deviceId.id)
        }.mapOnSuccess { list ->
            list ?: throw InvalidApiDataException("Empty Device Consumption Price Plans response")
        }.mapOnSuccess { list ->
            list.mapNotNull { dto ->
                try {
                    dto.toDomainModel()
                } catch (e: Exception) {
                    logger.e("DevicePricePlansRemoteDataSource", e)
                    null
                }
            }
        }.let {
            return it
        }

    }
    
    /**
     * Builds the request from the arguments, with the domain type mapped through remoteType. A
     * successful response without a body becomes an InvalidApiDataException error.
     */
    suspend fun addDevicePricePlan(
        deviceId: DeviceId,
        name: String,
        from: LocalDate,
        type: DevicePricePlanType,
        price: BigDecimal
    ): Result<DevicePricePlanUser> {
        handleApiRequestException {
            deviceConfigurationsService.addPricePlan(
                deviceId.id,
                PostDevicePricePlanRequest(
                    name,
                    type.remoteType,
                    from,
                    price
                )
            )
        }.mapOnSuccess { body ->
            body ?: throw InvalidApiDataException("Empty Add Device Consumption Price Plan response")
        }.let {
            // If conversion of the returned plan throws, mapOnSuccess returns an error result
            // instead.
            return it.mapOnSuccess { body -> body.toDomainModel() }
        }
    }

    /**
     * Sends the same request shape as add, addressed by both the device id and the plan id. The
     * edited plan comes back in the body.
     */
    suspend fun editDevicePricePlan(
        deviceId: DeviceId,
        pricePlanId: DevicePricePlanId,
        name: String,
        from: LocalDate,
        type: DevicePricePlanType,
        price: BigDecimal
    ): Result<DevicePricePlanUser> {
        handleApiRequestException {
            deviceConfigurationsService.editPricePlan(
                deviceId.id,
                pricePlanId.id,
                PostDevicePricePlanRequest(
                    name,
                    type.remoteType,
                    from,
                    price
                )
            )
        }.mapOnSuccess { body ->
            body ?: throw InvalidApiDataException("Empty Add Device Consumption Price Plan response")
        }.let {
            return it.mapOnSuccess { body -> body.toDomainModel() }
        }
    }

    /**
     * Any failure is reported the same way as in the other calls. Only the success or error state
     * is kept.
     */
    suspend fun deleteDevicePricePlan(deviceId: DeviceId, configurationId: DevicePricePlanId): Result<Unit> {
        handleApiRequestException {
            deviceConfigurationsService.deletePricePlan(
                deviceId.id,
                configurationId.id,
            )
        }.let {
            // A successful delete may carry no body (no-content status), so the body is not required.
            return it.mapOnSuccess { _ ->
                Unit
            }
        }
    }
}

/**
 * Runs the request and turns the response into a [Result]: thrown exceptions become
 * [RequestCancelledException] or [NoNetworkException], unsuccessful responses become
 * [UnknownErrorResponseException] or [ErrorResponseException], otherwise the (possibly null) body.
 */
private inline fun <T> handleApiRequestException(request: () -> Response<T>): Result<T?> {
    val response = try {
        request()
    } catch (e: Exception) {
        // The catch takes every Exception, so a cancellation is returned as an error result rather
        // than rethrown. Every other exception thrown by the request is reported as
        // NoNetworkException.
        return if (e is CancellationException) {
            Result.Error(RequestCancelledException(e))
        } else {
            Result.Error(NoNetworkException(e))
        }
    }
    // With no error body, only the status code is kept, for example 500 gives
    // UnknownErrorResponseException(500).
    if (!response.isSuccessful) {
        val errorBody = response.errorBody()
            ?: return Result.Error(UnknownErrorResponseException(response.code()))
        // string() reads the whole error body into the exception together with the status code and
        // message.
        return Result.Error(ErrorResponseException(response.code(), response.message(), errorBody.string()))
    }
    // A successful response can still have a null body, so callers decide whether null is
    // acceptable.
    return Result.Success(response.body())
}

/** Transforms the data of a successful result; an exception from [transform] turns into an error result. */
@Suppress("UNCHECKED_CAST")
private inline fun <T, R> Result<T>.mapOnSuccess(transform: (T) -> R): Result<R> {
    if (this is Result.Success) {
        return try {
            Result.Success(transform(data))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
    // A non-success result is returned unchanged, only recast to the new data type.
    return this as Result<R>
}
