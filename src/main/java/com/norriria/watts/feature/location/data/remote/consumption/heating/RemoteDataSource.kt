/*
 * Turns the heating service's Retrofit responses into Result values holding domain models. Each
 * public method sends one request through asResultOrError, which separates thrown exceptions and
 * HTTP errors from success. mapCatching then converts the body element by element.
 */
package com.norriria.watts.feature.location.data.remote.consumption.heating

import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import java.time.Instant
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.Response

class RemoteDataSource @Inject constructor(
    private val heatingConsumptionService: HeatingConsumptionService
) {
    suspend fun getConsumptionsForDevice(
        deviceId: String,
        from: Instant
    ): Result<List<ConsumptionDomainModel.Heating>> {
        return asResultOrError { heatingConsumptionService.getConsumptionsForDevice(deviceId, from) }
            .mapCatching { list -> list?.map { it.toDomainModel() } ?: emptyList() }
    }

    suspend fun getConsumptionsForDeviceCreatedAfter(
        deviceId: String,
        after: Instant
    ): Result<List<ConsumptionDomainModel.Heating>> {
        return asResultOrError { heatingConsumptionService.getConsumptionsForDeviceCreateAfter(deviceId, after) }
            .mapCatching { list -> list?.map { it.toDomainModel() } ?: emptyList() }
    }

    suspend fun getForecastsForDevice(
        deviceId: String,
        from: Instant
    ): Result<List<ConsumptionDomainModel.Heating>> {
        // Forecasts are mapped to the same Heating domain type as measured consumption.
        return asResultOrError { heatingConsumptionService.getForecastsForDevice(deviceId, from) }
            .mapCatching { list -> list?.map { it.toDomainModel() } ?: emptyList() }
    }

    suspend fun getForecastsForDeviceCreatedAfter(
        deviceId: String,
        after: Instant
    ): Result<List<ConsumptionDomainModel.Heating>> {
        return asResultOrError { heatingConsumptionService.getForecastsForDeviceCreatedAfter(deviceId, after) }
            .mapCatching { list -> list?.map { it.toDomainModel() } ?: emptyList() }
    }

    /**
     * Runs [call] and wraps the outcome in a [Result]: thrown exceptions (except a cancellation,
     * which is rethrown) and unsuccessful responses become failures, a successful response yields
     * its (possibly null) body.
     */
    private inline fun <T> asResultOrError(call: () -> Response<T>): Result<T?> {
        val response = try {
            call()
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating; the kotlinx
            // CancellationException is an alias of this class, so the general catch below would
            // otherwise turn it into an ordinary failure.
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
        // A non-2xx status, e.g. a 404 with an error body, fails with ErrorResponseException
        // carrying code 404, the status message and the body read fully as text; without an error
        // body only the code is kept.
        if (!response.isSuccessful) {
            val body = response.errorBody()
                ?: return Result.failure(UnknownErrorResponseException(response.code()))
            return Result.failure(ErrorResponseException(response.code(), response.message(), body.string()))
        }
        return Result.success(response.body())
    }
}
